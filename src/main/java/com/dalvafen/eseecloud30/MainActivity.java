/*
 * Startup screen that shows the push registration ID read from UserCache in an edit field and
 * opens other screens by route string through the Router library, with one click handler per
 * button; the test and person buttons open the same route.
 */
package com.dalvafen.eseecloud30;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.bravora.commonutils.base.CommonActivity;
import com.bravora.commonutils.cache.UserCache;

public class MainActivity extends CommonActivity {



    @BindView(R.id.push_token_edt)
    EditText pushTokenEdt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before the next line, since pushTokenEdt stays null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        pushTokenEdt.setText(UserCache.getInstance().getFCMPushRegisterID());
    }

    @OnClick(R.id.test)
    void onClickTest(View view) {
        // Each handler passes a route string to Router.build and starts that route with this
        // activity as the context.
        Router.build("com.bradelor.moduleperson.activity.information.personInformationActivity").go(this);
    }

    @OnClick(R.id.album)
    void onClickAlbum(View view) {
        Router.build("com.bradelor.moduleperson.activity.resource.nativeResourcesActivity").go(MainActivity.this);
    }

    @OnClick(R.id.person)
    void onClickPerson(View view) {
        Router.build("com.bradelor.moduleperson.activity.information.personInformationActivity").go(this);
    }

    @OnClick(R.id.login_act)
    void onClickLogin(View view) {
        Router.build("com.dalvafen.modulelogin.activity.UserLoginActivity").go(MainActivity.this);
    }

    @OnClick(R.id.alert)
    void onClickAlert(View view) {
        Router.build("com.bradelor.moduleperson.activity.alarm.MessageAlertActivity").go(MainActivity.this);
    }
}
