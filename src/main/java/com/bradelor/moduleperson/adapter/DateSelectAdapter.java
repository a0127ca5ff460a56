package com.bradelor.moduleperson.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradelor.moduleperson.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The days to filter alarm messages by: one row a day, one of them marked.
 */
public class DateSelectAdapter extends RecyclerView.Adapter<DateSelectAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private final List<DateItem> mItems = new ArrayList<>();
    private OnDateItemClickListener mListener;

    /** isFromAlertMessage tells whether the alert message list opened the screen. */
    public DateSelectAdapter(Context context, boolean isFromAlertMessage) {
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnDateItemClickListener listener) {
        mListener = listener;
    }

    public void addItem(Date date, String formatDate, String weekDay, boolean isSelected) {
        mItems.add(new DateItem(date, formatDate, weekDay, isSelected));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.person_item_date_select, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        DateItem item = mItems.get(position);
        holder.mDateTv.setText(item.formatDate);
        holder.mWeekTv.setText(item.weekDay);
        holder.mSelectedIv.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clicked = holder.getAdapterPosition();
                if (clicked == RecyclerView.NO_POSITION) {
                    return;
                }
                for (int i = 0; i < mItems.size(); i++) {
                    mItems.get(i).selected = i == clicked;
                }
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onDateItemClick(mItems.get(clicked).date, clicked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface OnDateItemClickListener {
        void onDateItemClick(Date date, int position);
    }

    private static class DateItem {
        final Date date;
        final String formatDate;
        final String weekDay;
        boolean selected;

        DateItem(Date date, String formatDate, String weekDay, boolean selected) {
            this.date = date;
            this.formatDate = formatDate;
            this.weekDay = weekDay;
            this.selected = selected;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mDateTv;
        final TextView mWeekTv;
        final ImageView mSelectedIv;

        ViewHolder(View itemView) {
            super(itemView);
            mDateTv = itemView.findViewById(R.id.date_tv);
            mWeekTv = itemView.findViewById(R.id.week_tv);
            mSelectedIv = itemView.findViewById(R.id.selected_iv);
        }
    }
}
