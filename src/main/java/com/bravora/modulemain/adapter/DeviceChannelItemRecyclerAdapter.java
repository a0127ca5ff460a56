/*
 * Shows the channels of one device as cards in a RecyclerView, one item per channel index.
 * bindDevice supplies the DeviceWrapper that every later call reads. getItemCount takes its
 * channel count from it. onBindViewHolder reads the channel's name, cached thumbnail, connection
 * state, per-channel gateway status, PIR value and share permission to decide which overlays,
 * icons and switches show. The holder's click handlers filter out clicks on unbound items, and the
 * thumbnail and settings handlers also drop offline or unpaired channels. The remaining clicks go,
 * with the clicked view and the position, to one OnChannelItemClickListener.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.v4.text.TextUtilsCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvafen.bussiness.device.option.Options;
import com.dalvafen.http.manager.ThumbManager;
import com.dalvafen.http.pojo.device.CameraInfo;
import com.dalvafen.http.pojo.device.ThumbInfo;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.odm.ListConstants;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.commonutils.weight.JAImageView;
import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulesrc.SrcStringManager;

import java.util.Locale;

public class DeviceChannelItemRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Position MAX_ITEM_COUNT - 1, which is 3, is treated as the last card and gets the trailing
     * gateway margin in onBindViewHolder.
     */
    public static final int MAX_ITEM_COUNT = 4;

    /**
     * Read once from the default locale at construction. Later locale changes do not update it.
     */
    private final int mDirection;

    private Context mContext;
    private OnChannelItemClickListener mListener;

    private DeviceWrapper mDeviceWrapper;

    public DeviceChannelItemRecyclerAdapter(Context context) {
        this.mContext = context;
        mDirection = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
    }

    /**
     * Must be called before the adapter is attached, since getItemCount and onBindViewHolder use
     * the wrapper without a null check.
     */
    public void bindDevice(DeviceWrapper wrapper) {
        this.mDeviceWrapper = wrapper;
    }

    public void setOnChannelItemClickListener(OnChannelItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts must contain every ID that ChannelViewHolder binds, because a missing
        // required view throws during binding.
        if(ListConstants.ODM_STYLE){
            return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_device_gateway_item_layout_forstyle, parent, false));
        }else{
            return new ChannelViewHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_device_gateway_item_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChannelViewHolder channelHolder = (ChannelViewHolder) holder;

        // Holders are recycled, so position 3 gets the trailing margin and every other position
        // has it reset to 0. Only the side that matches the layout direction is changed. In a
        // right-to-left locale, position 3 gets the gateway margin on its left, and positions 0 to
        // 2 get a left margin of 0.
        LinearLayout.LayoutParams cardViewParams = (LinearLayout.LayoutParams) channelHolder.itemCardView.getLayoutParams();
        if (position == MAX_ITEM_COUNT - 1) {
            if (mDirection == View.LAYOUT_DIRECTION_LTR) {
                cardViewParams.rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.main_device_gateway_margin);
            } else {
                cardViewParams.leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.main_device_gateway_margin);
            }
        } else if (mDirection == View.LAYOUT_DIRECTION_LTR) {
            cardViewParams.rightMargin = 0;
        } else {
            cardViewParams.leftMargin = 0;
        }

        CameraInfo info = mDeviceWrapper.getCameraInfo(position);

        channelHolder.itemCardView.setLayoutParams(cardViewParams);

        channelHolder.itemTitleTv.setText(info.getName());

        // Thumbnails are cached per connect key and channel. Without a cached thumbnail, the
        // wrapper's default image is loaded directly. With one, the default image is the
        // placeholder while the file loads.
        ThumbInfo thumbInfo = ThumbManager.getInstance().getThumb(mDeviceWrapper.getDevice().getConnectKey(), info.getChannel());
        if(thumbInfo != null) {
            Glide.with(mContext)
                    .load(thumbInfo.getPath())
                    .dontAnimate()
                    .placeholder(mDeviceWrapper.getDefaultThumbId()).into(channelHolder.itemThumbIv);
        } else {
            Glide.with(mContext).load(mDeviceWrapper.getDefaultThumbId()).into(channelHolder.itemThumbIv);
        }

        // Reset first because a recycled holder may still show the tip from an earlier bind. Only
        // the unpaired and offline branches below turn it back on.
        channelHolder.mOfflineFl.setVisibility(View.GONE);

        // Any connection state other than online hides play and PIR. Both sides of the comparison
        // are string resource IDs.
        if (mDeviceWrapper.getConnectDescription() != SrcStringManager.SRC_myDevice_online) {
            //设备不在线
            channelHolder.itemPlayIv.setVisibility(View.INVISIBLE);
            channelHolder.pirLayout.setVisibility(View.GONE);
        } else {
            if (mDeviceWrapper.isPreConnect()) {
                //设备在线，且已高级连接
                Options options = mDeviceWrapper.getDevice().getOptions();
                // isGot is false until the device options are available. Until then the channel
                // shows as playable, with no gateway status or PIR.
                if (options.isGot()) {
                    channelHolder.itemPlayIv.setVisibility(View.VISIBLE);
                    if (mDeviceWrapper.isGateway()) {// 若是网关
                        // Channel status picks the case. Null or 0 shows the unpaired tip, 1 or 3
                        // hides PIR, and 2 shows the offline tip. Other values change nothing
                        // here. The tag on the offline button records which tip is shown.
                        Integer channelStatus = options.getChannelStatus(position);
                        if (channelStatus == null || channelStatus == 0) {
                            showOfflineTip(channelHolder, SrcStringManager.SRC_devicelist_Unpaired);
                            channelHolder.mOfflineBtn.setTag(DeviceRecyclerAdapterV2.TYPE_CLICK_GW_ITEM_UNPAIR);

                            if(ListConstants.ODM_STYLE) channelHolder.itemSettingIv.setImageResource(R.mipmap.set_disble_icon);//查看管理按钮的icon
                        } else if (channelStatus == 1 || channelStatus == 3) {
                            channelHolder.pirLayout.setVisibility(View.GONE);
                            if(ListConstants.ODM_STYLE) channelHolder.itemSettingIv.setImageResource(R.mipmap.set_icon_style);
                        } else if (channelStatus == 2) {
                            showOfflineTip(channelHolder, SrcStringManager.SRC_myDevice_offline);
                            channelHolder.mOfflineBtn.setTag(DeviceRecyclerAdapterV2.TYPE_CLICK_GW_ITEM_OFFLINE);

                            if(ListConstants.ODM_STYLE) channelHolder.itemSettingIv.setImageResource(R.mipmap.set_disble_icon);//查看管理按钮的icon

                        }

                        // PIR 开关显示
                        Integer value = options.getChannelPIRStatus(position);
                        // PIR shows only for a channel whose status is neither null, 0 nor 2 and
                        // whose PIR value is non-zero. The switch is checked only for value 2. For
                        // example, status 1 with PIR 2 shows a checked switch, status 3 with PIR 1
                        // shows an unchecked one, and status 2 leaves the row hidden by
                        // showOfflineTip.
                        if (value != null && value != 0 && channelStatus != null && channelStatus != 2 && channelStatus != 0) {
                            channelHolder.pirLayout.setVisibility(View.VISIBLE);
                            channelHolder.itemPirState.setText(SrcStringManager.SRC_devicelist_pir);
                            channelHolder.itemSwitchButton.setVisibility(View.VISIBLE);
                            channelHolder.itemSwitchButton.setChecked(value == 2 ? true : false);
                        }
                    } else {
                        channelHolder.pirLayout.setVisibility(View.GONE);
                    }
                } else {
                    channelHolder.itemPlayIv.setVisibility(View.VISIBLE);
                    channelHolder.pirLayout.setVisibility(View.GONE);
                }
            } else {
                //设备在线，但未高级连接
                channelHolder.itemPlayIv.setVisibility(View.VISIBLE);
                channelHolder.pirLayout.setVisibility(View.GONE);
            }
        }

        // Runs after the state branches and can override them. For a shared device where
        // isAllow(8) is false, the settings icon and PIR row are hidden and the switch is
        // disabled.
        if (mDeviceWrapper.isFromShare()) {
            if(mDeviceWrapper.getShare().isAllow(8)){
                channelHolder.itemSettingIv.setVisibility(View.VISIBLE);
                channelHolder.itemSwitchButton.setEnabled(true);
            }else{
                channelHolder.itemSettingIv.setVisibility(View.GONE);
                channelHolder.itemSwitchButton.setEnabled(false);
                channelHolder.pirLayout.setVisibility(View.GONE);
            }
        } else {
            channelHolder.itemSettingIv.setVisibility(View.VISIBLE);
            channelHolder.itemSwitchButton.setEnabled(true);
        }

        // The background follows the wrapper's setting priority and is the same for every channel
        // of the device.
        DeviceRecyclerAdapter.setViewBackground(channelHolder.itemBgLl, mDeviceWrapper.getSettingTopPriority());
    }

    /**
     * Used for unpaired and offline gateway channels. It hides PIR and play, and shows the tip
     * button with the given text.
     */
    private void showOfflineTip(ChannelViewHolder holder, int resourceId) {
        holder.pirLayout.setVisibility(View.GONE);
        holder.itemPlayIv.setVisibility(View.INVISIBLE);
        holder.mOfflineFl.setVisibility(View.VISIBLE);
        holder.mOfflineBtn.setText(resourceId);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the wrapper and is not capped at MAX_ITEM_COUNT here.
        return mDeviceWrapper.getChannelCount();
    }

    /**
     * Receives every click from the holder (thumbnail, settings row, offline button and PIR
     * switch) with the position as the channel. The view passed in tells the clicks apart.
     */
    public interface OnChannelItemClickListener {
        void onChannelItemClicked(View v, int channel);
    }

    /**
     * Non-static, so its handlers can read the adapter's context, wrapper and listener.
     */
    public class ChannelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.item_item_bg)
        LinearLayout itemBgLl;
        @BindView(R2.id.item_item_card_view)
        CardView itemCardView;
        @BindView(R2.id.item_item_thumb_iv)
        JAImageView itemThumbIv;
        @BindView(R2.id.item_item_title_tv)
        TextView itemTitleTv;
        @BindView(R2.id.item_item_play_iv)
        ImageView itemPlayIv;
        @BindView(R2.id.item_item_setting_iv)
        ImageView itemSettingIv;
        @BindView(R2.id.pir_state)
        TextView itemPirState;
        @BindView(R2.id.pir_checkbox_cb)
        SwitchButton itemSwitchButton;
        @BindView(R2.id.pirLayout)
        LinearLayout pirLayout;
        @BindView(R2.id.item_offline_fl)
        FrameLayout mOfflineFl;
        @BindView(R2.id.item_offline_btn)
        Button mOfflineBtn;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The tip's bottom margin is 40dp on tablets and 35dp otherwise, converted to pixels
            // with the adapter's context.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mOfflineFl.getLayoutParams();
            if (mlp != null) {
                if(ApplicationHelper.getInstance().isPad()){
                    mlp.bottomMargin = (int) DisplayUtil.dip2px(mContext, 40f);
                }else{
                    mlp.bottomMargin = (int) DisplayUtil.dip2px(mContext, 35f);
                }
            }
        }

        @OnClick(R2.id.item_item_thumb_iv)
        void onThumbClicked(View v) {
            // getAdapterPosition is negative while the holder has no adapter position, so such
            // clicks are dropped.
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }
            // Thumbnail clicks are ignored when the device is offline. They are also ignored when
            // a pre-connected gateway with loaded options reports this channel as unpaired (0) or
            // offline (2). A null status lets the click through.
            if(mDeviceWrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_offline){
                return;
            }

            if(mDeviceWrapper.isGateway() && mDeviceWrapper.isPreConnect()){
                Options options = mDeviceWrapper.getDevice().getOptions();
                if (options.isGot()) {
                    if (options.getChannelStatus(position) != null && (options.getChannelStatus(position) == 0 || options.getChannelStatus(position) == 2)) {
                        return;
                    }
                }
            }

            if (mListener != null) {
                mListener.onChannelItemClicked(v, position);
            }
        }

        @OnClick(R2.id.item_item_setting_ll)
        void onSettingClicked(View v) {
            // Uses the same filters as onThumbClicked, so settings clicks pass only where a
            // thumbnail click would.
            int position = getAdapterPosition();
            if (position < 0) {
                return;
            }
            if(mDeviceWrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_offline){
                return;
            }

            if(mDeviceWrapper.isGateway() && mDeviceWrapper.isPreConnect()){
                Options options = mDeviceWrapper.getDevice().getOptions();
                if (options.isGot()) {
                    if (options.getChannelStatus(position) != null && (options.getChannelStatus(position) == 0 || options.getChannelStatus(position) == 2)) {
                        return;
                    }
                }
            }

            if (mListener != null) {
                mListener.onChannelItemClicked(v, position);
            }
        }

        @OnClick(R2.id.item_offline_btn)
        public void onOfflineClicked(View view) {
            // Unlike the thumbnail and settings handlers, this one does not check connection or
            // channel status. The button is shown for unpaired or offline channels.
            int position = getAdapterPosition();
            if (mListener != null && position >= 0) {
                mListener.onChannelItemClicked(view, position);
            }
        }

        @OnClick(R2.id.pir_checkbox_cb)
        public void onPIRSwitchClicked(View view) {
            // Only the position and the listener are checked here. There is no connection or
            // channel status check.
            int position = getAdapterPosition();
            if (mListener != null && position >= 0) {
                mListener.onChannelItemClicked(view, position);
            }
        }
    }
}
