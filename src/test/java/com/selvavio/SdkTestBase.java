package com.selvavio;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Application;
import android.os.Looper;
import com.selvavio.ad.ConfigHolder;
import com.selvavio.ad.StarsInitializerImpl;
import com.selvavio.core.api.InitCallback;
import com.selvavio.core.bean.SelvaVioConfig;
import com.selvavio.core.bean.StarsAdError;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.robolectric.RuntimeEnvironment;
import java.util.function.BooleanSupplier;
import standin.SelvavioAdServer;
import testing.EndScreens;

/** The SDK's servers' stand-in, the SDK's init against it, and the wait for its answers. */
public abstract class SdkTestBase {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    static final long APP_ID = 7001;
    static final String SECRET = "00112233445566778899aabbccddeeff";
    static final long MEDIA_ID = 42;

    protected SelvavioAdServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        server = new SelvavioAdServer();
        server.addApp(APP_ID, SECRET, MEDIA_ID, 9001, 9002);
        System.setProperty("selvavio.server", server.url());
        app = RuntimeEnvironment.getApplication();
        StarsInitializerImpl.initSuccess = false;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static final class Result {
        boolean done;
        StarsAdError error;
    }

    Result init(SelvaVioConfig config) throws Exception {
        final Result result = new Result();
        ConfigHolder.config.init(app, config, new InitCallback() {
            @Override
            public void onSuccess() {
                result.done = true;
            }

            @Override
            public void onFail(StarsAdError error) {
                result.error = error;
                result.done = true;
            }
        });
        await(() -> result.done);
        return result;
    }

    static InitCallback failure(final StarsAdError[] out) {
        return new InitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(StarsAdError error) {
                out[0] = error;
            }
        };
    }

    /** The tracking url hit whose path starts with the prefix (e.g. "/track/click"), or "". */
    protected String hit(String prefix) {
        for (String hit : server.hits) {
            if (hit.startsWith(prefix)) {
                return hit;
            }
        }
        return "";
    }

    /** Runs the main thread until the condition holds; fails after 10 s. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
