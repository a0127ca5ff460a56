package com.bradelor.moduleperson.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradelor.moduleperson.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the cloud service's help list: one title each.
 */
public class CloudInfoRecyclerAdapter extends RecyclerView.Adapter<CloudInfoRecyclerAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private final List<HelpItemInfo> mItems = new ArrayList<>();
    private onItemClickListener mListener;

    public CloudInfoRecyclerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    public void clearItemList() {
        mItems.clear();
    }

    public void addHelpItem(String title) {
        mItems.add(new HelpItemInfo(title));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.person_item_cloud_info, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HelpItemInfo item = mItems.get(position);
        holder.mTitleTv.setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, item, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class HelpItemInfo {
        final String title;

        HelpItemInfo(String title) {
            this.title = title;
        }
    }

    public interface onItemClickListener {
        void onItemClick(View view, HelpItemInfo itemHelpItem, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTitleTv;

        ViewHolder(View itemView) {
            super(itemView);
            mTitleTv = itemView.findViewById(R.id.help_title_tv);
        }
    }
}
