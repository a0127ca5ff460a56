package com.dalvafen.modulelogin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.chenenyu.router.Router;
import com.dalvafen.http.api.VRCamOpenApi;
import com.dalvafen.modulelogin.LoginTestBase;
import com.dalvafen.modulelogin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class ThirdLoginActivityTest extends LoginTestBase {

    @Test
    public void webSignInRunsToItsCallbackAndClosesTheLoginScreens() throws Exception {
        account.addAccount("amy@example.com", "secret1");
        account.addApp(VRCamOpenApi.APP_BUNDLE);
        Activity login = openLogin();
        Activity third = openThirdLogin(login);
        WebView web = third.findViewById(R.id.gbf_content);
        ShadowWebView page = shadowOf(web);
        await(() -> page.getLastLoadedUrl() != null);

        // The user signs in on the page; the page that answers holds the user in <pre>.
        String signedIn = page.getLastLoadedUrl() + "?user=amy%40example.com&password=secret1";
        assertFalse(page.getWebViewClient().shouldOverrideUrlLoading(web, signedIn));
        // A link to another site stays out of the view that holds the sign-in bridge.
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(web, "http://other.example/"));
        String html;
        try (InputStream in = new URL(signedIn).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        page.getWebViewClient().onPageFinished(web, signedIn);
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:window.java_obj.getSource("));
        ((ThirdLoginActivity.InJavaScriptLocalObj) page.getJavascriptInterface("java_obj")).getSource(html);
        await(() -> third.isFinishing() && login.isFinishing());

        assertEquals(2, cache().getInt("login_type", -1));
        assertEquals("amy@example.com", cache().getString("user_name", ""));
        assertTrue(cache().getString("access_token", "").length() > 0);
        assertEquals(System.currentTimeMillis() / 1000 + 7200, cache().getLong("expire_in", 0), 5);
    }

    @Test
    public void refusalFailureBadPageAndCancelEachCloseTheScreen() throws Exception {
        Activity login = openLogin();
        Activity third = openThirdLogin(login);
        await(third::isFinishing);
        assertEquals("Server error (" + AccountServer.ERROR_UNKNOWN_APP + ")", ShadowToast.getTextOfLatestToast());

        account.addApp(VRCamOpenApi.APP_BUNDLE);
        Activity badPage = openThirdLogin(login);
        WebView web = badPage.findViewById(R.id.gbf_content);
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        ((ThirdLoginActivity.InJavaScriptLocalObj) shadowOf(web).getJavascriptInterface("java_obj"))
                .getSource("<html><body><pre>Service unavailable</pre></body></html>");
        await(badPage::isFinishing);
        assertEquals("Network failure, please try again", ShadowToast.getTextOfLatestToast());

        Activity cancelled = openThirdLogin(login);
        ShadowDialog.getLatestDialog().cancel();
        await(cancelled::isFinishing);

        ShadowToast.reset();
        account.stop();
        Activity offline = openThirdLogin(login);
        await(offline::isFinishing);
        assertEquals("Network failure, please try again", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, cache().getInt("login_type", -1));
    }

    private static Activity openThirdLogin(Activity from) throws Exception {
        Router.build("com.dalvafen.modulelogin.activity.ThirdLoginActivity").go(from);
        return follow(from);
    }
}
