package com.dalvafen.device.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvafen.device.R;
import com.dalvafen.device.pojo.SmartLinkDeviceInfo;

import java.util.List;

/**
 * The devices SmartLink found, by ID; a click picks or unpicks one.
 */
public class SmartLinkDeviceRecyclerAdapter extends RecyclerView.Adapter<SmartLinkDeviceRecyclerAdapter.DeviceHolder> {

    private final Context mContext;
    private final List<SmartLinkDeviceInfo> mData;

    public SmartLinkDeviceRecyclerAdapter(Context context, List<SmartLinkDeviceInfo> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public DeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceHolder(LayoutInflater.from(mContext).inflate(R.layout.device_item_smart_link_device, parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceHolder holder, int position) {
        SmartLinkDeviceInfo info = mData.get(position);
        holder.idTv.setText(info.getDeviceId());
        holder.checkIv.setImageResource(info.isChecked() ? R.mipmap.person_choose_checked : R.mipmap.person_choose_nor);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class DeviceHolder extends RecyclerView.ViewHolder {

        final TextView idTv;
        final ImageView checkIv;

        DeviceHolder(View itemView) {
            super(itemView);
            idTv = itemView.findViewById(R.id.device_id_tv);
            checkIv = itemView.findViewById(R.id.device_check_iv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position >= 0 && position < mData.size()) {
                        mData.get(position).setChecked(!mData.get(position).isChecked());
                        notifyItemChanged(position);
                    }
                }
            });
        }
    }
}
