/*
 * Feeds a device list to a grid or linear RecyclerView, choosing a row layout by view type:
 * single-camera cards, four-channel cards, gateways, ads and blank fillers. Each holder's
 * handleItem fills its views from a DeviceWrapper or ADInfo and then calls the base handleItem;
 * DeviceViewHolder supplies the name and id text, the status colour and icon (handleBindTitle) and
 * the offline panel (handleBindOffline) that device rows share. Click handlers drop clicks whose
 * adapter position is negative and otherwise report the row's item, position and a click type to
 * mOnItemChangedListener. mData, mContext, the colours and the click-type constants are inherited
 * from DeviceRecyclerAdapterV2.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.app.jagles.activity.utils.DisplayUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvafen.bussiness.device.option.Options;
import com.dalvafen.http.manager.ThumbManager;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.device.ThumbInfo;
import com.dalvafen.modulelist.pojo.list.ADInfo;
import com.dalvafen.modulelist.pojo.list.ListItemInfo;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.bravora.commonutils.helper.GlideRoundTransform;
import com.bravora.commonutils.odm.JAODMConfigInfo;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.commonutils.weight.JAImageView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

public class DeviceChangeRecyclerAdapterV2 extends DeviceRecyclerAdapterV2 {

    /**
     * Set only when the constructor receives a GridLayoutManager; the span lookup reads the
     * current span count from it.
     */
    private GridLayoutManager mLinearLayoutManager;

    public DeviceChangeRecyclerAdapterV2(Context context, LinearLayoutManager linearLayoutManager) {
        super(context);

        // With a plain LinearLayoutManager no span lookup is installed and this field stays null.
        if (linearLayoutManager instanceof GridLayoutManager) {
            mLinearLayoutManager = (GridLayoutManager) linearLayoutManager;
            mLinearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // ad items span the full row
                    if (mData.get(position).getViewType() == 10) {
                        // With a span count of 2, an ad returns 2 and fills both columns, while
                        // every other item returns 1 and sits two to a row.
                        return mLinearLayoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
    }


    /**
     * Despite its name, this only keeps the blank filler in step with the device count, reading
     * mData.devices and mData.empty and adding through mData.add; e.g. 3 devices and no filler
     * adds one type-11 item, while 4 devices clears any filler.
     */
    @Override
    public void onClick(View v) {
        // pad an odd number of devices with a blank cell so the grid stays even
        if (mData.devices.size() % 2 == 1) {
            // At most one filler is added per call: if mData.empty already holds one, an odd count
            // leaves it as it is.
            if (mData.empty.size() == 0) {
                ListItemInfo emptyItem = new ListItemInfo();
                emptyItem.setViewType(11);
                mData.add(emptyItem);
            }
        } else {
            if (!mData.empty.isEmpty()) {
                mData.empty.clear();
            }
        }
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        CommonViewHolder holder = null;

        // Types 1 to 7 share the four-channel card, 0 is the single-camera card, 8 the gateway, 10
        // the ad and 11 the blank filler.
        switch (viewType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                holder = new CardViewNVR4(inflater.inflate(R.layout.main_item_nvr_4_change_layout, parent, false));
                break;
            case 0:
                holder = new CardViewHolder(inflater.inflate(R.layout.main_item_device_card_change_layout, parent, false));
                break;
            case 10:
                holder = new AdViewHolder(inflater.inflate(R.layout.main_item_device_ad_change_layout, parent, false));
                break;
            case 8:
                // Same layout as types 1 to 7, but GatewayViewHolder also binds the status buttons
                // and their frames, so that layout must contain them.
                holder = new GatewayViewHolder(inflater.inflate(R.layout.main_item_nvr_4_change_layout, parent, false));
                break;
            case 11:
                holder = new BlankHolder(inflater.inflate(R.layout.main_item_blankview_change_layout, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Gateway row with four channels, each with a thumbnail, play icon and status panel; the list
     * fields are parallel by channel index 0 to 3.
     */
    public class GatewayViewHolder extends DeviceViewHolder {
        @BindView(R2.id.item_nvr_01_iv)
        JAImageView itemNvr01Iv;
        @BindView(R2.id.item_nvr_02_iv)
        JAImageView itemNvr02Iv;
        @BindView(R2.id.item_nvr_03_iv)
        JAImageView itemNvr03Iv;
        @BindView(R2.id.item_nvr_04_iv)
        JAImageView itemNvr04Iv;
        @BindView(R2.id.item_network_tip_iv)
        ImageView itemNetworkTipIv;
        @BindView(R2.id.item_state_tv)
        TextView itemStateTv;
        @BindView(R2.id.item_offline_tv)
        TextView itemOfflineTv;
        @BindView(R2.id.set_name_tv)
        TextView setNameTv;
        @BindView(R2.id.set_id_tv)
        TextView setIdTv;
        @BindView(R2.id.more_iv)
        ImageView moreIv;
        @BindView(R2.id.more_function_fl)
        FrameLayout moreFunctionFl;
        @BindView(R2.id.no_flow_tip_tv)
        TextView noFlowTipTv;
        @BindView(R2.id.no_flow_tip_ll)
        LinearLayout noFlowTipLl;
        @BindView(R2.id.item_name_id_rl)
        RelativeLayout itemNameIdRl;

        @BindView(R2.id.view_stu)
        View viewStu;

        @BindViews({R2.id.nvr_1_fl, R2.id.nvr_2_fl, R2.id.nvr_3_fl, R2.id.nvr_4_fl})
        List<FrameLayout> nvrFls;
        @BindViews({R2.id.item_nvr_01_iv, R2.id.item_nvr_02_iv, R2.id.item_nvr_03_iv, R2.id.item_nvr_04_iv})
        List<JAImageView> itemThumbIvs;
        @BindViews({R2.id.item_play_iv1, R2.id.item_play_iv2, R2.id.item_play_iv3, R2.id.item_play_iv4})
        List<ImageView> preIvs;

        @BindViews({R2.id.item_status_btn_1, R2.id.item_status_btn_2, R2.id.item_status_btn_3, R2.id.item_status_btn_4})
        List<Button> statusBtns;
        @BindViews({R2.id.item_status_btn_fl_1, R2.id.item_status_btn_fl_2, R2.id.item_status_btn_fl_3, R2.id.item_status_btn_fl_4})
        List<FrameLayout> statusfls;

        public GatewayViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Order: thumbnails per channel, then the low-traffic tip, then each channel's play icon
         * and status panel, then the shared title and offline panel, and finally the base
         * handleItem.
         */
        @Override
        protected void handleItem(ListItemInfo info, int position) {
            DeviceWrapper wrapper = (DeviceWrapper) info;
            for (int i = 0; i < itemThumbIvs.size(); i++) {
                // When getThumb returns null the wrapper's default thumbnail resource is drawn
                // center-cropped; otherwise the stored path loads with that resource as
                // placeholder.
                ThumbInfo thumbInfo = ThumbManager.getInstance().getThumb(wrapper.getUID(), i);
                if (null != thumbInfo) {
                    Glide.with(mContext).load(thumbInfo.getPath()).dontAnimate().placeholder(wrapper.getDefaultThumbId()).into(itemThumbIvs.get(i));
                } else {
                    Glide.with(mContext).load(wrapper.getDefaultThumbId()).centerCrop().into(itemThumbIvs.get(i));
                }
            }
            // Reset first because holders are reused: a tip left visible from the previous item
            // would otherwise stay on screen.
            noFlowTipLl.setVisibility(View.GONE);
            if (wrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_online) {
                // The tip needs usedFlow >= 0 and allFlow > 0; a leftFlow of 0 picks the
                // out-of-traffic text, and any other value up to 100 picks the under-100 text,
                // e.g. 50 shows it and 150 leaves the tip hidden.
                if (wrapper.getLTE().getUsedFlow() >= 0 && wrapper.getLTE().getAllFlow() > 0) {
                    float value = wrapper.getLTE().getLeftFlow();
                    if (value == 0) {
                        noFlowTipLl.setVisibility(View.VISIBLE);
                        noFlowTipTv.setText(SrcStringManager.SRC_devicelist_Insufficient_traffic_out);
                    } else if (value <= 100) {
                        noFlowTipLl.setVisibility(View.VISIBLE);
                        noFlowTipTv.setText(SrcStringManager.SRC_devicelist_Insufficient_traffic_less_100);
                    }
                }
            }
            for (int j = 0; j < preIvs.size(); j++) {
                ImageView playIv = preIvs.get(j);
                // Hidden at the start of each pass so a reused row never keeps the previous item's
                // status panel.
                statusfls.get(j).setVisibility(View.GONE);
                // With pre-connect, every channel's play icon depends on
                // wrapper.getDevice().isConnected(0); without it, the icon follows only the online
                // description.
                if (wrapper.isPreConnect()) {
                    if (wrapper.getDevice().isConnected(0)) {
                        playIv.setVisibility(View.VISIBLE);
                        Options options = wrapper.getDevice().getOptions();
                        // Status is read only once options have been fetched. Before that, or when
                        // a channel's status is null, the status panel stays hidden.
                        if (options.isGot()) {
                            Integer channelStatus = options.getChannelStatus(j);
                            if (channelStatus != null) {
                                if (channelStatus == 0) {//未配对的处理
                                    statusfls.get(j).setVisibility(View.VISIBLE);
                                    statusBtns.get(j).setText(SrcStringManager.SRC_devicelist_Unpaired);
                                    // onChannelStatusItemClicked reads this tag back as the click
                                    // type; a status frame only becomes visible in a branch that
                                    // also sets its button's tag.
                                    statusBtns.get(j).setTag(TYPE_CLICK_GW_ITEM_UNPAIR);
                                    playIv.setVisibility(View.INVISIBLE);
                                } else if (channelStatus == 1 || channelStatus == 3) {
                                    statusfls.get(j).setVisibility(View.GONE);
                                } else if (channelStatus == 2) {

                                    statusfls.get(j).setVisibility(View.VISIBLE);
                                    statusBtns.get(j).setText(SrcStringManager.SRC_myDevice_offline);
                                    statusBtns.get(j).setTag(TYPE_CLICK_GW_ITEM_OFFLINE);
                                    playIv.setVisibility(View.INVISIBLE);
                                }
                            }
                        }
                    } else {
                        playIv.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (wrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_online) {
                        playIv.setVisibility(View.VISIBLE);
                    } else {
                        playIv.setVisibility(View.INVISIBLE);
                    }
                }
            }
            // Passing null for the play icon keeps the per-channel icons set above, since
            // handleBindTitle skips a null ivPlay.
            handleBindTitle(wrapper, null, itemNetworkTipIv, itemStateTv, setNameTv);
            handleBindOffline(wrapper, itemOfflineFl, itemOfflineTimeTv, itemOfflineBtn);
            super.handleItem(info, position);
        }

        @OnClick({R2.id.nvr_1_fl, R2.id.nvr_2_fl, R2.id.nvr_3_fl, R2.id.nvr_4_fl})
        void onChannelItemClicked(View view) {
            // A negative position (RecyclerView.NO_POSITION) means the row no longer maps to an
            // item, so the click is dropped before mData is indexed.
            int position = getAdapterPosition();
            if (position < 0) return;
            // The channel is the clicked frame's index in nvrFls, e.g. nvr_2_fl gives 1; the click
            // type is always TYPE_CLICK_CONTENT.
            mOnItemChangedListener.onChannelItemClicked(view, mData.get(position), position, nvrFls.indexOf(view), TYPE_CLICK_CONTENT);
        }

        @OnClick({R2.id.item_status_btn_1, R2.id.item_status_btn_2, R2.id.item_status_btn_3, R2.id.item_status_btn_4})
        void onChannelStatusItemClicked(View view) {
            int position = getAdapterPosition();
            if (position < 0) return;
            // The click type is the Integer tag handleItem stored on this button, distinguishing
            // unpaired from offline channels.
            mOnItemChangedListener.onChannelItemClicked(view, mData.get(position), position, statusBtns.indexOf(view), (Integer) view.getTag());
        }
    }


    /**
     * Ad row: an ad image loaded from a URL plus a teach-video link that shows only when the
     * JAODMManager config lists demo videos.
     */
    public class AdViewHolder extends CommonViewHolder {

        @BindView(R2.id.item_ad_iv)
        ImageView itemAdIv;
        @BindView(R2.id.item_teach_tv)
        TextView itemTeachTv;

        public AdViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void handleItem(ListItemInfo info, int position) {
            itemTeachTv.setText(SrcStringManager.SRC_help_teach_video);

            List<JAODMConfigInfo.DemoVideoBean> teachInfoList = JAODMManager.mJAODMManager.getJaodmConfigInfo().getDemoVideo();
            // The teach link is hidden when the demo video list is null or empty.
            itemTeachTv.setVisibility(teachInfoList == null || teachInfoList.isEmpty() ? View.GONE : View.VISIBLE);
            ADInfo adInfo = (ADInfo) info;
            // A null or empty URL collapses the image instead of starting a load.
            if (TextUtils.isEmpty(adInfo.getADImageUrl())) {
                hideAdImage();
            } else {
                // Loads as a rounded bitmap with DiskCacheStrategy.ALL; the listener collapses the
                // image on failure and resizes it on success, and returning false lets Glide
                // continue its default handling of the target.
                Glide.with(mContext).load(adInfo.getADImageUrl()).asBitmap().transform(new GlideRoundTransform(mContext))//圆角
                        .diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<String, Bitmap>() {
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
                }).into(itemAdIv);
            }
            super.handleItem(info, position);
        }

        @OnClick(R2.id.item_ad_iv)
        void onAddClicked(View view) {
            int position = getAdapterPosition();
            if (position < 0) return;
            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(view, mData.get(position), position, TYPE_CLICK_CONTENT);
            }
        }


        @OnClick(R2.id.item_teach_tv)
        void onTeachClicked(View view) {
            int position = getAdapterPosition();
            if (position < 0) return;
            if (mOnItemChangedListener != null) {
                // The teach link reports the same TYPE_CLICK_CONTENT as the ad image, so the
                // listener can tell them apart only by the view passed.
                mOnItemChangedListener.onItemClicked(view, mData.get(position), position, TYPE_CLICK_CONTENT);
            }
        }

        public void setAdImage(Bitmap resource) {
            if (resource == null) {
                hideAdImage();
                return;
            }
            int bitmapWidth = resource.getWidth();
            int bitmapHeight = resource.getHeight();
            int width = itemAdIv.getWidth();
            // Height keeps the bitmap's aspect ratio at the view's current width, in integer
            // arithmetic: e.g. a 1000 px wide view and a 600x300 bitmap give 1000*300/600 = 500.
            int glideViewHeightDef = width * bitmapHeight / bitmapWidth;

            // The cast requires the image view's parent in the ad layout to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemAdIv.getLayoutParams();
            params.topMargin = DisplayUtil.dp2px(mContext, 10);
            params.height = glideViewHeightDef;
            params.width = width;
            itemAdIv.setLayoutParams(params);
            itemAdIv.setImageBitmap(resource);
        }

        /**
         * Keeps the view in the layout at 1 px high with no top margin; setAdImage restores the 10
         * dp margin and the scaled height when an image arrives.
         */
        public void hideAdImage(){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemAdIv.getLayoutParams();
            params.height = 1;
            params.topMargin = 0;
            itemAdIv.setLayoutParams(params);
        }
    }

    /**
     * Filler cell for view type 11 with no handleItem override; it only occupies a grid cell.
     */
    public class BlankHolder extends CommonViewHolder {

        public BlankHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Base for every device row: binds the shared views, fills the name and id, and routes the
     * card, more and offline-help clicks to the listener with different click types.
     */
    public class DeviceViewHolder extends CommonViewHolder {
        @BindView(R2.id.item_card_view)
        View itemCardView;
        @BindView(R2.id.set_name_tv)
        TextView setNameTv;
        @BindView(R2.id.set_id_tv)
        TextView setIdTv;
        @BindView(R2.id.item_offline_fl)
        FrameLayout itemOfflineFl;
        @BindView(R2.id.item_offline_time_tv)
        TextView itemOfflineTimeTv;
        @BindView(R2.id.item_offline_btn)
        Button itemOfflineBtn;

        public DeviceViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected View getBackgroundView() {
            // The card view, rather than the whole item view, is what this holder hands to the
            // base as its background view.
            return itemCardView;
        }

        @Override
        protected void handleItem(ListItemInfo info, int position) {
            DeviceWrapper wrapper = (DeviceWrapper) info;
            DeviceInfo itemInfo = wrapper.getInfo();
            // The name is the nickname with the share string appended in parentheses for shared
            // devices, e.g. nickname, "(", share text, ")".
            StringBuilder sb = new StringBuilder();
            sb.append(itemInfo.getNickname());
            if (wrapper.isFromShare()) {
                sb.append("(").append(mContext.getResources().getString(SrcStringManager.SRC_share)).append(")");
            }
            setNameTv.setText(sb.toString());
            if (null != setIdTv) {
                setIdTv.setText("ID:" + itemInfo.getEseeid());
                setIdTv.setVisibility(View.VISIBLE);
            }
            super.handleItem(info, position);
        }

        @OnClick(R2.id.item_card_view)
        void onBgClicked(View view) {
            int position = getAdapterPosition();
            if (position < 0) return;
            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(view, mData.get(position), position, TYPE_CLICK_CONTENT);
            }
        }

        @OnClick(R2.id.more_function_fl)
        void onMoreClicked(View view) {
            int position = getAdapterPosition();
            if (position < 0) return;
            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(view, mData.get(position), position, TYPE_CLICK_MORE);
            }
        }

        @OnClick(R2.id.item_offline_btn)
        void onOfflineHelpClicked(View view) {
            int position = getAdapterPosition();
            if (position < 0) return;
            if (mOnItemChangedListener != null) {
                mOnItemChangedListener.onItemClicked(view, mData.get(position), position, TYPE_CLICK_OFFLINE);
            }
        }

        protected void handleBindTitle(DeviceWrapper wrapper, ImageView ivPlay,ImageView ivNet, TextView tvState,TextView tvName) {
            // Temporary devices get the src_text_c5 name colour, all others src_text_c1.
            tvName.setTextColor(mContext.getResources().getColor(wrapper.isTemporaryDev() ? R.color.src_text_c5 : R.color.src_text_c1));

            // Only the four descriptions below set a status colour and network icon; any other
            // description leaves both as they were, and the play icon is changed only when ivPlay
            // is non-null.
            tvState.setText(wrapper.getConnectDescription());
            if (wrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_online) {
                if (ivPlay != null) {
                    ivPlay.setVisibility(View.VISIBLE);
                }
                tvState.setTextColor(mOnlineColor);
                ivNet.setImageResource(R.mipmap.icon_add_sign);
            } else if (wrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_connection) {
                if (ivPlay != null) {
                    ivPlay.setVisibility(View.INVISIBLE);
                }
                tvState.setTextColor(mConnectingColor);
                ivNet.setImageResource(R.mipmap.icon_add_sign_connection);
            } else if (wrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_offline) {
                if (ivPlay != null) {
                    ivPlay.setVisibility(View.INVISIBLE);
                }
                tvState.setTextColor(mOfflineColor);
                ivNet.setImageResource(R.mipmap.icon_add_sign_offline);
            } else if (wrapper.getConnectDescription() == SrcStringManager.SRC_devicelist_wrong_user_name_password) {
                if (ivPlay != null) {
                    ivPlay.setVisibility(View.INVISIBLE);
                }
                tvState.setTextColor(mAuthFailColor);
                ivNet.setImageResource(R.mipmap.icon_add_sign_offline);
            }
        }

        /**
         * Only offline devices show the panel. With a data plan (allFlow > 0) the text starts as
         * the 4G-offline string, becomes no-traffic when leftFlow is 0, or lock-card when leftFlow
         * is positive and card status is 3, and an expired plan then overrides all of these;
         * without a plan it shows the help text and the formatted offline time on a second line.
         */
        protected void handleBindOffline(DeviceWrapper wrapper, FrameLayout flOffline, TextView tvOfflineTime, Button btnOffline) {
            if (wrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_offline) {
                flOffline.setVisibility(View.VISIBLE);
                btnOffline.setText(SrcStringManager.SRC_devicelist_Offline_help_view);
                String displayTime = mOfflineDateFormat.format(wrapper.getOfflineTime());
                if (wrapper.getLTE().getAllFlow() > 0) {
                    tvOfflineTime.setText(mContext.getResources().getString(SrcStringManager.SRC_setting_4G_device_offline));
                    if (wrapper.getLTE().getLeftFlow() == 0) {
                        tvOfflineTime.setText(mContext.getString(SrcStringManager.SRC_devicesetting_no_traffic));
                    } else if (wrapper.getLTE().getLeftFlow() > 0 &&
                            wrapper.getLTE().getCardStatus() == 3) {
                        tvOfflineTime.setText(SrcStringManager.SRC_devicesetting_lock_card);
                        btnOffline.setText(SrcStringManager.SRC_devicesetting_see_details);
                    }

                    long currTime = System.currentTimeMillis();
                    // The stop time is multiplied by 1000 to compare in milliseconds, e.g.
                    // 1,700,000,000 becomes 1,700,000,000,000; the L suffix keeps that product in
                    // long arithmetic.
                    if (wrapper.getLTE().getFlowStopTime() > 0 && currTime > wrapper.getLTE().getFlowStopTime() * 1000L) { //过期
                        tvOfflineTime.setText(mContext.getResources().getString(SrcStringManager.SRC_devicesetting_4G_card_package_expired));
                    }
                    // Every plan device ends with the see-details button, whichever text was
                    // chosen above.
                    btnOffline.setText(SrcStringManager.SRC_devicesetting_see_details);
                } else {
                    tvOfflineTime.setText(mContext.getString(SrcStringManager.SRC_devicelist_Offline_help_time) + "\n" + displayTime);
                }

            } else {
                // Clearing the time text keeps a reused row from showing an earlier item's offline
                // time.
                flOffline.setVisibility(View.GONE);
                tvOfflineTime.setText("");
            }
        }
    }

    /**
     * Single-camera card; its setNameTv, setIdTv and other same-named fields hide the base ones,
     * and these are the views handleBindTitle receives.
     */
    public class CardViewHolder extends DeviceViewHolder {

        @BindView(R2.id.item_thumb_iv)
        JAImageView itemThumbIv;
        @BindView(R2.id.item_play_iv)
        ImageView itemPlayIv;
        @BindView(R2.id.item_network_tip_iv)
        ImageView itemNetworkTipIv;
        @BindView(R2.id.item_state_tv)
        TextView itemStateTv;
        @BindView(R2.id.item_offline_tv)
        TextView itemOfflineTv;
        @BindView(R2.id.item_video_service_tv)
        TextView itemVideoServiceTv;
        @BindView(R2.id.item_video_service_sub_tv)
        TextView itemVideoServiceSubTv;
        @BindView(R2.id.item_video_service_btn)
        Button itemVideoServiceBtn;
        @BindView(R2.id.item_video_service_ll)
        LinearLayout itemVideoServiceLl;
        @BindView(R2.id.set_name_tv)
        TextView setNameTv;
        @BindView(R2.id.set_id_tv)
        TextView setIdTv;
        @BindView(R2.id.more_iv)
        ImageView moreIv;
        @BindView(R2.id.no_flow_tip_tv)
        TextView noFlowTipTv;
        @BindView(R2.id.no_flow_tip_ll)
        LinearLayout noFlowTipLl;
        @BindView(R2.id.item_name_id_rl)
        RelativeLayout item_name_id_rl;

        @BindView(R2.id.more_function_fl)
        FrameLayout more_function_fl;

        public CardViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void handleItem(ListItemInfo info, int position) {
            DeviceWrapper wrapper = (DeviceWrapper) info;
            DeviceInfo itemInfo = wrapper.getInfo();
            // itemVideoServiceHelper runs after handleBindTitle and, for an online device, sets
            // the play icon INVISIBLE in both of its branches, so for online cards that is the
            // final state.
            itemPlayIv.setVisibility(View.GONE);

            // IP/DDNS devices are keyed by their device id as a string, all others by UID; only
            // channel 0 is fetched.
            ThumbInfo thumbInfo = ThumbManager.getInstance().getThumb(wrapper.isIPDDNSDev() ? String.valueOf(itemInfo.getDevice_id()) : wrapper.getUID(), 0);
            if (null != thumbInfo) {
                Glide.with(mContext).load(thumbInfo.getPath()).dontAnimate().placeholder(wrapper.getDefaultThumbId()).into(itemThumbIv);
            } else {
                Glide.with(mContext).load(wrapper.getDefaultThumbId()).centerCrop().into(itemThumbIv);
            }
            handleBindTitle(wrapper, itemPlayIv, itemNetworkTipIv, itemStateTv, setNameTv);
            handleBindOffline(wrapper, itemOfflineFl, itemOfflineTimeTv, itemOfflineBtn);

            itemVideoServiceHelper(wrapper);
            // Same low-traffic rule as the gateway row: shown only for online plan devices, with
            // leftFlow 0 or up to 100 picking the text.
            noFlowTipLl.setVisibility(View.GONE);
            if (wrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_online) {
                if (wrapper.getLTE().getUsedFlow() >= 0 && wrapper.getLTE().getAllFlow() > 0) {
                    float value = wrapper.getLTE().getLeftFlow();
                    if (value == 0) {
                        noFlowTipLl.setVisibility(View.VISIBLE);
                        noFlowTipTv.setText(SrcStringManager.SRC_devicelist_Insufficient_traffic_out);
                    } else if (value <= 100) {
                        noFlowTipLl.setVisibility(View.VISIBLE);
                        noFlowTipTv.setText(SrcStringManager.SRC_devicelist_Insufficient_traffic_less_100);
                    }
                }
            }
            super.handleItem(info, position);
        }

        private void itemVideoServiceHelper(DeviceWrapper wrapper) {
            if (wrapper.getConnectDescription() == SrcStringManager.SRC_myDevice_online) {
                // Both flags are Boolean and may be null; the video-off panel shows only when both
                // are non-null and false, otherwise it is hidden.
                Boolean isCloudVideo = wrapper.getDevice().getOptions().isPlaybackFeatureEnabled(false);
                Boolean isLocalVideo = wrapper.getDevice().getOptions().isLiveFeatureEnabled(false);
                if (isCloudVideo != null && isLocalVideo != null && isCloudVideo == false && isLocalVideo == false) {
                    itemPlayIv.setVisibility(View.INVISIBLE);
                    itemVideoServiceLl.setVisibility(View.VISIBLE);
                    // A shared device whose share.isAllow(8) is false gets the turned-off text
                    // with a subtext and no button; every other device gets the off prompt with
                    // the open-video button.
                    if (wrapper.isFromShare() && !wrapper.getShare().isAllow(8)) {
                        itemVideoServiceTv.setText(SrcStringManager.SRC_preview_device_video_turn_off);
                        itemVideoServiceSubTv.setText(SrcStringManager.SRC_devicelist_view_preview);
                        itemVideoServiceBtn.setVisibility(View.GONE);
                        itemVideoServiceSubTv.setVisibility(View.VISIBLE);
                    } else {
                        itemVideoServiceTv.setText(SrcStringManager.SRC_devicelist_video_off_prompt);
                        itemVideoServiceBtn.setText(SrcStringManager.SRC_devicelist_open_video_button);
                        itemVideoServiceSubTv.setVisibility(View.GONE);
                        itemVideoServiceBtn.setVisibility(View.VISIBLE);
                    }
                } else {
                    itemPlayIv.setVisibility(View.INVISIBLE);
                    itemVideoServiceLl.setVisibility(View.GONE);
                }
            } else {
                itemVideoServiceLl.setVisibility(View.GONE);
            }
        }

        @OnClick(R2.id.item_video_service_btn)
        void onVideoServiceClicked(View view) {
            int position = getAdapterPosition();
            if (position < 0) return;
            if (mOnItemChangedListener != null) {
                // Reports TYPE_CLICK_VIDEO_SERVICE, the only click type this button produces.
                mOnItemChangedListener.onItemClicked(view, mData.get(position), position, TYPE_CLICK_VIDEO_SERVICE);
            }
        }

        @OnClick(R2.id.no_flow_tip_ll)
        void onNoFlowClicked(View view) {
            int position = getAdapterPosition();
            if (position < 0) return;
            if (mOnItemChangedListener != null) {
                // The tip reports TYPE_CLICK_OFFLINE, the same type as the offline help button, so
                // the listener tells them apart only by the view passed.
                mOnItemChangedListener.onItemClicked(view, mData.get(position), position, TYPE_CLICK_OFFLINE);
            }
        }
    }


    /**
     * Four-channel card for view types 1 to 7; unlike the gateway row it has no per-channel status
     * panels or channel click handlers.
     */
    public class CardViewNVR4 extends DeviceViewHolder {
        @BindView(R2.id.item_nvr_01_iv)
        JAImageView itemNvr01Iv;
        @BindView(R2.id.item_nvr_02_iv)
        JAImageView itemNvr02Iv;
        @BindView(R2.id.item_nvr_03_iv)
        JAImageView itemNvr03Iv;
        @BindView(R2.id.item_nvr_04_iv)
        JAImageView itemNvr04Iv;
        @BindView(R2.id.item_play_iv1)
        ImageView itemPlayIv1;
        @BindView(R2.id.item_play_iv2)
        ImageView itemPlayIv2;
        @BindView(R2.id.item_play_iv3)
        ImageView itemPlayIv3;
        @BindView(R2.id.item_play_iv4)
        ImageView itemPlayIv4;
        @BindView(R2.id.item_network_tip_iv)
        ImageView itemNetworkTipIv;
        @BindView(R2.id.item_state_tv)
        TextView itemStateTv;
        @BindView(R2.id.item_offline_tv)
        TextView itemOfflineTv;
        @BindView(R2.id.more_iv)
        ImageView moreIv;
        @BindView(R2.id.more_function_fl)
        FrameLayout moreFunctionFl;
        @BindView(R2.id.item_name_id_rl)
        RelativeLayout itemNameIdRl;

        @BindView(R2.id.nvr_1_fl)
        FrameLayout nvr1Fl;
        @BindView(R2.id.nvr_2_fl)
        FrameLayout nvr2Fl;
        @BindView(R2.id.nvr_3_fl)
        FrameLayout nvr3Fl;
        @BindView(R2.id.nvr_4_fl)
        FrameLayout nvr4Fl;
        @BindViews({R2.id.item_nvr_01_iv, R2.id.item_nvr_02_iv, R2.id.item_nvr_03_iv, R2.id.item_nvr_04_iv})
        List<JAImageView> itemThumbIvs;

        @BindView(R2.id.view_stu)
        View viewStu;

        public CardViewNVR4(View itemView) {
            super(itemView);
        }

        @Override
        protected void handleItem(ListItemInfo info, int position) {
            DeviceWrapper wrapper = (DeviceWrapper) info;
            DeviceInfo itemInfo = wrapper.getInfo();
            // All four play icons are hidden, and handleBindTitle below receives null for the play
            // icon, so this method leaves them hidden.
            itemPlayIv1.setVisibility(View.GONE);
            itemPlayIv2.setVisibility(View.GONE);
            itemPlayIv3.setVisibility(View.GONE);
            itemPlayIv4.setVisibility(View.GONE);
            for (int i = 0; i < itemThumbIvs.size(); i++) {
                // Same key rule as the single card: device id for IP/DDNS devices, UID otherwise,
                // fetched per channel index i from 0 to 3.
                ThumbInfo thumbInfo = ThumbManager.getInstance().getThumb(wrapper.isIPDDNSDev() ? String.valueOf(itemInfo.getDevice_id()) : wrapper.getUID(), i);
                if (null != thumbInfo) {
                    Glide.with(mContext).load(thumbInfo.getPath()).dontAnimate().placeholder(wrapper.getDefaultThumbId()).into(itemThumbIvs.get(i));
                } else {
                    Glide.with(mContext).load(wrapper.getDefaultThumbId()).centerCrop().into(itemThumbIvs.get(i));
                }
            }
            handleBindTitle(wrapper, null, itemNetworkTipIv, itemStateTv, setNameTv);
            handleBindOffline(wrapper, itemOfflineFl, itemOfflineTimeTv, itemOfflineBtn);
            super.handleItem(info, position);
        }
    }
}
