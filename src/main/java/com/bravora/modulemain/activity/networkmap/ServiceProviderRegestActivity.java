/*
 * Shows a form for registering on the network map as a store (role 1) or a repairman (role 2), or
 * for editing an existing entry when the IS_EDIT extra is true. In edit mode the current entry is
 * fetched from the network map controller and copied into the form. Otherwise the role comes from
 * the intent. Each input updates one of six check flags, and checkSubmit dims the submit button
 * until all of them are true; it also gates the submit click. On submit the form state goes out as
 * an add or edit request, and on success the same state is passed to the audit records screen and
 * this screen closes.
 */
package com.bravora.modulemain.activity.networkmap;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.bigkoo.pickerview.OptionsPickerView;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.base.BaseInfo;
import com.dalvafen.http.pojo.networkmap.MapBaseInfo;
import com.dalvafen.http.pojo.networkmap.ServiceProviderInfo;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.commonutils.dialog.LoadingDialog;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.commonutils.odm.ListConstants;
import com.bravora.commonutils.utils.DateUtil;
import com.bravora.commonutils.utils.GPSUtil;
import com.bravora.commonutils.utils.PermissionUtil;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.base.CommonV2Activity;
import com.bravora.modulemain.dialog.ListSelcetTimeDialog1;
import com.bravora.modulemain.utils.MapUtil;
import com.bravora.modulemain.widget.AutoNextLineLinearlayout;
import com.bravora.modulesrc.SrcStringManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.bravora.modulesrc.SrcStringManager.*;

/**
 * The route string equals the class's full name; callers open the screen through Router with it,
 * passing IS_EDIT and, for a new registration, "_role_type".
 */
@Route(value = "com.bravora.modulemain.activity.networkmap.ServiceProviderRegestActivity")
public class ServiceProviderRegestActivity extends CommonV2Activity implements CompoundButton.OnCheckedChangeListener {

    private final static String TAG = "ServiceProviderRegestActivity";
    /**
     * Request code for the address picker; onActivityResult reads the result only when it comes
     * back with this code and RESULT_OK.
     */
    public static final int REQUESTCODE = 1;
    public static final String IS_EDIT = "is_edit";
    /**
     * Twenty-five hourly labels from 00:00 to 24:00, so that a range can end at midnight; the
     * start column offers the first 24 and the end column only the hours after the chosen start.
     */
    private final String [] mTimeStrs = new String[]{"00:00", "01:00","02:00","03:00", "04:00","05:00","06:00",
                                                    "07:00","08:00","09:00","10:00", "11:00","12:00","13:00",
                                                    "14:00","15:00","16:00","17:00", "18:00","19:00","20:00",
                                                    "21:00","22:00","23:00","24:00"};
    /**
     * String resource ids for Monday through Sunday in that order; initData resolves them into the
     * week option lists, and a day's index here is the index the week picker works with.
     */
    private final int [] mWeekStrs = new int [] {SRC_person_alarm_selct_time_monday, SRC_person_alarm_selct_time_tuesday, SRC_person_alarm_selct_time_wed,
                                                 SRC_person_alarm_selct_time_thur, SRC_person_alarm_selct_time_fri, SRC_person_alarm_selct_time_sat,
                                                 SRC_person_alarm_selct_time_sun};

    @BindView(R2.id.bottom_tip_left_tv)
    TextView bottomTipLeftTv;
    @BindView(R2.id.bottom_tip_right_tv)
    TextView bottomTipRightTv;
    @BindView(R2.id.service_provide_login_promise_tv)
    TextView promiseTipstv;
    @BindView(R2.id.service_provide_login_name_tv)
    TextView nameTv;
    @BindView(R2.id.service_provide_login_address_tv)
    TextView addressTv;
    @BindView(R2.id.common_title_back_fl)
    FrameLayout backFl;
    @BindView(R2.id.service_provide_login_time_tv)
    TextView timeTv;
    @BindView(R2.id.service_provide_login_phone_tv)
    TextView phoneTv;
    @BindView(R2.id.service_provide_login_desp_tv)
    TextView despTv;
    @BindView(R2.id.service_provide_login_name_edit_tv)
    EditText editNameEv;
    @BindView(R2.id.service_provide_login_address_edit_tv)
    TextView editAddressTv;
    @BindView(R2.id.service_provide_login_time_edit_tv)
    TextView editTimeTv;
    @BindView(R2.id.service_provide_login_phone_edit_tv)
    EditText editPhoneEv;
    @BindView(R2.id.service_provide_login_des1_cb)
    CheckBox desp1Cb;
    @BindView(R2.id.service_provide_login_des2_cb)
    CheckBox desp2Cb;
    @BindView(R2.id.service_provide_login_des3_cb)
    CheckBox desp3Cb;
    @BindView(R2.id.service_provide_login_dev_name)
    TextView workYearTv;
    @BindView(R2.id.service_provide_login_dev_edit)
    TextView editWorkYearTv;
    @BindView(R2.id.commo_title_bar_back_iv)
    ImageView commonTitleBackIv;
    @BindView(R2.id.service_provide_login_submit_tv)
    TextView submitTv;
    @BindView(R2.id.service_provide_info_bottom_rl)
    RelativeLayout registRl;
    @BindView(R2.id.select_services_auto_layout)
    AutoNextLineLinearlayout mAutoNextLinell;

