package com.vallaria.ad;

import android.graphics.Rect;
import android.view.View;

/** Whether enough of an ad's view shows on screen: a share of its width and of its area. */
public final class VisibilityChecker {
    public boolean isViewVisible(View view, float widthRatio, float areaRatio) {
        if (view == null || !view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) {
            return false;
        }
        long area = (long) view.getWidth() * view.getHeight();
        return rect.width() >= view.getWidth() * widthRatio && (long) rect.width() * rect.height() >= area * areaRatio;
    }
}
