/*
 * Lists GroupInfo rows in a RecyclerView, either as cards of camera thumbnails or as an add row,
 * and reports taps to a single listener. getItemViewType returns each row's item type, and
 * onCreateViewHolder uses that type to pick both the layout and the holder subclass. RecyclerView
 * only rebinds a holder to rows of the type it was made for, so the casts in onBindViewHolder and
 * handleNVRItem match. Binding fills each thumbnail slot from the group's cameras through
 * ThumbManager and Glide, then sets the name. Click handlers resolve the row's current position
 * and pass the group with a TYPE_CLICK_ code to mOnItemClickListener.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvafen.http.manager.ThumbManager;
import com.dalvafen.http.pojo.device.ThumbInfo;
import com.bravora.commonutils.pojo.CameraInfo;
import com.bravora.commonutils.pojo.GroupInfo;
import com.bravora.commonutils.weight.JAImageView;
import com.bravora.modulemain.R;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

public class GroupRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * These codes tell the listener which control was tapped: the card body or the add row give 1,
     * and function containers 1, 2 and 3 give 2, 3 and 4.
     */
    public static final int TYPE_CLICK_CONTENT = 1;
    public static final int TYPE_CLICK_DELETE = 2;
    public static final int TYPE_CLICK_EDIT = 3;
    public static final int TYPE_CLICK_PLAYBACK = 4;

    private static final String TAG = "GroupRecyclerAdapter";

    private Context mContext;
    /** The rows: the groups, then the entry cell (an EntryInfo); each row is a GroupInfo. */
    public final DeviceBaseRecyclerAdapter.ListData mData = new DeviceBaseRecyclerAdapter.ListData();
    /**
     * Only one listener is held, and both setters replace it. Taps that arrive while it is null
     * are dropped.
     */
    private OnItemClickListener mOnItemClickListener;

    public GroupRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's groups in place of the previous ones; the entry cell stays.
     */
    public void setData(List<GroupInfo> data) {
        mData.set(data);
        // notifyDataSetChanged redraws every row, since the new list may differ from the old one
        // in both length and item types.
        notifyDataSetChanged();
    }

    /**
     * 设置监听事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /** Tells the list's listener of each tap, with its TYPE_CLICK_ code. */
    public void setOnItemChangedListener(final DeviceBaseRecyclerAdapter.OnItemChangedListener listener) {
        // Adapts the list-level listener to this adapter's interface by forwarding all four
        // arguments unchanged.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, GroupInfo info, int position, int type) {
                listener.onItemClicked(v, info, position, type);
            }
        });
    }

    private View getView(int layout, ViewGroup parent) {
        // Passing parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView stays in charge of attaching it.
        return LayoutInflater.from(mContext).inflate(layout, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Each listed item type gets its own layout and holder subclass with a fixed number of
        // thumbnail views, from 1 for type 0 up to 16 for type 11; the add type gets
        // AddViewHolder.
        switch(viewType) {
            case GroupInfo.ITEM_TYPE_ADD:{
                holder = new AddViewHolder(getView(R.layout.main_item_group_add_layout, parent));
                break;
            }

            case 0: {
                holder = new CardViewNVR1(getView(R.layout.main_item_group_card_nvr_1_layout, parent));
                break;
            }

            case 6: {
                holder = new CardViewNVR4(getView(R.layout.main_item_group_card_nvr_4_layout, parent));
                break;
            }

            case 7: {
                holder = new CardViewNVR6(getView(R.layout.main_item_group_card_nvr_6_layout, parent));
                break;
            }

            case 8: {
                holder = new CardViewNVR8(getView(R.layout.main_item_group_card_nvr_8_layout, parent));
                break;
            }

            case 9: {
                holder = new CardViewNVR9(getView(R.layout.main_item_group_card_nvr_9_layout, parent));
                break;
            }

            case 12: {
                holder = new CardViewNVR12(getView(R.layout.main_item_group_card_nvr_12_layout, parent));
                break;
            }

            case 11: {
                holder = new CardViewNVR16(getView(R.layout.main_item_group_card_nvr_16_layout, parent));
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupInfo info = get(position);
        // Only card types need work on each bind, because the add row's label is set once when its
        // holder is created; rows of other types are left as they were built.
        switch (info.getItemType()){
            case 0:
            case 6:
            case 7:
            case 8:
            case 9:
            case 12:
            case 11:{
                handleNVRItem((CardViewNVRHolder) holder, info);
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This value comes back as viewType in onCreateViewHolder, so it has to be one of the
        // types handled there.
        return get(position).getItemType();
    }

    private GroupInfo get(int position) {
        // Every row read through here must be a GroupInfo, or the cast throws ClassCastException.
        return (GroupInfo) mData.get(position);
    }

    private void handleNVRItem(CardViewNVRHolder holder, GroupInfo info){
        // The switch picks the thumbnail list of the holder subclass that matches the item type;
        // it matches because onCreateViewHolder built that subclass for the same type.
        List<JAImageView> itemThumbIvs = null;
        switch (info.getItemType()){
            case 0: {
                CardViewNVR1 cardViewNVR1 = (CardViewNVR1) holder;
                itemThumbIvs = cardViewNVR1.itemThumbIvs;
                break;
            }

            case 6: {
                CardViewNVR4 cardViewNVR4 = (CardViewNVR4) holder;
                itemThumbIvs = cardViewNVR4.itemThumbIvs;
                break;
            }

            case 7: {
                CardViewNVR6 cardViewNVR6 = (CardViewNVR6) holder;
                itemThumbIvs = cardViewNVR6.itemThumbIvs;
                break;
            }

            case 8: {
                CardViewNVR8 cardViewNVR8 = (CardViewNVR8) holder;
                itemThumbIvs = cardViewNVR8.itemThumbIvs;
                break;
            }

            case 9: {
                CardViewNVR9 cardViewNVR9 = (CardViewNVR9) holder;
                itemThumbIvs = cardViewNVR9.itemThumbIvs;
                break;
            }

            case 12: {
                CardViewNVR12 cardViewNVR12 = (CardViewNVR12) holder;
                itemThumbIvs = cardViewNVR12.itemThumbIvs;
                break;
            }

            case 11: {
                CardViewNVR16 cardViewNVR16 = (CardViewNVR16) holder;
                itemThumbIvs = cardViewNVR16.itemThumbIvs;
                break;
            }
        }

        //显示缩略图
        List<CameraInfo> cameraList = info.getCameraList();
        // Slots are filled in order from the camera list. With 4 slots and 2 cameras, slots 0 and
        // 1 try stored thumbnails and slots 2 and 3 get the placeholder, and any cameras past the
        // last slot are not shown. Each slot gets a fresh load on every bind, so unless that load
        // throws, a recycled card's old images are overwritten.
        for (int i = 0; i < itemThumbIvs.size(); i++){
            JAImageView jaImageView = itemThumbIvs.get(i);

            // Failures are caught per slot, so the loop moves on to the next slot and the name
            // below is still set.
            try {
                if (cameraList == null || i >= cameraList.size()) {
                    Glide.with(mContext).load(R.mipmap.picture_split_screen_1).centerCrop().into(jaImageView);
                } else {
                    CameraInfo cameraInfo = cameraList.get(i);

                    // The thumbnail is looked up by the camera's connect key and channel; a null
                    // result means none is stored, and the placeholder is loaded instead.
                    ThumbInfo thumb = ThumbManager.getInstance().getThumb(cameraInfo.getConnectKey(), cameraInfo.getChannel());
                    if (thumb != null) {
                        // The placeholder shows until the stored file loads, and dontAnimate turns
                        // off Glide's transition so the image appears at once.
                        Glide.with(mContext).load(thumb.getPath()).dontAnimate().placeholder(R.mipmap.picture_split_screen_1).into(jaImageView);
                    } else {
                        Glide.with(mContext).load(R.mipmap.picture_split_screen_1).centerCrop().into(jaImageView);
                    }
                }
            } catch (Exception e) {
                //忽略图片加载异常
            }
        }

        holder.itemNameTv.setText(info.getName());
    }

    public class AddViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_add_iv)
        ImageView itemAddIv;
        @BindView(R.id.item_add_tv)
        TextView itemAddTv;

        public AddViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The label never changes from row to row, so it is set once at creation instead of on
            // each bind.
            itemAddTv.setText(SrcStringManager.SRC_device_add_group);
        }

        @OnClick(R.id.item_add_ll)
        void onAddClicked(View v) {
            // getAdapterPosition returns -1 (NO_POSITION) when the row has been removed, or the
            // data has changed and layout has not run yet; returning early avoids get(-1).
            int position = getAdapterPosition();
            if (position < 0){
                return;
            }
            if (mOnItemClickListener != null) {
                // The add row also reports TYPE_CLICK_CONTENT, so the listener tells it apart from
                // a group card by the GroupInfo it receives.
                mOnItemClickListener.onItemClick(v, get(position), position, TYPE_CLICK_CONTENT);
            }
        }
    }

    /**
     * Base holder shared by all card layouts: the name, card and play icon, plus up to three
     * function containers whose views are optional per layout.
     */
    public class CardViewNVRHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_name_tv)
        TextView itemNameTv;
        @BindView(R.id.item_card_view)
        CardView itemCardView;

        @Nullable
        @BindView(R.id.item_function_3_ll)
        LinearLayout itemFunc3Ll;
        @Nullable
        @BindView(R.id.item_function_3_tv)
        TextView itemFunc3Tv;

        @BindView(R.id.item_play_iv)
        ImageView itemPlayIv;

        @Nullable
        @BindView(R.id.item_function_2_ll)
        LinearLayout itemFunc2Ll;
        @Nullable
        @BindView(R.id.item_function_2_tv)
        TextView itemFunc2Tv;

        @Nullable
        @BindView(R.id.item_function_1_ll)
        LinearLayout itemFunc1Ll;
        @Nullable
        @BindView(R.id.item_function_1_tv)
        TextView itemFunc1Tv;

        public CardViewNVRHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind looks up the binding for the runtime class, so when a subclass such
            // as CardViewNVR4 is built, its itemThumbIvs list is filled during this call.
            ButterKnife.bind(this, itemView);

            // The function labels are optional bindings, so each is checked for null before its
            // text is set.
            if (itemFunc1Tv != null){
                itemFunc1Tv.setText(SrcStringManager.SRC_delete);
            }

            if (itemFunc2Tv != null){
                itemFunc2Tv.setText(SrcStringManager.SRC_edit);
            }

            if (itemFunc3Tv != null){
                itemFunc3Tv.setText(SrcStringManager.SRC_devicelis_playback);
            }
        }

        @OnClick(R.id.item_card_view)
        void onItemClicked(View v) {
            // This is the same stale-position guard as in the add row: a tap on a card that no
            // longer has a valid adapter position is ignored.
            int position = getAdapterPosition();
            if (position < 0){
                return;
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, get(position), position, TYPE_CLICK_CONTENT);
            }
        }

        @OnClick(R.id.item_function_1_ll)
        void onFunction1Clicked(View v) {
            int position = getAdapterPosition();
            if (position < 0){
                return;
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, get(position), position, TYPE_CLICK_DELETE);
            }
        }

        @OnClick(R.id.item_function_2_ll)
        void onFunction2Clicked(View v) {
            int position = getAdapterPosition();
            if (position < 0){
                return;
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, get(position), position, TYPE_CLICK_EDIT);
            }
        }

        @OnClick(R.id.item_function_3_ll)
        void onFunction3Clicked(View v) {
            int position = getAdapterPosition();
            if (position < 0){
                return;
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, get(position), position, TYPE_CLICK_PLAYBACK);
            }
        }
    }


    /**
     * The thumbnail holder subclasses differ only in how many JAImageViews they bind (1, 4, 6, 8,
     * 9, 12 or 16), which is how many slots handleNVRItem fills.
     */
    public class CardViewNVR1 extends CardViewNVRHolder{
        @BindViews({R.id.item_thumb_1_iv,})
        List<JAImageView> itemThumbIvs;

        public CardViewNVR1(View itemView) {
            super(itemView);
        }
    }

    public class CardViewNVR4 extends CardViewNVRHolder{
        @BindViews({R.id.item_thumb_1_iv, R.id.item_thumb_2_iv, R.id.item_thumb_3_iv, R.id.item_thumb_4_iv,})
        List<JAImageView> itemThumbIvs;

        public CardViewNVR4(View itemView) {
            super(itemView);
        }
    }

    public class CardViewNVR6 extends CardViewNVRHolder{
        @BindViews({R.id.item_thumb_1_iv, R.id.item_thumb_2_iv, R.id.item_thumb_3_iv, R.id.item_thumb_4_iv,
                R.id.item_thumb_5_iv, R.id.item_thumb_6_iv,})
        List<JAImageView> itemThumbIvs;

        public CardViewNVR6(View itemView) {
            super(itemView);
        }
    }

    public class CardViewNVR8 extends CardViewNVRHolder{
        @BindViews({R.id.item_thumb_1_iv, R.id.item_thumb_2_iv, R.id.item_thumb_3_iv, R.id.item_thumb_4_iv,
                R.id.item_thumb_5_iv, R.id.item_thumb_6_iv, R.id.item_thumb_7_iv, R.id.item_thumb_8_iv,})
        List<JAImageView> itemThumbIvs;

        public CardViewNVR8(View itemView) {
            super(itemView);
        }
    }

    public class CardViewNVR9 extends CardViewNVRHolder{
        @BindViews({R.id.item_thumb_1_iv, R.id.item_thumb_2_iv, R.id.item_thumb_3_iv, R.id.item_thumb_4_iv,
                R.id.item_thumb_5_iv, R.id.item_thumb_6_iv, R.id.item_thumb_7_iv, R.id.item_thumb_8_iv,
                R.id.item_thumb_9_iv,})
        List<JAImageView> itemThumbIvs;

        public CardViewNVR9(View itemView) {
            super(itemView);
        }
    }

    public class CardViewNVR12 extends CardViewNVRHolder{
        @BindViews({R.id.item_thumb_1_iv, R.id.item_thumb_2_iv, R.id.item_thumb_3_iv, R.id.item_thumb_4_iv,
                R.id.item_thumb_5_iv, R.id.item_thumb_6_iv, R.id.item_thumb_7_iv, R.id.item_thumb_8_iv,
                R.id.item_thumb_9_iv, R.id.item_thumb_10_iv, R.id.item_thumb_11_iv, R.id.item_thumb_12_iv,})
        List<JAImageView> itemThumbIvs;

        public CardViewNVR12(View itemView) {
            super(itemView);
        }
    }

    public class CardViewNVR16 extends CardViewNVRHolder{
        @BindViews({R.id.item_thumb_1_iv, R.id.item_thumb_2_iv, R.id.item_thumb_3_iv, R.id.item_thumb_4_iv,
                R.id.item_thumb_5_iv, R.id.item_thumb_6_iv, R.id.item_thumb_7_iv, R.id.item_thumb_8_iv,
                R.id.item_thumb_9_iv, R.id.item_thumb_10_iv, R.id.item_thumb_11_iv, R.id.item_thumb_12_iv,
                R.id.item_thumb_13_iv, R.id.item_thumb_14_iv, R.id.item_thumb_15_iv, R.id.item_thumb_16_iv,})
        List<JAImageView> itemThumbIvs;

        public CardViewNVR16(View itemView) {
            super(itemView);
        }
    }

    /**
     * 接口回调
     */
    public interface OnItemClickListener{
        /**
         * Called from a click handler with the tapped view, the row's GroupInfo, its adapter
         * position and a TYPE_CLICK_ code.
         */
        void onItemClick(View v, GroupInfo info, int position, int type);
    }
}
