package com.bravora.modulemain.adapter;

import android.content.Context;

/**
 * The provider search's list of matches: rows as on the network map's list.
 */
public class SelectServiceProviderAdapter extends ServiceProviderAdapter {

    public SelectServiceProviderAdapter(Context context) {
        super(context);
    }
}