    /**
     * Check boxes whose labels make up the service description, in the order they are joined:
     * initView adds desp2Cb and desp3Cb, and initBaseData appends desp1Cb for role 1 only.
     */
    private List<CheckBox> checkBoxList = new ArrayList<>();

    /**
     * Parsed from mEditWorkYearStr on submit and sent as the years of experience.
     */
    private int workYear;
    /**
     * Set on submit to the current date from DateUtil and used only in the entry handed to the
     * audit records screen.
     */
    private String createTime;
    private String mEditNameStr;
    private String mEditTimeStr;
    private String mEditWorkYearStr;
    private String mEditWeekStr;
    private String mEditAddressStr;
    private String mEditPhoneEvStr;

    /**
     * mWeekList holds all seven day names; optionLeftWeek holds the possible start days (all but
     * Sunday) and optionRightWeek, per start day, the days after it. The three time lists below
     * follow the same pattern over mTimeStrs.
     */
    private List<String> mWeekList = new  ArrayList<>();
    private List<String> optionLeftWeek = new ArrayList<>();
    private List<List<String>> optionRightWeek = new ArrayList<>();
    private List<String> mTimeList = new  ArrayList<>();
    private List<String> optionLeftTime = new ArrayList<>();
    private List<List<String>> optionRightTime = new ArrayList<>();

    /**
     * Sent unchanged with every add request.
     */
    private int mapType = 1;
    private int roleType;
    private int serviceReplyId;//更新 ，修改角色传的值
    private int serviceId;

    /**
     * Order matters: initView fills checkBoxList, registers the check listeners and creates
     * mLoadingDialog before initData runs, so the setChecked calls in initBaseData already fire
     * onCheckedChanged and set the default description, and the loading dialog exists when edit
     * mode shows it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_service_regest_layout);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();

        if (ListConstants.ODM_STYLE) {
            initStatusBar();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the work-year dialog in case the activity is destroyed while it is showing.
        if (mListSelcetDialog != null) {
            mListSelcetDialog.dismiss();
        }
    }

    private boolean isEdit = false;//是否是编辑状态
    private int isRegister;
    /**
     * Holds the entry loaded in edit mode; it is assigned in the request callback and then read
     * inside the posted runnable.
     */
    private MapBaseInfo.DataInfo mServiceProviderInfo;

