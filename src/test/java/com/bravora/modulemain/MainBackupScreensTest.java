package com.bravora.modulemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravora.modulemain.activity.backup.VideoBackupConfigActivity;
import com.bravora.modulemain.activity.backup.VideoBackupExploreActivity;
import com.bravora.modulemain.activity.backup.VideoBackupExploreByDeviceActivity;
import com.bravora.modulemain.activity.backup.VideoRecordSearchActivity;
import com.bravora.modulemain.widget.SampleTextPickerView;
import com.chenenyu.router.RouteTable;
import com.chenenyu.router.Router;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Map;

import testing.EndScreens;

/** The recording backup screens, opened with the intents their callers build. */
@RunWith(RobolectricTestRunner.class)
public class MainBackupScreensTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    private static final String BACKUP = "com.bravora.modulemain.activity.";

    @Before
    public void registerRoutes() {
        // The keys of the screens' @Route annotations, as the main module's route table holds them.
        Router.addRouteTable(new RouteTable() {
            @Override
            public void handle(Map<String, Class<?>> table) {
                table.put(BACKUP + "VideoBackupConfigActivity", VideoBackupConfigActivity.class);
                table.put(BACKUP + "VideoRecordSearchActivity", VideoRecordSearchActivity.class);
            }
        });
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    private static void pick(Dialog dialog, int first, int second, int third) {
        ((SampleTextPickerView) dialog.findViewById(R.id.timer_first_stpv)).setValue(first);
        ((SampleTextPickerView) dialog.findViewById(R.id.timer_second_stpv)).setValue(second);
        ((SampleTextPickerView) dialog.findViewById(R.id.timer_three_stpv)).setValue(third);
        click(dialog.findViewById(R.id.dialog_next_tv));
    }

    @Test
    public void backupSearchAsksForTheSpanAndOpensItsRecordings() {
        VideoBackupConfigActivity config = open(VideoBackupConfigActivity.class, new Intent().putExtra("uid_key", "EE0001234"));
        click(config.findViewById(R.id.common_title_right_fl));
        Dialog dialog = ShadowDialog.getLatestDialog();
        pick(dialog, 2024, 3, 10);
        pick(dialog, 8, 30, 0);
        // An end before the start is refused and the dialog stays.
        pick(dialog, 8, 0, 0);
        assertEquals(config.getString(R.string.SRC_deviceSetting_videoBackup_end_after_start), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(config).getNextStartedActivity());
        pick(dialog, 9, 15, 0);
        assertFalse(dialog.isShowing());

        Intent search = shadowOf(config).getNextStartedActivity();
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(2024, Calendar.MARCH, 10, 8, 30, 0);
        assertEquals(start.getTimeInMillis() / 1000, search.getLongExtra(VideoBackupConfigActivity.KEY_START_TIME, 0));
        assertEquals(start.getTimeInMillis() / 1000 + 45 * 60, search.getLongExtra(VideoBackupConfigActivity.KEY_END_TIME, 0));
        assertEquals("EE0001234", search.getStringExtra("uid_key"));

        VideoRecordSearchActivity records = open(VideoRecordSearchActivity.class, search);
        assertEquals("2024-03-10 08:30:00 - 2024-03-10 09:15:00",
                ((TextView) records.findViewById(R.id.status_tv)).getText().toString());
        assertEquals(View.VISIBLE, records.findViewById(R.id.prompt_ll).getVisibility());
        click(records.findViewById(R.id.common_title_back_fl));
        assertTrue(records.isFinishing());
    }

    private static File backup(String device, String name) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES), "backup/" + device);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        return file;
    }

    @Test
    public void exploreListsTheBackupsAndDeletesThePickedOnesAfterAsking() throws Exception {
        File first = backup("EE0001234", "a.mp4");
        File second = backup("EE0001234", "b.mp4");
        File other = backup("EE0009999", "c.mp4");
        VideoBackupExploreByDeviceActivity screen = open(VideoBackupExploreByDeviceActivity.class,
                new Intent().putExtra("uid_key", "EE0001234"));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.bottom_edit_cv).getVisibility());

        click(screen.findViewById(R.id.common_title_right_fl));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bottom_edit_cv).getVisibility());
        click(list.findViewHolderForAdapterPosition(1).itemView);
        click(screen.findViewById(R.id.bottom_edit_cv));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.main_backup_delete_tip, 1), ((TextView) ask.findViewById(R.id.tip_content_tv)).getText().toString());
        click(ask.findViewById(R.id.dialog_confirm_tv));
        assertTrue(first.exists());
        assertFalse(second.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.bottom_edit_cv).getVisibility());

        // Every device's backups, and add goes on to backing up more.
        VideoBackupExploreActivity all = open(VideoBackupExploreActivity.class, new Intent());
        assertEquals(2, ((RecyclerView) all.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(all.findViewById(R.id.bottom_add_tv));
        assertEquals(VideoBackupConfigActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
        assertTrue(other.exists());
    }

    @Test
    public void exploreWithoutBackupsSaysSo() {
        VideoBackupExploreByDeviceActivity screen = open(VideoBackupExploreByDeviceActivity.class,
                new Intent().putExtra("uid_key", "EE0000000"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.prompt_ll).getVisibility());
        assertEquals("No recordings", ((TextView) screen.findViewById(R.id.empty_tv)).getText().toString());
    }
}
