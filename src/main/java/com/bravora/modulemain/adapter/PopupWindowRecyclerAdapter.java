/*
 * Shows a list of ItemInfo entries in a RecyclerView for a popup. Each entry appears either as a
 * coloured text row or as an image whose resource depends on its selected flag. getItemViewType
 * returns each entry's type, which picks both the layout in onCreateViewHolder and the cast in
 * onBindViewHolder. setData, setItemTitleColor and setItemIconChange rewrite the shared list and
 * then redraw every row. Row clicks reach the registered listener with the entry and its current
 * position.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;

import java.util.ArrayList;
import java.util.List;

public class PopupWindowRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context mContext;
    /**
     * The adapter owns this list. setData copies into it, while getData returns the same instance,
     * so edits made through getData appear on the next refresh.
     */
    private List<ItemInfo> mData;

    private OnPopupItemClickListener mListener;

    /**
     * Values for ItemInfo.type. onCreateViewHolder treats every value other than TYPE_TXT as an
     * image row.
     */
    public static final int TYPE_TXT = 0;
    public static final int TYPE_IMG = 1;
    public PopupWindowRecyclerAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }

    public void setOnPopupItemClickListener(OnPopupItemClickListener listener) {
        mListener = listener;
    }

    public List<ItemInfo> getData() {
        return mData;
    }

    /**
     * A null argument leaves the list empty. A non-null list is copied, so later changes to the
     * caller's list are not seen.
     */
    public void setData(List<ItemInfo> data) {
        mData.clear();
        if (null != data) {
            mData.addAll(data);
        }

        notifyDataSetChanged();
    }

    /**
     * Every entry whose value equals the argument gets the given colour, and all others are reset
     * to the common white. For example, with values 1, 2 and 3 and value 2, only the second entry
     * is coloured; a value that is not present turns every entry white. Only text rows show this
     * colour.
     */
    public void setItemTitleColor(int value, @ColorInt int color) {
        for (int i = 0; i < mData.size(); i++) {
            ItemInfo info = mData.get(i);
            if (info.getValue() == value) {
                info.setTitleColor(color);
            } else {
                info.setTitleColor(mContext.getResources().getColor(R.color.common_utils_white));
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Only the entry at the given position ends up selected. A position outside 0 to size-1, such
     * as -1, clears every selection. The selection decides which thumbnail an image row shows.
     */
    public void setItemIconChange(int position) {
        for (int i = 0; i < mData.size(); i ++) {
            ItemInfo info = mData.get(i);
            if (i == position) {
                info.setIsSelect(true);
            } else {
                info.setIsSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TXT) {
            return new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_popup_window_layout, parent, false));
        } else {
            return new ItemIMGHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_img_popup_window_layout, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // These casts are valid because the holder for this position was created from the same
        // type that getItemViewType returned.
        ItemInfo info = mData.get(position);
        switch (info.getType()) {
            case TYPE_TXT:
                ItemHolder itemHolder = (ItemHolder) holder;
                itemHolder.itemTitleTv.setText(info.getTitle());
                itemHolder.itemTitleTv.setTextColor(info.getTitleColor());
                break;
            case TYPE_IMG:
                ItemIMGHolder itemIMGHolder = (ItemIMGHolder) holder;
                // A selected entry shows thumbPreId and an unselected one shows thumbId.
                itemIMGHolder.itemThumbIv.setImageResource(info.isSelect ? info.getThumbPreId() : info.getThumbId());
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_title_tv)
        TextView itemTitleTv;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Forwards the entry at the holder's current adapter position. A text row changes no
         * selection.
         */
        @OnClick(R2.id.item_bg_ll)
        void onClickBg(View view) {
            if (mListener != null) {
                mListener.onPopupItemClick(view, mData.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }

    public class ItemIMGHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.item_thumb_iv)
        ImageView itemThumbIv;

        public ItemIMGHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R2.id.item_bg_ll)
        void onClickBg(View view) {
            // Without a listener the click does nothing at all, and selection does not change
            // either.
            if (mListener != null) {
                // A holder whose position is no longer known during a pending refresh is ignored,
                // so mData.get is never called with -1.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // The listener runs before the selection is updated, so it still sees the old
                // selected flags.
                mListener.onPopupItemClick(view, mData.get(getAdapterPosition()), getAdapterPosition());
                // Only the clicked item stays selected
                for (int i = 0; i < mData.size(); i++) {
                    if (i == getAdapterPosition()) {
                        mData.get(getAdapterPosition()).setIsSelect(true);
                    } else {
                        mData.get(i).setIsSelect(false);
                    }
                }

                // Redraws all rows so that the previously selected image switches back to its
                // normal thumbnail.
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Receives the clicked view, the entry as it is at click time, and its adapter position.
     */
    public interface OnPopupItemClickListener {
        void onPopupItemClick(View view, ItemInfo info, int position);
    }

    /**
     * Holds one row. type chooses text or image, title and titleColor feed text rows, and thumbId
     * and thumbPreId are the images shown when the entry is unselected or selected. value is what
     * setItemTitleColor matches against, and this adapter never reads key.
     */
    public static class ItemInfo {
        private int type;
        private String title;
        private int thumbId;
        private int thumbPreId;
        private String key;
        private int value;
        /**
         * This stays 0, which as a colour int is fully transparent, until setTitleColor or
         * setItemTitleColor assigns a colour.
         */
        private @ColorInt
        int titleColor;
        private boolean isSelect;

        public @ColorInt int getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(@ColorInt int titleColor) {
            this.titleColor = titleColor;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getThumbId() {
            return thumbId;
        }

        public void setThumbId(int thumbId) {
            this.thumbId = thumbId;
        }

        public int getThumbPreId() {
            return thumbPreId;
        }

        public void setThumbPreId(int thumbPreId) {
            this.thumbPreId = thumbPreId;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
