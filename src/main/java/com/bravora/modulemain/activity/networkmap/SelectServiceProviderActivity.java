/*
 * Shows a searchable list of service providers that arrives as a JSON string in the launching
 * intent, and opens a detail screen for the provider the user taps. onCreate binds views, then
 * initView prepares the recycler view and adapter, initData parses the JSON into
 * mServiceProviderList, and initEvent attaches the search text watcher. Each text change calls
 * findRelativeServiceInfo, which refills the shared mFilterList with case-insensitive name
 * matches, and then handleRelativeServiceResult, which gives that list to the adapter and shows or
 * hides the empty-result panel. The adapter is first attached inside handleRelativeServiceResult,
 * so no rows appear until a search runs.
 */
package com.bravora.modulemain.activity.networkmap;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvafen.http.pojo.networkmap.ServiceProviderInfo;
import com.bravora.commonutils.decoration.DefaultItemDecoration;
import com.bravora.commonutils.odm.ListConstants;
import com.bravora.commonutils.utils.JAGson;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.SelectServiceProviderAdapter;
import com.bravora.modulemain.base.CommonV2Activity;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this screen under this path string, so Router.build with the same string can open it,
 * in the way onItemClick opens the detail screen.
 */
@Route("com.bravora.modulemain.activity.networkmap.SelectServiceProviderActivity")
public class SelectServiceProviderActivity extends CommonV2Activity implements SelectServiceProviderAdapter.OnServiceItemClickListener{

    /** 服务商列表的数据传递 **/
    private String listJson;

    /**
     * These annotated views are filled by ButterKnife.bind in onCreate and stay null before that
     * call.
     */
    @BindView(R2.id.back_iv)
    ImageView backIv;

    @BindView(R2.id.clear_input_iv)
    ImageView clearInputIv;

    @BindView(R2.id.search_no_data_layout)
    LinearLayout searchNoDataLayout;

    @BindView(R2.id.search_no_data_tv)
    TextView searchNoDataTv;

    @BindView(R2.id.search_service_et)
    EditText searchServiceEt;

    @BindView(R2.id.search_service_layout)
    LinearLayout searchServiceLl;

    /**
     * Looked up with findViewById in initView, because it is not an annotated field.
     */
    private JARecyclerView mRecyclerView;
    /**
     * Created once in initView and reused for every search, with each search passing it a new
     * result list.
     */
    private SelectServiceProviderAdapter mSelectServicePointAdapter;

    /** 服务商列表 **/
    private List<ServiceProviderInfo> mServiceProviderList;

    /**
     * Obtained in onCreate and used only by hideSoftInputWindow.
     */
    private InputMethodManager inputMethodManager;

