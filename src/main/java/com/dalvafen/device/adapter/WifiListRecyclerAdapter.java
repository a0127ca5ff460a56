package com.dalvafen.device.adapter;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvafen.device.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The Wi-Fi networks the phone found, by name; a click marks the row and tells the listener.
 */
public class WifiListRecyclerAdapter extends RecyclerView.Adapter<WifiListRecyclerAdapter.WifiHolder> {

    public interface OnWifiItemClickListener {
        void OnWifiItemClick(View viewItem, Object itemData);
    }

    private final Context mContext;
    private final List<ScanResult> mData = new ArrayList<>();
    private int mSelected = -1;
    private OnWifiItemClickListener mListener;

    public WifiListRecyclerAdapter(Context context) {
        mContext = context;
    }

    public void setOnWifiItemClickListener(OnWifiItemClickListener listener) {
        mListener = listener;
    }

    public void setData(List<ScanResult> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mSelected = -1;
        notifyDataSetChanged();
    }

    /** Unmarks the marked row. */
    public void cancelSelect() {
        mSelected = -1;
        notifyDataSetChanged();
    }

    /** The network of the name, or null. */
    public ScanResult getResult(String ssid) {
        for (ScanResult result : mData) {
            if (result.SSID.equals(ssid)) {
                return result;
            }
        }
        return null;
    }

    @Override
    public WifiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WifiHolder(LayoutInflater.from(mContext).inflate(R.layout.device_item_wifi, parent, false));
    }

    @Override
    public void onBindViewHolder(WifiHolder holder, int position) {
        holder.ssidTv.setText(mData.get(position).SSID);
        holder.itemView.setSelected(position == mSelected);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class WifiHolder extends RecyclerView.ViewHolder {

        final TextView ssidTv;

        WifiHolder(View itemView) {
            super(itemView);
            ssidTv = itemView.findViewById(R.id.wifi_ssid_tv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position < 0 || position >= mData.size()) {
                        return;
                    }
                    mSelected = position;
                    notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.OnWifiItemClick(v, mData.get(position));
                    }
                }
            });
        }
    }
}
