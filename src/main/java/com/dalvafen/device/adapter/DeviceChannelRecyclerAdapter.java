/*
 * A RecyclerView adapter that lists strings, marks the row at the selected index with an icon and
 * passes the tapped row's string to a listener. setData copies the caller's list into the
 * adapter's own list and refreshes every row. setSelectIndex only stores the index; rows show the
 * change when they are next bound. The holder is an inner class so that its click handler can read
 * the adapter's list and listener.
 */
package com.dalvafen.device.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvafen.device.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceChannelRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<String> mData;
    /**
     * Defaults to 0, so the first row is marked until changed; a value outside the list, such as
     * -1, marks no row.
     */
    private int mSelectIndex;
    private DeviceChannelRecyclerAdapter.OnChannelItemClickListener mOnChannelItemClickListener;

    public interface OnChannelItemClickListener {
        void onChannelItemClicked(String exProduct);
    }

    public DeviceChannelRecyclerAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
    }

    @Override
    public DeviceChannelRecyclerAdapter.ChannelItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent keeps the item root's layout_width and layout_height
        // attributes.
        View view = LayoutInflater.from(mContext).inflate(R.layout.device_item_ip_channel, parent, false);
        return new DeviceChannelRecyclerAdapter.ChannelItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceChannelRecyclerAdapter.ChannelItemHolder channelHolder = (DeviceChannelRecyclerAdapter.ChannelItemHolder) holder;
        channelHolder.contentTv.setText(mData.get(position));
        // Holders are reused, so the else branch clears any icon left from an earlier row; with
        // index 2, only the third row shows the icon.
        if (position == mSelectIndex) {
            channelHolder.imgIv.setImageResource(R.mipmap.icon_setting_right_black);
        } else {
            channelHolder.imgIv.setImageBitmap(null);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * A null list leaves the current data as it is and returns false. Otherwise the elements are
     * copied into mData, so later changes to the caller's list do not show here, and an empty list
     * clears the rows and returns true.
     */
    public boolean setData(List<String> productList) {
        if (productList != null) {
            mData.clear();
            mData.addAll(productList);
            notifyDataSetChanged();
            return true;
        }

        return false;
    }

    public void setSelectIndex(int selectIndex) {
        this.mSelectIndex = selectIndex;
    }

    public void setOnChannelItemClickListener(DeviceChannelRecyclerAdapter.OnChannelItemClickListener onChannelItemClickListener) {
        this.mOnChannelItemClickListener = onChannelItemClickListener;
    }

    /**
     * Not static, so each holder reads the enclosing adapter's current data and listener at click
     * time.
     */
    public class ChannelItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_tv)
        TextView contentTv;
        @BindView(R.id.img_iv)
        ImageView imgIv;

        public ChannelItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.item_rl)
        public void onItemClicked(View view) {
            // The position is -1 while the holder is not bound, and it may be past the end after a
            // data change, so the range check drops those clicks instead of throwing.
            int position = getAdapterPosition();
            if (position >= 0 && position < mData.size()) {
                // With no listener set, taps are ignored.
                if (mOnChannelItemClickListener != null) {
                    mOnChannelItemClickListener.onChannelItemClicked(mData.get(position));
                }
            }
        }
    }
}
