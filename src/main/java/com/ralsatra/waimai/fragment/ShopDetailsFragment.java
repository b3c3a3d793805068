/*
 * Shows a shop's delivery type, hours, address, phone, promotions and photo rows from a
 * ShopDetail. The data and the view may arrive in either order: setShopDetail binds at once when
 * the view exists, and otherwise onViewCreated binds the stored detail. onViewClicked dials the
 * shop or opens the map screen. getScrollTarget hands the scroll view to ScrollTargetProvider
 * callers.
 */
package com.ralsatra.waimai.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.ralsatra.common.model.ShopDetail;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.ShopMapActivityGMS;
import com.ralsatra.waimai.adapter.ShopDetailsImageAdapter;
import com.ralsatra.waimai.databinding.ItemShopDetailYouhuiLayoutBinding;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import scroll.ScrollTargetProvider;

/**
 * The shop page's "shop" tab: delivery, promotions, hours, address, phone, licence and shop photos.
 * The host hands the loaded shop over with setShopDetail.
 */
public class ShopDetailsFragment extends Fragment implements ScrollTargetProvider {
    NestedScrollView contentView;
    TextView tvShopPhone;
    LinearLayout llShopPhone;
    LinearLayout llQualification;
    LinearLayout llSense;
    TextView tvShopAddress;
    LinearLayout llShopAddress;
    TextView tvYyPeitime;
    LinearLayout allYouhui;
    RecyclerView rvQualification;
    RecyclerView rvRealScene;
    TextView tvPeiType;
    MultipleStatusView statusview;

    private Unbinder unbinder;
    private ShopDetail shopDetail;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_waimai_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (shopDetail != null) bind();
    }

    public void setShopDetail(ShopDetail shop) {
        shopDetail = shop;
        // contentView being non-null is taken to mean the view exists; a detail that arrives
        // earlier is only stored, and onViewCreated binds it later.
        if (contentView != null) bind();
    }

    private void bind() {
        // "0".equals is null-safe: any other value, null included, picks the second label.
        tvPeiType.setText("0".equals(shopDetail.pei_type) ? R.string.平台送 : R.string.商家送);
        tvYyPeitime.setText(shopDetail.yy_peitime);
        tvShopAddress.setText(shopDetail.addr);
        tvShopPhone.setText(shopDetail.phone);
        // Cleared first so that binding again does not duplicate the promotion rows.
        allYouhui.removeAllViews();
        if (shopDetail.huodong != null) {
            for (ShopDetail.HuodongEntity huodong : shopDetail.huodong) {
                // attachToParent true adds each row to allYouhui as it is inflated.
                ItemShopDetailYouhuiLayoutBinding item = ItemShopDetailYouhuiLayoutBinding.inflate(getLayoutInflater(), allYouhui, true);
                item.tvYouhuiWord.setText(huodong.word);
                item.tvYouhuiTitle.setText(huodong.title);
            }
        }
        bindPhotos(llQualification, rvQualification, shopDetail.licenses);
        bindPhotos(llSense, rvRealScene, shopDetail.albums);
        statusview.showContent();
    }

    private void bindPhotos(View row, RecyclerView list, List<String> urls) {
        // The row is hidden for a null or empty list, but a new adapter is still set, so the
        // list's contents are replaced either way.
        row.setVisibility(urls == null || urls.isEmpty() ? View.GONE : View.VISIBLE);
        ShopDetailsImageAdapter adapter = new ShopDetailsImageAdapter(getContext());
        adapter.setImageUrls(urls);
        list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
    }

    /** Phone row dials the shop; address row shows it on the map. */
    public void onViewClicked(View v) {
        // Clicks before a detail is set do nothing.
        if (shopDetail == null) return;
        if (v.getId() == R.id.ll_shop_phone && !TextUtils.isEmpty(shopDetail.phone)) {
            // ACTION_DIAL only opens the dialer with the number filled in; the user places the
            // call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + shopDetail.phone)));
        } else if (v.getId() == R.id.ll_shop_address) {
            // The map screen reads these extras by key; showNav is passed as true on every open.
            Intent map = new Intent(getContext(), ShopMapActivityGMS.class);
            map.putExtra("lat", shopDetail.lat);
            map.putExtra("lng", shopDetail.lng);
            map.putExtra("address", shopDetail.addr);
            map.putExtra("title", shopDetail.title);
            map.putExtra("showNav", true);
            startActivity(map);
        }
    }

    @Override
    public View getScrollTarget() {
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // shopDetail is kept, so a recreated view is bound again in onViewCreated.
        unbinder.unbind();
    }
}
