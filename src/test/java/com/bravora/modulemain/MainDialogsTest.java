package com.bravora.modulemain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravora.commonutils.weight.calendarview.Calendar;
import com.bravora.commonutils.weight.calendarview.CalendarView;
import com.bravora.modulemain.activity.TestActivity;
import com.bravora.modulemain.adapter.RecordScheduleRecyclerAdapter.RecordScheduleInfo;
import com.bravora.modulemain.dialog.DatePickerDialog;
import com.bravora.modulemain.dialog.DeleteLineTipDialog;
import com.bravora.modulemain.dialog.DeleteTipDialog;
import com.bravora.modulemain.dialog.DeviceSignalSettingDialog;
import com.bravora.modulemain.dialog.PresetHintDialog;
import com.bravora.modulemain.dialog.PresetPositionDialog;
import com.bravora.modulemain.dialog.RecordScheduleDialog;
import com.bravora.modulemain.dialog.SelectLayoutDialog;
import com.bravora.modulemain.dialog.SelectTimeDialog;
import com.bravora.modulemain.dialog.ShareDeviceDialog;
import com.bravora.modulemain.dialog.ShareModifyPwdDialog;
import com.bravora.modulemain.dialog.ShareSetPwdDialog;
import com.bravora.modulemain.widget.SampleTextPickerView;
import com.dalvafen.bussiness.device.event.EventProperty;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import testing.EndScreens;
import testing.SharedFiles;