    /**
     * Chooses the mode from the extras and builds the picker option lists. In add mode the form
     * starts with every input flag false. In edit mode the form stays hidden behind the loading
     * dialog until the current entry arrives. With no extras at all, only the option lists are
     * built.
     */
    private void initData() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isEdit = bundle.getBoolean(IS_EDIT);
            if (!isEdit) {
                registRl.setVisibility(View.VISIBLE);
                // Expects "_role_type" as an Integer extra; the cast unboxes it, so the extra has
                // to be present.
                roleType = (int) bundle.get("_role_type");
                initBaseData(roleType);
                setSubmitState(false);

            } else {
                mLoadingDialog.show();
                // Requests the entry for the cached service id; view changes made from the
                // listener are posted through runOnUiThread.
                OpenAPIManager.getInstance().getNetworkMapController().viewServiceProvider(UserCache.getInstance().getAccessToken(), UserCache.getInstance().getServiceId(), MapBaseInfo.class,
                        new JAResultListener<Integer, MapBaseInfo>(){
                            @Override
                            public void onResultBack(Integer code, MapBaseInfo mapBaseInfo, IOException error) {
                                // Success needs a positive code, a non-null payload and non-null
                                // data; any other outcome falls through to the error toast and
                                // closes the screen.
                                if(code > 0 && mapBaseInfo != null) {
                                    mServiceProviderInfo = mapBaseInfo.getData();
                                    if (mServiceProviderInfo != null){
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mLoadingDialog.dismiss();
                                                roleType = mServiceProviderInfo.getRole_type();
                                                // A role type of 0 is handled like a failed load:
                                                // the screen shows the network error and closes
                                                // instead of showing the form.
                                                if (roleType == 0) {
                                                    Toast.makeText(ServiceProviderRegestActivity.this, getString(SRC_network_anomalies), Toast.LENGTH_LONG).show();
                                                    finish();
                                                    return;
                                                }
                                                registRl.setVisibility(View.VISIBLE);
                                                initBaseData(roleType);
                                                // All flags start true because the fields are about
                                                // to be filled from the stored entry; setting the
                                                // name and phone texts in viewServiceProviderData
                                                // then re-runs the text watchers, which recompute
                                                // checkName and checkPhone from the loaded values.
                                                setSubmitState(true);
                                                viewServiceProviderData(mServiceProviderInfo);
                                            }
                                        });
                                        // Returns so that the failure block below doesn't also run
                                        // after a successful load.
                                        return;
                                    }
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mLoadingDialog.dismiss();
                                        Toast.makeText(ServiceProviderRegestActivity.this, getString(SRC_network_anomalies), Toast.LENGTH_LONG).show();
                                        finish();
                                    }
                                });
                            }
                        });
            }
        }
        // These lists are built synchronously here in both modes, so they are ready before any
        // picker can be opened.
        for (int i = 0; i < mWeekStrs.length; i++) {
            mWeekList.add(getString(mWeekStrs[i]));
        }

        // For the seven days, start index i gets days i+1 to 6 as end options, so Monday (0) gets
        // Tuesday through Sunday and Sunday (6) gets an empty list. Sunday is left out of
        // optionLeftWeek, which therefore has six entries.
        for (int i = 0; i < mWeekStrs.length; i++) {
            List<String> list = new ArrayList<>();
            if (i < mWeekStrs.length - 1) {
                optionLeftWeek.add(getString(mWeekStrs[i]));
            }
            for (int j = i + 1; j < mWeekStrs.length; j++) {
                list.add(getString(mWeekStrs[j]));
            }
            optionRightWeek.add(list);
        }

        for (int i = 0; i < mTimeStrs.length; i++) {
            mTimeList.add(mTimeStrs[i]);
        }

        // Same construction for hours: optionLeftTime has 00:00 to 23:00 (24 entries) and
        // optionRightTime[i] begins at the hour after mTimeStrs[i], so a 23:00 start can only end
        // at 24:00.
        for (int i = 0; i < mTimeStrs.length; i++) {
            List<String> list = new ArrayList<>();
            if (i < mTimeStrs.length - 1) {
                optionLeftTime.add(mTimeStrs[i]);
            }
            for (int j = i + 1; j < mTimeStrs.length; j++) {
                list.add(mTimeStrs[j]);
            }
            optionRightTime.add(list);
        }
    }

    /**
     * Sets the title, labels and hints for the role: 1 is a store and 2 a repairman, and other
     * values get only the shared labels below. The title depends on isEdit, so isEdit must be set
     * before this runs.
     */
    private void initBaseData(int roleType){
        if (1 == roleType) {
            //商家
            if(!isEdit) {
                setBaseTitle(getString(SRC_Service_map_Service_provider_registration));
            } else {
                setBaseTitle(getString(SRC_service_map_modify_outlet_info));
            }
            desp1Cb.setVisibility(View.VISIBLE);
            // desp1Cb is added last to checkBoxList, so its label falls last in the joined
            // description; it is added before it is checked, so the description holds it.
            checkBoxList.add(desp1Cb);
            desp1Cb.setChecked(true);
            nameTv.setText(getString(SRC_Service_map_Store_name));
            editNameEv.setHint(getString(SRC_Service_map_Enter_store_name));
            addressTv.setText(getString(SRC_Service_map_Store_Address));
            editAddressTv.setHint(getString(SRC_Service_map_select_store_address));
            timeTv.setText(getString(SRC_Service_map_Business_hours));
            editTimeTv.setHint(getString(SRC_Service_map_time_demand));
            editWorkYearTv.setHint(getString(SRC_Service_map_select_years));

        }
        if (2 == roleType) {
            //维修人员
            if(!isEdit) {
                setBaseTitle(getString(SRC_Service_map_Repairman_registration));
            } else {
                setBaseTitle(getString(SRC_service_map_modify_outlet_info));
            }
            // For a repairman desp1Cb is hidden and never added to checkBoxList, and desp2Cb is
            // checked by default, so the default description is desp2Cb's label alone.
            desp1Cb.setVisibility(View.GONE);
            desp2Cb.setChecked(true);
            nameTv.setText(getString(SRC_Service_map_name));
            editNameEv.setHint(getString(SRC_Service_map_Example));
            addressTv.setText(getString(SRC_Service_map_Addresss));
            editAddressTv.setHint(getString(SRC_Service_map_select_address));
            timeTv.setText(getString(SRC_Service_map_Operating_hours));
            editTimeTv.setHint(getString(SRC_Service_map_select_work_time));
            editWorkYearTv.setHint(getString(SRC_Service_map_select_security_industry));

        }
        phoneTv.setText(getString(SRC_service_map_contact_phone_number));
        despTv.setText(getString(SRC_Service_map_select_service_content));
        workYearTv.setText(getString(SRC_service_map_year_of_experience));
        editPhoneEv.setHint(getString(SRC_Service_map_type_your_phone_number));
        submitTv.setText(getString(SRC_person_feedback_submit_button));

        if (2 == roleType){
            // For role 2 the first child of the auto-wrapping layout is removed.
            mAutoNextLinell.removeViewAt(0);
        }

        mAutoNextLinell.setRoleType(roleType);

    }

    /**
     * Sets the agreement footer texts and attaches the two text watchers that keep checkName and
     * checkPhone in step with what the user types.
     */
    private void initEvent() {
        bottomTipLeftTv.setText(getString(SRC_register_agreement));
        bottomTipRightTv.setText(getString(SRC_Service_map_agreement));
        bottomTipRightTv.setTextColor(getResources().getColor(R.color.src_c29));

        editNameEv.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces are removed both for the check and for the stored value, so " a b " is
                // stored and sent as "ab", and a name made only of spaces leaves checkName false.
                mEditNameStr = s.toString().replaceAll(" ", "");
                if (mEditNameStr == null || TextUtils.isEmpty(mEditNameStr.trim())){
                    checkName = false;
                } else {
                    checkName = true;
                }
                checkSubmit();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editPhoneEv.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mEditPhoneEvStr = s.toString();
                // checkPhone is true only when isPhoneFormat accepts the raw text, for example
                // "13812345678"; the unchanged text is what gets sent.
                if (mEditPhoneEvStr == null|| mEditPhoneEvStr.isEmpty() || !isPhoneFormat(mEditPhoneEvStr)){
                    checkPhone = false;
                } else {
                    checkPhone = true;
                }
                checkSubmit();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Labels the three service boxes, creates the loading and work-year dialogs, and registers
     * this activity as the boxes' check listener, so any change rebuilds the description.
     */
    private void initView() {
        promiseTipstv.setText(getString(SRC_Service_map_promise));
        mLoadingDialog = new LoadingDialog(this);
        desp1Cb.setText(getString(SRC_Service_map_Retail_experience));
        desp2Cb.setText(getString(SRC_Service_map_On_site_installation));
        desp3Cb.setText(getString(SRC_Service_map_Equipment_Repair));
        checkBoxList.add(desp2Cb);
        checkBoxList.add(desp3Cb);
        mListSelcetDialog = new ListSelcetTimeDialog1(this);
        commonTitleBackIv.setImageResource(R.mipmap.arrow_left);

        desp1Cb.setOnCheckedChangeListener(this);
        desp2Cb.setOnCheckedChangeListener(this);
        desp3Cb.setOnCheckedChangeListener(this);
    }

    /**
     * Copies a loaded entry into the form state and the visible fields. Name, address, time and
     * phone become both the values to resend and the field texts. The description, city code and
     * coordinates are only stored, so an edit that doesn't touch them resends them as loaded.
     */
    private void viewServiceProviderData(MapBaseInfo.DataInfo dataInfo) {
        mEditNameStr = dataInfo.getName();
        mEditAddressStr = dataInfo.getAddress();
        mEditTimeStr = dataInfo.getOperate_time();
        mEditPhoneEvStr = dataInfo.getMobile();
        // The work year is shown with the same suffix string that onClickSubmit splits on, so a
        // stored 5 becomes "5" plus the suffix and parses back to 5 on submit.
        mEditWorkYearStr = dataInfo.getWork_year() + getString(SrcStringManager.SRC_deviceSetting_videoBackup_startTimeYY);
        mDespContent = dataInfo.getDescription();
        selectCityCode = dataInfo.getCity();
        mLatitude = dataInfo.getLatitude();
        mLongitude = dataInfo.getLongitude();

        editNameEv.setText(mEditNameStr);
        editAddressTv.setText(mEditAddressStr);
        editTimeTv.setText(mEditTimeStr);
        editPhoneEv.setText(mEditPhoneEvStr);
        editWorkYearTv.setText(mEditWorkYearStr);

        String text = mDespContent;
        // Each box is checked when its label occurs anywhere in the stored description, which
        // matches the "、"-joined form built by onCheckedChanged. Each state change fires
        // onCheckedChanged, which rebuilds mDespContent from the boxes. With a null description
        // the boxes keep the defaults set by initBaseData.
        for (CheckBox checkBox : checkBoxList) {
            if (mDespContent == null) {
                break;
            }
            checkBox.setChecked(text.contains(checkBox.getText().toString()));
        }



    }

    @OnClick(R2.id.common_title_back_fl)
    void onClickBack()  {
        finish();
    }

    /**
     * Opens the address picker only when location permission is granted and GPS is on. Without
     * permission, the dialog leads to the app's permission page. With permission but GPS off, it
     * leads to the system location settings.
     */
    @OnClick(R2.id.service_provide_login_address_edit_tv)
    void onClickAddress()  {
        //是否有定位权限
        if(!PermissionUtil.isHasLocationPermission(ServiceProviderRegestActivity.this)){
            showRequestPermissionDialog(getString(SRC_access_GPS_need), false);
            return;
        }
        //gps是否能打开
        if(GPSUtil.isEnabled(ServiceProviderRegestActivity.this)){
            Router.build("com.bravora.modulemain.activity.networkmap.SelectAddressActivity")
                    .requestCode(REQUESTCODE)
                    .go(this);
        }else{
            showRequestPermissionDialog(getString(SRC_access_GPS_need), true);
        }
    }



    /**
     * Hides the keyboard, then opens the week range picker preselected at start 0 and end offset
     * 3, which the index rule in createWeekBuilder turns into Monday to Friday; confirming it
     * opens the hour picker.
     */
    @OnClick(R2.id.service_provide_login_time_edit_tv)
    void onClickTime() {
        hideSoftInput(editNameEv.getWindowToken());
        OptionsPickerView.Builder weekBuilder = createWeekBuilder();
        weekBuilder.setLineSpacingMultiplier((float) 2);
        weekBuilder.setSelectOptions(0,3);
        OptionsPickerView weekOPV = new OptionsPickerView<>(weekBuilder);
        weekOPV.setPicker(optionLeftWeek, optionRightWeek);
        weekOPV.show();
    }

    /**
     * Opens the platform info screen from the title bar's right tip.
     */
    @OnClick(R2.id.common_right_tips_tv)
    void onClickRightTips() {
        Router.build("com.bravora.modulemain.activity.networkmap.PlatformInActivity").go(this);
    }

    /**
     * Hides the keyboard for the given window token, but only when the input method is active for
     * editNameEv; a null token does nothing.
     */
    public void hideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            if (manager.isActive(editNameEv)){
                manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * Builds the first picker stage. The week text is kept in mEditWeekStr, joined by the
     * SRC_Cloud_storage_service_to string, and the hour picker opens next.
     */
    private OptionsPickerView.Builder createWeekBuilder() {
        return new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                int beginWeekIndex = options1;
                // The end column's index is relative to the start, so the real day index is
                // option2 + options1 + 1: start 0 with end option 4 gives index 5, the sixth entry
                // of mWeekList.
                int endWeekIndex = option2 + beginWeekIndex + 1;
                mEditWeekStr = optionLeftWeek.get(beginWeekIndex) + getString(SRC_Cloud_storage_service_to)
                        + mWeekList.get(endWeekIndex);
                OptionsPickerView.Builder timeBuilder = createTimeBuilder();
                // Preselects start 9 and end offset 8, so the default range is 09:00 (index 9) to
                // 18:00 (index 9 + 8 + 1 = 18).
                timeBuilder.setSelectOptions(9, 8);
                timeBuilder.setLineSpacingMultiplier(2);
                OptionsPickerView timeOPV = new OptionsPickerView<>(timeBuilder);
                timeOPV.setPicker(optionLeftTime, optionRightTime);
                timeOPV.show();
            }
        })
                .setSubmitColor(getResources().getColor(R.color.src_c1))
                .setCancelColor(getResources().getColor(R.color.common_utils_black_20_transparent))
                .setSubmitText(getResources().getString(SRC_next))
                .setCancelText(getResources().getString(SRC_cancel));
    }

    /**
     * Second picker stage: it uses the same relative index rule over mTimeList and appends the
     * hour range to the stored week text, for example the week text, two spaces, then
     * "09:00-18:00". Only this stage sets checkTime, so choosing days alone doesn't make the time
     * valid.
     */
    private OptionsPickerView.Builder createTimeBuilder() {
        return new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                int beginTimeIndex = options1;
                int endTimeIndex = option2 + beginTimeIndex + 1;
                mEditTimeStr = mEditWeekStr + "  " + optionLeftTime.get(beginTimeIndex) + "-" + mTimeList.get(endTimeIndex);
                editTimeTv.setText(mEditTimeStr);
                checkTime = true;
                checkSubmit();
            }
        })
                .setSubmitColor(getResources().getColor(R.color.src_c1))
                .setCancelColor(getResources().getColor(R.color.common_utils_black_20_transparent))
                .setSubmitText(getResources().getString(SRC_confirm))
                .setCancelText(getResources().getString(SRC_cancel));
    }

    /**
     * Sets the dialog's listener again on each click before showing it; the chosen text becomes
     * mEditWorkYearStr, which onClickSubmit later splits on the year suffix, and it marks the work
     * year valid.
     */
    @OnClick(R2.id.service_provide_login_dev_edit)
    void onClickWorkYear() {
        mListSelcetDialog.setOnListSelectedListener(new ListSelcetTimeDialog1.OnListSelectedListener() {
            @Override
            public boolean onListSelected(String selectedValue) {
                mEditWorkYearStr = selectedValue;
                editWorkYearTv.setText(selectedValue);
                checkWorkYear = true;
                checkSubmit();
                return true;
            }
        });
        mListSelcetDialog.show();
    }

    @OnClick(R2.id.service_provide_login_submit_tv)
    void onClickSubmit() {
        // Does nothing while any check flag is false.
        if (!checkSubmit()) return;
        createTime = DateUtil.currentTimeYmd();
        // Takes the text before the year suffix string and parses it; that part must be a whole
        // number, or Integer.valueOf throws NumberFormatException.
        workYear = Integer.valueOf(mEditWorkYearStr.split(getString(SRC_deviceSetting_videoBackup_startTimeYY))[0]);
        sendDataToServer();
    }

    /**
     * In edit mode, sends the form state as an edit of the cached service id; otherwise it sends a
     * new entry with roleType and mapType. selectCityCode fills two argument positions in both
     * requests. Both branches dismiss the loading dialog when the reply comes. They go to the
     * audit records screen on a positive code; otherwise they show the network error toast and
     * leave the form open.
     */
    private void sendDataToServer() {
        mLoadingDialog.show();

        if (isEdit){
            OpenAPIManager.getInstance().getNetworkMapController().editServiceProvider(UserCache.getInstance().getAccessToken(),
                    UserCache.getInstance().getServiceId(),
                    serviceReplyId,
                    mEditNameStr,
                    mEditPhoneEvStr,
                    mEditAddressStr,
                    selectCityCode,
                    selectCityCode,
                    mDespContent,
                    mEditTimeStr,
                    workYear,
                    mLongitude,
                    mLatitude,
                    ServiceProviderInfo.class,
                    new JAResultListener<Integer, BaseInfo>() {
                        @Override
                        public void onResultBack(Integer code, BaseInfo service, IOException error) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mLoadingDialog.dismiss();
                                }
                            });
                            if(code > 0){
                                goAuditRecords();
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(ServiceProviderRegestActivity.this, getString(SRC_network_anomalies), Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        }
                    }
            );
        } else {
            OpenAPIManager.getInstance().getNetworkMapController().addServiceProvider(UserCache.getInstance().getAccessToken(),
                    mEditNameStr,
                    mEditPhoneEvStr,
                    mEditAddressStr,
                    selectCityCode,
                    selectCityCode,
                    mDespContent,
                    mEditTimeStr,
                    workYear,
                    roleType,
                    mapType,
                    mLongitude,
                    mLatitude,
                    ServiceProviderInfo.class,
                    new JAResultListener<Integer, BaseInfo>() {
                        @Override
                        public void onResultBack(Integer code, BaseInfo baseInfo, IOException error) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mLoadingDialog.dismiss();
                                }
                            });
                            if(code > 0){
                                goAuditRecords();
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(ServiceProviderRegestActivity.this, getString(SRC_network_anomalies), Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        }
                    }

            );
        }
    }

    /**
     * Packs the submitted values into a ServiceProviderInfo and passes it as a Serializable extra
     * under SERVICE_PROVIDER_INFO_FROM_REG. It then opens the audit records screen and finishes
     * this one, so back navigation doesn't return to the form.
     */
    private void goAuditRecords() {
        ServiceProviderInfo serviceProviderInfo = new ServiceProviderInfo();
        serviceProviderInfo.setName(mEditNameStr);
        serviceProviderInfo.setAddress(mEditAddressStr);
        serviceProviderInfo.setMobile(mEditPhoneEvStr);
        serviceProviderInfo.setOperate_time(mEditTimeStr);
        serviceProviderInfo.setDescription(mDespContent);
        serviceProviderInfo.setWork_year(workYear);
        serviceProviderInfo.setRole_type(roleType);
        serviceProviderInfo.setCreate_time(createTime);
        Bundle bundle = new Bundle();
        bundle.putSerializable(SERVICE_PROVIDER_INFO_FROM_REG, serviceProviderInfo);
        Router.build("com.bravora.modulemain.activity.networkmap.AuditRecordsActivity").with(bundle).go(this);
        finish();
    }

    /**
     * Extra key under which goAuditRecords passes the submitted entry.
     */
    public static final String SERVICE_PROVIDER_INFO_FROM_REG = "service_provider_info_from_reg";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the address picker's result. The city code is updated even when no POI comes
        // back, and checkAdress follows whether a POI was returned.
        if (requestCode == REQUESTCODE && resultCode == RESULT_OK){
            poiDetailInfo = data.getParcelableExtra("select_address_info");
            selectCityCode = data.getStringExtra("select_city_code");
            if (poiDetailInfo != null){
                String street = poiDetailInfo.getAddress().trim();
                // When the POI's street address is blank after trimming, its name is shown and
                // sent as the address instead.
                mEditAddressStr = street.isEmpty() ? poiDetailInfo.getName() : poiDetailInfo.getAddress();

                // The location passes through MapUtil.BD09ToGCJ02 and is kept as strings, which
                // the add and edit requests send as longitude and latitude.
                LatLng latLng = MapUtil.BD09ToGCJ02(poiDetailInfo.getLocation());
                double gcjLatitude = latLng.latitude;
                double gcjLongitude = latLng.longitude;

                mLatitude = String.valueOf(gcjLatitude);
                mLongitude = String.valueOf(gcjLongitude);


                editAddressTv.setText(mEditAddressStr);
                checkAdress = true;
            } else {
                checkAdress = false;
            }
            checkSubmit();
        }
    }

    /**
     * Matches whole 11-digit strings starting with 1; the first alternative 1[0-9][0-9] already
     * covers the 15x and 18x prefixes, so any such string passes, for example "12345678901".
     */
    public static boolean isPhoneNumber(String phone) {
        String regex = "(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}";
        Pattern p = Pattern.compile(regex);
        return Pattern.matches(regex, phone);
    }

    public static boolean isPhoneFormat(String phone) {
        boolean result = false;
        String expr = "^[0][0-9]{2,3}-[0-9]{5,10}$";
        String expr2 = "^[1-9]{1}[0-9]{5,8}$";
        CharSequence inputStr = phone;
        Pattern pattern = null;
        Matcher matcher = null;
        // Input longer than 9 characters must be a landline with area code: a 0, then 2–3 digits,
        // a dash and 5–10 digits, for example "010-12345678". Shorter input must be 6–9
        // digits with no leading 0, for example "12345678".
        if(inputStr.length()>9) {
            pattern = Pattern.compile(expr);
            matcher = pattern.matcher(inputStr);
        }else {
            pattern = Pattern.compile(expr2);
            matcher = pattern.matcher(inputStr);
        }
        // "13812345678" has 11 characters, fails the landline pattern, then matches the mobile
        // pattern through 13[0-9] plus eight digits. "0123456" has 7 characters and fails expr2
        // because of its leading 0, then also fails the mobile pattern.
        if (matcher.matches()) {//是否是固话
            result = true;
        } else {// 是否为手机号
            String expr3 = "^((13[0-9])|(14[579])|(15[0-35-9])|(166)|(17[35678])|(18[0-9])|(19[89]))\\d{8}$";
            Pattern p = Pattern.compile(expr3);
            Matcher m = p.matcher(inputStr);
            result = m.matches();
        }
        return result;
    }
    private PoiInfo poiDetailInfo;
    //校验
    private boolean checkName = false;
    private boolean checkAdress = false;
    private boolean checkTime = false;
    private boolean checkPhone = false;
    /**
     * Starts true; onCheckedChanged turns it false when no box in checkBoxList is checked.
     */
    private boolean checkDescption = true;
    private boolean checkWorkYear = false;
    /**
     * Dims the submit button to half opacity unless all six flags are true, and returns the same
     * verdict; every input handler calls it to refresh the button, and onClickSubmit uses it as
     * the gate.
     */
    private boolean checkSubmit(){
        if (!checkName || !checkAdress || !checkDescption|| !checkPhone || !checkTime || !checkWorkYear ) {

            submitTv.setAlpha(0.5f);
            return false;
        } else {
            submitTv.setAlpha(1f);
            return true;
        }
    }
    /**
     * Sets the five input flags at once; the description flag is forced true because, for role 1
     * or 2, initBaseData has just checked a default box.
     */
    private void setSubmitState(boolean state) {
        checkDescption = true;//已设置默认值
        checkName = checkAdress = checkTime = checkPhone = checkWorkYear = state;
        checkSubmit();
    }

    private String mDespContent;
    private String mLatitude;
    private String mLongitude;
    private String selectCityCode;
    /**
     * Rebuilds the description from every checked box, in checkBoxList order, joined with "、".
     * With desp2Cb and desp3Cb checked, the two labels are joined by one "、" and the trailing one
     * is cut off. With no box checked, the flag goes false and mDespContent keeps its last value,
     * which can't be sent while the flag blocks submit.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            StringBuffer buffer = new StringBuffer();
            for (CheckBox item : checkBoxList) {
                if (item.isChecked()) {
                    buffer.append(item.getText().toString() + "、");
                }
            }
            if ("".equals(buffer.toString())) {
                checkDescption = false;
            } else {
                checkDescption = true;
                mDespContent = buffer.toString().substring(0, buffer.toString().length() - 1);
            }
        checkSubmit();
    }





    private LoadingDialog mLoadingDialog;
    private ListSelcetTimeDialog1 mListSelcetDialog;
    /**
     * Created on first use and reused for both the permission prompt and the GPS prompt.
     */
    private AlertDialog mRequestPermissionDialog;

    /**
     * 请求权限Dialog
     */
    private void showRequestPermissionDialog(String content, final boolean isGPS) {
        // The texts and the click listener are set again on each call, so the reused dialog's
        // confirm action follows the isGPS value of the latest call: true opens the system
        // location settings, false the app's permission page. Cancel only dismisses.
        if (mRequestPermissionDialog == null) {
            mRequestPermissionDialog = new AlertDialog(this);
        }
        mRequestPermissionDialog.show();
        mRequestPermissionDialog.contentTv.setText(content);
        mRequestPermissionDialog.confirmBtn.setText(getString(SRC_service_map_Immediately_open));
        mRequestPermissionDialog.cancelBtn.setText(getString(SRC_cancel));
        // The confirm text colour is parsed from the ODM theme colour string with
        // Color.parseColor.
        mRequestPermissionDialog.confirmBtn.setTextColor(Color.parseColor(JAODMManager.mJAODMManager.getJaodmConfigInfo().getThemeColor()));
        mRequestPermissionDialog.setOnAlertDialogClickListener(new AlertDialog.OnAlertDialogClickListener() {
            @Override
            public void onAlertDialogClick(View view) {
                if (view.getId() == R.id.dialog_cancel_btn) {
                    mRequestPermissionDialog.dismiss();
                }
                if (view.getId() == R.id.dialog_confirm_btn) {
                    mRequestPermissionDialog.dismiss();
                    if (isGPS) {
                        //GPS设置页面
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    } else {
                        //去应用信息获取权限
                        PermissionUtil.gotoPermissionPage(ServiceProviderRegestActivity.this);
                    }
                }
            }
        });

    }





}
