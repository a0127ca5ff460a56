/*
 * Lets the user pick a registration role, service provider (1) or maintainer (2), and see a list
 * of benefit entries for that role, then opens the registration screen with the chosen role.
 * onCreate runs initData to fill both entry lists from string resources, then initEvent to create
 * the adapter and show the provider list, then initView to set texts and highlight the provider
 * card. Tapping a card sets roleType, swaps the card backgrounds and gives the adapter the
 * matching list. The register button forwards roleType and then closes this screen.
 */
package com.bravora.modulemain.activity.networkmap;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.http.pojo.networkmap.ProviderRegContentInfo;
import com.bravora.commonutils.odm.ListConstants;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.SelectServiceRegTypeContentAdapter;
import com.bravora.modulemain.base.CommonV2Activity;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Path string under which Router can open this screen.
 */
@Route("com.bravora.modulemain.activity.networkmap.SelectServiceRegTypeActivity")
public class SelectServiceRegTypeActivity extends CommonV2Activity {

    /**
     * Bundle key that carries roleType to the registration screen.
     */
    public static final String ROLE_TYPE = "_role_type";

    /**
     * Filled by ButterKnife.bind in onCreate and null before it.
     */
    @BindView(R2.id.regest_tv)
    TextView regestTv;

    @BindView(R2.id.content_title)
    TextView contentTitle;

    @BindView(R2.id.common_title_back_fl)
    FrameLayout backFl;

    @BindView(R2.id.common_title_back_iv)
    ImageView commonTitleBackIv;

    @BindView(R2.id.provider_ll)
    LinearLayout providerLl;

    @BindView(R2.id.maintainer_ll)
    LinearLayout maintainerLl;

    @BindView(R2.id.name_tv)
    TextView nameTv;

    @BindView(R2.id.merchant_tv)
    TextView merchantTv;

    @BindView(R2.id.merchant_content_tv)
    TextView merchantContentTv;

    @BindView(R2.id.maintainer_tv)
    TextView maintainerTv;

    @BindView(R2.id.maintainer_content_tv)
    TextView maintainerContentTv;

    /**
     * Looked up with findViewById in initEvent, because it is not an annotated field.
     */
    private JARecyclerView mRecyclerView;
    //适配器
    private SelectServiceRegTypeContentAdapter mRegTypeContentAdapter;

    //注册服务商小标题内容列表
    private List<ProviderRegContentInfo> mRegTypeProviderList = new ArrayList<>();
    //注册维修商小标题内容列表
    private List<ProviderRegContentInfo> mRegTypeMaintainerList = new ArrayList<>();

