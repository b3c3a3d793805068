/*
 * Shows the server's city list sorted by pinyin, so the sticky list groups cities by initial
 * letter, and returns the tapped city to the caller. initData binds the views and wires the
 * listeners, and initView posts client/data/city. Its callback feeds showCities, which refills the
 * cities list. The item-click handler and the index handler both read that list by position, so it
 * must stay in the order handed to the adapter.
 */
package com.ralsatra.waimai.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralsatra.common.model.Data_GetCity;
import com.ralsatra.common.model.Response_Get_City;
import com.ralsatra.common.stickylistheaders.ExpandableStickyListHeadersListView;
import com.ralsatra.common.widget.IndexView;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.adapter.SelectCityAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Picks a city from the server's list (client/data/city), grouped under sticky initial-letter
 * headers with an A-Z index beside it. The picked city goes back as the result: extras
 * "city_id" and "city_name".
 */
public class SelectCityActivity extends BaseActivity {

    /**
     * Keys under which onCityPicked puts the picked city's id and name into the result Intent.
     */
    public static final String EXTRA_CITY_ID = "city_id";
    public static final String EXTRA_CITY_NAME = "city_name";

    @BindView(R.id.iv_words)
    IndexView ivWords;
    @BindView(R.id.itemListView)
    ExpandableStickyListHeadersListView itemListView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_word)
    TextView tvWord;

    /**
     * Only cities with a non-empty py, sorted by py ignoring case; list positions and the index
     * search both index straight into it.
     */
    private final List<Data_GetCity.ItemsEntity> cities = new ArrayList<>();
    private SelectCityAdapter adapter;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_select_city);
        ButterKnife.bind(this);
        tvTitle.setText(R.string.select_city);
        ivBack.setOnClickListener(v -> finish());
        // The floating letter appears only while the index is being touched; onIndexChange shows
        // it and hideWord hides it.
        tvWord.setVisibility(View.GONE);
        adapter = new SelectCityAdapter(this);
        itemListView.setAdapter(adapter);
        // The clicked position is used directly as an index into cities, which is in the same
        // order that showCities gave the adapter.
        itemListView.setOnItemClickListener((parent, view, position, id) -> onCityPicked(cities.get(position)));
        ivWords.setOnIndexChangeListener(this::onIndexChange);
    }

    @Override
    protected void initView() {
        // Loads the list once at start. Any failure inside the callback, such as malformed JSON or
        // a null response, becomes the network-wrong toast instead of a crash.
        HttpUtils.postWithCallback(this, "client/data/city", null, true, new HttpCallback2() {
            @Override
            public void onResponse(String api, String json) {
                try {
                    Response_Get_City response = new Gson().fromJson(json, Response_Get_City.class);
                    // An error of "0" means success; any other code shows the server's message and
                    // leaves the list as it was.
                    if (!"0".equals(response.error)) {
                        ToastUtils.showToast(response.message);
                        return;
                    }
                    // A null data block is passed on as null, which showCities treats as an empty
                    // list.
                    showCities(response.data == null ? null : response.data.items);
                } catch (Exception e) {
                    ToastUtils.showToast(getString(R.string.network_wrong));
                }
            }
        });
    }

    private void showCities(List<Data_GetCity.ItemsEntity> items) {
        // Cleared first, so a second response replaces the list instead of adding duplicates.
        cities.clear();
        if (items != null) {
            for (Data_GetCity.ItemsEntity item : items) {
                // The header groups by the first letter of py, so a city without one is left out.
                if (!TextUtils.isEmpty(item.py)) {
                    cities.add(item);
                }
            }
        }
        // Sorting on the whole py, for example "beijing" before "chengdu", keeps the cities of one
        // initial next to each other, which the sticky headers and the index search both rely on.
        Collections.sort(cities, (a, b) -> a.py.compareToIgnoreCase(b.py));
        adapter.setCities(cities);
    }

    /**
     * Scrolls to the first city whose py starts with the touched letter. For example, with anshan,
     * baoding and beijing, the letter "B" selects position 1. A letter with no city leaves the
     * scroll where it is.
     */
    private void onIndexChange(String letter) {
        tvWord.setText(letter);
        tvWord.setVisibility(View.VISIBLE);
        // Cancelling the pending hide restarts the 800 ms timer, so the letter stays visible while
        // the finger moves and disappears 800 ms after the last change.
        tvWord.removeCallbacks(hideWord);
        tvWord.postDelayed(hideWord, 800);
        for (int i = 0; i < cities.size(); i++) {
            // py is never empty here because showCities drops such cities, so substring(0, 1)
            // cannot throw.
            if (cities.get(i).py.substring(0, 1).equalsIgnoreCase(letter)) {
                itemListView.setSelection(i);
                return;
            }
        }
    }

    /**
     * Kept as one instance so that removeCallbacks can cancel exactly the runnable posted earlier.
     */
    private final Runnable hideWord = () -> tvWord.setVisibility(View.GONE);

    private void onCityPicked(Data_GetCity.ItemsEntity city) {
        Intent data = new Intent();
        data.putExtra(EXTRA_CITY_ID, city.city_id);
        data.putExtra(EXTRA_CITY_NAME, city.city_name);
        // RESULT_OK is set only here, together with both extras; leaving by back or finish returns
        // no city.
        setResult(RESULT_OK, data);
        finish();
    }
}
