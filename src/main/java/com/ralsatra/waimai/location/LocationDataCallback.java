/*
 * Callback that receives one LocationBaseData on each call.
 */
package com.ralsatra.waimai.location;

import com.ralsatra.waimai.location.data.LocationBaseData;

public interface LocationDataCallback {
      void onLocationData(LocationBaseData locationData);
}
