package com.dalvafen.modulelogin;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.AccountServer;
import standin.WeChatOAuthServer;
import testing.EndScreens;

/** The login tests' stand-in servers, the app's start and the wait for the servers' answers. */
public abstract class LoginTestBase {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    protected WeChatOAuthServer weChat;
    protected AccountServer account;

    @Before
    public void startServers() throws Exception {
        weChat = new WeChatOAuthServer();
        account = new AccountServer(weChat.url());
        System.setProperty("account.server", account.url());
    }

    @After
    public void stopServers() {
        account.stop();
        weChat.stop();
    }

    /** The login screen, as MainActivity's login button opens it from the launcher. */
    protected static Activity openLogin() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity main = start(launch, Class.forName(launch.getComponent().getClassName()));
        click(main, R.id.login_act);
        return follow(main);
    }

    /** Clicks a view and lets the main thread run what that posted. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that the activity started last. */
    protected static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return start(next, Class.forName(next.getComponent().getClassName()));
    }

    protected static Activity start(Intent intent, Class<?> type) {
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    /** Runs the main thread (and its clock) until the condition holds; fails after 10 s. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    protected static SharedPreferences cache() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("user_cache", Context.MODE_PRIVATE);
    }
}
