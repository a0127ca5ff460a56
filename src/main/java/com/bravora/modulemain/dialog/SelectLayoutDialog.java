/*
 * Shows a dialog of list-style choices; when one is tapped, it broadcasts the chosen type code
 * inside the app and closes itself. onCreate binds the views, then hides the staggered option and
 * its divider. onClickItem turns the tapped view's id into one of the TYPE_ constants and sends it
 * with LocalBroadcastManager under DIALOG_ACTION. A receiver registered for that action reads the
 * choice from the int extra DIALOG_CONTENT.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.modulemain.R;

/**
 * <p>Description:用于选择设备列表样式对话框</p>
 */
public class SelectLayoutDialog extends CommonDialog {

    @BindView(R.id.dialog_staggered_tv)
    TextView dialogStaggeredTv;
    @BindView(R.id.dialog_staggered_line_view)
    View lineStaggeredView;

    /**
     * Receivers filter on this action and read the chosen type from the DIALOG_CONTENT int extra;
     * the TYPE_ values below are the values that extra can hold.
     */
    public static final String DIALOG_ACTION = "dialog_select_item";
    public static final String DIALOG_CONTENT = "dialog_content";
    public static final int TYPE_CARD = 0;
    public static final int TYPE_LINEAR = 1;
    public static final int TYPE_GRID = 2;
    public static final int TYPE_STAGGERED = 3;
    public static final int TYPE_DEVELOPER = 4;

    private final static String TAG = "SelectLayoutDialog";

    public SelectLayoutDialog(@NonNull Context context) {
        super(context);
    }

    public SelectLayoutDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_select_layout);
        // Binding must follow setContentView, since the views are looked up in the content just
        // set; the staggered fields stay null until this runs.
        ButterKnife.bind(this);
        dialogStaggeredTv.setVisibility(View.GONE);
        lineStaggeredView.setVisibility(View.GONE);
    }

    @OnClick({R.id.dialog_linear_tv,
              R.id.dialog_card_tv,
              R.id.dialog_staggered_tv,
              R.id.dialog_grid_tv,
              R.id.dialog_developer_tv})
    void onClickItem(View view) {
        int id = view.getId();
        Intent intent = new Intent(DIALOG_ACTION);
        Bundle bundle = new Bundle();
        // Starts as TYPE_CARD, so an id that matches none of the branches still broadcasts the
        // card type.
        int content = TYPE_CARD;
        if (id == R.id.dialog_linear_tv) {
            content = TYPE_LINEAR;
        } else if (id == R.id.dialog_staggered_tv) {
            content = TYPE_STAGGERED;
        } else if (id == R.id.dialog_grid_tv) {
            content = TYPE_GRID;
        } else if (id == R.id.dialog_card_tv) {
            content = TYPE_CARD;
        } else if (id == R.id.dialog_developer_tv){
            content = TYPE_DEVELOPER;
        }
        bundle.putInt(DIALOG_CONTENT, content);
        intent.putExtras(bundle);
        // The broadcast stays within this process, and dismissing right after means each handled
        // tap sends one choice and closes the dialog.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        dismiss();
    }
}
