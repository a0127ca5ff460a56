package com.dalvafen.eseecloud30.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.dalvafen.modulelogin.LoginTestBase;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest extends LoginTestBase {

    @Test
    public void authCodeSignsInWithWeChatAndClosesTheLoginScreen() throws Exception {
        Activity login = openLogin();
        Activity entry = deliver(auth(BaseResp.ErrCode.ERR_OK, weChat.issueCode("open-1", "union-1", "Amy", "http://img/amy")));
        await(() -> entry.isFinishing() && login.isFinishing());

        assertEquals("open-1", cache().getString("wechat_open_id", ""));
        assertEquals("union-1", cache().getString("wechat_union_id", ""));
        assertEquals("Amy", cache().getString("wechat_nickname", ""));
        assertEquals("http://img/amy", cache().getString("wechat_head_url", ""));
        assertEquals("wx_union-1", cache().getString("user_name", ""));
        assertTrue(cache().getString("access_token", "").length() > 0);
        assertEquals(1, cache().getInt("login_type", -1));
        assertEquals(System.currentTimeMillis() / 1000 + 7200, cache().getLong("expire_in", 0), 5);
        assertTrue(cache().getString("auth_code", "").length() > 0);
    }

    @Test
    public void bindModeKeepsTheWeChatUserWithoutSigningIn() throws Exception {
        cache().edit().putBoolean("wechat_binding", true).commit();
        Activity entry = deliver(auth(BaseResp.ErrCode.ERR_OK, weChat.issueCode("open-2", "union-2", "Bo", "http://img/bo")));
        await(entry::isFinishing);

        assertEquals("open-2", cache().getString("wechat_open_id", ""));
        assertTrue(cache().getString("wechat_refresh_token", "").length() > 0);
        assertEquals("", cache().getString("access_token", ""));
    }

    @Test
    public void cancelRefusedCodeAndNetworkFailure() throws Exception {
        Activity cancelled = deliver(auth(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        assertTrue(cancelled.isFinishing());
        assertNull(ShadowToast.getLatestToast());

        Activity refused = deliver(auth(BaseResp.ErrCode.ERR_OK, "used-or-unknown-code"));
        await(refused::isFinishing);
        assertEquals("WeChat login failed", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        account.stop();
        Activity offline = deliver(auth(BaseResp.ErrCode.ERR_OK, weChat.issueCode("open-3", "union-3", "Cy", "")));
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Network error", ShadowToast.getTextOfLatestToast());
        assertFalse(offline.isFinishing());
        assertEquals("", cache().getString("wechat_open_id", ""));
    }

    private static SendAuth.Resp auth(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return resp;
    }

    /** Sends the response as the WeChat app does, to <app id>.wxapi.WXEntryActivity, and opens what that names. */
    private static Activity deliver(BaseResp resp) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        assertTrue(MMessageActV2.send(app, args));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.generalcomp.v390.wxapi.WXEntryActivity", intent.getComponent().getClassName());
        String target = app.getPackageManager().resolveActivity(intent, 0).activityInfo.targetActivity;
        return start(intent, Class.forName(target));
    }
}
