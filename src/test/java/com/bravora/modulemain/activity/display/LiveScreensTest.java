package com.bravora.modulemain.activity.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bravora.modulemain.R;
import com.bravora.modulemain.mvpdisplay.activity.CloudServiceActivityV2;
import com.bravora.modulemain.mvpdisplay.activity.CommonDisplayActivityV3;
import com.dalvafen.bussiness.device.MonitorDevice;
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

import testing.EndScreens;

/** The live view and playback screens, opened for a device's channel with the intent their callers build. */
@RunWith(RobolectricTestRunner.class)
public class LiveScreensTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    private static final String UID = "NV0001234";
    private MonitorDevice mDevice;

    @Before
    public void addDevice() {
        DeviceInfo info = new DeviceInfo();
        info.setEseeid(UID);
        info.setChannel_count(4);
        mDevice = new MonitorDevice(UID);
        DeviceListManager.getDefault().add(new DeviceWrapper(info, mDevice));
    }

    @After
    public void clear() {
        DeviceListManager.getDefault().clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As DeviceListFragmentV2.openDisplay: uid_key, channel and from (4 live, 5 playback). */
    private <T extends Activity> ActivityController<T> open(Class<T> screen, int channel, int from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("uid_key", UID).putExtra("channel", channel).putExtra("from", from);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void singleScreenPlaysLiveUntilBack() {
        ActivityController<SingleDisplayActivity> controller = open(SingleDisplayActivity.class, 0, 4);
        assertTrue(mDevice.isPlaying(0));
        click(controller.get(), R.id.common_title_back_fl);
        assertTrue(controller.get().isFinishing());
        controller.pause();
        assertFalse(mDevice.isPlaying(0));
    }

    @Test
    public void nvrScreenPlaysTheChosenChannel() {
        ActivityController<NVRDisplayActivity> controller = open(NVRDisplayActivity.class, 2, 5);
        assertFalse(mDevice.isPlaying(2));
        // From playback to live: the chosen channel plays, no other.
        click(controller.get(), R.id.display_bottom_action_three_ll);
        assertTrue(mDevice.isPlaying(2));
        assertFalse(mDevice.isPlaying(0));
        controller.pause();
        assertFalse(mDevice.isPlaying(2));
    }

    @Test
    public void playbackOpensStoppedAndItsPlayButtonPlays() {
        ActivityController<SingleDisplayActivityV2> controller = open(SingleDisplayActivityV2.class, 1, 5);
        SingleDisplayActivityV2 activity = controller.get();
        assertFalse(mDevice.isPlaying(1));
        click(activity, R.id.display_float_play_iv);
        assertTrue(mDevice.isPlaying(1));
        click(activity, R.id.display_float_play_iv);
        assertFalse(mDevice.isPlaying(1));

        // The seeker plays the recording of the day picked on the time line.
        click(activity, R.id.display_function_playback_previous_iv);
        click(activity, R.id.playback_time_seek_iv);
        assertFalse(mDevice.isPlaying(1));
        assertEquals(1, mDevice.getPlaybackChannel());
        assertEquals(System.currentTimeMillis() - 24 * 3600 * 1000L, mDevice.getPlaybackTime(), 60000);
    }

    @Test
    public void commonScreenV3PlaysOnItsSurface() {
        open(CommonDisplayActivityV3.class, 0, 4);
        assertTrue(mDevice.isPlaying(0));
    }

    @Test
    public void unknownDeviceShowsTheConnectError() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDisplayActivity.class)
                .putExtra("uid_key", "12").putExtra("from", 4);
        Robolectric.buildActivity(GroupDisplayActivity.class, intent).setup();
        idle();
        assertEquals("Could not connect to the device", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cloudScreenStepsThroughTheChannels() {
        CloudServiceActivityV2 activity = open(CloudServiceActivityV2.class, 3, 4).get();
        assertFalse(mDevice.isPlaying(3));
        click(activity, R.id.cloud_channel_tv);
        assertEquals("1", ((android.widget.TextView) activity.findViewById(R.id.cloud_channel_tv)).getText().toString());
    }
}
