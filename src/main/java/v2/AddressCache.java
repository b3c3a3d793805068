package v2;

import com.ralsatra.waimai.location.data.LocationBaseData;

/**
 * Receives the address found for the current location, either a saved address near it or the
 * reverse geocode result.
 */
public interface AddressCache {
    void onReGeocodeResult(LocationBaseData data);
}
