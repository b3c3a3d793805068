/*
 * Runs a two-pane picker: countries on the left, and the cities of the selected country on the
 * right. Picking a city sends its name, its country and its coordinates back to the caller and
 * closes the screen. initData inflates the layout, binds the views and creates both adapters with
 * no data; initView, which uses those adapters, then creates the presenter, asks it to load the
 * countries and attaches the item click handlers. The presenter answers through showCountries,
 * which stores the list in countries, the state that both click handlers index into.
 */
package com.ralsatra.waimai.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.SelectCountryAdapter;
import com.ralsatra.waimai.adapter.SelectCountryCityAdapter;
import com.ralsatra.waimai.model.SelectCountryCityBean;
import com.ralsatra.waimai.selectcountry.SelectCountryContract;
import com.ralsatra.waimai.selectcountry.SelectCountryPresenter;

import java.util.List;

public class SelectCountryActivity extends BaseActivity implements SelectCountryContract.View {

    private SelectCountryCityAdapter cityAdapter;
    private SelectCountryAdapter countryAdapter;
    private SelectCountryPresenter presenter;
    /**
     * Set only by showCountries, and only for a non-empty list; until then it is null, and the
     * click handlers index into it.
     */
    private List<SelectCountryCityBean> countries;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.left_listView)
    RecyclerView leftListView;
    @BindView(R.id.right_listview)
    RecyclerView rightListview;
    @BindView(R.id.v_empty)
    View vEmpty;
    @BindView(R.id.v_loading)
    View vLoading;
    @BindView(R.id.ll_data)
    View llData;

    /**
     * The city passed in is shown in the tip line; the result later reaches the caller's
     * onActivityResult under requestCode.
     */
    public static void startForResult(Activity activity, CharSequence city, int requestCode) {
        Intent intent = new Intent(activity, SelectCountryActivity.class);
        intent.putExtra("city", city);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        presenter = new SelectCountryPresenter(this);
        presenter.loadCountries();
        countryAdapter.setOnItemClickListener((adapter, view, position) -> onCountryItemClick(adapter, view, position));
        cityAdapter.setOnItemClickListener((adapter, view, position) -> onCityItemClick(adapter, view, position));
    }

    private void onCountryItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Marks the tapped country and swaps the right-hand list; tapping position 2 shows the
        // cities of countries.get(2).
        countryAdapter.setSelectedPosition(position);
        cityAdapter.setNewData(countries.get(position).getCitys());
    }

    private void onCityItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The city list on screen always belongs to the country at getSelectedPosition, because
        // showCountries and onCountryItemClick set both together.
        selectCity(countries.get(countryAdapter.getSelectedPosition()), position);
    }

    private void selectCity(SelectCountryCityBean bean, int position) {
        try {
            // With a city list of 3 entries, position 3 fails this check: a toast is shown and the
            // screen stays open without a result.
            if (bean.getCitys() == null || bean.getCitys().size() <= position) {
                ToastUtils.show(R.string.数据解析异常);
                return;
            }
            SelectCountryCityBean.City city = bean.getCitys().get(position);
            String country = bean.getCountry_name();
            String lng = city.getLng();
            String lat = city.getLat();
            String cityName = city.getCity_name();

            Intent intent = new Intent();
            // The caller reads these four extras; longitude and latitude are passed on as the
            // strings from the bean.
            intent.putExtra("city", cityName);
            intent.putExtra("country", country);
            intent.putExtra("longitude", lng);
            intent.putExtra("latitude", lat);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCountries(List<SelectCountryCityBean> countries) {
        vLoading.setVisibility(View.GONE);
        // Null and empty lists both show the empty view; llData is made visible only in the other
        // branch.
        if (countries == null || countries.isEmpty()) {
            vEmpty.setVisibility(View.VISIBLE);
        } else {
            llData.setVisibility(View.VISIBLE);
            this.countries = countries;
            countryAdapter.setNewData(countries);
            // Preselecting the first country fills the right list at once and gives
            // onCityItemClick a valid selected index.
            countryAdapter.setSelectedPosition(0);
            cityAdapter.setNewData(countries.get(0).getCitys());
        }
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_select_country);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.select_country_title);
        // The tip is set only when the caller supplied a "city" extra; a null or empty value shows
        // the location-failed string instead.
        if (getIntent() != null && getIntent().hasExtra("city")) {
            String city = getIntent().getStringExtra("city");
            tvCity.setText(getString(R.string.select_country_city_tip, TextUtils.isEmpty(city) ? getString(R.string.定位失败) : city));
        }
        leftListView.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters start empty and are filled by showCountries when the presenter delivers
        // data.
        countryAdapter = new SelectCountryAdapter(null);
        leftListView.setAdapter(countryAdapter);

        rightListview.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new SelectCountryCityAdapter(null);
        rightListview.setAdapter(cityAdapter);

    }

    @OnClick({R.id.iv_back})
    public void onViewClick(View view) {
        // The back icon is the only view bound to this handler.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
