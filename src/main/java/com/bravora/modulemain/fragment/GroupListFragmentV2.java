/*
 * Shows the group list held by the shared GroupListManager in a pull-to-refresh RecyclerView, one
 * column on phones and a two-column grid on tablets, and opens a display screen for a tapped
 * group. Refreshes go through refreshList, and the manager reports back through
 * mListChangedCallback, which posts to the main thread to copy the manager's list into the
 * adapter. Local broadcasts and onNewIntent only set the mNeedFreshList or mNeedUpdateThumb flags,
 * and onResume and setUserVisibleHint act on those flags once the fragment is both visible and
 * resumed. Opening a display first checks SD write permission, then may show a mobile-network
 * warning, and mIsPlaying blocks repeat opens until the next onResume.
 */
package com.bravora.modulemain.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chenenyu.router.Router;
import com.dalvafen.modulelist.listener.ListChangedCallback;
import com.dalvafen.modulelist.manager.GroupListManager;
import com.dalvafen.modulelist.pojo.list.EntryInfo;
import com.dalvafen.modulelist.pojo.list.ListItemInfo;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.commonutils.dialog.CheckAlertDialog;
import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.helper.SettingSharePreferencesManager;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.commonutils.odm.round2.JAPreviewPlayback;
import com.bravora.commonutils.utils.NetworkUtil;
import com.bravora.commonutils.utils.PermissionUtil;
import com.bravora.commonutils.weight.JAToast;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.activity.display.GroupDisplayActivity;
import com.bravora.modulemain.adapter.DeviceBaseRecyclerAdapter;
import com.bravora.modulemain.adapter.GroupRecyclerAdapter;
import com.bravora.modulemain.base.BaseFragment;
import com.bravora.modulemain.decoration.DeviceListDecoration;
import com.bravora.modulemain.mvpdisplay.activity.CommonDisplayActivityV3;
import com.bravora.modulesrc.SrcStringManager;

