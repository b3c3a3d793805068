/*
 * Checks how CustomLocationManager uses the Hawk LocationCache entry right after a start,
 * resetting its static singleton before each test so no test reuses another's manager.
 */
package com.ralsatra.waimai.location;

import static org.junit.Assert.assertEquals;

import com.orhanobut.hawk.Hawk;
import com.ralsatra.waimai.location.data.LocationBaseData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The location cache (Hawk "LocationCache") as a new start of the app finds it. */
@RunWith(RobolectricTestRunner.class)
public class LocationCacheTest {
    @Before
    public void newStart() {
        // With the static field cleared, getInstance builds a new manager, as after a restart of
        // the app.
        ReflectionHelpers.setStaticField(CustomLocationManager.class, "instance", null);
    }

    @Test
    public void aFixTakenUnderASecondAgoAnswersWithoutAskingTheDevice() {
        LocationBaseData fix = new LocationBaseData();
        fix.setLatitude(14.5557);
        fix.setLongitude(121.0238);
        // Stamped with the current time, the cached fix is fresh when startLocation looks at it.
        fix.setAcquiredTime(System.currentTimeMillis());
        Hawk.put("LocationCache", fix);
        LocationBaseData[] answer = new LocationBaseData[1];
        // The assertions below rely on the callback having filled answer[0] before startLocation
        // returns.
        CustomLocationManager.getInstance().startLocation(false, data -> answer[0] = data);
        assertEquals(121.0238, answer[0].getLongitude(), 1e-9);
        assertEquals(true, CustomLocationManager.getInstance().isLocationFinished());
    }

    @Test
    public void withoutACacheTheStartUsesTheDefaultPlace() {
        assertEquals("Pasay First United Methodist Church",
                CustomLocationManager.getInstance().getLocationOrDefault().getFormatAddress());
    }
}
