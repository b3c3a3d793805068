/*
 * Inflates each layout XML of the app's own res with AppTheme set on an AppCompat activity,
 * collecting every failure by name and asserting that the list stays empty.
 */
package com.ralsatra.waimai;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /** Every layout of the app's own res inflates with the app's theme, custom views included. */
    @Test
    public void everyLayoutInflates() throws IllegalAccessException {
        // An AppCompat activity with the app theme lets the AppCompat and custom views resolve
        // their theme attributes.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> broken = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            // R.layout also lists library layouts, so only names with a file in
            // src/main/res/layout are tried. The path is relative to the working directory, so it
            // depends on where the test is run from.
            if (!new File("src/main/res/layout/" + field.getName() + ".xml").exists()) continue;
            try {
                // Passing a parent without attaching lets the root's layout params resolve, and
                // nothing is added to a view.
                inflater.inflate(field.getInt(null), new FrameLayout(activity), false);
            } catch (RuntimeException e) {
                // Failures are collected instead of thrown, so one run reports every broken
                // layout.
                broken.add(field.getName() + ": " + e);
            }
        }
        // Comparing against an empty list prints every broken name and its exception in the
        // failure message.
        assertEquals(new ArrayList<String>(), broken);
    }
}
