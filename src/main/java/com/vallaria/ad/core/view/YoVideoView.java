// Stands in for the SDK's video view: a plain frame that shows the video's URL; no video plays.
// Given a player, it tells the listener that the video started.
package com.vallaria.ad.core.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallaria.ad.core.impl.AdVideoInteractionListenerSimple;
import com.vallaria.ad.core.video.YoYoMediaPlayer;

public class YoVideoView extends FrameLayout {
    /** Whether the view shows the video's time left and its skip control. */
    public interface DurationController {
        boolean isShowDuration(int progress, int duration);

        boolean isShowSkip(int progress, int duration);
    }

    private final TextView label;

    public YoVideoView(Context context) {
        super(context);
        label = new TextView(context);
        label.setTextColor(0xFFFFFFFF);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void hideProgressBar() {
    }

    public void hideDurationView() {
    }

    public void setTopMargin(int topMargin) {
        setPadding(0, topMargin, 0, 0);
    }

    public void setMediaPlayer(YoYoMediaPlayer player, AdVideoInteractionListenerSimple listener, DurationController controller) {
        label.setText(player != null ? player.url : null);
        if (player != null) {
            player.playing = true;
            if (listener != null) {
                listener.onVideoStart();
            }
        }
    }
}
