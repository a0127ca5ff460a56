/*
 * Shows a list of DeviceAddItemInfo rows. Each row uses one of five item layouts, chosen by the
 * ordinal of its Type. mData holds the rows in display order, and mMap maps each row's tag to its
 * index so that getData and notifyItem can find a row by tag. addData, removeData and setData keep
 * both structures in step. The holders write user input (text, switch state, image toggle) back
 * into the row objects and report it through the listener set with setListener. The
 * handleHolderStyle methods copy the row objects into the views on each bind.
 */
package com.dalvafen.device.adapter;

import android.content.Context;
import android.support.v4.text.TextUtilsCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.pojo.DeviceAddItemInfo;
import com.dalvafen.device.utils.LimitStringTool;
import com.bravora.commonutils.utils.RegularUtil;
import com.bravora.commonutils.weight.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 添加设备数据列表相关控制
 *
 */

public class DeviceAddItemRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate the item layouts and to get the InputMethodManager when a row asks for
     * focus.
     */
    private Context mContext;

    private List<DeviceAddItemInfo> mData;
    /**
     * Maps a tag to the row's index in mData. If two rows share a tag, the later index wins,
     * because addData only rejects rows equal to ones already present.
     */
    private Map<String, Integer> mMap;

    private OnDeviceAddItemChangedListener mListener;

    public DeviceAddItemRecyclerAdapter(Context context) {
        this.mContext = context;
        mData = new ArrayList<>();
        mMap = new HashMap<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType passed in is the ordinal from getItemViewType, so values()[viewType] gives
        // back the row's own Type constant.
        DeviceAddItemInfo.Type type = DeviceAddItemInfo.Type.values()[viewType];
        switch (type) {
            case GROUP_TV_EDT:
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.device_item_of_add_style_1, parent, false);
                return new DeviceAddItemHolder1(view1);
            case GROUP_TV_EDT_IV:
                View view2 = LayoutInflater.from(mContext).inflate(R.layout.device_item_of_add_style_2, parent, false);
                return new DeviceAddItemHolder2(view2);
            case GROUP_TV_SB:
                View view3 = LayoutInflater.from(mContext).inflate(R.layout.device_item_of_add_style_3, parent, false);
                return new DeviceAddItemHolder3(view3);
            case GROUP_TV_TV_IV:
                View view4 = LayoutInflater.from(mContext).inflate(R.layout.device_item_of_add_style_4, parent, false);
                return new DeviceAddItemHolder4(view4);
            case GROUP_TV_EDT_TV:
                View view5 = LayoutInflater.from(mContext).inflate(R.layout.device_item_of_add_style_5, parent, false);
                return new DeviceAddItemHolder5(view5);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on viewType; each handler then reads mData
        // at position.
        if (holder instanceof DeviceAddItemHolder1) {
            handleHolderStyle1(holder, position);
        } else if (holder instanceof DeviceAddItemHolder2) {
            handleHolderStyle2(holder, position);
        } else if (holder instanceof DeviceAddItemHolder3) {
            handleHolderStyle3(holder, position);
        } else if (holder instanceof DeviceAddItemHolder4) {
            handleHolderStyle4(holder, position);
        } else if (holder instanceof DeviceAddItemHolder5) {
            handleHolderStyle5(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getType().ordinal();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the row's former index, or -1 for null or absent rows. The RecyclerView is not
     * notified, so callers must use the returned index for that. Example: tags a, b, c map to
     * {a:0, b:1, c:2}. Removing b returns 1, size becomes 2, 1 != 2, so the map is rebuilt to
     * {a:0, c:1}. Removing c instead gives index 2 == size 2: no later row moved, so the rebuild
     * is skipped.
     */
    public int removeData(DeviceAddItemInfo info) {
        if (info != null) {
            int index = mData.indexOf(info);
            if (index != -1) {
                mData.remove(info);
                mMap.remove(info.getTag());
                if (index != mData.size()) {
                    for (int i = 0; i < mData.size(); i++) {
                        DeviceAddItemInfo itemInfo = mData.get(i);
                        mMap.put(itemInfo.getTag(), i);
                    }
                }

                return index;
            }
        }

        return -1;
    }

    /**
     * Returns the new list size, which is the new row's index plus one, or -1 for null or for a
     * row equal to one already in the list. For an empty list it maps the tag to 0 and returns 1.
     * It does not notify the RecyclerView.
     */
    public int addData(DeviceAddItemInfo info) {
        if (info != null && !mData.contains(info)) {
            mMap.put(info.getTag(), mData.size());
            mData.add(info);
            return mData.size();
        } else {
            return -1;
        }
    }

    /**
     * Rebuilds both mData and mMap through addData, so rows that are equal in the input are kept
     * once. A null list leaves the adapter empty, and the whole list is redrawn with one
     * notifyDataSetChanged.
     */
    public void setData(List<DeviceAddItemInfo> data) {
        mData.clear();
        mMap.clear();

        if (data != null) {
            Iterator<DeviceAddItemInfo> iterator = data.iterator();
            while (iterator.hasNext()) {
                addData(iterator.next());
            }
        }
        notifyDataSetChanged();
    }

    public DeviceAddItemInfo getData(String tag) {

        if (tag != null) {
            Integer position = mMap.get(tag);
            // The index from mMap is bounds-checked and then the row's own tag is compared, so a
            // missing or out-of-range entry gives null.
            if (position != null && position >= 0 && position < mData.size()) {
                DeviceAddItemInfo itemInfo = mData.get(position);
                if (itemInfo.getTag().equals(tag)) {
                    return itemInfo;
                }
            }
        }
        return null;
    }

    /**
     * Redraws only the row whose tag matches, using the same lookup and checks as getData; an
     * unknown tag does nothing.
     */
    public void notifyItem(String tag) {
        if (tag != null) {
            Integer position = mMap.get(tag);
            if (position != null && position >= 0 && position < mData.size()) {
                DeviceAddItemInfo itemInfo = mData.get(position);
                if (itemInfo.getTag().equals(tag)) {
                    notifyItemChanged(position);
                }
            }
        }
    }

    private void handleHolderStyle1(RecyclerView.ViewHolder holder, int position) {
        DeviceAddItemInfo item = mData.get(position);
        DeviceAddItemHolder1 holder1 = (DeviceAddItemHolder1)holder;

        // setText fires the holder's TextWatcher, so the item's content is written back to it and
        // the listener's onTextChanged is called on every bind.
        holder1.contentEdt.setText(item.getContent());
        holder1.contentEdt.setEnabled(item.isContentEnabled());
        // Title and hint are only written when one is set; a zero id with no hint string leaves
        // the view's current text as it was.
        if (item.getTitleId() != 0) {
            holder1.titleTv.setText(item.getTitleId());
        }
        if (item.getContentHintId() != 0) {
            holder1.contentEdt.setHint(item.getContentHintId());
        } else if (item.getContentHint() != null) {
            holder1.contentEdt.setHint(item.getContentHint());
        }
        // The focus request is one-shot: the flag is cleared first so a later rebind of this row
        // does not focus it again or toggle the soft keyboard again.
        if (item.isRequestFocus()) {
            item.setRequestFocus(false);
            holder1.contentEdt.setFocusable(true);
            holder1.contentEdt.requestFocus();
            InputMethodManager manager = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void handleHolderStyle2(RecyclerView.ViewHolder holder, int position) {
        DeviceAddItemInfo item = mData.get(position);
        DeviceAddItemHolder2 holder2 = (DeviceAddItemHolder2)holder;

        // A field that is already filled is not focusable unless forceFocusable is set. Tapping it
        // calls onTextClicked, which sets that flag and rebinds the row. The rebind then comes
        // here with isFocusAble false, so the field becomes focusable and takes focus.
        if (!TextUtils.isEmpty(item.getContent()) && !item.isForceFocusable()) {
            holder2.contentEdt.setFocusable(false);
        } else {
            boolean isFocusAble = holder2.contentEdt.isFocusable();
            holder2.contentEdt.setFocusable(true);
            if (!isFocusAble) {
                holder2.contentEdt.requestFocus();
            }
        }

        // IME_ACTION_DONE is only ever set here, never reset, so a recycled view keeps whatever
        // IME option it had before when isActionDone is false.
        if (item.isActionDone()) {
            holder2.contentEdt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        holder2.contentEdt.setText(item.getContent());
        holder2.contentEdt.setEnabled(item.isContentEnabled());
        // Switches between masked and plain display. After setText the cursor is moved to the end
        // of the content, for example to index 6 for a 6-character entry.
        if (item.isContentHided()) {
            holder2.contentEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            holder2.contentEdt.setSelection(item.getContent().length());
        } else {
            holder2.contentEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            holder2.contentEdt.setSelection(item.getContent().length());
        }

        if (item.getTitleId() != 0) {
            holder2.titleTv.setText(item.getTitleId());
        }
        if (item.getContentHintId() != 0) {
            holder2.contentEdt.setHint(item.getContentHintId());
        } else if (item.getContentHint() != null) {
            holder2.contentEdt.setHint(item.getContentHint());
        }
        if (item.getImageId() != 0) {
            holder2.imageIv.setImageResource(item.getImageId());
        }
    }

    private void handleHolderStyle3(RecyclerView.ViewHolder holder, int position) {
        DeviceAddItemInfo item = mData.get(position);
        DeviceAddItemHolder3 holder3 = (DeviceAddItemHolder3)holder;

        if (item.getTitleId() != 0) {
            holder3.titleTv.setText(item.getTitleId());
        }
        // A disabled switch is drawn at 0.2 alpha and cannot be toggled; an enabled one is drawn
        // at full alpha.
        if (item.isContentEnabled()) {
            holder3.switchSb.setAlpha(1.0f);
        } else {
            holder3.switchSb.setAlpha(0.2f);
        }
        holder3.switchSb.setEnabled(item.isContentEnabled());
        holder3.switchSb.setChecked(item.isChecked());
    }

    private void handleHolderStyle4(RecyclerView.ViewHolder holder, int position) {
        DeviceAddItemInfo item = mData.get(position);
        DeviceAddItemHolder4 holder4 = (DeviceAddItemHolder4)holder;

        if (item.getTitleId() != 0) {
            holder4.titleTv.setText(item.getTitleId());
        }
        holder4.contentTv.setText(item.getContent());
        // The image is shown only for enabled rows with a non-zero image id. Disabled rows hide
        // it. An enabled row with a zero id keeps the view's current visibility and image.
        if (item.isContentEnabled()) {
            if (item.getImageId() != 0) {
                holder4.imageIv.setVisibility(View.VISIBLE);
                holder4.imageIv.setImageResource(item.getImageId());
            }
        } else {
            holder4.imageIv.setVisibility(View.GONE);
        }
    }

    private void handleHolderStyle5(RecyclerView.ViewHolder holder, int position) {
        DeviceAddItemInfo item = mData.get(position);
        DeviceAddItemHolder5 holder5 = (DeviceAddItemHolder5)holder;

        // hintTv is not written in this method: this setText fires onTextChanged, which works out
        // and sets the hint text.
        holder5.contentEdt.setText(item.getContent());
        holder5.contentEdt.setEnabled(item.isContentEnabled());
        if (item.getTitleId() != 0) {
            holder5.titleTv.setText(item.getTitleId());
        }
        if (item.getContentHintId() != 0) {
            holder5.contentEdt.setHint(item.getContentHintId());
        } else if (item.getContentHint() != null) {
            holder5.contentEdt.setHint(item.getContentHint());
        }
        if (item.isRequestFocus()) {
            item.setRequestFocus(false);
            holder5.contentEdt.setFocusable(true);
            holder5.contentEdt.requestFocus();
            InputMethodManager manager = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public class DeviceAddItemHolder1 extends RecyclerView.ViewHolder {

        @BindView(R2.id.title_tv)
        TextView titleTv;

        @BindView(R2.id.content_edt)
        EditText contentEdt;

        public DeviceAddItemHolder1(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // HideReturnsTransformationMethod displays the text as entered, without masking.
            contentEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }

        @OnTextChanged(R2.id.content_edt)
        void onTextChanged(CharSequence s, int start, int before, int count) {
            // getAdapterPosition is negative while the holder has no valid position, for example
            // after its row was removed, so the edit is ignored in that case.
            int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) return;

            String newStr = s.toString();
            DeviceAddItemInfo item = mData.get(position);

            // When a positive maximum length is set, limitByteCount checks the edit. A non-null
            // result replaces both the field's text and its cursor position, and the item stores
            // the limited string.
            if (item.getContentMaxLength() > 0) {
                LimitStringTool.LimitString limitString = LimitStringTool.limitByteCount(newStr, start, before, count, item.getContentMaxLength());
                if (limitString != null) {
                    newStr = limitString.toString();
                    contentEdt.setText(newStr);
                    contentEdt.setSelection(limitString.getSelectPosition());
                }
            }

            item.setContent(newStr);

            if (mListener != null) {
                mListener.onTextChanged(item);
            }
        }
    }

    /**
     * Holds rows with text and an image. The text field can act as a tap target until it is made
     * focusable, and the image can switch between two resources.
     */
    public class DeviceAddItemHolder2 extends RecyclerView.ViewHolder {

        @BindView(R2.id.title_tv)
        TextView titleTv;

        @BindView(R2.id.content_edt)
        EditText contentEdt;

        @BindView(R2.id.image_iv)
        ImageView imageIv;

        public DeviceAddItemHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnTextChanged(R2.id.content_edt)
        void onTextChanged(CharSequence s, int start, int before, int count) {
            int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) return;

            // No length limit is applied here, unlike in holders 1 and 5.
            String str = s.toString();
            DeviceAddItemInfo item = mData.get(position);
            item.setContent(str);

            if (mListener != null) {
                mListener.onTextChanged(item);
            }
        }

        @OnClick(R2.id.content_edt)
        void onTextClicked(View view) {
            int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) return;

            // Only a field that is not yet focusable triggers the rebind, so taps on a field that
            // is already editable do nothing here.
            if (!view.isFocusable()) {
                mData.get(position).setForceFocusable(true);
                notifyItemChanged(position);
            }
        }

        @OnClick(R2.id.image_iv)
        void onImageClicked() {
            int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) return;

            // The row is redrawn if it has a second image id, whose isFirstImage flag is toggled,
            // or if the listener returns true. The listener call is the left operand of ||, so it
            // runs even when refreshUI is already true.
            boolean refreshUI = false;

            DeviceAddItemInfo item = mData.get(position);
            if (item.getImageId2() != 0) {
                item.setFirstImage(!item.isFirstImage());
                refreshUI = true;
            }

            if (mListener != null) {
                refreshUI = mListener.onImageClicked(item) || refreshUI;
            }

            if (refreshUI) {
                notifyItemChanged(position);
            }
        }
    }

    public class DeviceAddItemHolder3 extends RecyclerView.ViewHolder implements SwitchButton.OnCheckedChangeListener {

        @BindView(R2.id.switch_sb)
        SwitchButton switchSb;

        @BindView(R2.id.title_tv)
        TextView titleTv;

        public DeviceAddItemHolder3(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The switch reports its changes straight to this holder, which stores the new state
            // in the row and tells the listener.
            switchSb.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {

            int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) return;

            DeviceAddItemInfo item = mData.get(position);
            item.setChecked(isChecked);
            if (mListener != null) {
                mListener.onCheckChanged(item);
            }
        }
    }

    public class DeviceAddItemHolder4 extends RecyclerView.ViewHolder {

        @BindView(R2.id.title_tv)
        TextView titleTv;

        @BindView(R2.id.content_tv)
        TextView contentTv;

        @BindView(R2.id.image_iv)
        ImageView imageIv;

        public DeviceAddItemHolder4(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // In right-to-left locales the image is rotated 180 degrees so that it points the
            // other way.
            if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                imageIv.setRotation(180f);
            }
        }

        @OnClick(R2.id.item_rl)
        void onItemClicked() {
            int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) return;

            DeviceAddItemInfo item = mData.get(position);
            // Taps on disabled rows are ignored, and nothing happens when no listener is set.
            if (item.isContentEnabled() && mListener != null) {
                mListener.onItemClicked(item);
            }
        }
    }


    public class DeviceAddItemHolder5 extends RecyclerView.ViewHolder {

        @BindView(R2.id.title_tv)
        TextView titleTv;

        @BindView(R2.id.content_edt)
        EditText contentEdt;

        @BindView(R2.id.hint_tv)
        TextView hintTv;

        public DeviceAddItemHolder5(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contentEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }

        @OnTextChanged(R2.id.content_edt)
        void onTextChanged(CharSequence s, int start, int before, int count) {
            int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) return;

            String newStr = s.toString();
            DeviceAddItemInfo item = mData.get(position);

            if (item.getContentMaxLength() > 0) {
                LimitStringTool.LimitString limitString = LimitStringTool.limitByteCount(newStr, start, before, count, item.getContentMaxLength());
                if (limitString != null) {
                    newStr = limitString.toString();
                    contentEdt.setText(newStr);
                    contentEdt.setSelection(limitString.getSelectPosition());
                }
            }

            // The item keeps the text exactly as typed; only the hint shown below it may get
            // ":10000" added.
            item.setContent(newStr);
            // Text with a '.' that does not end in '.' and has no ':' is checked as an address.
            // Text such as "abc." or "host:80" skips this check, and the hint just repeats the
            // field's text.
            if (newStr.contains(".") && !newStr.endsWith(".") && !newStr.contains(":")) {
                if (RegularUtil.isIPAdress(newStr)) {
                    newStr = newStr + ":10000";
                    hintTv.setText(newStr);
                    item.setHintContent(newStr);
                } else {
                    // If isIPAdress rejects the text, it is split on literal dots. For "abc.com"
                    // there are 2 parts, and "com" is checked with isLetterPure. If that passes,
                    // the hint becomes "abc.com:10000". With 1 part or more than 4 parts, or when
                    // the check fails, the hint is the text unchanged.
                    String[] strings = newStr.split("\\.");
                    boolean isDomain = false;
                    if (strings.length == 2 || strings.length == 3 || strings.length == 4) {
                        isDomain = RegularUtil.isLetterPure(strings[strings.length - 1]);
                        if (isDomain) {
                            newStr = newStr + ":10000";
                            hintTv.setText(newStr);
                            item.setHintContent(newStr);
                        }
                    }

                    if (!isDomain) {
                        hintTv.setText(newStr);
                        item.setHintContent(newStr);
                    }
                }
            } else {
                hintTv.setText(contentEdt.getText());
                item.setHintContent(contentEdt.getText().toString());
            }

            if (mListener != null) {
                mListener.onTextChanged(item);
            }
        }
    }


    /**
     * The listener may be null; each holder checks it before every callback.
     */
    public void setListener(OnDeviceAddItemChangedListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the rows changed by user input. onImageClicked returns true when the tapped row
     * should be redrawn.
     */
    public interface OnDeviceAddItemChangedListener {

        void onTextChanged(DeviceAddItemInfo item);

        boolean onImageClicked(DeviceAddItemInfo item);

        void onItemClicked(DeviceAddItemInfo item);

        void onCheckChanged(DeviceAddItemInfo item);
    }
}
