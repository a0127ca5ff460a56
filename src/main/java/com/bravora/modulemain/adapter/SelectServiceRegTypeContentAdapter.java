package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravora.modulemain.R;
import com.dalvafen.http.pojo.networkmap.ProviderRegContentInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * What a registration role brings, one benefit a row (title and text), each marked with the icon of
 * the role that the adapter was made for (1 provider, 2 repairman).
 */
public class SelectServiceRegTypeContentAdapter extends RecyclerView.Adapter<SelectServiceRegTypeContentAdapter.ViewHolder> {

    private final Context mContext;
    private final int mRoleType;
    private List<ProviderRegContentInfo> mContents = new ArrayList<>();

    public SelectServiceRegTypeContentAdapter(Context context, int roleType) {
        mContext = context;
        mRoleType = roleType;
    }

    public void setRegTypeContentList(List<ProviderRegContentInfo> contents) {
        mContents = contents;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.netmap_item_reg_type_content, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProviderRegContentInfo content = mContents.get(position);
        holder.iconIv.setImageResource(mRoleType == 2 ? R.mipmap.icon_repairmanr_coordinate : R.mipmap.icon_service_provider_coordinate);
        holder.titleTv.setText(content.getTitle());
        holder.contentTv.setText(content.getContent());
    }

    @Override
    public int getItemCount() {
        return mContents.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconIv;
        final TextView titleTv;
        final TextView contentTv;

        ViewHolder(View itemView) {
            super(itemView);
            iconIv = itemView.findViewById(R.id.netmap_item_icon_iv);
            titleTv = itemView.findViewById(R.id.netmap_item_title_tv);
            contentTv = itemView.findViewById(R.id.netmap_item_content_tv);
        }
    }
}