public class GroupListFragmentV2 extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "GroupListFragmentV21";

    @BindView(R2.id.list_not_network_ll)
    LinearLayout mNetworkTitleLl;
    @BindView(R2.id.list_network_tip_tv)
    TextView mNetworkTipTv;
    /**
     * Empty-state panel. On tablets it replaces the list whenever the manager's list is empty, and
     * its button routes to the tablet group channel select activity.
     */
    @BindView(R2.id.device_error_ll)
    LinearLayout mDeviceErrorLayout;
    @BindView(R2.id.device_error_tv)
    TextView mDeviceErrorTv;
    @BindView(R2.id.device_error_iv)
    ImageView mDeviceErrorIv;
    @BindView(R2.id.device_add_btn)
    Button mDeviceAddBtn;

    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView mGroupRecyclerView;

    /**
     * Last "from" extra seen in onNewIntent. Only the value 1 is acted on, and it forces a list
     * reload.
     */
    private int mFromType;

    private GroupRecyclerAdapter mListAdapter;

    /**
     * The three dialogs are created lazily on first use and then reused.
     */
    private CheckAlertDialog mMobileAlertDialog;
    private com.bravora.commonutils.dialog.AlertDialog mDeleteDialog;
    private com.bravora.commonutils.dialog.AlertDialog mSDWriteDialog;

    /**
     * Starts true so the first visible resume loads the list. DEVICE_REMOVED broadcasts and
     * onNewIntent with from=1 set it again.
     */
    private boolean mNeedFreshList = true;
    /**
     * Set by LIST_THUMB_CHANGED. A full reload clears it too, because onRefreshCompleted already
     * rebinds every row.
     */
    private boolean mNeedUpdateThumb = false;
    /**
     * Bound to the thread that constructs the fragment. Callback results are posted through it
     * before they touch views, and onDestroy drops everything still queued.
     */
    private final Handler mHandler = new Handler();
    /**
     * Guards against a second display open; set just before each open and cleared in onResume.
     */
    private boolean mIsPlaying = false;

    /**
     * Registered in initData and unregistered in onDestroy. Two actions only set flags, so their
     * work waits until the fragment is visible and resumed; GROUP_THUMB_CHANGED rebinds the rows
     * at once.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A broadcast without an action is ignored, since the equals calls below would throw
            // on null.
            if (action == null) {
                return;
            }
            if (action.equals("DEVICE_REMOVED")) {
                mNeedFreshList = true;
            } else if (action.equals("LIST_THUMB_CHANGED")) {
                mNeedUpdateThumb = true;
            } else if (action.equals("GROUP_THUMB_CHANGED")) {
                mListAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Passed to GroupListManager.refresh. Every view change is posted through mHandler rather than
     * done directly inside the callback.
     */
    private final ListChangedCallback mListChangedCallback = new ListChangedCallback() {
        @Override
        public void onCommandResult(int result) {
            // Result -1 only stops the spinner and leaves the adapter data as is. Result -2
            // retries 1500 ms later through refreshList(false), so the spinner is not turned on
            // again.
            if (result == -1) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setRefreshing(false);
                    }
                });
            } else if (result == -2) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshList(false);
                    }
                }, 1500);
            }
        }

        @Override
        public void onRefreshCompleted(int type, final boolean fromCache) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!fromCache) {
                        mRefreshLayout.setRefreshing(false);
                    }
                    // On tablets this also swaps between the list and the empty panel, matching
                    // the tablet start state set in initView.
                    if (GroupListManager.getDefault().isListEmpty()) {
                        if (ApplicationHelper.getInstance().isPad()) {
                            mGroupRecyclerView.setVisibility(View.GONE);
                            mDeviceErrorLayout.setVisibility(View.VISIBLE);
                        }
                        mListAdapter.mData.set(null);
                    } else {
                        if (ApplicationHelper.getInstance().isPad()) {
                            mGroupRecyclerView.setVisibility(View.VISIBLE);
                            mDeviceErrorLayout.setVisibility(View.GONE);
                        }
                        // Locks the manager instance while taking its list, so the read is ordered
                        // against other code that synchronizes on the same instance.
                        synchronized (GroupListManager.getDefault()) {
                            mListAdapter.mData.set(GroupListManager.getDefault().getList());
                        }
                    }
                    // Runs in both branches, so an emptied list is redrawn as well as a filled
                    // one.
                    mListAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Set on the adapter in initView. Only onItemClicked does any work, and it dispatches on the
     * actionType the adapter reports.
     */
    private final DeviceBaseRecyclerAdapter.OnItemChangedListener mGroupItemListener = new DeviceBaseRecyclerAdapter.OnItemChangedListener() {

        @Override
        public void onItemClicked(View itemView, final ListItemInfo info, int position, int actionType) {
            // wrapper stays null for any item that is not a DeviceWrapper.
            DeviceWrapper wrapper = null;
            if (info instanceof DeviceWrapper) {
                wrapper = (DeviceWrapper)info;
            }

            switch (actionType) {
                case 1: {
                    // Action 1 on the item_add_ll view routes to the group channel select
                    // activity. Any other view under action 1 opens the display with isBack false.
                    if (itemView.getId() == com.bravora.modulemain.R.id.item_add_ll) {
                        Router.build("com.dalvafen.device.activity.common.GroupChannelSelectActivity")
                                .go(mContext);
                    } else {
                        handleOpenDisplayActivity(wrapper, false);
                    }
                    break;
                }
                // Action 2 asks for confirmation, then deletes the group through GroupListManager.
                // It returns early when the item carries no DeviceWrapper.
                case 2: {
                    final DeviceWrapper finalWrapper = wrapper;
                    if (finalWrapper == null) {
                        return;
                    }
                    showDeleteDialog(new com.bravora.commonutils.dialog.AlertDialog.OnAlertDialogClickListener() {
                        @Override
                        public void onAlertDialogClick(View view) {
                            if (view.getId() == com.bravora.commonutils.dialog.AlertDialog.POSITIVE_ID) {
                                // The loading view is shown before the delete call and dismissed
                                // in the posted result, whatever the outcome.
                                showLoading();
                                GroupListManager.getDefault().delete(finalWrapper, new ListChangedCallback() {
                                    @Override
                                    public void onCommandResult(final int result) {
                                        mHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                dismissLoading();
                                                // Result 0 reloads the list with the spinner on. Any
                                                // other result leaves the list unchanged and shows a
                                                // failure toast.
                                                if (result == 0) {
                                                    refreshList(true);
                                                } else {
                                                    JAToast.show(mContext, getSourceString(SrcStringManager.SRC_devSetting_delete_toFail));
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    });

                    break;
                }
                case 3: {
                    // Action 3 routes to a tablet or phone activity depending on the device type,
                    // passing the group id as a string under uid_key.
                    Router.build(ApplicationHelper.getInstance().isPad()?"com.dalvafen.device.activity.server.ipad.IpadGroupChannelSelectActivity":"com.dalvafen.device.activity.server.GroupNameInputActivity")
                            .with("uid_key","" + wrapper.getGroupInfo().getGroup_id())
                            .go(mContext);
                    break;
                }
                case 4: {
                    // Action 4 opens the display with isBack true, so openDisplayActivity puts
                    // from=5.
                    handleOpenDisplayActivity(wrapper, true);
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void onItemCheckChanged(View itemView, ListItemInfo info, int position, boolean lock, int viewType) {

        }

        @Override
        public void onChannelItemClicked(View itemView, ListItemInfo parentInfo, int groupPosition, int childViewType, int childPosition) {

        }

        @Override
        public void onItemAttach(ListItemInfo info, int position) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null parent. ButterKnife.bind must run before initView, because initView
        // reads the bound fields.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.main_fragment_device_list_layout, null);
        ButterKnife.bind(this, mRootView);
        initData();
        initView();
        return mRootView;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A missing extra reads as 0 and leaves the flags unchanged. from=1 makes the next visible
        // resume reload the list.
        mFromType = intent.getIntExtra("from", 0);
        if (mFromType == 1) {
            mNeedFreshList = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the guard here lets a group be opened again after returning from a display
        // screen.
        mIsPlaying = false;
        // A full reload takes priority and also clears the thumb flag; otherwise a pending thumb
        // change only rebinds the rows. While the fragment is hidden nothing happens here, and
        // setUserVisibleHint handles the flags once it becomes visible.
        if (getUserVisibleHint() && mNeedFreshList) {
            mNeedFreshList = false;
            mNeedUpdateThumb = false;
            refreshList(true);
        } else if (getUserVisibleHint() && mNeedUpdateThumb) {
            mNeedUpdateThumb = false;
            mListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Drops pending posts, including a delayed -2 retry, so none of them runs after
        // destruction. Unregistering stops later broadcasts from reaching this fragment.
        mHandler.removeCallbacksAndMessages(null);
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }

    private void initData() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DEVICE_REMOVED");
        intentFilter.addAction("LIST_THUMB_CHANGED");
        intentFilter.addAction("GROUP_THUMB_CHANGED");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver, intentFilter);

        // Runs during onCreateView, ahead of the refresh that onResume issues.
        GroupListManager.initialize();
    }

    private void initView() {
        // Phones start with the list shown. Tablets start with the empty panel, which
        // onRefreshCompleted replaces with the list once the manager has items.
        boolean isPad = ApplicationHelper.getInstance().isPad();

        LinearLayout searchDevicesLayout = mRootView.findViewById(com.bravora.modulemain.R.id.search_devices_layout);
        // The search layout in the shared layout file is always hidden in this fragment.
        searchDevicesLayout.setVisibility(View.GONE);

        if (isPad){
           mDeviceErrorTv.setText(SrcStringManager.SRC_device_group_add);
           mDeviceAddBtn.setText(SrcStringManager.SRC_device_add_group);
           mDeviceErrorLayout.setVisibility(View.VISIBLE);
           mGroupRecyclerView.setVisibility(View.GONE);
        }else {
           mDeviceErrorLayout.setVisibility(View.GONE);
           mGroupRecyclerView.setVisibility(View.VISIBLE);
        }

        //设置下拉刷新
        mRefreshLayout.setColorSchemeColors(mThemeColorId);
        mRefreshLayout.setOnRefreshListener(this);
        //设置RecyclerView
        mListAdapter = new GroupRecyclerAdapter(mContext);
        mListAdapter.setOnItemChangedListener(mGroupItemListener);
        //手机端添加默认引导页
        if (!isPad){
            // On phones an EntryInfo item is placed in the adapter before the adapter is attached.
            EntryInfo info = new EntryInfo();
            mListAdapter.mData.add(info);
        }
        // Tablets use a two-column grid, while phones use a single vertical list.
        mGroupRecyclerView.setLayoutManager(isPad ? new GridLayoutManager(mContext, 2) : new LinearLayoutManager(mContext));
        mGroupRecyclerView.addItemDecoration(new DeviceListDecoration(mContext));
        mGroupRecyclerView.setHasFixedSize(true);
        // With no item animator, each notifyDataSetChanged redraws the rows without change
        // animations.
        mGroupRecyclerView.setItemAnimator(null);
        mGroupRecyclerView.setAdapter(mListAdapter);
        mGroupRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // mContext is cast to Activity here. Once that activity is destroyed, the Glide
                // calls are skipped.
                if (((Activity)mContext).isDestroyed()) {
                    return;
                }
                switch (newState) {
                    // Image loading resumes when scrolling stops and pauses while the list settles
                    // after a fling. Dragging leaves the current state unchanged.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //重新开始在屏幕内的ItemView加载图片
                        Glide.with(mContext).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //RecyclerView 在滚动中,则停止加载图片
                        Glide.with(mContext).pauseRequests();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    //Fragment 可见性回调方法
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Mirrors onResume for when visibility changes after the fragment has resumed. Before
        // resume it does nothing, and onResume picks up the flags later.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            if (mNeedFreshList) {
                mNeedFreshList = false;
                mNeedUpdateThumb = false;
                refreshList(true);
            } else if (mNeedUpdateThumb) {
                mNeedUpdateThumb = false;
                mListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRefresh() {
        // A pull gesture already shows the spinner, so refreshList is called with false to avoid
        // setting it again.
        refreshList(false);
    }

    /**
     * The flag only decides whether the spinner is turned on here, and the manager refresh is the
     * same in both cases. mListChangedCallback turns the spinner off on result -1 or on a
     * non-cache completion.
     */
    private void refreshList(boolean isNeedCache) {
        if (isNeedCache) {
            mRefreshLayout.setRefreshing(true);
        }
        GroupListManager.getDefault().refresh(mListChangedCallback);
    }

    /**
     * Wired by the binding class through a debouncing click listener. It routes from this fragment
     * rather than from mContext.
     */
    @OnClick(R2.id.device_add_btn)
    void onAddDeviceClicked(View view) {
        Router.build("com.dalvafen.device.activity.server.ipad.IpadGroupChannelSelectActivity").go(this);
    }

    /**
     * Checks run in order: the repeat guard, then SD write permission, which shows the permission
     * dialog and stops, then the mobile-network warning when it is enabled in the "setting"
     * preferences.
     */
    private void handleOpenDisplayActivity(final DeviceWrapper wrapper, final boolean isBack) {
        if (mIsPlaying) { //防止连续点击
            return;
        }

        if (!PermissionUtil.isHasSDCardWritePermission(mContext)) {
            showSDWriteDialog();
        } else {
            final SettingSharePreferencesManager settingsManager = new SettingSharePreferencesManager(mContext, "setting");
            if (NetworkUtil.isMobile(mContext) && settingsManager.isAlarmForMobileNetwork()) {
                showMobileAlertDialog(new com.bravora.commonutils.dialog.AlertDialog.OnAlertDialogClickListener() {
                    @Override
                    public void onAlertDialogClick(View view) {
                        if (view.getId() == com.bravora.commonutils.dialog.AlertDialog.POSITIVE_ID) {
                            // A ticked checkbox turns off later mobile warnings before the display
                            // opens. Cancelling leaves mIsPlaying false, so the user can tap
                            // again.
                            if (mMobileAlertDialog.getChecked()) {
                                settingsManager.setAlarmForMobileNetwork(false);
                            }
                            mIsPlaying = true;
                            openDisplayActivity(wrapper, isBack);
                        }
                    }
                });
            } else {
                mIsPlaying = true;
                openDisplayActivity(wrapper, isBack);
            }
        }
    }

    /**
     * Opens GroupDisplayActivity when the playback interface reports 0 and CommonDisplayActivityV3
     * otherwise. The extras carry the group id as a string and from=5 when isPlayBack is true, 4
     * when false.
     */
    private void openDisplayActivity(DeviceWrapper wrapper, boolean isPlayBack) {

        JAPreviewPlayback jaPreviewPlayback = JAODMManager.mJAODMManager.getJaPreviewPlayback();
        Bundle bundle = new Bundle();
        bundle.putString("uid_key", "" + wrapper.getGroupInfo().getGroup_id());
        bundle.putInt("from", isPlayBack ? 5 : 4);
        Intent displayIntent = new Intent(mContext, jaPreviewPlayback.getInterface()==0 ? GroupDisplayActivity.class: CommonDisplayActivityV3.class);
        displayIntent.putExtras(bundle);
        startActivity(displayIntent);
    }

    /**
     * 展示存储卡写入权限
     */
    private void showSDWriteDialog() {
        // Built and styled only once; later calls just show it again. Its confirm button opens the
        // app's permission settings page.
        if (mSDWriteDialog == null) {
            mSDWriteDialog = new com.bravora.commonutils.dialog.AlertDialog(mContext);
            mSDWriteDialog.show();
            mSDWriteDialog.titleTv.setVisibility(View.VISIBLE);
            mSDWriteDialog.titleTv.setText(SrcStringManager.SRC_access_readAndWrite);
            mSDWriteDialog.contentTv.setText(SrcStringManager.SRC_access_readAndWrite_toWatch);
            mSDWriteDialog.contentTv.setTextColor(getResources().getColor(com.dalvafen.device.R.color.common_utils_black_40_transparent));
            mSDWriteDialog.contentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.src_font_13));
            mSDWriteDialog.confirmBtn.setText(SrcStringManager.SRC_confirm);
            mSDWriteDialog.confirmBtn.setTextColor(getResources().getColor(R.color.src_c1));
            mSDWriteDialog.cancelBtn.setText(SrcStringManager.SRC_cancel);
            mSDWriteDialog.cancelBtn.setTextColor(getResources().getColor(com.dalvafen.device.R.color.common_utils_black_20_transparent));
            mSDWriteDialog.setOnAlertDialogClickListener(new com.bravora.commonutils.dialog.AlertDialog.OnAlertDialogClickListener() {
                @Override
                public void onAlertDialogClick(View v) {
                    if (v.getId() == CommonDialog.POSITIVE_ID){
                        PermissionUtil.gotoPermissionPage(mContext);
                    }
                }
            });
        }

        // The isShowing check keeps a second show from being issued while the dialog is open,
        // including right after the first-time show above.
        if (!mSDWriteDialog.isShowing()) {
            mSDWriteDialog.show();
        }
    }

    /**
     * 删除分组弹框
     * @param listener  分组弹框的监听
     */
    private void showDeleteDialog(com.bravora.commonutils.dialog.AlertDialog.OnAlertDialogClickListener listener) {
        // Created once, but the listener is replaced on every call, so confirming deletes the
        // group from the latest click.
        if (mDeleteDialog == null) {
            mDeleteDialog = new com.bravora.commonutils.dialog.AlertDialog(mContext);
            mDeleteDialog.show();
            mDeleteDialog.contentTv.setText(SrcStringManager.SRC_device_grouping_delete);
            mDeleteDialog.confirmBtn.setText(SrcStringManager.SRC_delete);
            mDeleteDialog.cancelBtn.setText(SrcStringManager.SRC_cancel);
            
        }
        mDeleteDialog.setOnAlertDialogClickListener(listener);
        if (!mDeleteDialog.isShowing()) {
            mDeleteDialog.show();
        }
    }

    /**
     * 网络切换到移动网络时，弹出警告框
     *
     * @param listener 警告框按钮事件监听
     */
    private void showMobileAlertDialog(com.bravora.commonutils.dialog.AlertDialog.OnAlertDialogClickListener listener) {
        // Created once with the checkbox unticked. The tick state is not reset here, so it carries
        // over between showings, while the listener is replaced on each call.
        if (mMobileAlertDialog == null) {
            mMobileAlertDialog = new CheckAlertDialog(mContext);
            mMobileAlertDialog.show();
            mMobileAlertDialog.checkTv.setText(SrcStringManager.SRC_do_not_tip_always);
            mMobileAlertDialog.setChecked(false, R.mipmap.icon_add_pitch_on, R.mipmap.icon_add_pitch);
            mMobileAlertDialog.contentTv.setText(SrcStringManager.SRC_myDevice_mobileNetworkAlert);
            mMobileAlertDialog.contentTv.setGravity(Gravity.NO_GRAVITY);
            mMobileAlertDialog.confirmBtn.setText(SrcStringManager.SRC_interface_continue);
            mMobileAlertDialog.confirmBtn.setTextColor(getResources().getColor(R.color.src_c1));
            mMobileAlertDialog.cancelBtn.setText(SrcStringManager.SRC_cancel);
            mMobileAlertDialog.cancelBtn.setTextColor(getResources().getColor(com.dalvafen.device.R.color.common_utils_black_20_transparent));
        }
        mMobileAlertDialog.setOnAlertDialogClickListener(listener);
        if (!mMobileAlertDialog.isShowing()) {
            mMobileAlertDialog.show();
        }
    }
}
