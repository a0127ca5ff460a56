package com.bradelor.moduleperson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bradelor.moduleperson.activity.alarm.DateSelectedActivity;
import com.bravora.commonutils.odm.JAHelp;
import com.chenenyu.router.Router;
import com.dalvafen.http.api.VRCamOpenApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;

import testing.EndScreens;

/** The person module's screens, reached as the app reaches them: from the launcher and by route. */
@RunWith(RobolectricTestRunner.class)
public class PersonScreensTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    private static final String PERSON = "com.bradelor.moduleperson.activity.";

    private static Activity launcher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launch);
    }

    private static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the view and lets ButterKnife's debouncing reset before the next click. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity open(Router route) throws Exception {
        Activity from = launcher();
        route.go(from);
        return start(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void mainActivityButtonsOpenThePersonScreens() throws Exception {
        Activity main = launcher();
        int[] buttons = {com.dalvafen.eseecloud30.R.id.test, com.dalvafen.eseecloud30.R.id.album,
                com.dalvafen.eseecloud30.R.id.person, com.dalvafen.eseecloud30.R.id.alert};
        String[] screens = {"information.PersonalInformationActivity", "resource.NativeResourcesActivity02",
                "information.PersonalInformationActivity", "alarm.MessageAlertActivity"};
        for (int i = 0; i < buttons.length; i++) {
            click(main, buttons[i]);
            assertEquals(PERSON + screens[i], shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aboutShowsItsTitleAndTheCompanyPageWithASpinner() throws Exception {
        Activity about = open(Router.build(PERSON + "about.AboutActivity").with("page_title", "About us"));
        assertEquals("About us", ((TextView) about.findViewById(R.id.common_title_tv)).getText().toString());
        WebView web = about.findViewById(R.id.person_about_wv);
        assertEquals(VRCamOpenApi.ODM_company_de, shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().onPageStarted(web, VRCamOpenApi.ODM_company_de, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(web).getWebViewClient().onPageFinished(web, VRCamOpenApi.ODM_company_de);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(qualifiers = "zh")
    public void aboutLoadsTheChinesePageForChinese() throws Exception {
        Activity about = open(Router.build(PERSON + "about.AboutActivity"));
        assertEquals(VRCamOpenApi.ODM_company_zh,
                shadowOf((WebView) about.findViewById(R.id.person_about_wv)).getLastLoadedUrl());
    }

    private static Date daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return calendar.getTime();
    }

    private static Activity dateScreen(Date selected) throws Exception {
        Activity screen = open(Router.build(PERSON + "alarm.DateSelectedActivity")
                .with(DateSelectedActivity.BUNDLE_KEY_SELECTED_DATE, selected));
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void dateSelectionReturnsOnlyAChangedDay() throws Exception {
        Activity screen = dateScreen(daysAgo(0));
        RecyclerView days = screen.findViewById(R.id.person_alarm_date_list_rv);
        assertEquals(3, days.getAdapter().getItemCount());
        days.findViewHolderForAdapterPosition(2).itemView.performClick();
        click(screen, R.id.common_title_right_fl);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Date picked = (Date) shadowOf(screen).getResultIntent().getSerializableExtra("selected_date");
        assertEquals(daysAgo(2).toString().substring(0, 10), picked.toString().substring(0, 10));

        // Confirming the day that came marked, without a click, returns no date.
        Activity unchanged = dateScreen(daysAgo(1));
        click(unchanged, R.id.common_title_right_fl);
        assertTrue(unchanged.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unchanged).getResultCode());
        assertNull(shadowOf(unchanged).getResultIntent());
    }

    @Test
    public void qrCodeInputConfirmsOnlyNonEmptyText() throws Exception {
        Activity screen = start(new Intent(RuntimeEnvironment.getApplication(),
                com.bradelor.moduleperson.activity.cloud.QrCodeInputActivity.class));
        click(screen, R.id.confirm_btn);
        assertFalse(screen.isFinishing());

        ((TextView) screen.findViewById(R.id.input_edt)).setText(" ");
        click(screen, R.id.confirm_btn);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(" ", shadowOf(screen).getResultIntent().getStringExtra("InputData"));

        Activity cancelled = start(new Intent(RuntimeEnvironment.getApplication(),
                com.bradelor.moduleperson.activity.cloud.QrCodeInputActivity.class));
        click(cancelled, R.id.back_iv);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void cloudIntroduceListsTheCloudHelpsAndOpensThem() throws Exception {
        Activity screen = open(Router.build(PERSON + "cloud.CloudIntroduceActivity"));
        RecyclerView list = screen.findViewById(R.id.cloudInfo_recyclerview);
        assertEquals(3, list.getAdapter().getItemCount());
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(screen.getString(R.string.cloud_help_record), ((TextView) second).getText().toString());

        second.performClick();
        Intent help = shadowOf(screen).getNextStartedActivity();
        assertEquals(PERSON + "help.HelpPageActivity", help.getComponent().getClassName());
        assertEquals("cloud_help_record", ((JAHelp.HelpsBean) help.getSerializableExtra("INTENT_HELP_INFO")).getName());

        shadowOf(Looper.getMainLooper()).idle();
        click(screen, R.id.feedback_btn);
        assertEquals(PERSON + "cloud.CloudFeedbackActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
