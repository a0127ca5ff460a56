package com.selvavio.open.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.selvavio.core.bean.BidBean;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.statistics.StatisticsImpl;

/** Asks the user what is wrong with an ad; the reason picked (its index) goes to the statistics. */
public final class FeedbackDialog {
    private FeedbackDialog() {
    }

    public static void showFeedback(Activity activity, final BidBean.AdsBean ad) {
        int reasons = activity.getResources().getIdentifier("selvavio_feedback_reasons", "array", activity.getPackageName());
        new AlertDialog.Builder(activity)
                .setItems(reasons, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        StatisticsImpl.getInstance().sendBuriedData("ad_feedback", new BuriedDataBuilder(0, which, ad.getId()));
                    }
                })
                .show();
    }
}
