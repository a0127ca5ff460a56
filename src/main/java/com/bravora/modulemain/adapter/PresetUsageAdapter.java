package com.bravora.modulemain.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravora.modulemain.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The preset help's rows: a help text, led by a dot where its flag is set.
 */
public class PresetUsageAdapter extends RecyclerView.Adapter<PresetUsageAdapter.UsageHolder> {

    private final List<Boolean> mDots = new ArrayList<>();
    private final List<String> mTexts = new ArrayList<>();

    public void addItem(boolean showDot, String text) {
        mDots.add(showDot);
        mTexts.add(text);
        notifyItemInserted(mTexts.size() - 1);
    }

    @Override
    public UsageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UsageHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.main_item_preset_usage, parent, false));
    }

    @Override
    public void onBindViewHolder(UsageHolder holder, int position) {
        holder.dot.setVisibility(mDots.get(position) ? View.VISIBLE : View.INVISIBLE);
        holder.text.setText(mTexts.get(position));
    }

    @Override
    public int getItemCount() {
        return mTexts.size();
    }

    static class UsageHolder extends RecyclerView.ViewHolder {
        final View dot;
        final TextView text;

        UsageHolder(View itemView) {
            super(itemView);
            dot = itemView.findViewById(R.id.main_preset_usage_dot_v);
            text = itemView.findViewById(R.id.main_preset_usage_tv);
        }
    }
}
