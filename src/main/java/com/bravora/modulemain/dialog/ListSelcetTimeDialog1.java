package com.bravora.modulemain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the years of experience, 1 to 30, each shown with the year unit (e.g. "5Year"); a tap on
 * a row goes to the listener, and the dialog closes when the listener takes it (returns true).
 */
public class ListSelcetTimeDialog1 extends Dialog {

    public static final int MAX_YEARS = 30;

    public interface OnListSelectedListener {
        boolean onListSelected(String selectedValue);
    }

    private OnListSelectedListener mListener;

    public ListSelcetTimeDialog1(Context context) {
        super(context);
        final List<String> years = new ArrayList<>();
        String unit = context.getString(SrcStringManager.SRC_deviceSetting_videoBackup_startTimeYY);
        for (int year = 1; year <= MAX_YEARS; year++) {
            years.add(year + unit);
        }
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, years));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null && mListener.onListSelected(years.get(position))) {
                    dismiss();
                }
            }
        });
        setContentView(list);
    }

    public void setOnListSelectedListener(OnListSelectedListener listener) {
        mListener = listener;
    }
}
