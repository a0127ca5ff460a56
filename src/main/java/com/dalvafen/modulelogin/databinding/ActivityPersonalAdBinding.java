package com.dalvafen.modulelogin.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvafen.modulelogin.R;

/**
 * The views of the activity_personal_ad layout: the personal centre ad's image and text.
 */
public final class ActivityPersonalAdBinding {

    private final ConstraintLayout rootView;
    public final TextView itemTitleTv;
    public final ImageView titleIconIv;

    private ActivityPersonalAdBinding(ConstraintLayout rootView, TextView itemTitleTv, ImageView titleIconIv) {
        this.rootView = rootView;
        this.itemTitleTv = itemTitleTv;
        this.titleIconIv = titleIconIv;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPersonalAdBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_personal_ad, null, false);
        return new ActivityPersonalAdBinding(root, (TextView) root.findViewById(R.id.item_title_tv),
                (ImageView) root.findViewById(R.id.title_icon_iv));
    }
}
