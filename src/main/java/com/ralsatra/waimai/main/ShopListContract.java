/*
 * Declares the shop-list MVP contract: the presenter fetches shops and categories and builds the
 * filter and sort menus, handing each to the view.
 */
package com.ralsatra.waimai.main;

import android.content.Context;

import com.ralsatra.waimai.model.HomeCategory;
import com.ralsatra.waimai.model.ShopItems;

import java.util.List;

public interface ShopListContract {
        interface ShopListContractView {
                Context getViewContext();

                void showShops(List<ShopItems> shopItems, boolean isRefresh);

                /**
                 * Each titles list runs parallel to its values list: the title at index i is
                 * shown, and the value at index i is sent as the matching filter.
                 */
                void showServiceFilters(List<String> peiTitles,
                                        List<String> peiValues,
                                        List<String> youhuiTitles,
                                        List<String> youhuiValues,
                                        List<String> featureTitles,
                                        List<String> featureValues);

                void showSortOptions(List<String> sortTitles, List<String> sortValues);

                void showCategories(List<HomeCategory.CategoryBean> categories);
        }

        interface ShopListContractPresenter {
                /**
                 * isRefresh goes back unchanged to showShops, so the view can tell a refresh from
                 * a further page.
                 */
                void loadShops(int page, String cateId, String order,
                               String peiFilter, String youhuiFilter, String featureFilter, boolean isRefresh);

                void loadServiceFilters();

                void loadSortOptions();

                void loadCategories();
        }
}
