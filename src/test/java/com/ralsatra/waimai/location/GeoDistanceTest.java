/*
 * Checks GeoDistance.calculateDistance in metres: one degree of latitude along a meridian, within
 * 1 m, and zero for the same point.
 */
package com.ralsatra.waimai.location;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GeoDistanceTest {

    @Test
    public void oneDegreeOfLatitudeIsAbout111KilometresInMetres() {
        assertEquals(111319.5, GeoDistance.calculateDistance(24.0, 118.0, 25.0, 118.0), 1.0);
        assertEquals(0.0, GeoDistance.calculateDistance(24.5, 118.2, 24.5, 118.2), 1e-9);
    }
}
