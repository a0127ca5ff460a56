package com.dalvafen.linkvisual.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.bravora.commonutils.cache.UserCache;
import com.dalvafen.bussiness.thirdService.ThirdServiceManager;
import com.dalvafen.bussiness.thirdService.listener.BindDeviceCallback;
import com.dalvafen.bussiness.thirdService.listener.LoginCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.IotCloudServer;

/** LvService, the app's IoT service, against the IoT cloud's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LvServiceTest {

    private IotCloudServer iot;
    private final LvService service = new LvService();

    @Before
    public void startCloud() throws Exception {
        iot = new IotCloudServer();
        System.setProperty("iot.server", iot.url());
    }

    @After
    public void stopCloud() {
        iot.stop();
        System.clearProperty("iot.server");
    }

    /** What a callback was told, as "code text" or "failure". */
    private static final class Answers implements BindDeviceCallback, LoginCallback {
        final BlockingQueue<String> queue = new LinkedBlockingQueue<>();

        @Override
        public void onResponseSuccess(int code, String data) {
            queue.add(code + " " + data);
        }

        @Override
        public void onResponseFail(int code, String msg) {
            queue.add(code + " " + msg);
        }

        @Override
        public void onFailure() {
            queue.add("failure");
        }

        @Override
        public void onLoginSuccess() {
            queue.add("signed in");
        }

        @Override
        public void onLoginFailed(int errCode, String msg) {
            queue.add(errCode + " " + msg);
        }

        String next() throws InterruptedException {
            String answer = queue.poll(10, TimeUnit.SECONDS);
            if (answer == null) {
                throw new AssertionError("no answer");
            }
            return answer;
        }
    }

    /** Signs in as the app's start set it up: through ThirdServiceManager, with the account's auth code. */
    private void signIn(String identity) throws InterruptedException {
        iot.grantAuthCode("code-" + identity, identity);
        UserCache.getInstance().setAuthCode("code-" + identity);
        Answers login = new Answers();
        ThirdServiceManager.getInstance().login("code-" + identity, login);
        assertEquals("signed in", login.next());
    }

    @Test
    public void bindsNamesListsAndUnbindsDevices() throws Exception {
        String iotId = iot.addDevice("pk", "cam1");
        signIn("alice");
        Answers answers = new Answers();

        service.bindDevice("pk", "cam1", "", answers);
        assertEquals("200 {\"iotId\":\"" + iotId + "\"}", answers.next());
        service.bindDevice("pk", "cam2", "", answers);
        assertEquals("2064 device not found", answers.next());

        service.setNickName(iotId, "Front door", answers);
        assertTrue(answers.next().startsWith("200 "));
        service.listBindingByAccount(answers);
        String list = answers.next();
        assertTrue(list, list.startsWith("200 {\"total\":1,") && list.contains("\"nickName\":\"Front door\""));

        service.unbindDevice(iotId, answers);
        assertTrue(answers.next().startsWith("200 "));
        service.unbindDevice(iotId, answers);
        assertEquals("403 device is not bound to this account", answers.next());
    }

    @Test
    public void sharesADeviceByQrCodeAndTakesTheShareBack() throws Exception {
        String iotId = iot.addDevice("pk", "cam1");
        signIn("alice");
        Answers answers = new Answers();
        service.bindDevice("pk", "cam1", "", answers);
        answers.next();
        service.genShareQRCode(iotId, answers);
        String qr = answers.next();
        assertTrue(qr, qr.startsWith("200 {\"qrKey\":"));
        String qrKey = qr.substring(qr.indexOf(":\"") + 2, qr.lastIndexOf('"'));

        signIn("bob");
        service.genShareQRCode(iotId, answers);
        assertEquals("403 only the owner shares a device", answers.next());
        service.addShareDev(qrKey, answers);
        assertEquals("200 [\"" + iotId + "\"]", answers.next());
        service.addShareDev(qrKey, answers);
        assertEquals("2401 invalid qr code", answers.next());

        signIn("alice");
        service.listBindingByDev(iotId, answers);
        assertTrue(answers.next().contains("{\"identityId\":\"bob\",\"owned\":0}"));
        service.deleteDevOfShareOut(iotId, "bob", answers);
        assertTrue(answers.next().startsWith("200 "));
        service.listBindingByDev(iotId, answers);
        assertFalse(answers.next().contains("bob"));
    }

    @Test
    public void signsInAgainWhenTheCloudRefusesTheToken() throws Exception {
        signIn("alice");
        iot.revokeTokens("alice");
        Answers answers = new Answers();
        service.listBindingByAccount(answers);
        assertEquals("401 iotToken invalid", answers.next());
        // the SDK told LvService, which signed in again with the account's auth code
        for (int i = 0; i < 100; i++) {
            service.listBindingByAccount(answers);
            if (answers.next().startsWith("200 ")) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("not signed in again");
    }

    @Test
    public void reportsRefusedSignInsAndUnreachableClouds() throws Exception {
        Answers answers = new Answers();
        ThirdServiceManager.getInstance().login("unknown", answers);
        assertEquals("401 invalid auth code", answers.next());

        iot.stop();
        service.listBindingByDev("some-device", answers);
        assertEquals("failure", answers.next());
    }

    @Test
    public void failsASignInWithoutTheSdksLoginAdapter() throws Exception {
        LoginBusiness.setLoginAdapter(null);
        Answers answers = new Answers();
        service.login("code", answers);
        assertEquals("-999 Login adapter is NULL.", answers.next());
    }

    @Test
    public void asksInEnglishForTurkish() throws Exception {
        signIn("alice");
        Answers answers = new Answers();
        service.systemLanguageChange("tr-TR");
        service.listBindingByAccount(answers);
        answers.next();
        assertEquals("en-US", iot.language("alice"));
        service.systemLanguageChange("de-DE");
        service.listBindingByAccount(answers);
        answers.next();
        assertEquals("de-DE", iot.language("alice"));
    }
}
