/*
 * Receives POI search results: code 0 with a list of items, or code 1 with null.
 */
package com.ralsatra.waimai.location.poi;

import java.util.List;

public interface PoiSearchCallback {
    // POI 搜索回调
    void onPoiResult(int code, List<PoiItemBean> poiItemList);
}
