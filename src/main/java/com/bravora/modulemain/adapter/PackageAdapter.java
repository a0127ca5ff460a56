package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravora.modulemain.R;
import com.bravora.modulemain.pojo.PackageListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The 4G packages, one row each (name, traffic, price); a tap picks one.
 */
public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.PackageHolder> {

    public interface ItemClickListener {
        void onItemClick(PackageListInfo.DataBean info, int position);
    }

    private final Context mContext;
    private final List<PackageListInfo.DataBean> mData = new ArrayList<>();
    private ItemClickListener mListener;

    public PackageAdapter(Context context) {
        mContext = context;
    }

    public void updateList(List<PackageListInfo.DataBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public PackageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackageHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_lte_package, parent, false));
    }

    @Override
    public void onBindViewHolder(PackageHolder holder, int position) {
        PackageListInfo.DataBean info = mData.get(position);
        holder.nameTv.setText(info.getName());
        holder.flowTv.setText(info.getFlow() + "MB");
        holder.priceTv.setText(info.getPrice());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class PackageHolder extends RecyclerView.ViewHolder {

        final TextView nameTv;
        final TextView flowTv;
        final TextView priceTv;

        PackageHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.package_name_tv);
            flowTv = itemView.findViewById(R.id.package_flow_tv);
            priceTv = itemView.findViewById(R.id.package_price_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (mListener != null && position >= 0) {
                        mListener.onItemClick(mData.get(position), position);
                    }
                }
            });
        }
    }
}
