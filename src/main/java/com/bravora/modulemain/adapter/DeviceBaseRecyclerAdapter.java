package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dalvafen.modulelist.pojo.list.EntryInfo;
import com.dalvafen.modulelist.pojo.list.ListItemInfo;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the device and group list adapters: the rows (mData), one holder per row's view type,
 * and the listener that the rows report their taps to.
 */
public abstract class DeviceBaseRecyclerAdapter extends RecyclerView.Adapter<DeviceBaseRecyclerAdapter.CommonViewHolder>
        implements View.OnClickListener {

    protected Context mContext;
    public final ListData mData = new ListData();
    protected OnItemChangedListener mOnItemChangedListener;

    public DeviceBaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemChangedListener(OnItemChangedListener listener) {
        mOnItemChangedListener = listener;
    }

    protected View getView(int layout, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(layout, parent, false);
    }

    /** Called when the rows have changed; a subclass that arranges its rows does it here. */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        ListItemInfo info = mData.get(position);
        holder.handleItem(info, position);
        if (mOnItemChangedListener != null) {
            mOnItemChangedListener.onItemAttach(info, position);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getViewType();
    }

    /**
     * The rows: the devices (or groups) first, then the blank cells that fill the grid's last row,
     * then the other rows (add row, ad, guide).
     */
    public static class ListData {

        public final List<ListItemInfo> devices = new ArrayList<>();
        public final List<ListItemInfo> empty = new ArrayList<>();
        public final List<ListItemInfo> others = new ArrayList<>();

        /** Puts a row in its part: a device or group, a blank cell (type 11), or another row. */
        public void add(ListItemInfo info) {
            if (info instanceof DeviceWrapper && !(info instanceof EntryInfo)) {
                devices.add(info);
            } else if (info.getViewType() == 11) {
                empty.add(info);
            } else {
                others.add(info);
            }
        }

        /** Replaces the devices (null: none); the other rows stay. */
        public void set(List<? extends ListItemInfo> list) {
            devices.clear();
            if (list != null) {
                devices.addAll(list);
            }
        }

        public ListItemInfo get(int position) {
            if (position < devices.size()) {
                return devices.get(position);
            }
            position -= devices.size();
            if (position < empty.size()) {
                return empty.get(position);
            }
            return others.get(position - empty.size());
        }

        public int size() {
            return devices.size() + empty.size() + others.size();
        }

        public void clear() {
            devices.clear();
            empty.clear();
            others.clear();
        }
    }

    /**
     * A row's holder: bound by ButterKnife, filled by handleItem.
     */
    public abstract class CommonViewHolder extends RecyclerView.ViewHolder {

        public CommonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /** The view whose background marks the row; none by default. */
        protected View getBackgroundView() {
            return null;
        }

        /** Fills the row; the base marks a device's background by its settings' priority. */
        protected void handleItem(ListItemInfo info, int position) {
            View background = getBackgroundView();
            if (background != null && info instanceof DeviceWrapper) {
                DeviceRecyclerAdapter.setViewBackground(background, ((DeviceWrapper) info).getSettingTopPriority());
            }
        }
    }

    /**
     * Told of the rows' taps; actionType is one of the adapter's TYPE_CLICK_ codes.
     */
    public interface OnItemChangedListener {

        void onItemClicked(View itemView, ListItemInfo info, int position, int actionType);

        void onItemCheckChanged(View itemView, ListItemInfo info, int channel, boolean checked, int position);

        void onChannelItemClicked(View itemView, ListItemInfo parentInfo, int parentPosition, int channel, int actionType);

        void onItemAttach(ListItemInfo info, int position);
    }
}
