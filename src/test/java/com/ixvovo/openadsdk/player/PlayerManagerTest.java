package com.ixvovo.openadsdk.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;

import com.ixvovo.openadsdk.player.media.AndroidVideoPlayer;
import com.ixvovo.openadsdk.player.media.InfoType;
import com.ixvovo.openadsdk.player.media.PlayerState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The ad video player: plays, pauses, reports its position, states and errors. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PlayerManagerTest {

    private static final String VIDEO = "http://127.0.0.1/ad.mp4";

    private final List<PlayerState> states = new ArrayList<>();
    private final List<Integer> positions = new ArrayList<>();

    @Before
    public void video() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(10000, 100));
    }

    private AndroidVideoPlayer preparedPlayer() {
        AndroidVideoPlayer player = PlayerManager.getInstance().createPlayer();
        player.setOnStateChangeListener((p, state) -> states.add(state));
        player.setOnPositionListener(positions::add);
        player.setDataSource(VIDEO);
        player.prepareAsync();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return player;
    }

    @Test
    public void playsPausesAndReportsItsPosition() {
        AndroidVideoPlayer player = preparedPlayer();
        assertEquals(PlayerState.PREPARED, player.getState());
        player.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertTrue(player.isPlaying());
        // a tick at the start and every 500 ms after
        assertEquals(4, positions.size());
        assertTrue(positions.get(3) >= 1000);
        assertEquals(10000, player.getDuration());

        player.pause();
        int ticks = positions.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(PlayerState.PAUSED, player.getState());
        assertEquals(ticks, positions.size());
        assertEquals(List.of(PlayerState.INITIALIZED, PlayerState.PREPARING, PlayerState.PREPARED,
                PlayerState.STARTED, PlayerState.PAUSED), states);
    }

    @Test
    public void callsInTheWrongStateAreSkipped() {
        AndroidVideoPlayer player = PlayerManager.getInstance().createPlayer();
        player.start();
        player.pause();
        assertEquals(PlayerState.IDLE, player.getState());
        assertEquals(0, player.getCurrentPosition());
    }

    @Test
    public void aNewPlayerReleasesTheOldOne() {
        AndroidVideoPlayer first = preparedPlayer();
        PlayerManager.getInstance().createPlayer();
        assertEquals(PlayerState.END, first.getState());
        first.start();
        assertFalse(first.isPlaying());
    }

    @Test
    public void reportsErrorsAndBuffering() {
        AndroidVideoPlayer player = preparedPlayer();
        List<PlayerError> errors = new ArrayList<>();
        List<InfoType> infos = new ArrayList<>();
        player.setOnErrorListener((p, error) -> errors.add(error));
        player.setOnInfoListener(infos::add);
        player.start();
        ShadowMediaPlayer shadow = shadowOf(mediaPlayerOf(player));
        shadow.invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        shadow.invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, -1004);

        assertEquals(List.of(InfoType.BUFFERING_START), infos);
        assertEquals(PlayerState.ERROR, player.getState());
        assertEquals("FantiPlayerError : what->100  extra -> -1004  message-> playerError", errors.get(0).toString());
    }

    private static MediaPlayer mediaPlayerOf(AndroidVideoPlayer player) {
        try {
            java.lang.reflect.Field field = AndroidVideoPlayer.class.getDeclaredField("mediaPlayer");
            field.setAccessible(true);
            return (MediaPlayer) field.get(player);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
