package com.bravora.modulemain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravora.modulemain.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The light alarm's flash durations, one row each; a tapped row becomes the only one checked
 * and is reported to the listener.
 */
public class DeviceSettingLaRecDurationAdapter extends RecyclerView.Adapter<DeviceSettingLaRecDurationAdapter.DurationHolder> {

    private final Context mContext;
    private final List<ItemInfo> mItems = new ArrayList<>();
    private OnDurationSecItemClickListener mListener;

    public DeviceSettingLaRecDurationAdapter(Context context) {
        mContext = context;
    }

    public void addItem(List<ItemInfo> items) {
        mItems.addAll(items);
    }

    public void setOnItemClickListener(OnDurationSecItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public DurationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DurationHolder(LayoutInflater.from(mContext).inflate(R.layout.main_item_light_alarm_duration, parent, false));
    }

    @Override
    public void onBindViewHolder(final DurationHolder holder, int position) {
        ItemInfo info = mItems.get(position);
        holder.duration.setText(mContext.getString(R.string.main_light_alarm_seconds, info.getDuration()));
        holder.check.setVisibility(info.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                for (int i = 0; i < mItems.size(); i++) {
                    mItems.get(i).setSelected(i == clicked);
                }
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onDurationSecItemClick(mItems.get(clicked).getDuration(), clicked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class DurationHolder extends RecyclerView.ViewHolder {
        final TextView duration;
        final View check;

        DurationHolder(View itemView) {
            super(itemView);
            duration = itemView.findViewById(R.id.main_light_alarm_duration_tv);
            check = itemView.findViewById(R.id.main_light_alarm_check_iv);
        }
    }

    /** A duration in seconds, and whether it is the one checked. */
    public static class ItemInfo {
        private int duration;
        private boolean selected;

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public interface OnDurationSecItemClickListener {
        void onDurationSecItemClick(int duration, int position);
    }
}
