package com.dalvafen.modulelogin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.dalvafen.modulelogin.LoginTestBase;
import com.dalvafen.modulelogin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AccountServer;

@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest extends LoginTestBase {

    @Test
    public void loginSignsInWithTheTypedAccountAndRemembersThePassword() throws Exception {
        account.addAccount("amy@example.com", "secret1");
        Activity login = openLogin();
        assertTrue(login instanceof UserLoginActivity);
        ((EditText) login.findViewById(R.id.user_name_edt)).setText("amy@example.com");
        ((EditText) login.findViewById(R.id.user_pwd_edt)).setText("secret1");
        click(login, R.id.remember_password_ll);
        click(login, R.id.confirm_btn);
        await(login::isFinishing);

        assertEquals("amy@example.com", cache().getString("user_name", ""));
        assertFalse(cache().getString("access_token", "").isEmpty());
        assertEquals(0, cache().getInt("login_type", -1));
        assertEquals(System.currentTimeMillis() / 1000 + 7200, cache().getLong("expire_in", 0), 5);
        Activity again = openLogin();
        assertEquals("amy@example.com", ((EditText) again.findViewById(R.id.user_name_edt)).getText().toString());
        assertEquals("secret1", ((EditText) again.findViewById(R.id.user_pwd_edt)).getText().toString());
    }

    @Test
    public void refusedOrFailedLoginSaysWhyAndStays() throws Exception {
        account.addAccount("amy@example.com", "secret1");
        Activity login = openLogin();
        ((EditText) login.findViewById(R.id.user_name_edt)).setText("amy@example.com");
        ((EditText) login.findViewById(R.id.user_pwd_edt)).setText("wrong");
        click(login, R.id.confirm_btn);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Server error (" + AccountServer.ERROR_WRONG_PASSWORD + ")", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        account.stop();
        click(login, R.id.confirm_btn);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Network error", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("", cache().getString("access_token", ""));
    }

    @Test
    public void eyeDeleteAndLastAccountControlsActOnTheirFields() throws Exception {
        cache().edit().putString("user_name", "amy@example.com").commit();
        Activity login = openLogin();
        EditText user = login.findViewById(R.id.user_name_edt);
        EditText password = login.findViewById(R.id.user_pwd_edt);
        password.setText("secret1");

        click(login, R.id.password_eye_fl);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.password_eye_fl);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.delete_pwd_fl);
        assertEquals("", password.getText().toString());

        click(login, R.id.usual_user_fl);
        assertEquals("amy@example.com", user.getText().toString());
        click(login, R.id.delete_user_fl);
        assertEquals("", user.getText().toString());
    }
}
