/*
 * Shows a list of channels as selectable thumbnail cells and lets an outside listener approve each
 * selection change. setData replaces the backing list and redraws every cell, and onBindViewHolder
 * fills each cell from its GroupChannelInfo. A click in GroupChannelHolder flips the item's
 * checked flag and asks the registered OnGroupItemChangedListener, then either keeps and redraws
 * the change or flips it back.
 */
package com.dalvafen.device.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvafen.device.R;
import com.dalvafen.device.pojo.GroupChannelInfo;
import com.bravora.commonutils.weight.JAImageView;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GroupChannelInfo> mData;
    private Context mContext;

    private OnGroupItemChangedListener mOnGroupItemChangedListener;

    public GroupChannelRecyclerAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<GroupChannelInfo>();
    }

    @Override
    public GroupChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.device_item_group_channel,
                parent, false);
        return new GroupChannelHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupChannelHolder channelHolder = (GroupChannelHolder) holder;
        GroupChannelInfo info = mData.get(position);

        // Channels are zero-based in the data but shown one-based, appended straight after the
        // localized label, so channel 0 reads as the label followed by 1.
        channelHolder.itemNameTv.setText(mContext.getResources().getString(SrcStringManager.SRC_channel)
                + (info.getChannel() + 1));
        channelHolder.itemChooseIv.setImageResource(info.isChecked()
                ? R.mipmap.person_choose_checked : R.mipmap.person_choose_nor);

        // Without a thumbnail path the cell shows a default picture under the mask. Both branches
        // set the scale type and the mask because a recycled holder may carry the other state.
        if (TextUtils.isEmpty(info.getThumbPath())) {
            channelHolder.itemMaskV.setVisibility(View.VISIBLE);
            channelHolder.itemThumbIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(R.mipmap.picture_split_screen_1)
                    .into(channelHolder.itemThumbIv);
        } else {
            channelHolder.itemMaskV.setVisibility(View.GONE);
            channelHolder.itemThumbIv.setScaleType(ImageView.ScaleType.FIT_XY);
            // Using the current drawable as the placeholder, with no animation, keeps the previous
            // picture on screen until the new one loads instead of flashing blank.
            Glide.with(mContext).load(info.getThumbPath()).dontAnimate()
                    .placeholder(channelHolder.itemThumbIv.getDrawable())
                    .into(channelHolder.itemThumbIv);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the live list rather than a copy, so changing it directly skips the adapter's change
     * notifications.
     */
    public List<GroupChannelInfo> getData() {
        return mData;
    }

    /**
     * A null argument leaves the adapter empty. The given list's elements are copied in, so later
     * changes to that list are not seen.
     */
    public void setData(List<GroupChannelInfo> datas) {
        mData.clear();
        if (datas != null) {
            mData.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public class GroupChannelHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_thumb_iv)
        JAImageView itemThumbIv;
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_choose_iv)
        ImageView itemChooseIv;
        @BindView(R.id.item_mask_v)
        View itemMaskV;

        GroupChannelHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_fl)
        void onItemClicked(View itemFl) {
            int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) {
                return;
            }

            GroupChannelInfo info = mData.get(position);
            // With no listener registered, the click does nothing, not even toggling the flag.
            if (mOnGroupItemChangedListener != null) {
                // The flag is flipped before the callback so that the listener sees the proposed
                // state. On acceptance a newly checked item writes its index and the cell redraws.
                // On rejection, for example when an unchecked item becomes checked and the
                // listener returns false, the item goes back to unchecked with no redraw.
                info.setChecked(!info.isChecked());
                if (mOnGroupItemChangedListener.onGroupChannelItemClicked(itemFl, info, 0)) {
                    if (info.isChecked()) {
                        info.writeIndex();
                    }
                    notifyItemChanged(position);
                } else {
                    info.setChecked(!info.isChecked());
                }
            }
        }
    }

    public void setOnGroupChannelItemClickListener(OnGroupItemChangedListener listener) {
        mOnGroupItemChangedListener = listener;
    }

    public interface OnGroupItemChangedListener {
        boolean onGroupChannelItemClicked(View clickView, GroupChannelInfo info, int times);
        void onGroupItemVisibilityChanged(int channel, boolean visibility);
    }
}
