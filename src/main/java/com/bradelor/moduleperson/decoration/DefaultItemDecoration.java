package com.bradelor.moduleperson.decoration;

import android.content.Context;

import com.bradelor.moduleperson.R;

/**
 * A divider line under each row of a list, across its whole width.
 */
public class DefaultItemDecoration extends CommonItemDecoration {

    public DefaultItemDecoration(Context context, int heightDimenRes, int colorRes) {
        super(context, colorRes, heightDimenRes, R.dimen.padding_0, R.dimen.padding_0);
    }
}
