package com.selvavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.selvavio.sy.core.download.SYDownloadService;
import com.selvavio.sy.core.download.SYDownloadTask;
import com.selvavio.sy.plugin.SYAdPlugin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import standin.SyServer;

/** The SY download service as another process reaches it: its binder's transaction codes. */
@RunWith(RobolectricTestRunner.class)
public class SYDownloadProxyTest {

    static final String DESCRIPTOR = "com.selvavio.sy.ISYDownloadProxy";

    SyServer server;
    IBinder binder;

    @Before
    public void setUp() throws Exception {
        server = new SyServer("0123456789abcdef");
        server.putPlugin("app", 1, SYAdPlugin.class);
        binder = Robolectric.setupService(SYDownloadService.class).onBind(new Intent());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addsADownloadFindsItByIdOrSlotAndDeletesItWithItsFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dl/app.apk");
        Parcel data = request();
        data.writeInt(1);
        new SYDownloadTask("t1", "slot-9", server.url() + "/plugin/app", file.getPath()).writeToParcel(data, 0);
        assertTrue(call(1, data).dataSize() >= 0);

        SdkTestBase.await(() -> status(4, "t1", null) == SYDownloadTask.STATUS_DONE);
        assertTrue(file.length() > 0);
        assertEquals(SYDownloadTask.STATUS_DONE, status(3, "other", "slot-9"));

        Parcel delete = request();
        delete.writeString("t1");
        call(6, delete);
        assertFalse(file.exists());
        assertEquals(-1, status(4, "t1", null));
    }

    @Test
    public void answersItsDescriptorAndLeavesUnknownCodesToTheBinder() throws Exception {
        assertEquals(DESCRIPTOR, binder.getInterfaceDescriptor());
        assertFalse(binder.transact(99, request(), Parcel.obtain(), 0));
        assertEquals(-1, status(4, "none", null));
    }

    /** The task's status by code 4 (id) or 3 (id, then slot); -1 when the service has none. */
    private int status(int code, String remoteId, String slotKey) {
        Parcel data = request();
        data.writeString(remoteId);
        if (code == 3) {
            data.writeString(slotKey);
        }
        Parcel reply = call(code, data);
        return reply.readInt() == 0 ? -1 : SYDownloadTask.CREATOR.createFromParcel(reply).getStatus();
    }

    private Parcel call(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            assertTrue(binder.transact(code, data, reply, 0));
        } catch (android.os.RemoteException e) {
            throw new AssertionError(e);
        }
        reply.setDataPosition(0);
        reply.readException();
        return reply;
    }

    private static Parcel request() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }
}
