package com.bravora.modulemain.activity.networkmap;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.CommonV2Activity;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the address of a provider being registered: the map centres on the user's position (BD-09)
 * and lists the places around it; the search box finds a place in that city and lists the places
 * around it instead. Confirm hands the picked place back ("select_address_info", a PoiInfo) with
 * its city's code ("select_city_code").
 */
@Route("com.bravora.modulemain.activity.networkmap.SelectAddressActivity")
public class SelectAddressActivity extends CommonV2Activity implements OnGetGeoCoderResultListener {

    public static final String SELECT_ADDRESS_INFO = "select_address_info";
    public static final String SELECT_CITY_CODE = "select_city_code";

    JARecyclerView mJARecyclerView;
    TextView cancleTv;
    TextView searchAddressTv;
    TextView confirmTv;
    MapView mBmapView;
    EditText mSearchAddressEt;
    TextView searchNoDataTv;
    LinearLayout searchNoDataLayout;
    LinearLayout searchNonmalLayout;
    LinearLayout searchEditLayout;
    ImageView centerImage;
    ImageView locationIv;
    ImageView clearInputIv;
    ImageView mCheckTipIv;

    private BaiduMap mBaiduMap;
    private GeoCoder mGeoCoder;
    private LocationClient mLocationClient;
    private LatLng mMyLatLng;
    private String mCity;
    private String mCityCode;
    private final List<PoiInfo> mPlaces = new ArrayList<>();
    private int mPicked = -1;
    private final PlaceAdapter mAdapter = new PlaceAdapter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.netmap_activity_select_address);
        ButterKnife.bind(this);
        cancleTv.setText(getString(SrcStringManager.SRC_cancel));
        confirmTv.setText(getString(SrcStringManager.SRC_confirm));
        searchAddressTv.setText(getString(SrcStringManager.SRC_Service_map_select_address));
        searchNoDataTv.setText(getString(R.string.netmap_no_place_found));
        mJARecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mJARecyclerView.setAdapter(mAdapter);
        mBmapView.showZoomControls(false);
        mBaiduMap = mBmapView.getMap();
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(this);
        mSearchAddressEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                String keyword = v.getText().toString().trim();
                if (!keyword.isEmpty()) {
                    mGeoCoder.geocode(new GeoCodeOption().city(mCity).address(keyword));
                }
                return true;
            }
        });
        locate();
    }

    private void locate() {
        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setScanSpan(0);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null) {
                    Toast.makeText(SelectAddressActivity.this, getString(SrcStringManager.SRC_network_anomalies), Toast.LENGTH_SHORT).show();
                    return;
                }
                mMyLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                showPlacesAround(mMyLatLng);
            }
        });
        mLocationClient.start();
    }

    /** Centres the map on the point and asks for the places around it. */
    private void showPlacesAround(LatLng point) {
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(point).zoom(17).build()));
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point));
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getLocation() == null) {
            searchNoDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        searchNoDataLayout.setVisibility(View.GONE);
        showPlacesAround(result.getLocation());
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        mPlaces.clear();
        mPicked = -1;
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            mCity = result.getAddressDetail().city;
            mCityCode = String.valueOf(result.getCityCode());
            if (result.getPoiList() != null) {
                mPlaces.addAll(result.getPoiList());
            }
            mPicked = mPlaces.isEmpty() ? -1 : 0;
        }
        searchNoDataLayout.setVisibility(mPlaces.isEmpty() ? View.VISIBLE : View.GONE);
        mCheckTipIv.setVisibility(mPicked >= 0 ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    void onClickCancle() {
        finish();
    }

    void onClickConfirm() {
        if (mPicked < 0) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(SELECT_ADDRESS_INFO, mPlaces.get(mPicked));
        data.putExtra(SELECT_CITY_CODE, mCityCode);
        setResult(RESULT_OK, data);
        finish();
    }

    void onClickSearchNonmalLayout() {
        searchNonmalLayout.setVisibility(View.GONE);
        searchEditLayout.setVisibility(View.VISIBLE);
        mSearchAddressEt.requestFocus();
    }

    void onClickLocation() {
        if (mMyLatLng != null) {
            showPlacesAround(mMyLatLng);
        }
    }

    void onClickDeleteContent(View view) {
        mSearchAddressEt.setText("");
        searchNoDataLayout.setVisibility(View.GONE);
        searchEditLayout.setVisibility(View.GONE);
        searchNonmalLayout.setVisibility(View.VISIBLE);
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationClient.stop();
        mGeoCoder.destroy();
        mBmapView.onDestroy();
    }

    /** The places around the map's centre; a tap picks one (ticked). */
    private class PlaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.netmap_item_address, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            PoiInfo place = mPlaces.get(position);
            ((TextView) holder.itemView.findViewById(R.id.netmap_item_name_tv)).setText(place.getName());
            ((TextView) holder.itemView.findViewById(R.id.netmap_item_address_tv)).setText(place.getAddress());
            holder.itemView.findViewById(R.id.netmap_item_check_iv).setVisibility(position == mPicked ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPicked = holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mPlaces.size();
        }
    }
}