    //注册成为的角色（1：服务商，2：维修商）
    private int roleType =  1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_service_reg_type_layout);
        ButterKnife.bind(this);
        setBaseTitle(getString(SrcStringManager.SRC_Service_map_Select_registration_type));

        // initData must come before initEvent, so the adapter receives an already filled provider
        // list.
        initData();

        initEvent();

        // Sets the initial highlight on the provider card, which matches the default roleType of
        // 1.
        initView();

        if (ListConstants.ODM_STYLE){
            initStatusBar();
        }
    }

    private void initView(){
        contentTitle.setText(getString(SrcStringManager.SRC_Service_map_get_what_provider));
        // The selected card gets icon_registered_bj and the other card gets the white variant.
        // onClickProvider and onClickMaintainer swap these two backgrounds.
        providerLl.setBackgroundResource(R.mipmap.icon_registered_bj);
        maintainerLl.setBackgroundResource(R.mipmap.icon_registered_white_bj);

        nameTv.setText(getString(SrcStringManager.SRC_Service_map_select_a_registration_type));
        regestTv.setText(getString(SrcStringManager.SRC_Service_map_Sign_up_now));

        merchantTv.setText(getString(SrcStringManager.SRC_Service_map_Service_provider));
        merchantContentTv.setText(getString(SrcStringManager.SRC_Service_map_Users_with_physical_stores));
        maintainerTv.setText(getString(SrcStringManager.SRC_Service_map_Repairman));
        maintainerContentTv.setText(getString(SrcStringManager.SRC_Service_map_Technical_users));

        commonTitleBackIv.setImageResource(R.mipmap.arrow_left);
    }

    private void initData(){
        // Each entry pairs a title string with a content string. The "more revenue" entry is added
        // to both lists.
        mRegTypeProviderList.add(new ProviderRegContentInfo(getString(SrcStringManager.SRC_Service_map_Join_as_an_agent), getString(SrcStringManager.SRC_Service_map_local_agent)));
        mRegTypeProviderList.add(new ProviderRegContentInfo(getString(SrcStringManager.SRC_Service_map_Increase_exposure_rate), getString(SrcStringManager.SRC_Service_map_displayed_store)));
        mRegTypeProviderList.add(new ProviderRegContentInfo(getString(SrcStringManager.SRC_Service_map_Get_more_revenue), getString(SrcStringManager.SRC_Service_map_provide_installation)));
        mRegTypeProviderList.add(new ProviderRegContentInfo(getString(SrcStringManager.SRC_Service_map_latest_industry_news), getString(SrcStringManager.SRC_Service_map_push_information)));

        mRegTypeMaintainerList.add(new ProviderRegContentInfo(getString(SrcStringManager.SRC_service_increase_order), getString(SrcStringManager.SRC_service_map_display_info)));
        mRegTypeMaintainerList.add(new ProviderRegContentInfo(getString(SrcStringManager.SRC_Service_map_Get_more_revenue), getString(SrcStringManager.SRC_Service_map_provide_installation)));
        mRegTypeMaintainerList.add(new ProviderRegContentInfo(getString(SrcStringManager.SRC_service_map_lowest_price), getString(SrcStringManager.SRC_service_map_contact_sales)));
        mRegTypeMaintainerList.add(new ProviderRegContentInfo(getString(SrcStringManager.SRC_service_map_train), getString(SrcStringManager.SRC_service_map_improve)));
    }

    private void initEvent(){
        mRecyclerView = (JARecyclerView) findViewById(R.id.recyclerview);
        // The adapter is built with the current roleType, which is always 1 here.
        mRegTypeContentAdapter = new SelectServiceRegTypeContentAdapter(this, roleType);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mRegTypeContentAdapter);

        mRegTypeContentAdapter.setRegTypeContentList(mRegTypeProviderList);
    }

    @OnClick(R2.id.regest_tv)
    void onClickRegest(){
        Bundle bundle = new Bundle();
        // Passes the chosen role (1 or 2) together with is_edit set to false.
        bundle.putInt(ROLE_TYPE, roleType);
        bundle.putBoolean("is_edit", false);
        Router.build("com.bravora.modulemain.activity.networkmap.ServiceProviderRegestActivity").with(bundle).go(this);

        // Finishing here means going back from the registration screen skips this chooser.
        finish();
    }

    @OnClick(R2.id.provider_ll)
    void onClickProvider(){
        roleType = 1;

        contentTitle.setText(getString(SrcStringManager.SRC_Service_map_get_what_provider));

        providerLl.setBackgroundResource(R.mipmap.icon_registered_bj);
        maintainerLl.setBackgroundResource(R.mipmap.icon_registered_white_bj);

        // The list is swapped and then notifyDataSetChanged redraws the rows. Tapping the already
        // selected card just redraws the same list.
        mRegTypeContentAdapter.setRegTypeContentList(mRegTypeProviderList);
        mRegTypeContentAdapter.notifyDataSetChanged();
    }

    @OnClick(R2.id.maintainer_ll)
    void onClickMaintainer(){
        // 2 selects the maintainer role, matching the comment on the roleType field.
        roleType = 2;

        contentTitle.setText(getString(SrcStringManager.SRC_Service_map_get_what_repairman));

        // Mirror of onClickProvider, with the maintainer card highlighted.
        maintainerLl.setBackgroundResource(R.mipmap.icon_registered_bj);
        providerLl.setBackgroundResource(R.mipmap.icon_registered_white_bj);

        mRegTypeContentAdapter.setRegTypeContentList(mRegTypeMaintainerList);
        mRegTypeContentAdapter.notifyDataSetChanged();
    }

    /**
     * The back frame only closes the screen and sends nothing back.
     */
    @OnClick(R2.id.common_title_back_fl)
    void onClickBack(){
        finish();
    }


}
