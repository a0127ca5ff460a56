package com.vallaria.ad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Arrays;

import standin.VallariaAdServer;

/** A download's connection: its range and If-Match, HEAD, and the redirects it follows. */
@RunWith(RobolectricTestRunner.class)
public class DownloadConnectionTest {

    private VallariaAdServer server;
    private final byte[] file = new byte[5000];

    @Before
    public void setUp() throws Exception {
        server = new VallariaAdServer();
        Arrays.fill(file, (byte) 7);
        file[4000] = 9;
        server.putVideo("app.apk", file);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private DownloadConnection connection(int hops, long start, boolean head, String etag) {
        DownloadInfo info = new DownloadInfo();
        info.startOffset = start;
        info.headRequest = head;
        DownloadConnection.DownloadConnectionBuilder builder = new DownloadConnection.DownloadConnectionBuilder();
        builder.downloadInfo = info;
        builder.downloadId = 1;
        builder.url = server.url() + "/download/" + hops + "/app.apk";
        builder.etag = etag;
        return builder.build();
    }

    @Test
    public void resumesFromItsOffsetThroughRedirects() throws Exception {
        DownloadConnection download = connection(3, 4000, false, server.etag("app.apk"));
        UrlConnectionWrapper handle = (UrlConnectionWrapper) download.openConnection();
        assertEquals(206, handle.getResponseCode());
        try (InputStream in = handle.urlConnection.getInputStream()) {
            assertArrayEquals(Arrays.copyOfRange(file, 4000, 5000), in.readAllBytes());
        }
        assertEquals(3, download.redirectUrls.size());
        assertEquals("GET bytes=4000- " + server.etag("app.apk"), server.downloads.get(0));

        // A file that changed since (another ETag) is refused.
        assertEquals(412, connection(0, 4000, false, "\"old\"").openConnection().getResponseCode());
        // The length is asked with HEAD.
        connection(0, 0, true, null).openConnection();
        assertTrue(server.downloads.get(2).startsWith("HEAD bytes=0- "));
    }

    @Test
    public void followsTenRedirectsButNotEleven() throws Exception {
        assertEquals(206, connection(10, 0, false, null).openConnection().getResponseCode());
        try {
            connection(11, 0, false, null).openConnection();
            fail();
        } catch (IllegalAccessException expected) {
            assertEquals(1, server.downloads.size());
        }
    }
}
