/*
 * Shows the details of one service outlet and lets the user navigate to it or dial its number.
 * onCreate binds the views, then reads one or two Serializable records from the launch intent and
 * copies their fields into the views and into four cached strings. The address-row and phone-row
 * click handlers read those cached strings. The address row opens a two-item dialog whose choice
 * starts Baidu or Gaode navigation through MapUtil. The phone row opens the dialer. The back area
 * finishes the activity.
 */
package com.bravora.modulemain.activity.networkmap;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.http.pojo.networkmap.MapBaseInfo;
import com.dalvafen.http.pojo.networkmap.ServiceProviderInfo;
import com.bravora.commonutils.dialog.ListDialogFragment;
import com.bravora.commonutils.odm.ListConstants;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.CommonV2Activity;
import com.bravora.modulemain.utils.MapUtil;
import com.bravora.modulesrc.SrcStringManager;

/**
 * The router resolves this screen by this exact string, so callers that navigate by route must use
 * the same text.
 */
@Route("com.bravora.modulemain.activity.networkmap.ServiceProviderDetailActivity")
public class ServiceProviderDetailActivity extends CommonV2Activity {

    /**
     * Also used as the fragment tag when the map-choice dialog is shown.
     */
    private static final String TAG = "ServiceProviderDetailActivity";

