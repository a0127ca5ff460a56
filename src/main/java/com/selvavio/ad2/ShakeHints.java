/*
 * Picks views that can host a shake hint and overlays an animated StarsShakeHintView centred on a
 * touch target inside a container. The hint is added invisible and is positioned in a posted
 * runnable once it has a size. It is removed by the ShakeHintRemover given to startShake, which
 * also fires the ad click.
 */
package com.selvavio.ad2;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvavio.ad.ShakeCallback;
import com.selvavio.open.widget.StarsShakeHintView;

public abstract class ShakeHints {

    public static boolean isShakeable(View view) {
        if (view == null) {
            return false;
        }
        // Checked first, so Button, EditText and other TextView subclasses are rejected;
        // subclasses of ImageView, SurfaceView, TextureView and FrameLayout are accepted.
        if (view instanceof TextView) {
            return false;
        } else if (view instanceof ImageView) {
            return true;
        } else if (view instanceof SurfaceView || view instanceof TextureView) {
            return true;
        } else if (view instanceof FrameLayout) {
            return true;
        }
        return false;
    }

    public static void showShakeHint(ViewGroup target, View touchTarget, String label,
        int shakeCount, ShakeCallback callback) {
        final StarsShakeHintView hintView = new StarsShakeHintView(target.getContext());
        hintView.setShowText(false);
        hintView.setMaxImageDp(30);
        hintView.startShake(label, shakeCount, 5,
            new ShakeHintRemover(hintView, target, callback)
        );
        hintView.setVisibility(View.INVISIBLE);
        hintView.setClickable(false);

        int horizontal = touchTarget.getLeft();
        int vertical = touchTarget.getTop();

        // Only one intermediate parent's offset is added, so the position is right only when the
        // touch target is a direct child or grandchild of target.
        if (touchTarget.getParent() != target) {
            View parent = (View) touchTarget.getParent();
            horizontal += parent.getLeft();
            vertical += parent.getTop();
        }

        ViewGroup.LayoutParams params =
            new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
        target.addView(hintView, params);

        final int finalHorizontal = horizontal;
        final int finalVertical = vertical;

        // Center the hint over the touch target once it has been measured
        hintView.post(
            () -> {
                // Example: left 100, target width 200 and hint width 60 give 100 + 100 - 30 = 170.
                float finalHorizontalWithView = finalHorizontal + touchTarget.getWidth() / 2.0f - hintView.getWidth() / 2.0f;
                float finalVerticalWithView = finalVertical + touchTarget.getHeight() / 2.0f - hintView.getHeight() / 2.0f;
                hintView.setTranslationX(finalHorizontalWithView);
                hintView.setTranslationY(finalVerticalWithView);
                hintView.setVisibility(View.VISIBLE);
            }
        );
    }
}
