package com.bravora.modulemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravora.modulemain.activity.preset.PresetUsageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main module's settings, backup and help screens, opened with the intents their callers build. */
@RunWith(RobolectricTestRunner.class)
public class MainSettingsScreensTest {

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void presetUsagePairsEachFlagWithItsHelpText() {
        PresetUsageActivity screen = open(PresetUsageActivity.class, new Intent());
        assertEquals("Using presets", ((TextView) screen.findViewById(R.id.common_title_tv)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.preset_list_rv);
        assertEquals(7, list.getAdapter().getItemCount());
        int[] rows = {0, 3, 4};
        for (int row : rows) {
            View item = list.findViewHolderForAdapterPosition(row).itemView;
            assertEquals(screen.getString(PresetUsageActivity.USAGE_TEXTS[row]),
                    ((TextView) item.findViewById(R.id.main_preset_usage_tv)).getText().toString());
            assertEquals(PresetUsageActivity.USAGE_DOTS_FLAG[row] ? View.VISIBLE : View.INVISIBLE,
                    item.findViewById(R.id.main_preset_usage_dot_v).getVisibility());
        }
        click(screen, R.id.common_title_back_fl);
        assertTrue(screen.isFinishing());
    }
}