    @BindView(R.id.common_title_back_iv)
    ImageView commonTitleBackIv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.work_year_tv)
    TextView workYearTv;
    @BindView(R.id.work_time_tv)
    TextView workTimeTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.description_tv)
    TextView descriptionTv;
    @BindView(R.id.type_image_iv)
    ImageView typeImageIv;
    @BindView(R.id.type_small_image_iv)
    ImageView typeSmallImageIv;

    @BindView(R.id.work_time_title_tv)
    TextView workTimeTitleTv;
    @BindView(R.id.address_title_tv)
    TextView addressTitleTv;
    @BindView(R.id.gohere_tv)
    TextView gohereTv;
    @BindView(R.id.phone_title_tv)
    TextView phoneTitleTv;
    @BindView(R.id.gocall_tv)
    TextView gocallTv;
    @BindView(R.id.description_title_tv)
    TextView descriptionTitleTv;

    @BindView(R.id.address_ll)
    LinearLayout addressLi;
    @BindView(R.id.phone_ll)
    LinearLayout phoneLi;

    @BindView(R.id.common_title_back_fl)
    FrameLayout backFl;

    /**
     * Created once in initView and reused on every tap of the address row.
     */
    private ListDialogFragment mDialogFragment;
    /**
     * Read from the "_service_provider_info" extra; null when that extra is absent.
     */
    private ServiceProviderInfo mInfoFromNetWork;
    /**
     * Read from the "_service_provider_info_from_audit" extra; null when that extra is absent.
     */
    private MapBaseInfo.DataInfo mInfoFromAuditRecord;
    /**
     * Latitude and longitude are kept as strings and parsed only when a map option is chosen.
     */
    private String latitudeStr;
    private String longitudeStr;
    private String address;
    private String mobile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_service_provider_detail_layout);
        // Binding must come before initData, because setServiceProvider writes straight into the
        // bound text views.
        ButterKnife.bind(this);
        setBaseTitle(getString(SrcStringManager.SRC_Service_map_Service_outlets));
        initData();
        initView();
        // The extra status-bar setup runs only when the ODM style flag is on.
        if (ListConstants.ODM_STYLE) {
            initStatusBar();
        }
    }

    private void initData() {

        // getExtras returns null when the intent carries no extras; both records then stay null
        // and setServiceProvider changes nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mInfoFromNetWork = (ServiceProviderInfo) bundle.getSerializable("_service_provider_info");
            mInfoFromAuditRecord = (MapBaseInfo.DataInfo) bundle.getSerializable("_service_provider_info_from_audit");
        }
        setServiceProvider();

    }

    private void initView() {
        mDialogFragment = new ListDialogFragment();

        commonTitleBackIv.setImageResource(R.mipmap.arrow_left);

        workTimeTitleTv.setText(getString(SrcStringManager.SRC_Service_map_Operating_hours));
        addressTitleTv.setText(getString(SrcStringManager.SRC_Service_map_Addresss));
        gohereTv.setText(getString(SrcStringManager.SRC_Service_map_Go_to_here));
        phoneTitleTv.setText(getString(SrcStringManager.SRC_Service_map_Telephone));
        gocallTv.setText(getString(SrcStringManager.SRC_Service_map_make_a_reservation));
        descriptionTitleTv.setText(getString(SrcStringManager.SRC_Service_map_Service_Content));
    }

    private void setServiceProvider() {
        // The two blocks are independent. If both records are present, the audit-record block runs
        // second and its values overwrite the first block's text and cached fields.
        if (mInfoFromNetWork != null) {

            nameTv.setText(mInfoFromNetWork.getName());

            String year = String.valueOf(mInfoFromNetWork.getWork_year());
            // Default experience text; for example, work_year 5 gives year "5", formatted into the
            // generic year-experience string.
            String yearS = String.format(getSourceString(SrcStringManager.SRC_service_map_year_experience), year);
            workTimeTv.setText(mInfoFromNetWork.getOperate_time());
            addressTv.setText(mInfoFromNetWork.getAddress());
            phoneTv.setText(mInfoFromNetWork.getMobile());
            descriptionTv.setText(mInfoFromNetWork.getDescription());

            int type = mInfoFromNetWork.getRole_type();
            // Role type 1 swaps in the security-experience wording and the store icons. Type 2
            // sets only the repairman icons and keeps the generic wording. Any other type leaves
            // both icons unchanged.
            if (1 == type) {
                typeImageIv.setImageResource(R.mipmap.icon_stores_wit_pictures);
                yearS = String.format(getSourceString(SrcStringManager.SRC_service_map_security_experience_number), year);
                typeSmallImageIv.setImageResource(R.mipmap.icon_security_experience);
            }
            if (2 == type) {
                typeImageIv.setImageResource(R.mipmap.icon_repairman_with_pictures);
                typeSmallImageIv.setImageResource(R.mipmap.icon_repair_experience);
            }

            workYearTv.setText(yearS);

            // Cached for the click handlers, which read these fields rather than the record.
            latitudeStr = mInfoFromNetWork.getLatitude();
            longitudeStr = mInfoFromNetWork.getLongitude();
            address = mInfoFromNetWork.getAddress();
            mobile = mInfoFromNetWork.getMobile();
        }
        // Same mapping as above, applied to the audit-record shape.
        if (mInfoFromAuditRecord != null) {

            nameTv.setText(mInfoFromAuditRecord.getName());
            String year = String.valueOf(mInfoFromAuditRecord.getWork_year());
            String yearS = String.format(getSourceString(SrcStringManager.SRC_service_map_year_experience), year);
            workTimeTv.setText(mInfoFromAuditRecord.getOperate_time());
            addressTv.setText(mInfoFromAuditRecord.getAddress());
            phoneTv.setText(mInfoFromAuditRecord.getMobile());
            descriptionTv.setText(mInfoFromAuditRecord.getDescription());
            int type = mInfoFromAuditRecord.getRole_type();
            if (1 == type) {
                yearS = String.format(getSourceString(SrcStringManager.SRC_service_map_security_experience_number), year);
                typeImageIv.setImageResource(R.mipmap.icon_stores_wit_pictures);
                typeSmallImageIv.setImageResource(R.mipmap.icon_security_experience);
            }
            if (2 == type) {
                typeImageIv.setImageResource(R.mipmap.icon_repairman_with_pictures);
                typeSmallImageIv.setImageResource(R.mipmap.icon_repair_experience);
            }
            workYearTv.setText(yearS);
            latitudeStr = mInfoFromAuditRecord.getLatitude();
            longitudeStr = mInfoFromAuditRecord.getLongitude();
            address = mInfoFromAuditRecord.getAddress();
            mobile = mInfoFromAuditRecord.getMobile();
        }
    }

    @OnClick(R.id.address_ll)
    void onClickGoMap() {

        // Clearing first keeps repeated taps from appending the two options again.
        mDialogFragment.clearAdapter();
        mDialogFragment.addContentItem(getSourceString(SrcStringManager.SRC_service_map_baidu));
        mDialogFragment.addContentItem(getSourceString(SrcStringManager.SRC_service_map_gaode));
        mDialogFragment.setOnItemClickListener(new ListDialogFragment.OnItemDialogFragmentListener() {
            @Override
            public void onItemDialogFragment(View view, String name, int position) {
                // The option is identified by comparing its displayed text with the same resource
                // string, so the list items and these checks must use matching strings.
                if (getSourceString(SrcStringManager.SRC_service_map_baidu).equals(name)) {
                    if (MapUtil.isBaiduMapInstalled()) {
                        // The cached strings are parsed on every selection, not at load time.
                        double bd_latitude = Double.valueOf(latitudeStr);
                        double bd_longitude = Double.valueOf(longitudeStr);

                        LatLng latLng = new LatLng(bd_latitude, bd_longitude);
                        // Converted with MapUtil.BD09ToGCJ02 before navigation; the Gaode branch
                        // applies the same conversion.
                        latLng = MapUtil.BD09ToGCJ02(latLng);

                        double latitude = latLng.latitude;
                        double longitude = latLng.longitude;
                        // Passes zeros and null for the start point, and the cached address as the
                        // destination label.
                        MapUtil.openBaiDuNavi(ServiceProviderDetailActivity.this, 0, 0, null, latitude, longitude,
                                address);

                    } else {
                        // Shown when the Baidu map app is not installed; nothing else happens.
                        Toast.makeText(ServiceProviderDetailActivity.this, getSourceString(SrcStringManager.SRC_service_map_baidu_not_install), Toast.LENGTH_SHORT).show();

                    }
                }

                if (getSourceString(SrcStringManager.SRC_service_map_gaode).equals(name)) {
                    if (MapUtil.isGdMapInstalled()) {

                        double bd_latitude = Double.valueOf(latitudeStr);
                        double bd_longitude = Double.valueOf(longitudeStr);

                        LatLng latLng = new LatLng(bd_latitude, bd_longitude);
                        latLng = MapUtil.BD09ToGCJ02(latLng);

                        double latitude = latLng.latitude;
                        double longitude = latLng.longitude;
                        MapUtil.openGaoDeNavi(ServiceProviderDetailActivity.this, 0, 0, null, latitude, longitude,
                                address);
                    } else {
                        Toast.makeText(ServiceProviderDetailActivity.this, getSourceString(SrcStringManager.SRC_service_map_gaode_not_install), Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });
        // Shown through the support fragment manager under TAG.
        mDialogFragment.show(getSupportFragmentManager(), TAG);
    }

    @OnClick(R.id.phone_ll)
    void onClickCallPhone() {
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Uri data = Uri.parse("tel:" + mobile);
        intent.setData(data);
        startActivity(intent);
    }

    @OnClick(R.id.common_title_back_fl)
    void onClickBack() {
        // Closes this screen and returns to the previous one.
        finish();
    }


}
