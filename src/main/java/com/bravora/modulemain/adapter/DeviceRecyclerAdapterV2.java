/*
 * Device-list RecyclerView adapter. onCreateViewHolder chooses a holder and layout from the view
 * type: single-channel card, multi-channel card by tile count, gateway, add tile or ad. Each
 * device holder's handleItem reads a DeviceWrapper, fills its own views, then runs the shared
 * DeviceViewHolder.handleItem and finally the base handleItem. Taps are reported through
 * mOnItemChangedListener.onItemClicked together with a TYPE_CLICK_* code that says which control
 * was tapped. Adapter-wide flags for local mode, showing disabled entries and label focus are read
 * at bind time. Their setters do not refresh the list, so they take effect on the next bind.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.app.jagles.activity.utils.DisplayUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvafen.http.manager.ThumbManager;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.device.ThumbInfo;
import com.dalvafen.modulelist.pojo.list.ADInfo;
import com.dalvafen.modulelist.pojo.list.ListItemInfo;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.bravora.commonutils.helper.GlideRoundTransform;
import com.bravora.commonutils.odm.JAODMConfigInfo;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.commonutils.odm.ListConstants;
import com.bravora.commonutils.odm.round2.JAIndex;
import com.bravora.commonutils.weight.JAImageView;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.commonutils.weight.ScrollTextView;
import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulesrc.SrcStringManager;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class DeviceRecyclerAdapterV2 extends DeviceBaseRecyclerAdapter implements ScrollTextView.NeedFocusCallBack {

    /**
     * These codes travel as the last argument of onItemClicked so one listener can tell the
     * controls apart. Several controls share a code: add, teach, ad and card background all send
     * TYPE_CLICK_CONTENT.
     */
    public static final int TYPE_CLICK_CONTENT = 1;
    public static final int TYPE_CLICK_MORE = 2;
    public static final int TYPE_CLICK_CLOUD = 3;
    public static final int TYPE_CLICK_OFFLINE = 4;
    public static final int TYPE_CLICK_SHARE = 5;
    public static final int TYPE_CLICK_ALARM = 6;
    public static final int TYPE_CLICK_PLAYBACK = 7;
    public static final int TYPE_CLICK_SETTING = 8;
    public static final int TYPE_CLICK_VIDEO_SERVICE = 9;
    public static final int TYPE_CLICK_GW_ITEM_UNPAIR = 10;
    public static final int TYPE_CLICK_GW_ITEM_OFFLINE = 11;
    public static final int TYPE_CLICK_NVR_UPDATE_AGAIN = 12;
    public static final int TYPE_CLICK_CHARGE = 13; //流量充值

    /**
     * When true, the share and alarm entries are disabled for every device on the next bind.
     */
    protected boolean mIsLocalMode;
    /**
     * Decides how a disabled share or alarm entry looks. When true it is dimmed to alpha 0.5. When
     * false it is also set to GONE.
     */
    private boolean mShowDisableItem = true;

    /**
     * Returned from isNeed to every ScrollTextView label that registered this adapter as its focus
     * callback.
     */
    private boolean mObtainFocus = true;

    /**
     * Connection-state text colors. They are settled once in the constructor and used by
     * handleBindTitle.
     */
    protected final int mConnectingColor;
    protected final int mOnlineColor;
    protected final int mOfflineColor;
    protected final int mAuthFailColor;

    /**
     * Formats the device's offline time for the offline panel as year-month-day hour:minute.
     */
    protected final SimpleDateFormat mOfflineDateFormat;

    public DeviceRecyclerAdapterV2(Context context) {
        super(context);


        // Resource colors are the defaults. Offline and auth-fail both start as src_c11, so they
        // look the same unless custom colors replace them.
        Resources resources = context.getResources();
        int myConnectingColor = resources.getColor(R.color.src_c14);
        int myOnlineColor = resources.getColor(R.color.src_blue);
        int myOfflineColor = resources.getColor(R.color.src_c11);
        int myAuthFailColor = resources.getColor(R.color.src_c11);
        // 构造函数里面先取默认色
        try {
            // 如果有自定义设备色就取自定义设备色
            JAIndex.MyDeviceBean.ColorBean.DeviceStatusColorBean statusColorBean = JAODMManager.mJAODMManager.getJaIndex().getMyDevice().getColor().getDeviceStatusColor();
            if (statusColorBean != null) {
                myConnectingColor = Color.parseColor(statusColorBean.getConnecting());
                myOnlineColor = Color.parseColor(statusColorBean.getOnline());
                myOfflineColor = Color.parseColor(statusColorBean.getOffline());
                myAuthFailColor = Color.parseColor(statusColorBean.getAuthFail());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The final fields are assigned only here, after the try. This gives them exactly one
        // value whether the custom colors parsed or not.
        mConnectingColor = myConnectingColor;
        mOnlineColor = myOnlineColor;
        mOfflineColor = myOfflineColor;
        mAuthFailColor = myAuthFailColor;

        mOfflineDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
    }

    /**
     * Takes effect the next time handleBindEntry runs. It does not rebind the rows that are
     * already showing.
     */
    public void setLocalMode(boolean isLocalMode) {
        mIsLocalMode = isLocalMode;
    }

    public void setShowDisableItem(boolean showDisableItem) {
        mShowDisableItem = showDisableItem;
    }

    /**
     * Read by the scrolling labels through isNeed. It decides whether they ask for focus.
     */
    public void obtainFocus(boolean obtain) {
        mObtainFocus = obtain;
    }

    /**
     * View type to holder: 0 single card, 1 to 4 multi-channel cards with 4, 6, 8 and 9 tiles, 7
     * the 12-tile card, 6 the 16-tile card, 8 gateway, 9 add tile, 10 ad. A type not in this list
     * leaves viewHolder null.
     */
    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CommonViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                viewHolder = new CardViewHolder(getView(R.layout.main_item_device_card_layout, parent));
                break;
            case 1:
                viewHolder = new CardViewNVR4(getView(R.layout.main_item_device_card_nvr_4_layout, parent));
                break;
            case 2:
                viewHolder = new CardViewNVR6(getView(R.layout.main_item_device_card_nvr_6_layout, parent));
                break;
            case 3:
                viewHolder = new CardViewNVR8(getView(R.layout.main_item_device_card_nvr_8_layout, parent));
                break;
            case 4:
                viewHolder = new CardViewNVR9(getView(R.layout.main_item_device_card_nvr_9_layout, parent));
                break;
            case 7:
                viewHolder = new CardViewNVR12(getView(R.layout.main_item_device_card_nvr_12_layout, parent));
                break;
            case 6:
                viewHolder = new CardViewNVR16(getView(R.layout.main_item_device_card_nvr_16_layout, parent));
                break;
            case 8:
                viewHolder = new GatewayViewHolder(getView(R.layout.main_item_device_gateway_layout, parent));
                break;
            case 9:
                // ListConstants.ODM_ADD_ITEM picks between the ODM add tile, with connect, LAN and
                // teach entries, and the plain add tile.
                if (ListConstants.ODM_ADD_ITEM) {
                    viewHolder = new AddViewODMHolder(getView(R.layout.main_item_device_add_odm_layout, parent));
                } else {
                    viewHolder = new AddViewHolder(getView(R.layout.main_item_device_add_layout, parent));
                }
                break;
            case 10:
                viewHolder = new AdViewHolder(getView(R.layout.main_item_device_ad_layout, parent));
                break;
            default:
                break;
        }

        return viewHolder;
    }

    /**
     * Callback from ScrollTextView. Each label set up in the DeviceViewHolder constructor calls
     * this to learn whether it should take focus.
     */
    @Override
    public boolean isNeed() {
        return mObtainFocus;
    }

    /**
     * Base holder for every device card. It binds the name, state, offline panel, cloud link and
     * function entries. Subclasses fill in their own thumbnails and title, then call handleItem
     * here, which finishes with the base handleItem.
     */
    public class DeviceViewHolder extends CommonViewHolder {

        /* 背景布局 */
        @BindView(R2.id.item_bg_ll) LinearLayout itemBgLl;

        /* 用于显示设备名称 */
        @BindView(R2.id.item_name_tv) TextView itemNameTv;

        /* 用于显示设备连接状态 */
        @BindView(R2.id.item_state_tv) TextView itemStateTv;

        /**
         * Connection-state icon. handleBindTitle sets it to a mipmap icon or a colored circle,
         * depending on ODM style.
         */
        @BindView(R2.id.item_network_tip_iv) ImageView itemNetworkTipIv;

        /* 用于显示设备eseeId */
        @BindView(R2.id.item_eseeid_tv) @Nullable TextView itemEseeId;

        /* 用于显示设备更多按钮的布局 */
        @BindView(R2.id.item_more_fl) FrameLayout itemMoreFl;

        /* 用于显示设备更多按钮的文字 */
        @BindView(R2.id.item_more_tv) TextView itemMoreTv;

        /**
         * Cloud entry. It is hidden for shared devices and for devices without cloud support.
         */
        @BindView(R2.id.item_cloud_fl) FrameLayout itemCloudFl;

        /* 用于显示云存储 */
        @BindView(R2.id.item_cloud_tv) TextView itemCloudTv;

        /* 设备离线相关布局 */
        @BindView(R2.id.item_offline_fl) FrameLayout itemOfflineFl;
        /**
         * Offline text, help button and time text. handleBindOffline fills them only when the
         * device is offline.
         */
        @BindView(R2.id.item_offline_tv) TextView itemOfflineTv;
        @BindView(R2.id.item_offline_btn) Button itemOfflineBtn;
        @BindView(R2.id.item_offline_time_tv) TextView itemOfflineTimeTv;

        /* 第一功能区 */
        @BindView(R2.id.item_function_1_ll) @Nullable LinearLayout itemFunc1Ll;
        /**
         * The entry labels are nullable. The constructor sets their text and focus callback only
         * when the layout has them.
         */
        @BindView(R2.id.item_function_1_tv) @Nullable ScrollTextView itemFunc1Tv;
        // share
        @BindView(R2.id.share_iv) @Nullable ImageView share_iv;
        /* 第一功能区 - 流量图标 */
        @BindView(R2.id.item_function_charge_ll) @Nullable LinearLayout itemFuncChargeLl;
        @BindView(R2.id.item_function_charge_tv) @Nullable ScrollTextView itemFuncChargeTv;
        @BindView(R2.id.charge_iv) @Nullable ImageView charge_iv;

        /* 第二功能区 */
        @BindView(R2.id.item_function_2_ll) @Nullable LinearLayout itemFunc2Ll;
        @BindView(R2.id.item_function_2_tv) @Nullable ScrollTextView itemFunc2Tv;
        //消息
        @BindView(R2.id.message_iv) @Nullable ImageView message_iv;


        /**
         * Badge with the unread alarm count. It is shown only when the count is above 0.
         */
        @BindView(R2.id.item_function_2_indicate_tv) @Nullable TextView itemFunc2IndicateTv;

        /* 第三功能区 */
        @BindView(R2.id.item_function_3_ll) @Nullable LinearLayout itemFunc3Ll;

        /**
         * Entry icons are swapped between normal and disabled images only in ODM style, at the end
         * of handleBindEntry.
         */
        @BindView(R2.id.playback_iv)@Nullable ImageView playback_iv;


        @BindView(R2.id.item_function_3_tv) @Nullable ScrollTextView itemFunc3Tv;

        /* 第四功能区 */
        @BindView(R2.id.item_function_4_fl) @Nullable FrameLayout itemFunc4Fl;

        @BindView(R2.id.setting_iv) @Nullable ImageView setting_iv;

        @BindView(R2.id.item_function_4_tv) @Nullable ScrollTextView itemFunc4Tv;

        /**
         * Sets the fixed labels and the focus callbacks once per holder, not on every bind. This
         * works because the fields are already filled when super(itemView) returns.
         */
        public DeviceViewHolder(View itemView) {
            super(itemView);

            if (itemCloudTv != null) {
                // The underline flag and anti-aliasing make the cloud entry look like a link.
                itemCloudTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                itemCloudTv.getPaint().setAntiAlias(true);
                itemCloudTv.setText(SrcStringManager.SRC_devicelist_cloud_video);
            }

            if (itemFunc1Tv != null) {
                itemFunc1Tv.setText(SrcStringManager.SRC_share);
                // Registering the adapter lets the label's scrolling depend on mObtainFocus
                // through isNeed.
                itemFunc1Tv.setNeedFocusCallBack(DeviceRecyclerAdapterV2.this);
            }

            if (itemFuncChargeTv != null) {
                itemFuncChargeTv.setText(SrcStringManager.SRC_devicelist_recharge);
                itemFuncChargeTv.setNeedFocusCallBack(DeviceRecyclerAdapterV2.this);
            }

            if (itemFunc2Tv != null) {
                itemFunc2Tv.setText(SrcStringManager.SRC_massage);
                itemFunc2Tv.setNeedFocusCallBack(DeviceRecyclerAdapterV2.this);
            }

            if (itemFunc3Tv != null) {
                itemFunc3Tv.setText(SrcStringManager.SRC_devicelis_playback);
                itemFunc3Tv.setNeedFocusCallBack(DeviceRecyclerAdapterV2.this);
            }

            if (itemFunc4Tv != null) {
                itemFunc4Tv.setText(SrcStringManager.SRC_setting);
                itemFunc4Tv.setNeedFocusCallBack(DeviceRecyclerAdapterV2.this);
            }

            if (itemMoreTv != null) {
                itemMoreTv.setText(SrcStringManager.SRC_more);
            }
        }

        /**
         * The base holder uses this view as the card background.
         */
        @Override
        protected View getBackgroundView() {
            return itemBgLl;
        }

        /**
         * Runs after the subclass has bound its thumbnails and title. The steps run in this order:
         * name, ID, cloud, offline panel, function entries, then the base handleItem.
         */
        @Override
        protected void handleItem(ListItemInfo info, int position) {
            DeviceWrapper wrapper = (DeviceWrapper) info;

            DeviceInfo deviceInfo = wrapper.getInfo();

            StringBuilder nameSB = new StringBuilder();

            nameSB.append(deviceInfo.getNickname());
            // A shared device gets the localized share word in brackets after its nickname. For a
            // nickname Garage the result is Garage(share word).
            if (wrapper.isFromShare()) {
                nameSB.append("(").append(mContext.getResources().getString(SrcStringManager.SRC_share)).append(")");
            }
            itemNameTv.setText(nameSB.toString());

            if (itemEseeId != null) {
                itemEseeId.setText("ID:" + deviceInfo.getEseeid());
                itemEseeId.setVisibility(View.VISIBLE);
            }

            // Shared devices never show the cloud entry. For owned devices, cloud support decides
            // visibility.
            if (wrapper.isFromShare()) {
                itemCloudFl.setVisibility(View.INVISIBLE);
            } else {
                itemCloudFl.setVisibility(wrapper.getCloud().isSupport() ? View.VISIBLE : View.INVISIBLE);
                // findFirstBoughtChannel of 0 or more means some channel has bought cloud service,
                // which gives color src_c1. A negative value gives src_no_cloud.
                itemCloudTv.setTextColor(mContext.getResources().getColor(wrapper.getCloud().findFirstBoughtChannel() >= 0 ? R.color.src_c1 : R.color.src_no_cloud));
            }

            handleBindOffline(wrapper, itemOfflineFl, itemOfflineTimeTv, itemOfflineBtn);
            handleBindEntry(wrapper, itemFunc1Ll, itemFuncChargeLl, itemFunc2Ll, itemFunc2IndicateTv, itemFunc3Ll, itemFunc4Fl, this);

            super.handleItem(info, position);
        }

        /**
         * Reports TYPE_CLICK_CLOUD. getAdapterPosition returns -1 while the holder is not bound to
         * a position, and in that case the click is ignored so mData.get is never called with -1.
         */
        @OnClick(R2.id.item_cloud_fl)
        void onCloudClicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;

            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(position), position, TYPE_CLICK_CLOUD);
            }
        }

        /**
         * Builds the offline panel. Connection descriptions are int string-resource ids compared
         * with ==. For an offline device with a data plan (allFlow above 0), the later checks
         * overwrite the message from earlier checks. Expired beats no traffic and lock card. For
         * example, leftFlow 0 with a stop time already passed shows the expired message.
         */
        private void handleBindOffline(DeviceWrapper wrapper, FrameLayout offlineLayout, TextView offlineTv, Button offlineButton) {
            if (wrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_offline) {
                offlineLayout.setVisibility(View.VISIBLE);
                offlineButton.setText(SrcStringManager.SRC_devicelist_Offline_help_view);
                // A total flow above 0 marks a device with a cellular data plan. Its button
                // changes to see details and the time line is replaced by plan status messages.
                if (wrapper.getLTE().getAllFlow() > 0){
                    offlineButton.setText(SrcStringManager.SRC_devicesetting_see_details);
                    offlineTv.setText(mContext.getResources().getString(SrcStringManager.SRC_setting_4G_device_offline));
                    if (wrapper.getLTE().getLeftFlow() == 0){
                        offlineTv.setText(mContext.getString(SrcStringManager.SRC_devicesetting_no_traffic));
                    }else if (wrapper.getLTE().getLeftFlow() > 0 && wrapper.getLTE().getCardStatus() == 3){
                        offlineTv.setText(SrcStringManager.SRC_devicesetting_lock_card);
                    }
                    // The flow stop time is in seconds, so it is multiplied by 1000 before the
                    // comparison with currentTimeMillis. A value of 0 or less skips the expiry
                    // check.
                    if (wrapper.getLTE().getFlowStopTime() > 0
                            && System.currentTimeMillis() > wrapper.getLTE().getFlowStopTime() * 1000){
                        offlineTv.setText(mContext.getResources().getString(SrcStringManager.SRC_devicesetting_4G_card_package_expired));
                    }
                }else {
                    // Devices without a data plan show the offline-time prefix followed by the
                    // formatted offline time.
                    String offlineTimeString = mOfflineDateFormat.format(wrapper.getOfflineTime());
                    offlineTv.setText(mContext.getString(SrcStringManager.SRC_devicelist_Offline_help_time) + offlineTimeString);
                }

            } else {
                // Holders are recycled, so an online device must hide the panel and clear any text
                // left from an earlier offline bind.
                offlineLayout.setVisibility(View.GONE);
                offlineTv.setText("");
            }
        }

        /**
         * Sets the enabled state, alpha and visibility of the function entries. Everything is
         * reset to enabled first, then the rules apply in order: share and alarm restrictions,
         * offline, shared-device permissions, multi-channel setting, alarm badge. Only in ODM
         * style does it then handle the charge entry and swap icons according to each entry's
         * final alpha.
         */
        private void handleBindEntry(DeviceWrapper wrapper, LinearLayout shareLayout, LinearLayout chargeLayout,
                                     LinearLayout alarmLayout, TextView alarmCountTv, LinearLayout playbackLayout,
                                     FrameLayout settingLayout, DeviceViewHolder viewHolder) {
            // 重置默认状态
            if (shareLayout != null) {
                shareLayout.setEnabled(true);
                shareLayout.setAlpha(1f);
                shareLayout.setVisibility(View.VISIBLE);
            }
            if (chargeLayout != null) {
                chargeLayout.setEnabled(true);
                chargeLayout.setAlpha(1f);
            }
            if (alarmLayout != null) {
                alarmLayout.setEnabled(true);
                alarmLayout.setAlpha(1f);
                alarmLayout.setVisibility(View.VISIBLE);
            }
            if (playbackLayout != null) {
                playbackLayout.setEnabled(true);
                playbackLayout.setAlpha(1f);
            }
            if (settingLayout != null) {
                settingLayout.setEnabled(true);
                settingLayout.setAlpha(1f);
                settingLayout.setVisibility(View.VISIBLE);
            }


            // 判断分享禁用情况
            // 本地资源不做分享
            // NVR(port > -1)也不做分享
            if (mIsLocalMode || wrapper.getPort() >= 0 || wrapper.isFromShare() || wrapper.isTutkDev() || wrapper.isTemporaryDev()) {
                if (shareLayout != null) {
                    shareLayout.setEnabled(false);
                    shareLayout.setAlpha(0.5f);

                    if (!mShowDisableItem) {
                        shareLayout.setVisibility(View.GONE);
                    }
                }
                if (alarmLayout != null) {
                    alarmLayout.setEnabled(false);
                    alarmLayout.setAlpha(0.5f);
                    if (!mShowDisableItem) {
                        alarmLayout.setVisibility(View.GONE);
                    }
                }
            }


            // Offline devices have setting, share and playback dimmed whatever the share
            // permissions are. The alarm entry is not changed here.
            if (wrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_offline) {
                settingLayout.setEnabled(false);
                settingLayout.setAlpha(0.5f);
                shareLayout.setEnabled(false);
                shareLayout.setAlpha(0.5f);
                playbackLayout.setEnabled(false);
                playbackLayout.setAlpha(0.5f);
            }else if (wrapper.isFromShare()) {
                // 判断分享的回放是否可用
                boolean enableReplay = wrapper.getShare().isAllow(2);
                if (playbackLayout != null) {
                    playbackLayout.setEnabled(enableReplay);
                    playbackLayout.setAlpha(enableReplay ? 1f : 0.5f);
                }

                //判断分享的设置是否可用
                boolean enableCloud = wrapper.getShare().isAllow(8);
                if (settingLayout != null) {
                    settingLayout.setEnabled(enableCloud);
                    settingLayout.setAlpha(enableCloud ? 1f : 0.5f);
                }
            }

            // 如果有多路视频，设置禁用
            if (wrapper.isNVR() || wrapper.getChannelCount() > 1 && !wrapper.isTouchNVR() && !wrapper.isGateway()) {
                if (settingLayout != null) {
                    settingLayout.setEnabled(false);
                    settingLayout.setAlpha(0.5f);
                    // The setting entry is hidden even when mShowDisableItem is true, unlike share
                    // and alarm, which are only dimmed in that case.
                    settingLayout.setVisibility(View.GONE);
                }
            }

            // 处理报警信息
            if (wrapper.getAlarm().getUnreadCount() > 0) {
                alarmCountTv.setVisibility(View.VISIBLE);
                alarmCountTv.setText(wrapper.getAlarm().getUnreadCountString());
            } else {
                alarmCountTv.setVisibility(View.GONE);
            }

            // Outside ODM style the method stops here. The charge visibility rule and the icon
            // swapping below are skipped.
            if (!ListConstants.ODM_STYLE) {
                return;
            }

            if (wrapper.getLTE() != null) {
                // The charge entry is shown only for devices that support a data plan and have a
                // non-empty ICCID.
                if (wrapper.getLTE().isSupport() && !TextUtils.isEmpty(wrapper.getLTE().getICCID())) {
                    chargeLayout.setVisibility(View.VISIBLE);
                    chargeLayout.setEnabled(true);
                    chargeLayout.setAlpha(1f);
                } else {
                    chargeLayout.setVisibility(View.GONE);
                }
            } else {
                chargeLayout.setVisibility(View.GONE);
            }


            // 设置动态图片
            if (shareLayout.getAlpha() != 1.0) {
                viewHolder.share_iv.setImageResource(R.mipmap.share_disble_icon);
            } else {
                viewHolder.share_iv.setImageResource(R.mipmap.share_icon_style);
            }
            // 设置动态图片
            if (chargeLayout.getAlpha() != 1.0) {
                viewHolder.charge_iv.setImageResource(R.mipmap.flow_dible_icon);
            } else {
                viewHolder.charge_iv.setImageResource(R.mipmap.flow_icon);
            }
            // 设置动态图片
            if (alarmLayout.getAlpha() != 1.0) {
                viewHolder.message_iv.setImageResource(R.mipmap.new_disble_icon);
            } else {
                viewHolder.message_iv.setImageResource(R.mipmap.new_icon);
            }
            // 设置动态图片
            if (settingLayout.getAlpha() != 1.0) {
                viewHolder.setting_iv.setImageResource(R.mipmap.set_disble_icon);
            } else {
                viewHolder.setting_iv.setImageResource(R.mipmap.set_icon_style);
            }
            // 设置动态图片
            if (playbackLayout.getAlpha() != 1.0) {
                viewHolder.playback_iv.setImageResource(R.mipmap.replay_disble_icon);
            } else {
                viewHolder.playback_iv.setImageResource(R.mipmap.replay_icon);
            }
        }

        /**
         * Fills the title row from the connection description. The play icon starts hidden and is
         * shown only when the device is online or dormant. Each of the four known descriptions
         * sets its own text color and status icon, using a mipmap icon normally and a colored
         * circle drawable in ODM style. Any other description sets the state text only and keeps
         * the color and icon from the previous bind.
         */
        protected void handleBindTitle(DeviceWrapper wrapper, ImageView playIconIv, ImageView networkTipIv,
                                       TextView stateTv, TextView nameTv) {

            // 网络状态
            if (playIconIv != null) {
                playIconIv.setVisibility(View.INVISIBLE);
            }

            // Temporary devices show their name in src_text_c5. All other devices use src_text_c1.
            nameTv.setTextColor(mContext.getResources().getColor(wrapper.isTemporaryDev() ? R.color.src_text_c5 : R.color.src_text_c1));

            // 设备状态描述
            stateTv.setText(wrapper.getConnectDescription());
            if (wrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_online || wrapper.getConnectDescription() == SrcStringManager.SRC_devicelist_dormancy) {
                if (playIconIv != null) {
                    playIconIv.setVisibility(View.VISIBLE);
                }
                stateTv.setTextColor(mOnlineColor);
                // 设备状态图标
                if (!ListConstants.ODM_STYLE) {
                    // Online and dormant share the online color and online icon.
                    networkTipIv.setImageResource(R.mipmap.icon_add_sign);
                } else {
                    networkTipIv.setImageResource(R.drawable.circle_green_bg);
                }
            }
            else if (wrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_connection) {
                if (playIconIv != null) {
                    playIconIv.setVisibility(View.INVISIBLE);
                }
                stateTv.setTextColor(mConnectingColor);
                // 设备状态图标
                if (!ListConstants.ODM_STYLE) {
                    networkTipIv.setImageResource(R.mipmap.icon_add_sign_connection);
                } else {
                    networkTipIv.setImageResource(R.drawable.circle_org_bg);
                }
            }

            else if (wrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_offline) {
                if (playIconIv != null) {
                    playIconIv.setVisibility(View.INVISIBLE);
                }
                stateTv.setTextColor(mOfflineColor);
                // 设备状态图标
                if (!ListConstants.ODM_STYLE) {
                    networkTipIv.setImageResource(R.mipmap.icon_add_sign_offline);
                } else {
                    networkTipIv.setImageResource(R.drawable.circle_red_bg);
                }
            }
            else if (wrapper.getConnectDescription() == SrcStringManager.SRC_devicelist_wrong_user_name_password) {
                if (playIconIv != null) {
                    playIconIv.setVisibility(View.INVISIBLE);
                }
                // Wrong user name or password uses the auth-fail color with the offline icon.
                stateTv.setTextColor(mAuthFailColor);
                // 设备状态图标
                if (!ListConstants.ODM_STYLE) {
                    networkTipIv.setImageResource(R.mipmap.icon_add_sign_offline);
                } else {
                    networkTipIv.setImageResource(R.drawable.circle_red_bg);
                }
            }

        }

        /**
         * Reports TYPE_CLICK_MORE. The position check and listener check follow the same pattern
         * as onCloudClicked.
         */
        @OnClick(R2.id.item_more_fl)
        void onMoreClicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;

            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(position), position, TYPE_CLICK_MORE);
            }
        }

        @OnClick(R2.id.item_offline_btn)
        void onOfflineHelpClicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;

            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(position), position, TYPE_CLICK_OFFLINE);
            }
        }

        /**
         * The four numbered entries map to share, alarm, playback and setting, in that order. The
         * charge entry has its own handler. Clicks on disabled entries are not delivered, because
         * handleBindEntry calls setEnabled(false) on them.
         */
        @OnClick(R2.id.item_function_1_ll)
        void onFunction1Clicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;

            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(position), position, TYPE_CLICK_SHARE);
            }
        }

        @OnClick(R2.id.item_function_charge_ll)
        void onFunctionChargeClicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;

            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(position), position, TYPE_CLICK_CHARGE);
            }
        }

        @OnClick(R2.id.item_function_2_ll)
        void onFunction2Clicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;

            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(position), position, TYPE_CLICK_ALARM);
            }
        }

        @OnClick(R2.id.item_function_3_ll)
        void onFunction3Clicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;

            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(position), position, TYPE_CLICK_PLAYBACK);
            }
        }

        @OnClick(R2.id.item_function_4_fl)
        void onFunction4Clicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;

            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(position), position, TYPE_CLICK_SETTING);
            }
        }
    }

    /**
     * Single-channel device card. It adds a cover thumbnail, play icon, video-service panel, PIR
     * switch and low-traffic tip in front of the shared DeviceViewHolder binding.
     */
    public class CardViewHolder extends DeviceViewHolder {

        // 封面
        @BindView(R2.id.item_thumb_iv) JAImageView itemThumbIv;

        // 在线状态
        @BindView(R2.id.item_play_iv) ImageView itemPlayIv;

        // 无流量提示
        @Nullable @BindView(R2.id.no_flow_tip_ll) LinearLayout itemNoFlowLl;
        @Nullable @BindView(R2.id.no_flow_tip_tv) TextView itemNoFlowTv;

        // 视频服务相关
        @BindView(R2.id.item_video_service_ll) LinearLayout itemVsLl;
        @BindView(R2.id.item_video_service_tv) TextView itemVsTv;
        @BindView(R2.id.item_video_service_sub_tv) TextView itemVsSubTv;
        @BindView(R2.id.item_video_service_btn) Button itemVsBtn;

        // PIR Motion控制相关
        @BindView(R2.id.pir_ll) LinearLayout itemPIRLl;
        @BindView(R2.id.pir_checkbox_cb) SwitchButton itemPIRSwitch;

        public CardViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Binds the card-only views, then calls the shared handleItem, which sets the name,
         * offline panel and entries.
         */
        @Override
        protected void handleItem(ListItemInfo info, int position) {
            DeviceWrapper wrapper = (DeviceWrapper) info;
            DeviceInfo deviceInfo = wrapper.getInfo();

            //处理封面
            ThumbInfo cover = ThumbManager.getInstance().getThumb(wrapper.isIPDDNSDev() ? String.valueOf(deviceInfo.getDevice_id()) : wrapper.getUID(), 0);
            if (cover != null) {
                // A cached cover loads with the default thumbnail as placeholder. Without a cover,
                // only the default thumbnail is loaded, center-cropped.
                Glide.with(mContext).load(cover.getPath()).dontAnimate().placeholder(wrapper.getDefaultThumbId()).into(itemThumbIv);
            } else {
                Glide.with(mContext).load(wrapper.getDefaultThumbId()).centerCrop().into(itemThumbIv);
            }

            handleBindTitle(wrapper, itemPlayIv, itemNetworkTipIv, itemStateTv, itemNameTv);
            itemVideoServiceHelper(wrapper);

            // PIR
            if (itemPIRLl != null) {
                // The PIR row is hidden first. It becomes visible again only for a battery model
                // whose motion setting is known.
                itemPIRLl.setVisibility(View.GONE);

                String model = wrapper.getModel();
                if (model != null && model.contains("BATTERYIPC")) {
                    // isMotionEnabled(false) returns a nullable Boolean. Null means the setting is
                    // unknown, and the row then stays hidden.
                    Boolean enabled = wrapper.getDevice().getOptions().isMotionEnabled(false);
                    if (enabled != null) {
                        itemPIRLl.setVisibility(View.VISIBLE);
                        itemPIRSwitch.setChecked(enabled);

                        // When the device is offline, the row is shown but dimmed and the switch
                        // cannot be toggled.
                        if (wrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_offline) {
                            itemPIRLl.setEnabled(false);
                            itemPIRLl.setAlpha(0.5f);
                            itemPIRSwitch.setEnabled(false);
                        } else {
                            itemPIRLl.setEnabled(true);
                            itemPIRLl.setAlpha(1f);
                            itemPIRSwitch.setEnabled(true);
                        }
                    } else {
                        itemPIRLl.setVisibility(View.GONE);
                    }
                }
            }

            // 4G无流量
            if (itemNoFlowLl != null) {
                itemNoFlowLl.setVisibility(View.GONE);
                // The low-traffic tip appears only for online devices with a data plan (allFlow
                // above 0) and a used flow of 0 or more. Left flow 0 shows the out-of-traffic
                // text. Left flow from above 0 up to 300 shows the low-traffic text, so 250 shows
                // it and 500 does not.
                if (wrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_online &&
                        wrapper.getLTE().getUsedFlow()>=0 && wrapper.getLTE().getAllFlow() > 0) {
                    float left = wrapper.getLTE().getLeftFlow();
                    if (left == 0){
                        itemNoFlowLl.setVisibility(View.VISIBLE);
                        if (itemNoFlowTv != null) {
                            itemNoFlowTv.setText(SrcStringManager.SRC_devicelist_Insufficient_traffic_out);
                        }
                    } else {
                        if (left <= 300) {
                            itemNoFlowLl.setVisibility(View.VISIBLE);
                            if (itemNoFlowTv != null) {
                                itemNoFlowTv.setText(SrcStringManager.SRC_devicelist_Insufficient_traffic_less_100);
                            }
                        }
                    }
                }
            }

            super.handleItem(info, position);
        }

        /**
         * Handles online devices only. The play icon stays unless both the live and playback
         * features are known to be off. In that case it shows the video-off panel instead. Every
         * other connection state hides the panel.
         */
        private void itemVideoServiceHelper(DeviceWrapper wrapper){
            if (wrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_online) {
                Boolean recordEnabled = wrapper.getDevice().getOptions().isPlaybackFeatureEnabled(false);
                Boolean liveEnabled = wrapper.getDevice().getOptions().isLiveFeatureEnabled(false);
                // The null checks come before the unboxing of recordEnabled and liveEnabled, which
                // prevents a NullPointerException. An unknown flag counts as enabled.
                if (recordEnabled == null || liveEnabled == null || recordEnabled || liveEnabled) {
                    itemPlayIv.setVisibility(View.VISIBLE);
                    itemVsLl.setVisibility(View.GONE);
                } else {
                    itemPlayIv.setVisibility(View.INVISIBLE);
                    itemVsLl.setVisibility(View.VISIBLE);

                    // A shared device without permission 8 gets an explanation and the preview
                    // hint but no button. Everyone else gets the button that turns video on.
                    if (wrapper.isFromShare() && !wrapper.getShare().isAllow(8)) {
                        itemVsTv.setText(SrcStringManager.SRC_preview_device_video_turn_off);
                        itemVsSubTv.setText(SrcStringManager.SRC_devicelist_view_preview);
                        itemVsSubTv.setVisibility(View.VISIBLE);
                        itemVsBtn.setVisibility(View.GONE);
                    } else {
                        itemVsTv.setText(SrcStringManager.SRC_devicelist_video_off_prompt);
                        itemVsSubTv.setVisibility(View.GONE);
                        itemVsBtn.setText(SrcStringManager.SRC_devicelist_open_video_button);
                        itemVsBtn.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                itemVsLl.setVisibility(View.GONE);
            }
        }

        /**
         * Sends channel index 0 and the switch state as it is after the tap through
         * onItemCheckChanged, not onItemClicked.
         */
        @OnClick(R2.id.pir_checkbox_cb)
        void onPIRClicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;
            if (mOnItemChangedListener != null) {
                SwitchButton button = (SwitchButton) v;
                mOnItemChangedListener.onItemCheckChanged(v, mData.get(position), 0, button.isChecked(), position);
            }
        }

        @OnClick(R2.id.item_video_service_btn)
        void onVideoServiceClicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;
            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(position), position, TYPE_CLICK_VIDEO_SERVICE);
            }
        }

        /**
         * The low-traffic tip reports TYPE_CLICK_OFFLINE, the same code as the offline help
         * button.
         */
        @OnClick(R2.id.no_flow_tip_ll)
        void onNoFlowClicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;
            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(position), position, TYPE_CLICK_OFFLINE);
            }
        }

        /**
         * Background taps on the card report TYPE_CLICK_CONTENT.
         */
        @OnClick(R2.id.item_card_view)
        void onBgClicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;

            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(position), position, TYPE_CLICK_CONTENT);
            }
        }
    }

    /**
     * Base holder for multi-channel cards. Each subclass supplies the list of thumbnail views, and
     * the list position gives the channel index used to look up each thumbnail.
     */
    public abstract class CardViewNVRHolder extends DeviceViewHolder {

        // 在线状态
        @BindView(R2.id.item_play_iv) ImageView itemPlayIv;

        @BindView(R2.id.update_fail_layout) LinearLayout updateFailLayout;
        @BindView(R2.id.update_fail_tv) TextView updateFailTv;
        public CardViewNVRHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void handleItem(ListItemInfo info, int position) {
            DeviceWrapper wrapper = (DeviceWrapper) info;
            DeviceInfo deviceInfo = wrapper.getInfo();

            // The number of tiles comes from the subclass list size, not from the device's channel
            // count. The channel at index i fills tile i.
            List<JAImageView> thumbIvs = getThumbIvList();
            for (int i = 0; i < thumbIvs.size(); i++) {
                ThumbInfo cover = ThumbManager.getInstance().getThumb(wrapper.isIPDDNSDev() ? String.valueOf(deviceInfo.getDevice_id()) : wrapper.getUID(), i);
                if (cover != null) {
                    Glide.with(mContext).load(cover.getPath()).dontAnimate().placeholder(wrapper.getDefaultThumbId()).into(thumbIvs.get(i));
                } else {
                    Glide.with(mContext).load(wrapper.getDefaultThumbId()).centerCrop().into(thumbIvs.get(i));
                }
            }

            handleBindTitle(wrapper, itemPlayIv, itemNetworkTipIv, itemStateTv, itemNameTv);
            // A failed NVR update shows the retry bar. Tapping it reports
            // TYPE_CLICK_NVR_UPDATE_AGAIN.
            if (wrapper.isNVRFixFailed()) {
                updateFailLayout.setVisibility(View.VISIBLE);
                updateFailTv.setText(SrcStringManager.SRC_devicelist_firmware_fail_again);
            } else {
                updateFailLayout.setVisibility(View.GONE);
            }
            super.handleItem(info, position);
        }

        @OnClick(R2.id.item_card_view)
        void onBgClicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;

            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(position), position, TYPE_CLICK_CONTENT);
            }
        }

        @OnClick(R2.id.update_fail_layout)
        void onUpdateFailClicked(View v){
            int position = getAdapterPosition();
            if (position<0) return;

            if (mOnItemChangedListener != null){
                mOnItemChangedListener.onItemClicked(v,mData.get(position),position,TYPE_CLICK_NVR_UPDATE_AGAIN);
            }
        }
        /**
         * Must return the thumbnail views in channel order. handleItem indexes this list from 0 to
         * size minus 1.
         */
        protected abstract List<JAImageView> getThumbIvList();

    }

    /**
     * Multi-channel card with 4 thumbnail tiles, bound as a list in the order given.
     */
    public class CardViewNVR4 extends CardViewNVRHolder {

        // 封面
        @BindViews({2131494576, 2131494577, 2131494578, 2131494579})
        List<JAImageView> itemThumbIvs;

        public CardViewNVR4(View itemView) {
            super(itemView);
        }

        @Override
        protected List<JAImageView> getThumbIvList() {
            return itemThumbIvs;
        }
    }

    /**
     * Multi-channel card with 6 thumbnail tiles. The first 4 entries match the 4-tile card.
     */
    public class CardViewNVR6 extends CardViewNVRHolder {

        // 封面
        @BindViews({2131494576, 2131494577, 2131494578, 2131494579,
                2131494580, 2131494581})
        List<JAImageView> itemThumbIvs;

        public CardViewNVR6(View itemView) {
            super(itemView);
        }

        @Override
        protected List<JAImageView> getThumbIvList() {
            return itemThumbIvs;
        }
    }

    /**
     * Multi-channel card with 8 thumbnail tiles.
     */
    public class CardViewNVR8 extends CardViewNVRHolder {

        // 封面
        @BindViews({2131494576, 2131494577, 2131494578, 2131494579,
                2131494580, 2131494581, 2131494582, 2131494583})
        List<JAImageView> itemThumbIvs;

        public CardViewNVR8(View itemView) {
            super(itemView);
        }

        @Override
        protected List<JAImageView> getThumbIvList() {
            return itemThumbIvs;
        }
    }

    /**
     * Multi-channel card with 12 thumbnail tiles. It is created for view type 7.
     */
    public class CardViewNVR12 extends CardViewNVRHolder {

        // 封面
        @BindViews({2131494576, 2131494577, 2131494578, 2131494579,
                2131494580, 2131494581, 2131494582, 2131494583,
                2131494584, 2131494585, 2131494586, 2131494587})
        List<JAImageView> itemThumbIvs;

        public CardViewNVR12(View itemView) {
            super(itemView);
        }

        @Override
        protected List<JAImageView> getThumbIvList() {
            return itemThumbIvs;
        }
    }

    /**
     * Multi-channel card with 16 thumbnail tiles. It is created for view type 6.
     */
    public class CardViewNVR16 extends CardViewNVRHolder {

        // 封面
        @BindViews({2131494576, 2131494577, 2131494578, 2131494579,
                2131494580, 2131494581, 2131494582, 2131494583,
                2131494584, 2131494585, 2131494586, 2131494587,
                2131494588, 2131494589, 2131494590, 2131494591})
        List<JAImageView> itemThumbIvs;

        public CardViewNVR16(View itemView) {
            super(itemView);
        }

        @Override
        protected List<JAImageView> getThumbIvList() {
            return itemThumbIvs;
        }
    }

    /**
     * Multi-channel card with 9 thumbnail tiles. It is created for view type 4.
     */
    public class CardViewNVR9 extends CardViewNVRHolder {

        // 封面
        @BindViews({2131494576, 2131494577, 2131494578, 2131494579,
                2131494580, 2131494581, 2131494582, 2131494583,
                2131494584})
        List<JAImageView> itemThumbIvs;

        public CardViewNVR9(View itemView) {
            super(itemView);
        }

        @Override
        protected List<JAImageView> getThumbIvList() {
            return itemThumbIvs;
        }
    }

    /**
     * Gateway card. Its child devices are listed in a horizontal nested RecyclerView. Taps inside
     * that list come back through onChannelItemClicked and are passed on with both the gateway
     * position and the child position.
     */
    public class GatewayViewHolder extends DeviceViewHolder implements DeviceChannelItemRecyclerAdapter.OnChannelItemClickListener {

        @BindView(2131494485) JARecyclerView itemRecyclerView;
        public DeviceChannelItemRecyclerAdapter channelItemAdapter;

        public GatewayViewHolder(View itemView) {
            super(itemView);

            // Each holder creates one child adapter and keeps it. On every bind, handleItem gives
            // it the new device and refreshes it.
            channelItemAdapter = new DeviceChannelItemRecyclerAdapter(mContext);

            channelItemAdapter.setOnChannelItemClickListener(this);

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            itemRecyclerView.setLayoutManager(layoutManager);
            itemRecyclerView.setAdapter(channelItemAdapter);
        }

        @Override
        protected void handleItem(ListItemInfo info, int position) {
            DeviceWrapper wrapper = (DeviceWrapper) info;

            // Passing null as the play icon is allowed, because handleBindTitle checks for null
            // before using it.
            handleBindTitle(wrapper, null, itemNetworkTipIv, itemStateTv, itemNameTv);

            channelItemAdapter.bindDevice(wrapper);
            channelItemAdapter.notifyDataSetChanged();

            super.handleItem(info, position);
        }

        /**
         * position is the index inside the child list, and parentPosition is the gateway's row.
         * The tapped view's id decides the result: PIR switch goes to onItemCheckChanged, the
         * setting row sends TYPE_CLICK_MORE, the offline button sends the code stored in its tag,
         * and anything else sends TYPE_CLICK_CONTENT.
         */
        @Override
        public void onChannelItemClicked(View v, int position) {
            int parentPosition = getAdapterPosition();
            if (mOnItemChangedListener != null && parentPosition >= 0) {
                if (v.getId() == R.id.pir_checkbox_cb) {
                    SwitchButton button = (SwitchButton) v;
                    mOnItemChangedListener.onItemCheckChanged(v, mData.get(parentPosition), position, button.isChecked(), parentPosition);
                } else if (v.getId() == R.id.item_item_setting_ll) {
                    mOnItemChangedListener.onChannelItemClicked(v, mData.get(parentPosition), parentPosition, position, TYPE_CLICK_MORE);
                } else if (v.getId() == R.id.item_offline_btn) {
                    Object obj = v.getTag();
                    if (obj != null) {
                        // The tag must be an Integer click code. A button without a tag is
                        // ignored.
                        mOnItemChangedListener.onChannelItemClicked(v, mData.get(parentPosition), parentPosition, position, (Integer) obj);
                    }
                } else {
                    mOnItemChangedListener.onChannelItemClicked(v, mData.get(parentPosition), parentPosition, position, TYPE_CLICK_CONTENT);
                }
            }
        }
    }

    /**
     * Plain add-device tile, with an add image, add text and an optional teach link.
     */
    public class AddViewHolder extends CommonViewHolder {

        @BindView(R2.id.item_teach_tv) TextView itemTeachTv;
        @BindView(R2.id.item_add_tv) TextView itemAddTv;
        public AddViewHolder(View itemView) {
            super(itemView);

            itemTeachTv.setText(SrcStringManager.SRC_help_teach_video);
            // The teach link is shown only when the ODM config lists at least one demo video.
            List<JAODMConfigInfo.DemoVideoBean> demoVideoList = JAODMManager.mJAODMManager.getJaodmConfigInfo().getDemoVideo();
            itemTeachTv.setVisibility(demoVideoList != null && !demoVideoList.isEmpty() ? View.VISIBLE : View.GONE);
            itemAddTv.setText(SrcStringManager.SRC_addDevice);
        }

        @OnClick(R2.id.item_add_iv)
        void onAddClicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;

            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(position), position, TYPE_CLICK_CONTENT);
            }
        }

        @OnClick(R2.id.item_add_tv)
        void onAddTvClicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;

            // Outside ODM style only the add image reacts to taps. A tap on the add text is
            // ignored.
            if (!ListConstants.ODM_STYLE) return;

            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(position), position, TYPE_CLICK_CONTENT);
            }
        }

        /**
         * Teach taps report TYPE_CLICK_CONTENT, the same code as add, so the listener must check
         * the view to tell them apart.
         */
        @OnClick(R2.id.item_teach_tv)
        void onTeachClicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;

            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(position), position, TYPE_CLICK_CONTENT);
            }
        }
    }

    /**
     * ODM add tile. Its entries report their own view ids as the click code.
     */
    public class AddViewODMHolder extends CommonViewHolder {
        @BindView(R2.id.item_connected_device_tv)
        TextView itemConnectTv;
        @BindView(R2.id.item_lan_scan_tv)
        TextView itemLanTv;

        @BindView(R2.id.item_teach_tv)
        TextView itemTeachTv;

        @Override
        protected void handleItem(ListItemInfo info, int position) {
            super.handleItem(info, position);

        }

        public AddViewODMHolder(View itemView) {
            super(itemView);

            itemConnectTv.setText(SrcStringManager.SRC_addDevice_networked);
            itemLanTv.setText(SrcStringManager.SRC_scan_LAN);
            itemTeachTv.setText(SrcStringManager.SRC_help_teach_video);
        }

        @OnClick(R2.id.item_connected_device_ll)
        public void onConnectClicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;

            if (mOnItemChangedListener != null) {
                // The layout id is passed in the place of a TYPE_CLICK constant, so the listener
                // compares the code with R.id values.
                mOnItemChangedListener.onItemClicked(v, mData.get(position), position, R.id.item_connected_device_ll);
            }
        }

        @OnClick(R2.id.item_lan_scan_ll)
        public void onLanClicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;

            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(position), position, R.id.item_lan_scan_ll);
            }
        }

        @OnClick(R2.id.item_teach_tv)
        void onTeachClicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;

            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(position), position, TYPE_CLICK_CONTENT);
            }
        }
    }

    /**
     * Advertisement tile. An image is loaded from the ad URL and sized to fit, and the tile
     * collapses when there is no image.
     */
    public class AdViewHolder extends CommonViewHolder {

        @BindView(R2.id.item_ad_iv) ImageView itemAdIv;

        public AdViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void handleItem(ListItemInfo info, int position) {
            super.handleItem(info, position);

            // Items of view type 10 are expected to be ADInfo. Any other item fails on this cast.
            ADInfo adInfo = (ADInfo) info;
            if (TextUtils.isEmpty(adInfo.getADImageUrl())) {
                hideAdImage();
            } else {
                // The image loads as a rounded Bitmap cached on disk. Both listener callbacks
                // return false, so Glide still places the result into itemAdIv after setAdImage
                // resizes it.
                Glide.with(mContext).load(adInfo.getADImageUrl())
                        .asBitmap()
                        .transform(new GlideRoundTransform(mContext))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new RequestListener<String, Bitmap>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                                hideAdImage();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                setAdImage(resource);
                                return false;
                            }
                        })
                        .into(itemAdIv);
            }
        }

        @OnClick(R2.id.item_ad_iv)
        void onAdClicked(View v) {
            int position = getAdapterPosition();
            if (position < 0) return;

            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(v, mData.get(position), position, TYPE_CLICK_CONTENT);
            }
        }

        /**
         * Keeps the bitmap's aspect ratio at the view's current width. For example, width 1080
         * with a 600 by 200 bitmap gives a height of 1080 × 200 / 600 = 360, using integer
         * division. A view that has not been measured yet has width 0, which makes both sizes 0.
         */
        public void setAdImage(Bitmap resource) {
            if (resource == null) {
                hideAdImage();
                return;
            }

            int bitmapWidth = resource.getWidth();
            int bitmapHeight = resource.getHeight();

            int itemWidth = itemAdIv.getWidth();
            int itemHeight = itemWidth * bitmapHeight / bitmapWidth;
            /*设置图片显示高度*/
            LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) itemAdIv.getLayoutParams();
            /*设置图片高度*/
            layoutparams.topMargin = DisplayUtil.dp2px(mContext, 10);
            layoutparams.height = itemHeight;
            layoutparams.width = itemWidth;
            itemAdIv.setLayoutParams(layoutparams);
            itemAdIv.setImageBitmap(resource);
        }

        /**
         * Collapses the tile to a height of 1 pixel with no margin instead of hiding it. The next
         * successful setAdImage sets the real size again.
         */
        public void hideAdImage() {
            LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) itemAdIv.getLayoutParams();
            layoutparams.height = 1;
            layoutparams.topMargin = 0;
            itemAdIv.setLayoutParams(layoutparams);
        }
    }
}
