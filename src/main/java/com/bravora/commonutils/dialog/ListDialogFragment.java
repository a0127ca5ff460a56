package com.bravora.commonutils.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog listing choices, one a row; a tap on a row goes to the listener with the row's text and
 * position and closes the dialog.
 */
public class ListDialogFragment extends DialogFragment {

    public interface OnItemDialogFragmentListener {
        void onItemDialogFragment(View view, String name, int position);
    }

    private final List<String> mItems = new ArrayList<>();
    private OnItemDialogFragmentListener mListener;

    public void clearAdapter() {
        mItems.clear();
    }

    public void addContentItem(String item) {
        mItems.add(item);
    }

    public void setOnItemClickListener(OnItemDialogFragmentListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mItems.size(); i++) {
            final int position = i;
            final TextView row = new TextView(inflater.getContext());
            row.setText(mItems.get(i));
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (mListener != null) {
                        mListener.onItemDialogFragment(v, mItems.get(position), position);
                    }
                }
            });
            list.addView(row);
        }
        return list;
    }
}
