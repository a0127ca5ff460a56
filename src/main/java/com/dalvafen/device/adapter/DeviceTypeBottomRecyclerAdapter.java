/*
 * Shows DeviceTypeInfo entries as title rows or tappable text rows, picking the layout from each
 * entry's item type. Entries are appended with addData. For each position, RecyclerView then calls
 * getItemViewType, onCreateViewHolder and onBindViewHolder, and all three read the same mData
 * list. A tap on a text row goes through BottomViewHolder.onClickItem to the listener set with
 * setTypeItemClickListener, together with the entry at the tapped position.
 */
package com.dalvafen.device.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.pojo.DeviceTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceTypeBottomRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Item-type codes that getItemViewType returns. TYPE_UNDERLINE and TYPE_NONE both use the
     * common layout and differ only in underlining at bind time.
     */
    public final static int TYPE_UNDERLINE = 0;
    public final static int TYPE_NONE = 1;
    public final static int TYPE_RECT = 3;
    public final static int TYPE_TITLE = 4;

    private Context mContext;
    private List<DeviceTypeInfo> mData;

    private OnTypeItemClickListener mOnTypeItemClickListener;

    public DeviceTypeBottomRecyclerAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    /**
     * Null entries are dropped. Nothing here notifies the RecyclerView that the list has changed.
     */
    public void addData(DeviceTypeInfo data) {
        if (data != null) {
            mData.add(data);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder ret = null;
        // Any code other than TYPE_TITLE or TYPE_RECT, including TYPE_UNDERLINE, TYPE_NONE and
        // unknown codes, falls through to the common layout with a BottomViewHolder.
        switch (viewType) {
            case TYPE_TITLE:
                ret = new BottomTitleHolder(LayoutInflater.from(mContext).inflate(R.layout
                        .device_item_device_bottom_title, parent, false));
                break;
            case TYPE_RECT:
                ret = new BottomViewHolder(LayoutInflater.from(mContext).inflate(R.layout
                        .device_item_device_bottom_rect, parent, false));
                break;
            default:
                ret = new BottomViewHolder(LayoutInflater.from(mContext).inflate(R.layout
                        .device_item_device_bottom_common, parent, false));
                break;
        }
        return ret;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both holder kinds take their text from the string resource id in getTextId.
        DeviceTypeInfo bottomData = mData.get(position);
        if (holder instanceof BottomViewHolder) {// 常规item
            BottomViewHolder bottomViewHolder =
                    (BottomViewHolder) holder;
            bottomViewHolder.typeTv.setText(bottomData.getTextId());
            // Paint flags are replaced, not OR-ed, on every bind. A recycled view that was
            // underlined therefore loses the underline when it shows a TYPE_NONE or TYPE_RECT
            // entry.
            if (bottomData.getItemType() == TYPE_UNDERLINE) {
                bottomViewHolder.typeTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG
                        | Paint.ANTI_ALIAS_FLAG);
            } else {
                bottomViewHolder.typeTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            }
        } else if (holder instanceof BottomTitleHolder) {// 标题item
            ((BottomTitleHolder) holder).titleTv.setText(bottomData.getTextId());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position maps straight to its entry's item type, so the create and bind steps see
        // the same code for that position.
        return mData.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Null is accepted, and onClickItem then skips the callback.
     */
    public void setTypeItemClickListener(OnTypeItemClickListener mOnTypeItemClickListener) {
        this.mOnTypeItemClickListener = mOnTypeItemClickListener;
    }

    public interface OnTypeItemClickListener {
        void onTypeClicked(View v, int position, DeviceTypeInfo info);
    }

    class BottomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.type_tv)
        TextView typeTv;

        public BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R2.id.type_tv})
        void onClickItem(View v) {
            // getAdapterPosition is negative while the holder has no settled position, for example
            // during a removal. The range check drops such taps and any index past the end of the
            // list.
            int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) {// 容错校验
                return;
            }
            if (mOnTypeItemClickListener != null) {
                mOnTypeItemClickListener.onTypeClicked(v, position, mData.get(position));
            }
        }
    }

    /**
     * Title rows bind only a text view and have no click handler, so they never reach the
     * listener.
     */
    class BottomTitleHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.title_tv)
        TextView titleTv;

        public BottomTitleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
