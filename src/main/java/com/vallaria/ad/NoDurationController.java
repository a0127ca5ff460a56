/*
 * Duration controller for the video view that never shows the duration or skip control, whatever
 * the progress.
 */
package com.vallaria.ad;

import com.vallaria.ad.core.view.YoVideoView;

public final class NoDurationController implements YoVideoView.DurationController {

    @Override
    public boolean isShowDuration(int progress, int duration) {
        return false;
    }

    @Override
    public boolean isShowSkip(int progress, int duration) {
        return false;
    }

}
