package com.dalvafen.eseecloud30;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.EndScreens;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    @Test
    public void launcherShowsTheCachedPushId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        app.getSharedPreferences("user_cache", Context.MODE_PRIVATE).edit()
                .putString("fcm_push_register_id", "push-4711").commit();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        EditText pushToken = activity.findViewById(R.id.push_token_edt);
        assertEquals("push-4711", pushToken.getText().toString());
    }
}
