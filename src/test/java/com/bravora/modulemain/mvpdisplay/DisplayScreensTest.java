package com.bravora.modulemain.mvpdisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bravora.modulemain.R;
import com.bravora.modulemain.mvpdisplay.activity.AlarmDisplayActivity;
import com.bravora.modulemain.mvpdisplay.activity.DoorbellDisplayActivity;
import com.bravora.modulemain.mvpdisplay.activity.MessageDisplayActivityV2;
import com.bravora.modulemain.mvpdisplay.fragment.LightControlFragment;
import com.bravora.modulemain.mvpdisplay.fragment.PTZControlFragment;
import com.bravora.modulemain.mvpdisplay.fragment.EventControl4LandFragment;
import com.bravora.modulemain.mvpdisplay.fragment.EventControlFragment;
import com.bravora.modulemain.widget.DateTimeBarViewV3;
import com.bravora.modulemain.mvpdisplay.fragment.DisplayFloatFragment;
import android.content.pm.ActivityInfo;
import com.chenenyu.router.RouteTable;
import com.chenenyu.router.Router;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import com.dalvafen.bussiness.bus.ContactBridge;
import com.dalvafen.bussiness.device.MonitorDevice;
import com.dalvafen.bussiness.device.option.Options;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import testing.EndScreens;

