package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravora.modulemain.R;
import com.dalvafen.http.pojo.networkmap.ServiceProviderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The network map's list of providers: each row shows the provider's role, name, address and
 * distance (km); a tap on a row goes to the listener.
 */
public class ServiceProviderAdapter extends RecyclerView.Adapter<ServiceProviderAdapter.ViewHolder> {

    public interface OnServiceItemClickListener {
        void onItemClick(ServiceProviderInfo provider, int pos);
    }

    private final Context mContext;
    private final List<ServiceProviderInfo> mProviders = new ArrayList<>();
    private OnServiceItemClickListener mListener;

    public ServiceProviderAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnServiceItemClickListener listener) {
        mListener = listener;
    }

    /** Shows these providers (none for null). */
    public void setServiceProviderData(List<ServiceProviderInfo> providers) {
        mProviders.clear();
        if (providers != null) {
            mProviders.addAll(providers);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.netmap_item_service_provider, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ServiceProviderInfo provider = mProviders.get(position);
        holder.roleIv.setImageResource(provider.getRole_type() == 2 ? R.mipmap.icon_repairmanr_coordinate : R.mipmap.icon_service_provider_coordinate);
        holder.nameTv.setText(provider.getName());
        holder.addressTv.setText(provider.getAddress());
        holder.distanceTv.setText(provider.getDistance() + "km");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(provider, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mProviders.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView roleIv;
        final TextView nameTv;
        final TextView addressTv;
        final TextView distanceTv;

        ViewHolder(View itemView) {
            super(itemView);
            roleIv = itemView.findViewById(R.id.netmap_item_role_iv);
            nameTv = itemView.findViewById(R.id.netmap_item_name_tv);
            addressTv = itemView.findViewById(R.id.netmap_item_address_tv);
            distanceTv = itemView.findViewById(R.id.netmap_item_distance_tv);
        }
    }
}
