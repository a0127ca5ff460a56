package com.bradelor.moduleperson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.chenenyu.router.Router;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;

import testing.EndScreens;

/** The cloud, order and alarm video screens, each opened by its route as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class PersonCloudScreensTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    private static final String CLOUD = "com.bradelor.moduleperson.activity.cloud.";

    private static Activity open(String key) throws ClassNotFoundException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Router.build(key).go(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Clicks as a user does; the main looper then runs, as between two real taps. */
    private static View click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        ShadowLooper.idleMainLooper();
        return view;
    }

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void alarmVideoTogglesItsControlsAndOpensTheWholeRecording() throws Exception {
        Activity screen = open("com.bradelor.moduleperson.activity.alarm.MessageDisplayActivity");
        assertEquals("Alarm video", text(screen, R.id.common_title_tv));
        assertTrue(click(screen, R.id.person_alarm_voice_tv).isSelected());
        click(screen, R.id.person_alarm_record_cb);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.person_alarm_recording_state_iv).getVisibility());
        click(screen, R.id.person_alarm_full_screen_iv);
        assertEquals(View.GONE, screen.findViewById(R.id.person_alarm_display_title_ll).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.person_alarm_display_menu_ll).getVisibility());
        click(screen, R.id.person_display_look_over_completed_video_tv);
        assertEquals(CLOUD + "CloudRecordActivity02", started(screen));
        click(screen, R.id.common_title_back_fl);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cloudRecordsGoFullScreenAndBack() throws Exception {
        Activity screen = open(CLOUD + "CloudRecordActivity");
        assertTrue(click(screen, R.id.play_or_pause_iv).isSelected());
        click(screen, R.id.fullscreen_iv);
        assertEquals(View.GONE, screen.findViewById(R.id.common_title_bg_fl).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_list_ll).getVisibility());
        click(screen, R.id.common_title_right2_fl);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.recycler_list_ll).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.common_title_right2_fl).getVisibility());
    }

    @Test
    public void cloudRecordsOfADayAreChosenDayByDayOrFromThePicker() throws Exception {
        Activity screen = open(CLOUD + "CloudRecordActivity02");
        Calendar day = Calendar.getInstance();
        assertFalse(screen.findViewById(R.id.next_day_iv).isEnabled());
        click(screen, R.id.previous_day_iv);
        day.add(Calendar.DAY_OF_MONTH, -1);
        assertEquals(DateFormat.format("yyyy-MM-dd", day).toString(), text(screen, R.id.display_current_time_tv));
        assertTrue(screen.findViewById(R.id.next_day_iv).isEnabled());

        click(screen, R.id.display_date_iv);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.bradelor.moduleperson.activity.alarm.DateSelectedActivity", picker.getComponent().getClassName());
        assertEquals(DateFormat.format("yyyy-MM-dd", day), DateFormat.format("yyyy-MM-dd", (Date) picker.getSerializableExtra("selected_date")));
        day.add(Calendar.DAY_OF_MONTH, -1);
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("selected_date", day.getTime()));
        assertEquals(DateFormat.format("yyyy-MM-dd", day).toString(), text(screen, R.id.display_current_time_tv));

        click(screen, R.id.capture_iv);
        assertEquals("Picture saved", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.cloud_service_iv);
        assertEquals(CLOUD + "CloudServiceActivity", started(screen));
    }

    @Test
    public void cloudServiceOpensTheStoreTheOrderAndTheDevices() throws Exception {
        Activity screen = open(CLOUD + "CloudServiceActivity");
        assertEquals("Cloud service", text(screen, R.id.common_title_tv));
        click(screen, R.id.renew_btn);
        assertEquals(CLOUD + "CloudStoreActivity02", started(screen));
        click(screen, R.id.cloud_order_ll);
        assertEquals(CLOUD + "OrderDetailActivity", started(screen));
        click(screen, R.id.cloud_channel_choose_rl);
        assertEquals(CLOUD + "CloudDeviceListActivity", started(screen));
    }

    @Test
    public void orderDetailReloadsTheOrderAsUnpaid() throws Exception {
        Activity screen = open(CLOUD + "OrderDetailActivity");
        assertEquals(View.GONE, screen.findViewById(R.id.order_detail_ll).getVisibility());
        click(screen, R.id.reload_ll);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.order_detail_ll).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.reload_ll).getVisibility());
        assertEquals("Unpaid", text(screen, R.id.order_status));
    }

    @Test
    public void orderPayMarksTheChosenMethodAndIsNotPaid() throws Exception {
        Activity screen = open(CLOUD + "OrderPayActivity");
        click(screen, R.id.paypal_pay_ll);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.paypal_choose_iv).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.alipay_choose_iv).getVisibility());
        click(screen, R.id.pay_btn);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.reload_ll).getVisibility());
        assertEquals("Not paid. Tap to check again.", text(screen, R.id.reload_tv));
        click(screen, R.id.cancel_btn);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rebindScreensListAndGoOnToTheDevices() throws Exception {
        String[] keys = {"CloudRebindActivity", "CloudRebindActivityV2", "CloudOfflineRebindActivity", "CloudOfflineRebindActivityV2"};
        for (String key : keys) {
            Activity screen = open(CLOUD + key);
            int list = key.contains("Offline") ? R.id.cloud_offline_service_rv : R.id.cloud_recyclerview;
            assertTrue(key, screen.findViewById(list).isShown());
            click(screen, R.id.rebind_btn);
            assertEquals(key, CLOUD + "CloudDeviceListActivity", started(screen));
        }
    }
}
