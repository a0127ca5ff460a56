/*
 * Shows a list of help topics whose names start with "cloud", taken from the shared help data in
 * JAODMManager, and opens the full help page for a tapped row. onCreate sets the layout, binds the
 * views, then runs initView and initList in that order, because initList fills the adapter that
 * initView creates. Each row's label is the string resource named after the topic, or "-" when no
 * such resource exists. helpsBeans keeps the matched topics in row order, so a tapped position can
 * index it directly. The feedback button routes to the cloud feedback screen.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bradelor.moduleperson.adapter.CloudInfoRecyclerAdapter;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.decoration.CommonItemDecoration;
import com.bravora.commonutils.odm.JAHelp;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

/**
 * desc : 开通云服务的描述页面
 */
@Route("com.bradelor.moduleperson.activity.cloud.CloudIntroduceActivity")
public class CloudIntroduceActivity extends BaseActivity implements CloudInfoRecyclerAdapter.onItemClickListener {

    private final static String TAG = "CloudIntroduceActivity";

    private CloudInfoRecyclerAdapter mAdapter;
    @BindView(R2.id.common_title_tv)
    TextView mTitleTv;
    @BindView(R2.id.cloudInfo_recyclerview)
    JARecyclerView mCloudInfoRecyclerView;

    /**
     * These are resource ids, not resolved colours or sizes; CommonItemDecoration receives them as
     * they are in initView.
     */
    private static final int COL_DIVIDER = R.color.src_line_c9;
    private static final int DIMEN_DIVIDER_HEIGHT = R.dimen.common_utils_divider_height;
    private static final int DIMEN_PADDING_LEFT = R.dimen.common_utils_padding_left;
    private static final int DIMEN_PADDING_NULL = R.dimen.padding_0;

    /**
     * Entry i is the topic shown at adapter row i, and onItemClick depends on that match. The list
     * is only created when help data is present.
     */
    private List<JAHelp.HelpsBean> helpsBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_cloud_introduce);
        // Binding has to follow setContentView so the views exist, and has to come before
        // initView, which uses mCloudInfoRecyclerView.
        ButterKnife.bind(this);
        initView();
        initList();
    }

    private void initView() {
        bindBack();
        setThemeTitle(SrcStringManager.SRC_cloud_details);
        mAdapter = new CloudInfoRecyclerAdapter(this);
        mAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mCloudInfoRecyclerView.setAdapter(mAdapter);
        mCloudInfoRecyclerView.setLayoutManager(layoutManager);
        mCloudInfoRecyclerView.addItemDecoration(new CommonItemDecoration(this, COL_DIVIDER, DIMEN_DIVIDER_HEIGHT, DIMEN_PADDING_LEFT, DIMEN_PADDING_NULL));
    }

    private void initList() {
        // Clearing first means a repeated call rebuilds the rows instead of appending duplicates.
        mAdapter.clearItemList();
        if (JAODMManager.mJAODMManager.getJaHelp() != null) {
            helpsBeans = new ArrayList<>();
            for (JAHelp.HelpsBean helpsBean : JAODMManager.mJAODMManager.getJaHelp().getHelps()) {
                // The prefix match is case-sensitive: a topic named "cloud_storage" is kept, while
                // "Cloud_storage" or "device_reset" is skipped.
                if (helpsBean.getName().startsWith("cloud")) {
                    helpsBeans.add(helpsBean);
                    // The topic is added to helpsBeans before its label is resolved, so indices
                    // stay aligned even when the label falls back to "-".
                    int titleStringResId = getTitleStrResId(helpsBean.getName());
                    if (titleStringResId == 0) {
                        mAdapter.addHelpItem("-");
                    } else {
                        mAdapter.addHelpItem(getSourceString(titleStringResId));
                    }
                }
            }
        }
        // A single refresh after all rows are added; it also runs when no help data exists, which
        // leaves the list empty.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * getIdentifier returns 0 when this package has no string with that name, and a null or empty
     * name skips the lookup and also yields 0.
     */
    private int getTitleStrResId(String helpTitle) {
        int resId = 0;
        if (!TextUtils.isEmpty(helpTitle)) {
            resId = getResources().getIdentifier(helpTitle, "string", getPackageName());
        }
        return resId;
    }

    /**
     * The binding class forwards clicks here through a DebouncingOnClickListener, so rapid repeat
     * taps are filtered before this runs.
     */
    @OnClick(R2.id.feedback_btn)
    void onClickFeedbakcBtn(View v) {
        Router.build("com.bradelor.moduleperson.activity.cloud.CloudFeedbackActivity")
                .go(this);
    }

    @Override
    public void onItemClick(View view, CloudInfoRecyclerAdapter.HelpItemInfo itemHelpItem, int position) {
        // The whole HelpsBean goes to the help page as the "INTENT_HELP_INFO" extra, so that page
        // gets the full topic and not just the row label.
        JAHelp.HelpsBean helpsBean = helpsBeans.get(position);
        Router.build("com.bradelor.moduleperson.activity.help.HelpPageActivity").with("INTENT_HELP_INFO", helpsBean).go(this);
    }
}
