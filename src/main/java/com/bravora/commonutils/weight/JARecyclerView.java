package com.bravora.commonutils.weight;

import android.content.Context;
import android.util.AttributeSet;

public class JARecyclerView extends android.support.v7.widget.RecyclerView {

    public JARecyclerView(Context context) {
        super(context);
    }

    public JARecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