/** The main module's dialogs, shown on a screen of the module as their users show them. */
@RunWith(RobolectricTestRunner.class)
public class MainDialogsTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    private TestActivity host;

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and lets ButterKnife's debouncing reset before the next click. */
    private static void click(Dialog dialog, int id) {
        idle();
        dialog.findViewById(id).performClick();
        idle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void datePickerShowsTheSelectedMonthMarksRecordedDaysAndReportsAPick() {
        DatePickerDialog picker = new DatePickerDialog();
        Bundle args = new Bundle();
        args.putInt(DatePickerDialog.KEY_TIME_SELECTED, 1710028800); // 2024-03-10 00:00 GMT
        picker.setArguments(args);
        final List<Calendar> picked = new ArrayList<>();
        picker.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                picked.add(calendar);
            }
        });
        picker.show(host.getSupportFragmentManager(), "date");
        idle();
        Dialog dialog = picker.getDialog();
        assertEquals("2024-03", text(dialog, R.id.dialog_title_date_tv));

        click(dialog, R.id.dialog_right_iv);
        assertEquals("2024-04", text(dialog, R.id.dialog_title_date_tv));
        EventProperty event = new EventProperty();
        event.setStartTime(1712311200); // 2024-04-05 10:00 GMT
        picker.loadRecordSchedule(Collections.singletonList(event));
        idle();

        // April 2024 starts on a Monday: its 5th is the first row's sixth cell.
        CalendarView calendar = dialog.findViewById(R.id.calendar_cv);
        TextView fifth = (TextView) ((ViewGroup) calendar.getChildAt(0)).getChildAt(5);
        assertEquals("5", fifth.getText().toString());
        TextView fourth = (TextView) ((ViewGroup) calendar.getChildAt(0)).getChildAt(4);
        assertTrue(fifth.getCurrentTextColor() != fourth.getCurrentTextColor());
        fifth.performClick();
        assertEquals("20240405", picked.get(0).toString());
        assertTrue(picked.get(0).hasScheme());

        click(dialog, R.id.dialog_left_iv);
        click(dialog, R.id.dialog_left_iv);
        assertEquals("2024-02", text(dialog, R.id.dialog_title_date_tv));
    }

    @Test
    public void deleteTipsConfirmToTheListenerAndCancelCloses() {
        final List<Integer> confirmed = new ArrayList<>();
        DeleteTipDialog tip = new DeleteTipDialog(host);
        tip.setListener(new DeleteTipDialog.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                confirmed.add(position);
            }
        });
        tip.show();
        assertEquals("Confirm", text(tip, R.id.dialog_confirm_tv));
        click(tip, R.id.dialog_confirm_tv);
        assertEquals(Collections.singletonList(-1), confirmed);
        assertTrue(tip.isShowing());
        click(tip, R.id.dialog_cancel_tv);
        assertFalse(tip.isShowing());

        DeleteLineTipDialog line = new DeleteLineTipDialog(host);
        line.show();
        assertEquals(host.getString(R.string.SRC_devicesetting_delete_warn_line_prompt), text(line, R.id.tip_content_tv));
    }

    @Test
    public void signalDialogSitsAtTheBottomAndItsButtonStartsTheTest() {
        DeviceSignalSettingDialog signal = new DeviceSignalSettingDialog();
        final List<Integer> clicked = new ArrayList<>();
        signal.setOnClickBtnListener(new DeviceSignalSettingDialog.DialogBtnListener() {
            @Override
            public void onClickBtn(View view) {
                clicked.add(view.getId());
            }
        });
        signal.show(host.getSupportFragmentManager(), "signal");
        idle();
        Dialog dialog = signal.getDialog();
        assertEquals(android.view.Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        assertEquals("Start test", text(dialog, R.id.dialog_bottom_btn));
        click(dialog, R.id.dialog_bottom_btn);
        assertEquals(Collections.singletonList(R.id.dialog_bottom_btn), clicked);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void presetPositionButtonsReportTheirViewAndTheEnteredNumber() {
        PresetPositionDialog preset = new PresetPositionDialog(host);
        final List<String> calls = new ArrayList<>();
        preset.setDialogItemListener(new PresetPositionDialog.DialogItemListener() {
            @Override
            public void onClickDialogItem(View view, String operate) {
                calls.add(host.getResources().getResourceEntryName(view.getId()) + "=" + operate);
            }
        });
        preset.show();
        assertEquals("0 ~ 255", ((EditText) preset.findViewById(R.id.dialog_control_edit)).getHint().toString());
        preset.mControlEdt.setText("12");
        click(preset, R.id.dialog_left_btn);
        click(preset, R.id.dialog_middle_btn);
        click(preset, R.id.dialog_right_btn);
        assertEquals("[dialog_left_btn=12, dialog_middle_btn=12, dialog_right_btn=12]", calls.toString());
        click(preset, R.id.dialog_cancel_fl);
        assertFalse(preset.isShowing());
    }

    @Test
    public void presetHintClearsAndConfirmsTheName() {
        PresetHintDialog hint = new PresetHintDialog(host);
        final List<String> names = new ArrayList<>();
        hint.setOnPresetConfirmListener(new PresetHintDialog.OnPresetConfirmListener() {
            @Override
            public void onPresetConfirm(String name) {
                names.add(name);
            }
        });
        hint.show();
        EditText name = hint.findViewById(R.id.main_preset_dialog_name_et);
        name.setText("door");
        click(hint, R.id.main_preset_dialog_clear_iv);
        assertEquals("", name.getText().toString());
        name.setText("gate");
        click(hint, R.id.main_preset_dialog_confirm_tv);
        assertEquals(Collections.singletonList("gate"), names);
        assertFalse(hint.isShowing());
    }

    private static class ScheduleListener implements RecordScheduleDialog.OnScheduleChangedListener {
        RecordScheduleInfo info;
        boolean isNew;
        boolean empty;
        final List<Boolean> timeClicks = new ArrayList<>();

        @Override
        public void onScheduleConfirm(RecordScheduleInfo info, boolean isNew, boolean isEmptyChecked) {
            this.info = info;
            this.isNew = isNew;
            this.empty = isEmptyChecked;
        }

        @Override
        public void onScheduleTimeClicked(RecordScheduleInfo info, boolean isFrom) {
            timeClicks.add(isFrom);
        }
    }

    @Test
    public void recordScheduleEditsACopyAndConfirmsIt() {
        RecordScheduleInfo saved = new RecordScheduleInfo();
        saved.setFromTime("08:00");
        saved.getDayChecked()[1] = true;
        RecordScheduleDialog schedule = new RecordScheduleDialog(host);
        ScheduleListener listener = new ScheduleListener();
        schedule.setOnScheduleChangedListener(listener);
        schedule.show(saved);
        assertEquals("08:00", text(schedule, R.id.from_tv));
        assertEquals("Mon", text(schedule, R.id.mon_tv));

        click(schedule, R.id.sun_ll);
        click(schedule, R.id.mon_ll);
        click(schedule, R.id.from_tv);
        click(schedule, R.id.to_tv);
        click(schedule, R.id.confirm_iv);
        assertArrayEquals(new boolean[]{true, false, false, false, false, false, false}, listener.info.getDayChecked());
        assertFalse(listener.isNew);
        assertFalse(listener.empty);
        assertEquals("[true, false]", listener.timeClicks.toString());
        // The schedule that came in is untouched.
        assertArrayEquals(new boolean[]{false, true, false, false, false, false, false}, saved.getDayChecked());

        schedule.show();
        click(schedule, R.id.confirm_iv);
        assertTrue(listener.isNew);
        assertTrue(listener.empty);
        click(schedule, R.id.cancel_iv);
        assertFalse(schedule.isShowing());
    }

    @Test
    public void selectLayoutBroadcastsTheChosenLayout() {
        final List<Integer> chosen = new ArrayList<>();
        LocalBroadcastManager.getInstance(host).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                chosen.add(intent.getIntExtra(SelectLayoutDialog.DIALOG_CONTENT, -1));
            }
        }, new IntentFilter(SelectLayoutDialog.DIALOG_ACTION));
        int[] ids = {R.id.dialog_grid_tv, R.id.dialog_linear_tv, R.id.dialog_card_tv, R.id.dialog_developer_tv};
        for (int id : ids) {
            SelectLayoutDialog dialog = new SelectLayoutDialog(host);
            dialog.show();
            assertEquals(View.GONE, dialog.findViewById(R.id.dialog_staggered_tv).getVisibility());
            click(dialog, id);
            assertFalse(dialog.isShowing());
        }
        assertEquals("[2, 1, 0, 4]", chosen.toString());
    }

    @Test
    public void selectTimeStepsFromDateToStartTimeToEndTime() {
        SelectTimeDialog time = new SelectTimeDialog(host);
        final List<String> steps = new ArrayList<>();
        time.setListener(new SelectTimeDialog.OnClickListener() {
            @Override
            public void onClickConfirm(int status) {
                steps.add("confirm " + status);
            }

            @Override
            public void onHandleNextDone(int status) {
                steps.add("done " + status);
            }
        });
        time.show();
        time.updateStatus(SelectTimeDialog.STATUS_START_YEAR, true);
        assertEquals("Year", text(time, R.id.title_first_stpv));
        SampleTextPickerView days = time.findViewById(R.id.timer_three_stpv);

        // February of a leap year has 29 days; the day wheel follows the month wheel.
        time.updateSelected(2024, 2, 1);
        SampleTextPickerView months = time.findViewById(R.id.timer_second_stpv);
        months.setValue(1);
        months.setValue(2);
        fireChange(months, 1, 2);
        assertEquals(29, days.getMaxValue());
        time.updateSelected(2024, 2, 29);
        assertEquals(2024, time.getValue(SelectTimeDialog.FIRST_POSITION));
        assertEquals(29, time.getValue(SelectTimeDialog.THREE_POSITION));

        click(time, R.id.dialog_next_tv);
        assertEquals("Hour", text(time, R.id.title_first_stpv));
        assertEquals(59, days.getMaxValue());
        click(time, R.id.dialog_next_tv);
        assertEquals("Search", text(time, R.id.dialog_next_tv));
        assertEquals(host.getString(R.string.SRC_deviceSetting_Videobackup_Set_endtime), text(time, R.id.timer_title_tv));
        click(time, R.id.dialog_next_tv);
        assertEquals("[confirm 10, done 11, confirm 11, done 13, confirm 13, done 13]", steps.toString());
    }

    /** What the wheel does when the user turns it. */
    private static void fireChange(SampleTextPickerView picker, int oldValue, int newValue) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.widget.NumberPicker.class, picker,
                "notifyChange", org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, oldValue),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, newValue));
    }

    @Test
    public void shareSetPwdButtonsReportToTheListener() {
        ShareSetPwdDialog set = new ShareSetPwdDialog(host);
        final List<String> calls = new ArrayList<>();
        set.setOnShareSetPwdClickListener(new ShareSetPwdDialog.OnShareSetPwdClickListener() {
            @Override
            public void onCancle(View cancleView) {
                calls.add("cancel");
            }

            @Override
            public void onSetting(View settingView) {
                calls.add("set");
            }
        });
        set.show();
        set.setCancel_btn(R.string.SRC_next);
        assertEquals("Next", text(set, R.id.cancel_btn));
        click(set, R.id.conmit_btn);
        click(set, R.id.cancel_btn);
        assertEquals("[set, cancel]", calls.toString());
        set.setCancelVisibility();
        assertEquals(View.GONE, set.findViewById(R.id.line).getVisibility());
    }

    @Test
    public void shareModifyPwdPassesOnlyAPasswordThatPassesEveryCheck() {
        ShareModifyPwdDialog modify = new ShareModifyPwdDialog(host);
        final List<String> passed = new ArrayList<>();
        modify.setSharePwdModifyClickListener(new ShareModifyPwdDialog.OnSharePwdModifyClickListener() {
            @Override
            public void modifyClick(View view, String pwd) {
                passed.add(pwd);
            }
        });
        modify.show();
        EditText pwd = modify.findViewById(R.id.share_dialog_pwd_et);
        String[][] refused = {
                {"", "SRC_adddevice_Wireless_add_mode_wired_device_password"},
                {"abcdefghijklmnopqrstu", "SRC_password_tips_length"},
                {"密码abc", "SRC_cannot_contain_chinese"},
                {"ab<c", "SRC_login_password_contains_unsupportrd_character"},
                {"ab c", "SRC_login_password_contains_unsupportrd_character"},
                {"abcé", "SRC_login_password_contains_unsupportrd_character"}};
        for (String[] pair : refused) {
            pwd.setText(pair[0]);
            click(modify, R.id.conmit_btn);
            int id = host.getResources().getIdentifier(pair[1], "string", host.getPackageName());
            assertEquals(pair[0], host.getString(id), ShadowToast.getTextOfLatestToast());
        }
        assertTrue(passed.isEmpty());
        pwd.setText("abcdefghij0123456789");
        click(modify, R.id.conmit_btn);
        assertEquals(Collections.singletonList("abcdefghij0123456789"), passed);

        modify.dismiss();
        modify.show();
        assertEquals("", pwd.getText().toString());
    }

    @Test
    public void shareDeviceShowsTheCodeForFiveMinutesAndSharesItsCard() {
        SharedFiles.fresh();
        ShareDeviceDialog share = new ShareDeviceDialog(host);
        final List<String> shared = new ArrayList<>();
        share.setClickListener(new ShareDeviceDialog.ClickListener() {
            @Override
            public void shareClicked() {
                shared.add("shared");
            }
        });
        share.show();
        share.updateDeviceID("A1B2C3");
        share.updateDeviceName("Door");
        share.update("https://share.example/dev?id=A1B2C3");
        share.show();
        assertEquals("ID: A1B2C3", text(share, R.id.dialog_device_id_tv));
        assertEquals("Valid for: 5 min", text(share, R.id.dialog_time_tv));
        ImageView qr = share.findViewById(R.id.dialog_qr_iv);
        assertNotNull(((BitmapDrawable) qr.getDrawable()).getBitmap());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertEquals("Valid for: 5 min", text(share, R.id.dialog_time_tv));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(host.getString(R.string.SRC_addDevice_share_overdue), text(share, R.id.dialog_time_tv));
        assertEquals(Color.RED, ((TextView) share.findViewById(R.id.dialog_time_tv)).getCurrentTextColor());

        click(share, R.id.dialog_share_btn);
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The card goes out as content that the app takes, readable through this app's provider.
        android.net.Uri card = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", card.getScheme());
        assertTrue(card.getLastPathSegment().startsWith("qrcode"));
        assertTrue(SharedFiles.size(host, card) > 0);
        assertEquals(Collections.singletonList("shared"), shared);
        assertFalse(share.isShowing());
    }

    @Test
    public void aShareMadeForeverAndThenForAWhileStillExpires() {
        ShareDeviceDialog share = new ShareDeviceDialog(host);
        share.update("https://share.example/a", true, 0);
        share.show();
        assertEquals(host.getString(R.string.SRC_devicelist_share_equipment_Always_effective), text(share, R.id.dialog_time_tv));
        share.dismiss();
        idle();
        share.update("https://share.example/b", false, 600);
        share.show();
        assertEquals("Valid for: 10 min", text(share, R.id.dialog_time_tv));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertEquals(host.getString(R.string.SRC_addDevice_share_overdue), text(share, R.id.dialog_time_tv));
    }
}
