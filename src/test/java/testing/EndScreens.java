package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.junit.rules.ExternalResource;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Ends every screen that the test opened and left alive (pause, stop and destroy, as far as it
 * got), then waits up to 5 s until no other thread runs the app's code (a task that its screen
 * stopped, a request still in flight), so that none outlives the test.
 */
public class EndScreens extends ExternalResource {

    /** The app's packages. */
    public static final List<String> APP = Arrays.asList("com.dalvafen.", "com.bravora.", "com.bradelor.",
            "com.nordatra.", "com.selvavio.", "com.vallaria.", "com.dalrito.", "com.ixvovo.", "com.lorradex.");

    @Override
    protected void after() {
        for (Stage stage : Stage.values()) {
            if (stage != Stage.DESTROYED) {
                for (Activity screen : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                    ReflectionHelpers.<ActivityController<?>>getField(shadowOf(screen), "controller").close();
                }
            }
        }
        try {
            for (long end = System.currentTimeMillis() + 5000; busy() && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (thread.getKey() != Thread.currentThread() && APP.stream().anyMatch(frame.getClassName()::startsWith)) {
                    return true;
                }
            }
        }
        return false;
    }
}
