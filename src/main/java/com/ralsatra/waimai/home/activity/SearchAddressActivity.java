/*
 * Lets the user type a keyword, searches for places near a stored coordinate, and returns the
 * chosen place to the calling screen. The caller passes city, country, longitude and latitude as
 * extras. Tapping the city label opens a city picker whose result replaces all four values. A
 * search starts from the keyboard's search action, and the presenter answers through onPoiResult,
 * which fills the adapter. Tapping a result sends back its address and coordinates, together with
 * the current city and country, and finishes the screen.
 */
package com.ralsatra.waimai.home.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.BaseActivity;
import com.ralsatra.waimai.activity.SelectCountryActivity;
import com.ralsatra.waimai.home.adapter.RvSearchAddressAdapter;
import com.ralsatra.waimai.location.poi.PoiItemBean;
import com.ralsatra.waimai.location.poi.PoiSearchCallback;
import com.ralsatra.waimai.location.poi.PoiSearchPresenter;
import com.ralsatra.waimai.utils.EventReporter;

import java.util.List;

public class SearchAddressActivity extends BaseActivity implements PoiSearchCallback{

    @BindView(R.id.tv_city_name)
    TextView tvCityName;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_search_address)
    RecyclerView rvSearchAddress;
    private String city;
    private String longitude;
    private String latitude;
    private PoiSearchPresenter poiSearcher;
    /**
     * Request code that ties the city picker's result back to onActivityResult; any other code is
     * ignored there.
     */
    private static final int REQUEST_CITY_CODE = 291;
    RvSearchAddressAdapter adapter;
    private String country;

    /**
     * The extra keys must match those read in initView. Coordinates travel as strings and are
     * parsed only when a search runs.
     */
    public static Intent createIntent(Context context, String city, String country, String longitude, String latitude) {
        Intent intent = new Intent(context, SearchAddressActivity.class);
        intent.putExtra("city", city);
        intent.putExtra("country", country);
        intent.putExtra("longitude", longitude);
        intent.putExtra("latitude", latitude);
        return intent;
    }

    @OnClick({R.id.tv_city_name, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_city_name:
                // The keyword is cleared before the city picker opens, so on return the box is
                // empty and search asks for input until a new keyword is typed.
                etSearch.setText("");
                SelectCountryActivity.startForResult(this, city, REQUEST_CITY_CODE);
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * Sends the chosen item's address and coordinates, but the city and country currently selected
     * on this screen rather than values from the item. The caller reads them with these same keys.
     */
    private void returnResult(PoiItemBean poiItemBean) {
        Intent intent = new Intent();
        intent.putExtra("address", poiItemBean.getAddress());
        intent.putExtra("longitude", poiItemBean.getLongitude());
        intent.putExtra("latitude", poiItemBean.getLatitude());
        intent.putExtra("city", city);
        intent.putExtra("country", country);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void search() {
        String keyword = etSearch.getText().toString();
        // An empty keyword only shows a toast; no search and no event report run.
        if (!TextUtils.isEmpty(keyword)) {
            com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(etSearch);
            EventReporter.reportEvent(EventReporter.GOOGLE_MAP_EVENT, "googleNearBy", "首页关键词搜索附近地址");
            // Latitude comes first, then longitude. Both are the strings from the intent or the
            // city picker, parsed again on each search.
            poiSearcher.searchPoi("首页搜索地址", keyword, CommonUtils.parseDouble(latitude), CommonUtils.parseDouble(longitude));
        } else {
            ToastUtils.show(getString(R.string.input_search_content));
        }
    }

    @Override
    public void onPoiResult(int resultCdoe, List<PoiItemBean> poiItemBeans) {
        // The list and the highlight keyword are replaced for every result code, so a failure or
        // empty answer still shows whatever items the presenter passed.
        adapter.setItems(poiItemBeans);
        adapter.setKeyword(etSearch.getText().toString());
        // Code -1 shows the failure message and code 1 shows the no-result message; any other
        // code, such as 0, shows only the list.
        if (resultCdoe == -1) {
            ToastUtils.showRes(R.string.搜索失败);
        } else if (resultCdoe == 1) {
            ToastUtils.showRes(R.string.no_result);
        }
    }

    @Override
    protected void initView() {
        // Reads the extras set by createIntent. It uses tvCityName and rvSearchAddress, so the
        // views bound in initData must already exist.
        city = getIntent().getStringExtra("city");
        country = getIntent().getStringExtra("country");
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        tvCityName.setText(TextUtils.isEmpty(city) ? "" : city);
        adapter = new RvSearchAddressAdapter(this);
        rvSearchAddress.setAdapter(adapter);
        // Item taps go straight to returnResult, which ends this screen.
        adapter.setOnAddressSelectListener(this::returnResult);
    }

    @Override
    protected void initData() {
        // The layout is set and ButterKnife bound here, so every @BindView field is null until
        // this runs.
        setContentView(R.layout.activity_home_search_address);
        ButterKnife.bind(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Only the IME search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (id== EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        rvSearchAddress.setNestedScrollingEnabled(false);
        rvSearchAddress.setLayoutManager(new LinearLayoutManager(this));
        rvSearchAddress.setHasFixedSize(true);
        // The presenter gets this activity as its PoiSearchCallback, so results arrive in
        // onPoiResult.
        poiSearcher = new PoiSearchPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries data updates state; cancelling keeps the previous
        // city, country and coordinates.
        if (requestCode == REQUEST_CITY_CODE && resultCode == RESULT_OK && data != null) {
            city = data.getStringExtra("city");
            country = data.getStringExtra("country");
            longitude = data.getStringExtra("longitude");
            latitude = data.getStringExtra("latitude");
            tvCityName.setText(TextUtils.isEmpty(city) ? "" : city);
        }
    }
}
