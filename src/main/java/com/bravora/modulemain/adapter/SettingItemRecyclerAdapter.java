package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bravora.modulemain.R;
import com.bravora.modulemain.pojo.SettingItemInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a device's settings list: a title with its content, or (TYPE_EDIT) with a field
 * whose text the row keeps as its edit content.
 */
public class SettingItemRecyclerAdapter extends RecyclerView.Adapter<SettingItemRecyclerAdapter.ItemHolder> {

    private final Context mContext;
    private List<SettingItemInfo> mItems = new ArrayList<>();

    public SettingItemRecyclerAdapter(Context context) {
        mContext = context;
    }

    /** A row of the type; the edit row shows the content as the field's hint. */
    public static SettingItemInfo addItem(int type, String content, String hint, String title) {
        return new SettingItemInfo(type, title, type == SettingItemInfo.TYPE_EDIT ? hint : content);
    }

    public void setItemData(List<SettingItemInfo> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getType();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_setting, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        final SettingItemInfo info = mItems.get(position);
        holder.title.setText(info.getTitle());
        holder.next.setVisibility(info.isNextIcon() ? View.VISIBLE : View.GONE);
        if (info.getType() == SettingItemInfo.TYPE_EDIT) {
            holder.edit.setGravity(info.getContentGravity());
            holder.edit.setHint(info.getContent());
            // The row is taken first, so the text set here is kept as its own edit content.
            holder.info = info;
            holder.edit.setText(info.getEditContent());
        } else {
            holder.content.setGravity(info.getContentGravity());
            holder.content.setText(info.getContent());
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;
        final EditText edit;
        final View next;
        SettingItemInfo info;

        ItemHolder(View itemView, int type) {
            super(itemView);
            title = itemView.findViewById(R.id.main_setting_item_title_tv);
            content = itemView.findViewById(R.id.main_setting_item_content_tv);
            edit = itemView.findViewById(R.id.main_setting_item_edit);
            next = itemView.findViewById(R.id.main_setting_item_next_iv);
            boolean editRow = type == SettingItemInfo.TYPE_EDIT;
            content.setVisibility(editRow ? View.GONE : View.VISIBLE);
            edit.setVisibility(editRow ? View.VISIBLE : View.GONE);
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (info != null) {
                        info.setEditContent(s.toString());
                    }
                }
            });
        }
    }
}
