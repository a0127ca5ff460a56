package com.vallaria.ad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vallaria.ad.base.utils.ContextUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;

import standin.VallariaAdServer;

/** The local video proxy serves an ad's video from the stand-in, fetching it once. */
@RunWith(RobolectricTestRunner.class)
public class LocalProxyServerTest {

    private VallariaAdServer server;

    @Before
    public void setUp() throws Exception {
        server = new VallariaAdServer();
        ContextUtil.setContext(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static byte[] get(String url, String range, int status) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (range != null) {
            connection.setRequestProperty("Range", range);
        }
        assertEquals(status, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void servesTheVideoFromItsCacheAndFromARange() throws Exception {
        byte[] video = new byte[20000];
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) (i * 31);
        }
        server.putVideo("ad1.mp4", video);
        String source = server.url() + "/video/ad1.mp4";
        LocalProxyServer proxy = new LocalProxyServer(null);
        assertTrue(proxy.pingServer());
        assertFalse(proxy.isCached(source));

        String proxied = "http://127.0.0.1:" + proxy.port + "/" + URLEncoder.encode(source, "UTF-8");
        assertArrayEquals(video, get(proxied, null, 200));
        assertTrue(proxy.isCached(source));
        assertArrayEquals(Arrays.copyOfRange(video, 12345, video.length), get(proxied, "bytes=12345-", 206));
        // The second request was answered from the cache file.
        assertEquals(1, server.videoFetches.size());
        proxy.serverSocket.close();
        proxy.executor.shutdown();
        proxy.pinger.executor.shutdown();
    }
}