    /** 搜索框过滤后的列表 **/
    private List<ServiceProviderInfo> mFilterList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_service_select_layout);
        // Must run before initEvent, because initEvent uses the bound searchServiceEt.
        ButterKnife.bind(this);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // initView must come before initEvent, so the recycler view and adapter already exist when
        // the text watcher first calls handleRelativeServiceResult.
        initView();

        initData();

        initEvent();

        // The status bar is only styled when the ODM_STYLE flag is set.
        if (ListConstants.ODM_STYLE){
            initStatusBar();
        }
    }

    private void initEvent(){

        searchServiceEt.setHint(getString(SrcStringManager.SRC_Service_map_Search_outlets));

        // Every edit of the field, including the setText("") in onClickDeleteContent, runs the
        // filter through onTextChanged.
        searchServiceEt.addTextChangedListener(new SearchDevicesTextWatcher());

        searchServiceEt.setOnFocusChangeListener(new SearchFocusChangeListener());
    }

    private void initData(){
        // With no extras, mServiceProviderList stays null, so any non-empty keyword gets null back
        // from findRelativeServiceInfo and the no-data panel is shown.
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // The sender must put a String under this key, because the value is read as
            // Serializable and cast to String.
            listJson = (String) extras.getSerializable("_service_provider_list_json");

            Gson gson = JAGson.getInstance();
            // The anonymous TypeToken keeps the generic type List<ServiceProviderInfo>, so Gson
            // builds ServiceProviderInfo elements rather than generic maps.
            mServiceProviderList = gson.fromJson(listJson, new TypeToken<List<ServiceProviderInfo>>(){}.getType());

        }
    }

    private void initView(){
        mRecyclerView = (JARecyclerView) findViewById(R.id.recyclerview);

        mSelectServicePointAdapter = new SelectServiceProviderAdapter(this);
        // The activity is the listener, so row taps reach onItemClick.
        mSelectServicePointAdapter.setOnItemClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Draws a divider between rows, using the given height and colour resources.
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(this, R.dimen.common_utils_divider_height, R.color.src_line_c9);
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    @OnClick(R2.id.back_iv)
    void onClickBack(){
        finish();
    }

    @OnClick(R2.id.clear_input_iv)
    void onClickDeleteContent(View view){
        //清除输入框内容
        searchServiceEt.setText("");
        // The setText("") above has already fired onTextChanged with an empty keyword, which hid
        // the clear button. The steps below reset the list and panel again explicitly.
        searchServiceEt.clearFocus();

        // The clicked clear button supplies the window token needed to hide the keyboard.
        hideSoftInputWindow(view);

        mFilterList.clear();
        // Passing an empty keyword makes handleRelativeServiceResult hide the no-data panel, even
        // though the list is empty.
        handleRelativeServiceResult(mFilterList, "");

        searchNoDataLayout.setVisibility(View.GONE);
    }

    private void hideSoftInputWindow(View view){
        // The hide request is skipped when the input method is not active.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onItemClick(ServiceProviderInfo serviceProviderInfo, int position){
        Bundle bundle = new Bundle();
        // The tapped provider goes to the detail screen as a Serializable under this key. This
        // screen is not finished, so going back returns to the same search results.
        bundle.putSerializable("_service_provider_info", serviceProviderInfo);
        Router.build("com.bravora.modulemain.activity.networkmap.ServiceProviderDetailActivity").with(bundle).go(SelectServiceProviderActivity.this);
    }

    /**
     * 根据搜索关键字，过滤服务商名称，获取相关服务商列表
     * @param keyword 搜索关键词
     * @return 过滤后的列表，服务商列表为空时返回null
     */
    private List<ServiceProviderInfo> findRelativeServiceInfo(String keyword){

        // Clears the one shared list first, so results from the previous keyword are dropped.
        // Every caller gets this same list object back.
        mFilterList.clear();


        // An empty keyword returns the emptied list without scanning the providers.
        if(keyword.isEmpty()){
            return mFilterList;
        }

        //服务商列表为空时返回null
        if(mServiceProviderList == null){
            return null;
        }

        //遍历所有服务商，寻找名称满足条件的服务商
        for(ServiceProviderInfo serviceProviderInfo : mServiceProviderList){
            String serviceProviderName = serviceProviderInfo.getName();

            // Both sides are lowercased, so keyword "ab" matches the name "Cabin Store" through
            // "cabin store". Providers with a null or empty name never match.
            if (!TextUtils.isEmpty(serviceProviderName) && serviceProviderName.toLowerCase().contains(keyword.toLowerCase())) {
                mFilterList.add(serviceProviderInfo);
            }
        }

        return mFilterList;
    }

    /**
     * 处理搜索服务商结果
     * @param filterList 过滤后的服务商列表
     * @param keyword 关键词
     */
    private void handleRelativeServiceResult(List<ServiceProviderInfo> filterList, String keyword){

        // The adapter is attached here on each search rather than once in initView.
        mRecyclerView.setAdapter(mSelectServicePointAdapter);
        mSelectServicePointAdapter.setServiceProviderData(filterList);

        //过滤结果数为0
        if(filterList == null || filterList.size() == 0){
            searchNoDataLayout.setVisibility(View.VISIBLE);
            searchNoDataTv.setText(getString(SrcStringManager.SRC_Service_map_no_service_point_here));
        } else {

            searchNoDataLayout.setVisibility(View.GONE);
        }

        // An empty keyword overrides the branch above and keeps the panel hidden. For example,
        // clearing the field shows an empty list with no "no service point" message.
        if (keyword == null || keyword.equals("")){
            searchNoDataLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索框输入框聚焦变化监听
     */
    class SearchFocusChangeListener implements View.OnFocusChangeListener{

        @Override
        public void onFocusChange(View v, boolean hasFocus){
        }
    }


    /**
     * 搜索框输入监听
     */
    class SearchDevicesTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count){
            // Runs on every change. Typing "a" and then "ab" filters twice, and the second pass
            // replaces the first pass's matches.
            String keyword = s.toString();
            //清除搜索关键词按钮状态
            if(keyword == null || keyword.equals("")){
                // An empty field hides the clear button and the no-data panel. Any text shows the
                // clear button.
                clearInputIv.setVisibility(View.GONE);
                searchNoDataLayout.setVisibility(View.GONE);
            } else {
                clearInputIv.setVisibility(View.VISIBLE);
            }

            List<ServiceProviderInfo> filterServiceList = findRelativeServiceInfo(keyword);

            handleRelativeServiceResult(filterServiceList, keyword);
        }

        /**
         * Required by TextWatcher. Filtering is done only in onTextChanged.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