/** The live view's screens, opened with the intents (and arguments) that their callers build. */
@RunWith(RobolectricTestRunner.class)
public class DisplayScreensTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    private static final String UID = "DB0001234";
    private MonitorDevice mDevice;
    private ActivityController<FragmentActivity> mHost;

    @Before
    public void addDevice() {
        DeviceInfo info = new DeviceInfo();
        info.setEseeid(UID);
        info.setChannel_count(1);
        mDevice = new MonitorDevice(UID);
        DeviceListManager.getDefault().add(new DeviceWrapper(info, mDevice));
    }

    @After
    public void clear() {
        if (mHost != null) {
            mHost.pause().stop().destroy();
        }
        DeviceListManager.getDefault().clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActivityController<DoorbellDisplayActivity> openDoorbell() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DoorbellDisplayActivity.class)
                .putExtra("uid_key", UID).putExtra("channel", 0);
        ActivityController<DoorbellDisplayActivity> controller = Robolectric.buildActivity(DoorbellDisplayActivity.class, intent).setup();
        idle();
        return controller;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void doorbellPlaysTalksMutesAndHangsUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<DoorbellDisplayActivity> controller = openDoorbell();
        DoorbellDisplayActivity activity = controller.get();
        // The surface comes after onResume; the channel plays with its sound on.
        assertTrue(mDevice.isPlaying(0));
        assertTrue(mDevice.isSoundEnabled());

        click(activity, R.id.display_door_bell_talk_fl);
        assertTrue(mDevice.isCalling());
        assertTrue(mDevice.isTalking());
        assertEquals("Call answered", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.display_door_bell_talking_fl).getVisibility());
        assertTrue(activity.findViewById(R.id.display_door_bell_talk_fl).isEnabled());

        click(activity, R.id.display_door_bell_voice_fl);
        assertFalse(mDevice.isSoundEnabled());

        click(activity, R.id.display_door_bell_hang_up_iv);
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertFalse(mDevice.isPlaying(0));
        assertFalse(mDevice.isTalking());
        assertFalse(mDevice.isCalling());
    }

    @Test
    public void doorbellTalkAsksForTheMicrophoneFirst() {
        DoorbellDisplayActivity activity = openDoorbell().get();
        click(activity, R.id.display_door_bell_talk_fl);
        assertFalse(mDevice.isCalling());
        assertEquals(Manifest.permission.RECORD_AUDIO,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void doorbellCallRefusedKeepsTheTalkButton() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        DoorbellDisplayActivity activity = openDoorbell().get();
        mDevice.setStatus(MonitorDevice.STATUS_OFFLINE);
        click(activity, R.id.display_door_bell_talk_fl);
        assertEquals("Could not answer the call", ShadowToast.getTextOfLatestToast());
        assertFalse(mDevice.isTalking());
        assertEquals(View.GONE, activity.findViewById(R.id.display_door_bell_talking_fl).getVisibility());
        assertTrue(activity.findViewById(R.id.display_door_bell_talk_fl).isEnabled());
    }

    @Test
    public void doorbellPlayErrorShowsOnceAndCloses() {
        Map<String, Object> values = new HashMap<>();
        values.put(Options.LIVE_FEATURE, false);
        mDevice.getOptions().update(values);
        DoorbellDisplayActivity activity = openDoorbell().get();
        TextView tip = ShadowToast.getLatestToast().getView().findViewById(R.id.main_display_alert_toast_tv);
        assertEquals("The device's video service is off", tip.getText().toString());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(activity.isFinishing());
    }

    private LightControlFragment openLight(Map<String, Object> lightOptions) {
        mDevice.getOptions().update(lightOptions);
        return open(new LightControlFragment());
    }

    private <T extends Fragment> T open(T fragment) {
        mHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = mHost.get();
        Bundle args = new Bundle();
        args.putString("uid_key", UID);
        args.putInt("channel", 0);
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private static Map<String, Object> lamp(int type, String mode, boolean on, int brightness) {
        Map<String, Object> values = new HashMap<>();
        values.put(Options.LIGHT_TYPE, type);
        values.put(Options.LIGHT_INTELLIGENT_SUPPORT, 1);
        values.put(Options.LIGHT_MODE, mode);
        values.put(Options.LIGHT_SWITCH, on);
        values.put(Options.LIGHT_BRIGHTNESS, brightness);
        return values;
    }

    private static TextView text(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    private static boolean highlighted(LightControlFragment fragment, int id) {
        return text(fragment, id).getCurrentTextColor() == fragment.getResources().getColor(R.color.src_c1);
    }

    private static void click(Fragment fragment, int id) {
        fragment.getView().findViewById(id).performClick();
        idle();
    }

    @Test
    public void lampSwitchesModesAndBrightness() {
        LightControlFragment fragment = openLight(lamp(1, "standard", true, 40));
        assertEquals("On", text(fragment, R.id.light_control_switch_on).getText().toString());
        assertEquals("Smart", text(fragment, R.id.light_control_intelligent).getText().toString());
        assertEquals("40", text(fragment, R.id.progress_num_tv).getText().toString());
        assertTrue(highlighted(fragment, R.id.light_control_switch_on));

        click(fragment, R.id.light_control_switch_off);
        assertEquals(Boolean.FALSE, mDevice.getOptions().isLightSwitchOn());
        assertTrue(highlighted(fragment, R.id.light_control_switch_off));
        SeekBar bar = fragment.getView().findViewById(R.id.light_progress_bar);
        assertFalse(bar.isEnabled());

        click(fragment, R.id.light_control_auto);
        assertEquals("auto", mDevice.getOptions().getLightMode());
        assertTrue(highlighted(fragment, R.id.light_control_auto));
        assertTrue(bar.isEnabled());

        click(fragment, R.id.light_control_intelligent);
        assertEquals("intelligent", mDevice.getOptions().getLightMode());
        assertTrue(highlighted(fragment, R.id.light_control_intelligent));

        bar.setProgress(75);
        ((SeekBar.OnSeekBarChangeListener) fragment).onStopTrackingTouch(bar);
        idle();
        assertEquals(Integer.valueOf(75), mDevice.getOptions().getLightBrightness());
        assertEquals("75", text(fragment, R.id.progress_num_tv).getText().toString());

        final boolean[] dismissed = {false};
        fragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismissed[0] = dialog == null;
            }
        });
        click(fragment, R.id.light_control_back_iv);
        assertTrue(dismissed[0]);
    }

    @Test
    public void lampWithoutBrightnessOrIntelligentMode() {
        Map<String, Object> values = lamp(0, "standard", true, 10);
        values.put(Options.LIGHT_INTELLIGENT_SUPPORT, 0);
        LightControlFragment fragment = openLight(values);
        assertFalse(((SeekBar) fragment.getView().findViewById(R.id.light_progress_bar)).isEnabled());
        assertEquals(View.GONE, text(fragment, R.id.light_control_intelligent).getVisibility());
    }

    @Test
    public void doubleLightSwitchesInfraredFullColourAndSmart() {
        Map<String, Object> values = new HashMap<>();
        values.put(Options.DOUBLE_LIGHT, true);
        values.put(Options.DOUBLE_LIGHT_SMART, true);
        values.put(Options.LIGHT_MODE, "ir");
        LightControlFragment fragment = openLight(values);
        assertEquals("Infrared", text(fragment, R.id.light_control_switch_on).getText().toString());
        assertEquals("Full colour", text(fragment, R.id.light_control_switch_off).getText().toString());
        assertEquals(View.GONE, text(fragment, R.id.light_control_intelligent).getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.light_control_bottom_fl).getVisibility());
        assertTrue(highlighted(fragment, R.id.light_control_switch_on));

        click(fragment, R.id.light_control_switch_off);
        assertEquals("color", mDevice.getOptions().getLightMode());
        assertTrue(highlighted(fragment, R.id.light_control_switch_off));
        assertFalse(highlighted(fragment, R.id.light_control_switch_on));

        click(fragment, R.id.light_control_auto);
        assertEquals("smart", mDevice.getOptions().getLightMode());
        assertTrue(highlighted(fragment, R.id.light_control_auto));
    }

    @Test
    public void lightStatePassesBetweenPanelsByTheBridge() {
        LightControlFragment fragment = openLight(lamp(1, "standard", true, 40));
        final Bundle[] got = {null};
        ContactBridge.Bridge other = new ContactBridge.Bridge() {
            @Override
            public String bridgeTag() {
                return "Light_Value";
            }

            @Override
            public Object onContactAvailable(Bundle bundle) {
                got[0] = bundle;
                return null;
            }
        };
        ContactBridge.register(other);
        try {
            Configuration landscape = new Configuration(fragment.getResources().getConfiguration());
            landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
            fragment.onConfigurationChanged(landscape);
            assertEquals("standard", got[0].getString("light_mode"));
            assertTrue(got[0].getBoolean("light_switch_enable"));
            assertEquals(40, got[0].getInt("light_progress"));

            Bundle state = new Bundle();
            state.putString("light_mode", "auto");
            state.putBoolean("light_adjust_enable", true);
            state.putInt("light_progress", 60);
            ContactBridge.sendByStick(other, state);
            assertTrue(highlighted(fragment, R.id.light_control_auto));
            assertEquals("60", text(fragment, R.id.progress_num_tv).getText().toString());
        } finally {
            ContactBridge.unregister(other);
        }
    }

    @Test
    public void eventControlPlaysBackFromTheTimeBarAndMovesByDays() {
        EventControlFragment fragment = open(new EventControlFragment());
        long noon = new java.util.GregorianCalendar(2026, 0, 15, 12, 0).getTimeInMillis();
        long day = 24 * 3600 * 1000L;
        ((DateTimeBarViewV3) fragment.getView().findViewById(R.id.playback_time_dtv)).setCurrentTime(noon);
        click(fragment, R.id.playback_time_seek_iv);
        assertEquals(noon, mDevice.getPlaybackTime());
        click(fragment, R.id.playback_previous_iv);
        assertEquals(noon - day, mDevice.getPlaybackTime());
        assertEquals("2026-01-14", text(fragment, R.id.playback_time_tv).getText().toString());
        click(fragment, R.id.playback_next_iv);
        click(fragment, R.id.playback_next_iv);
        assertEquals(noon + day, mDevice.getPlaybackTime());

        EventControl4LandFragment land = new EventControl4LandFragment();
        land.setArguments(fragment.getArguments());
        mHost.get().getSupportFragmentManager().beginTransaction().replace(android.R.id.content, land).commitNow();
        ((DateTimeBarViewV3) land.getView().findViewById(R.id.playback_time_land_dtv)).setCurrentTime(noon);
        click(land, R.id.playback_time_seek_land_iv);
        assertEquals(noon, mDevice.getPlaybackTime());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void ptzMovesAndZoomsWhileHeld() {
        PTZControlFragment fragment = open(new PTZControlFragment());
        View pad = fragment.getView().findViewById(R.id.display_ptz_control_sensor_v);
        pad.layout(0, 0, 200, 200);
        touch(pad, MotionEvent.ACTION_DOWN, 100, 10);
        assertEquals(MonitorDevice.PTZ_UP, mDevice.getPtzAction());
        touch(pad, MotionEvent.ACTION_MOVE, 190, 100);
        assertEquals(MonitorDevice.PTZ_RIGHT, mDevice.getPtzAction());
        touch(pad, MotionEvent.ACTION_UP, 190, 100);
        assertEquals(-1, mDevice.getPtzAction());

        View zoomIn = fragment.getView().findViewById(R.id.display_ptz_adjust_zoom_sub_iv);
        touch(zoomIn, MotionEvent.ACTION_DOWN, 1, 1);
        assertEquals(MonitorDevice.PTZ_ZOOM_IN, mDevice.getPtzAction());
        touch(zoomIn, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(-1, mDevice.getPtzAction());

        View panel = fragment.getView().findViewById(R.id.display_ptz_adjust_sv);
        click(fragment, R.id.display_ptz_control_fl);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void floatPlaysReconnectsCruisesAndGoesFullScreen() {
        Router.addRouteTable(new RouteTable() {
            @Override
            public void handle(Map<String, Class<?>> table) {
                table.put("com.bradelor.moduleperson.activity.help.CommonProblemActivity",
                        com.bradelor.moduleperson.activity.help.CommonProblemActivity.class);
            }
        });
        mDevice.setStatus(MonitorDevice.STATUS_OFFLINE);
        DisplayFloatFragment fragment = open(new DisplayFloatFragment());
        View error = fragment.getView().findViewById(R.id.display_float_play_error_ll);

        click(fragment, R.id.display_float_play_iv);
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.display_float_play_iv).getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Could not connect to the device",
                text(fragment, R.id.display_float_play_error_title_tv).getText().toString());

        mDevice.setStatus(MonitorDevice.STATUS_ONLINE);
        click(fragment, R.id.reconnect_btn);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.display_float_replay_ll).getVisibility());
        assertTrue(mDevice.isPlaying(0));

        click(fragment, R.id.display_float_cruise_iv);
        assertTrue(mDevice.isCruising());
        assertTrue(fragment.getView().findViewById(R.id.display_float_cruise_iv).isSelected());

        click(fragment, R.id.display_float_full_screen_iv);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, mHost.get().getRequestedOrientation());
        click(fragment, R.id.display_float_full_screen_iv);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, mHost.get().getRequestedOrientation());

        click(fragment, R.id.display_float_play_error_btn);
        assertEquals(com.bradelor.moduleperson.activity.help.CommonProblemActivity.class.getName(),
                shadowOf(mHost.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void alarmVideoScreensSwitchTheirControls() {
        Router.addRouteTable(new RouteTable() {
            @Override
            public void handle(Map<String, Class<?>> table) {
                table.put("com.bradelor.moduleperson.activity.cloud.CloudRecordActivity02",
                        com.bradelor.moduleperson.activity.cloud.CloudRecordActivity02.class);
            }
        });
        AlarmDisplayActivity alarm = Robolectric.buildActivity(AlarmDisplayActivity.class).setup().get();
        click(alarm, R.id.person_alarm_record_cb);
        assertEquals(View.VISIBLE, alarm.findViewById(R.id.person_alarm_record_status_ll).getVisibility());
        click(alarm, R.id.person_alarm_full_screen_iv);
        assertEquals(View.GONE, alarm.findViewById(R.id.person_alarm_display_title_ll).getVisibility());
        assertEquals(View.GONE, alarm.findViewById(R.id.person_alarm_display_menu_ll).getVisibility());
        click(alarm, R.id.person_display_look_over_completed_video_tv);
        assertEquals(com.bradelor.moduleperson.activity.cloud.CloudRecordActivity02.class.getName(),
                shadowOf(alarm).getNextStartedActivity().getComponent().getClassName());

        MessageDisplayActivityV2 message = Robolectric.buildActivity(MessageDisplayActivityV2.class).setup().get();
        click(message, R.id.person_alarm_display_play_iv);
        assertTrue(message.findViewById(R.id.person_alarm_display_play_iv).isSelected());
        click(message, R.id.common_title_back_fl);
        assertTrue(message.isFinishing());
    }
}
