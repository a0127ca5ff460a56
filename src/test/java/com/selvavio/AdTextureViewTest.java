package com.selvavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.selvavio.sy.core.player.AdTextureView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SY layer's video texture view: where a video's frame lands in the view, by scale type and align. */
@RunWith(RobolectricTestRunner.class)
public class AdTextureViewTest {

    @Test
    public void centersAVideoAtItsOwnSize() {
        AdTextureView view = new AdTextureView(RuntimeEnvironment.getApplication());
        view.setVideoSize(720, 1280);
        assertEquals(new RectF(180, 320, 900, 1600), frame(view));
    }

    @Test
    public void fitsAWideVideoToTheWidthAndPlacesItByItsAlign() {
        AdTextureView view = new AdTextureView(RuntimeEnvironment.getApplication());
        view.setVideoSize(1920, 1080);
        view.setScaleType(AdTextureView.ScaleType.Fit.INSTANCE);
        assertEquals(new RectF(0, 656.25f, 1080, 1263.75f), frame(view));
        view.setAlign(AdTextureView.Align.Bottom.INSTANCE);
        assertEquals(new RectF(0, 1312.5f, 1080, 1920), frame(view));
        view.setAlign(null);
        assertEquals(new RectF(0, 1312.5f, 1080, 1920), frame(view));
        view.setAlign(AdTextureView.Align.Top.INSTANCE);
        assertEquals(new RectF(0, 0, 1080, 607.5f), frame(view));
    }

    @Test
    public void aVideoOfUnknownSizeFillsTheView() {
        AdTextureView view = new AdTextureView(RuntimeEnvironment.getApplication());
        assertEquals(new RectF(0, 0, 1080, 1920), frame(view));
        assertTrue(view.getTransform(null).isIdentity());
    }

    /** Lays the view out at 1080 x 1920 and maps it through its transform: where the frame shows. */
    static RectF frame(AdTextureView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        Matrix matrix = view.getTransform(null);
        RectF rect = new RectF(0, 0, 1080, 1920);
        matrix.mapRect(rect);
        return rect;
    }
}
