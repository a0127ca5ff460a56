package com.selvavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selvavio.ad.pkg.CountdownController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The SY layer's countdown: ticks each second to its end, stops when the app goes to the background, resumes. */
@RunWith(RobolectricTestRunner.class)
public class CountdownControllerTest {

    final List<String> heard = new ArrayList<>();

    @Test
    public void countsDownToItsEnd() {
        CountdownController countdown = listened();
        countdown.start(3000);
        idle(3500);
        assertEquals("start 3000", heard.get(0));
        assertEquals("finish", heard.get(heard.size() - 1));
        assertTrue(heard.contains("tick 2"));
        assertFalse(countdown.getRunning());
    }

    @Test
    public void stopsInTheBackgroundAndResumesFromWhereItWas() {
        CountdownController countdown = listened();
        countdown.start(5000);
        idle(2100);
        new CountdownController.AppLifecycleListener(countdown).onAppBackground(0, 0);
        assertFalse(countdown.getRunning());
        long left = countdown.getMillisLeft();
        assertTrue(left > 2000 && left < 4000);
        idle(5000);
        assertFalse(heard.contains("finish"));

        countdown.resume();
        countdown.resume();
        assertEquals(2, count("start"));
        assertTrue(heard.contains("start " + left));
        idle(left + 500);
        assertEquals("finish", heard.get(heard.size() - 1));
        countdown.start(0);
        assertEquals(2, count("start"));
    }

    CountdownController listened() {
        CountdownController countdown = new CountdownController();
        countdown.setOnStartListener(total -> {
            heard.add("start " + total);
            return Unit.INSTANCE;
        });
        countdown.setOnTickListener(left -> {
            heard.add("tick " + (left + 500) / 1000);
            return Unit.INSTANCE;
        });
        countdown.setOnFinishListener(() -> {
            heard.add("finish");
            return Unit.INSTANCE;
        });
        return countdown;
    }

    int count(String prefix) {
        int n = 0;
        for (String h : heard) {
            n += h.startsWith(prefix) ? 1 : 0;
        }
        return n;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
