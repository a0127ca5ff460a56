/*
 * Shows DeviceTypeInfo entries as an image-and-text item, either as grid cells whose height comes
 * from the screen width or as linear rows. The constructor picks the mode once from the column
 * count. addData fills mData, and RecyclerView then calls getItemViewType, onCreateViewHolder and
 * onBindViewHolder, which read mIsGrid and mData. A tap on a cell or row goes through the holder's
 * click method to the listener set with setTypeItemClickListener. The context must be an Activity,
 * because the constructor reads the display size through its window manager.
 */
package com.dalvafen.device.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.pojo.DeviceTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceTypeRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Both layout codes are 1, so getItemViewType returns the same value in either mode, and
     * onCreateViewHolder chooses the holder from mIsGrid instead.
     */
    private final static int LAYOUT_TYPE_LINNEAR = 1;
    private final static int LAYOUT_TYPE_GRID = 1;

    private Context mContext;
    private boolean mIsGrid;
    private int mColumn;
    private int mItemSize;
    private List<DeviceTypeInfo> mData;
    private OnTypeItemClickListener mOnTypeItemClickListener;

    public DeviceTypeRecyclerAdapter(Context context, int columnCount, int itemSpacing) {
        mContext = context;
        mData = new ArrayList<>();
        // One column or fewer gives linear rows, and two or more gives a grid.
        mIsGrid = columnCount > 1;
        mColumn = columnCount;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = ((Activity) context).getWindowManager();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // The screen width is shared across the columns after subtracting the gaps between them.
        // For example, a 1080 px screen with 4 columns and 12 px spacing gives (1080 - 3*12) / 4 =
        // 261, and with no spacing gives 1080 / 4 = 270. With spacing of 0 or less, a column count
        // of 0 throws ArithmeticException here.
        if (itemSpacing <= 0) {// 无分隔线
            mItemSize = displayMetrics.widthPixels / mColumn;
        } else {// 有分隔线
            // Divides as a float and then truncates toward zero when cast back to int.
            mItemSize = (int) ((displayMetrics.widthPixels - (mColumn - 1) * itemSpacing) * 1.0f
                    / mColumn);
        }
    }

    public void addData(DeviceTypeInfo typeInfo) {
        if (typeInfo != null) {
            mData.add(typeInfo);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mIsGrid) {
            return LAYOUT_TYPE_GRID;
        } else {
            return LAYOUT_TYPE_LINNEAR;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder ret = null;
        if (mIsGrid) {
            View gridView = LayoutInflater.from(mContext).inflate(R.layout.device_item_device_type,
                    parent, false);
            // Inflating against parent gives the view layout params, so getLayoutParams is not
            // null here. Only the height is forced to mItemSize, and the width stays as the layout
            // defines it.
            ViewGroup.LayoutParams params = gridView.getLayoutParams();
            params.height = mItemSize;
            gridView.setLayoutParams(params);
            ret = new GridViewHolder(gridView);
        } else {
            View linearView = LayoutInflater.from(mContext).inflate(R.layout
                            .device_item_device_type2,
                    parent, false);
            ret = new MyViewHolder(linearView);
        }
        return ret;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            DeviceTypeInfo rebindItemInfo = mData.get(position);
            // A text or image id of 0 or less skips that set, so a recycled holder keeps whatever
            // it showed before.
            if (rebindItemInfo.getTextId() > 0) {
                myViewHolder.typeTv.setText(rebindItemInfo.getTextId());
            }
            if (rebindItemInfo.getImgId() > 0) {
                myViewHolder.typeIv.setImageResource(rebindItemInfo.getImgId());
            }
        } else if (holder instanceof GridViewHolder) {
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            DeviceTypeInfo rebindItemInfo = mData.get(position);
            if (rebindItemInfo.getTextId() > 0) {
                gridViewHolder.typeTv.setText(rebindItemInfo.getTextId());
            }
            if (rebindItemInfo.getImgId() > 0) {
                gridViewHolder.typeIv.setImageResource(rebindItemInfo.getImgId());
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Null is accepted, and taps then do nothing after the range check.
     */
    public void setTypeItemClickListener(OnTypeItemClickListener onTypeItemClickListener) {
        this.mOnTypeItemClickListener = onTypeItemClickListener;
    }

    public interface OnTypeItemClickListener {
        void onTypeClicked(View v, int position, DeviceTypeInfo info);
    }

    class GridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.type_iv)
        ImageView typeIv;
        @BindView(R2.id.type_tv)
        TextView typeTv;

        public GridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R2.id.type_rl})
        public void onItemClick(View v) {
            // The position is negative while the holder has no settled adapter position. Such
            // taps, and any index past the end of the list, are dropped.
            int currentPosition = getAdapterPosition();
            if (currentPosition < 0 || currentPosition >= mData.size()) {
                return;
            }
            if (mOnTypeItemClickListener != null) {
                mOnTypeItemClickListener.onTypeClicked(v, currentPosition, mData.get
                        (currentPosition));
            }
        }

    }

    /**
     * Linear-row holder whose whole type_ll row acts as the click target.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.type_ll)
        LinearLayout typeRl;
        @BindView(R2.id.type_iv)
        ImageView typeIv;
        @BindView(R2.id.type_tv)
        TextView typeTv;

        @OnClick({R2.id.type_ll})
        void onClickItem(View v) {
            // The same range check as the grid holder, so stale or out-of-range taps never reach
            // the listener.
            int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) {
                return;
            }
            if (mOnTypeItemClickListener != null) {
                mOnTypeItemClickListener.onTypeClicked(v, position, mData.get(position));
            }

        }

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
