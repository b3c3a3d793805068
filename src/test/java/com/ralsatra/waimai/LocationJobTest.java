/*
 * Exercises the delivery location end to end under Robolectric, using BackendRule's backend for
 * addresses, place search, reverse geocoding and the home's shop list. The first test opens the
 * picker from the home's address bar three times: for a saved address, for a keyword search, and
 * for a simulated GPS fix. Each picker result is handed back with handBack, and the test waits for
 * the home address and the nearest shop to follow. It then clears the CustomLocationManager
 * singleton and starts a new home, which must open at the kept location. The second test shows
 * that the city chosen in the country screen limits what the place search finds. The tall h4000dp
 * screen lets every list row lay out, so the readings of texts and children cover whole lists.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.await;
import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.orhanobut.hawk.Hawk;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.activity.SelectCountryActivity;
import com.ralsatra.waimai.home.activity.ReceivingAddressActivity;
import com.ralsatra.waimai.home.activity.SearchAddressActivity;
import com.ralsatra.waimai.location.CustomLocationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The delivery location: from the home's address bar the user picks a saved address, a place found
 * by keyword, or the device's own location; the home's address and the stand-in's shop distances
 * follow, and the next start begins where the user left off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class LocationJobTest {
    /**
     * A fresh backend for each test, holding the user's saved addresses and the places and shops
     * the screens ask for.
     */
    @Rule
    public BackendRule backendRule = new BackendRule();

    /**
     * The application context grants location permissions and gives the LocationManager whose
     * shadow receives the fix.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void thePickedPlaceMovesTheHomeAndIsKeptForTheNextStart() {
        // The saved addresses belong to this user, so the login must finish before the picker
        // opens.
        OrderJobTest.passwordLogin("9171234567", "123456");
        BackendRule.await(LoginChecker::isLoggedIn);
        // The home is built only after the agreement consent is set in Hawk, as in the other home
        // tests.
        Hawk.put("agreement_consent", Boolean.TRUE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The starting location puts "Milk Tea Corner" first, which shows the home list has loaded
        // before anything is picked.
        BackendRule.await(() -> nearestShop(main).equals("Milk Tea Corner"));

        // A saved address of the user's.
        Intent toPick = openPicker(main);
        ReceivingAddressActivity picker = Robolectric.buildActivity(ReceivingAddressActivity.class, toPick).setup().get();
        View saved = picker.findViewById(R.id.rv_my_receiving_address);
        // The saved list fills after the picker starts, so the row is awaited before it is tapped.
        BackendRule.await(() -> find(saved, v -> isText(v, "Rizal Park")) != null);
        tap(row(find(saved, v -> isText(v, "Rizal Park"))));
        handBack(main, toPick, picker);
        // Picking Rizal Park changes both the address bar and the list order, with "Adobo House"
        // now nearest.
        BackendRule.await(() -> homeAddress(main).equals("Rizal Park") && nearestShop(main).equals("Adobo House"));
        List<String> shown = BackendRule.texts(main.getWindow().getDecorView());
        // In the home's text order the shop's distance is the sixth text after its name; it must
        // be given in metres, which rules out a "km" suffix.
        assertTrue(shown.get(shown.indexOf("Adobo House") + 6).endsWith("m"));
        assertFalse(shown.get(shown.indexOf("Adobo House") + 6).endsWith("km"));

        // A place found by keyword.
        toPick = openPicker(main);
        picker = Robolectric.buildActivity(ReceivingAddressActivity.class, toPick).setup().get();
        // The search bar starts SearchAddressActivity, whose intent is taken from the picker's
        // shadow.
        tap(picker.findViewById(R.id.rl_search_bar));
        Intent toSearch = shadowOf(picker).getNextStartedActivity();
        SearchAddressActivity search = Robolectric.buildActivity(SearchAddressActivity.class, toSearch).setup().get();
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("Binondo");
        // Sending IME_ACTION_SEARCH stands for pressing the keyboard's search key, which runs the
        // search.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = search.findViewById(R.id.rv_search_address);
        BackendRule.await(() -> find(results, v -> isText(v, "Binondo")) != null);
        tap(row(find(results, v -> isText(v, "Binondo"))));
        // The results go back in the order the screens were opened: search to picker, then picker
        // to home.
        handBack(picker, toSearch, search);
        handBack(main, toPick, picker);
        BackendRule.await(() -> homeAddress(main).equals("Binondo") && nearestShop(main).equals("Noodle Bar"));

        // The device's own location, named by the stand-in's reverse geocoding.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        toPick = openPicker(main);
        ReceivingAddressActivity relocating = Robolectric.buildActivity(ReceivingAddressActivity.class, toPick).setup().get();
        // The relocate tap starts listening for a fix; the simulated location below is delivered
        // to that request.
        tap(relocating.findViewById(R.id.tv_relocation));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(14.5557);
        fix.setLongitude(121.0238);
        fix.setTime(System.currentTimeMillis());
        // The shadow LocationManager passes the fix to the listeners registered on the service.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        TextView current = relocating.findViewById(R.id.tv_current_location);
        // The screen names the fix by reverse geocoding, which gives "Makati Avenue" for these
        // coordinates.
        BackendRule.await(() -> "Makati Avenue".contentEquals(current.getText()));
        // Tapping the current-location row picks the fix as the delivery location and finishes the
        // picker.
        tap(relocating.findViewById(R.id.rl_current_location));
        handBack(main, toPick, relocating);
        BackendRule.await(() -> homeAddress(main).equals("Makati Avenue") && nearestShop(main).equals("Milk Tea Corner"));

        // The next start (a new process) begins at the kept location.
        ReflectionHelpers.setStaticField(CustomLocationManager.class, "instance", null);
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The new home opens at the kept address with the same nearest shop, without any picking.
        BackendRule.await(() -> homeAddress(next).equals("Makati Avenue") && nearestShop(next).equals("Milk Tea Corner"));
        // The kept fix's latitude comes back within 1e-6 of the simulated one.
        assertEquals(14.5557, CustomLocationManager.getInstance().getLocationOrDefault().getLatitude(), 1e-6);
    }

    @Test
    public void theChosenCountrysCityIsWhereThePlaceSearchLooks() {
        // No login in this test: the city choice and the search work for a guest.
        Hawk.put("agreement_consent", Boolean.TRUE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for any known shop so the home has finished loading before the picker opens.
        BackendRule.await(() -> !nearestShop(main).isEmpty());
        ReceivingAddressActivity picker = Robolectric.buildActivity(ReceivingAddressActivity.class, openPicker(main)).setup().get();

        // The country list comes from the data host that ApiEndpoints names (the stand-in in a run).
        tap(picker.findViewById(R.id.tv_city_name));
        // The city name starts the country screen; its intent is taken from the picker's shadow.
        Intent toCountry = shadowOf(picker).getNextStartedActivity();
        SelectCountryActivity countries = Robolectric.buildActivity(SelectCountryActivity.class, toCountry).setup().get();
        // A country is tapped first, and then a city within it.
        tap(row(await(countries, v -> isText(v, "马来西亚"))));
        tap(row(await(countries, v -> isText(v, "Kuala Lumpur"))));
        handBack(picker, toCountry, countries);
        // The picker's city label shows the chosen city once the result is handed back.
        assertEquals("Kuala Lumpur", ((TextView) picker.findViewById(R.id.tv_city_name)).getText().toString());
        // With Kuala Lumpur chosen, "Binondo" finds nothing, so the search is limited to the
        // chosen city.
        assertEquals(List.of(), searchFrom(picker, "Binondo"));

        tap(picker.findViewById(R.id.tv_city_name));
        toCountry = shadowOf(picker).getNextStartedActivity();
        countries = Robolectric.buildActivity(SelectCountryActivity.class, toCountry).setup().get();
        // On the second visit "Manila" is tapped without tapping a country first.
        tap(row(await(countries, v -> isText(v, "Manila"))));
        handBack(picker, toCountry, countries);
        // Back in Manila the same keyword finds Binondo as the only result.
        assertEquals(List.of("Binondo"), searchFrom(picker, "Binondo"));
    }

    /** Searches a keyword from the picker; the place names found. */
    private static List<String> searchFrom(ReceivingAddressActivity picker, String word) {
        // Clears the last toast, so a toast from an earlier search cannot end the wait below.
        ShadowToast.reset();
        tap(picker.findViewById(R.id.rl_search_bar));
        SearchAddressActivity search = Robolectric.buildActivity(SearchAddressActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText(word);
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.rv_search_address);
        // The wait ends on the first result rows or on a toast, which is what an empty search
        // gives instead of rows.
        BackendRule.await(() -> results.getChildCount() > 0 || ShadowToast.getLatestToast() != null);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < results.getChildCount(); i++) {
            // Reads each laid-out row's main title; the tall screen keeps every row laid out.
            names.add(((TextView) results.getChildAt(i).findViewById(R.id.tv_main_title)).getText().toString());
        }
        return names;
    }

    private static Intent openPicker(MainActivity main) {
        tap(main.findViewById(R.id.rl_address));
        // The picker is started for a result, so the request intent is kept for receiveResult
        // later.
        Intent toPick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ReceivingAddressActivity.class.getName(), toPick.getComponent().getClassName());
        return toPick;
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void handBack(Activity caller, Intent request, Activity finished) {
        // The finished screen must have called finish, otherwise its result would not be final.
        assertTrue(finished.isFinishing());
        // Feeds the finished screen's result code and intent to the caller's onActivityResult,
        // matched by the original request intent.
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    private static String homeAddress(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_address)).getText().toString();
    }

    /** The first shop of the home list, which the stand-in sorts nearest first. */
    private static String nearestShop(MainActivity main) {
        // Scans the home's texts in view order and returns the first known shop name; the list is
        // sorted nearest first.
        for (String text : BackendRule.texts(main.getWindow().getDecorView())) {
            if (List.of("Adobo House", "Noodle Bar", "Milk Tea Corner").contains(text)) return text;
        }
        // An empty string means no known shop is shown yet, which the awaits read as not loaded.
        return "";
    }

    private static boolean isText(View v, String text) {
        // EditTexts are left out, so a typed keyword such as "Binondo" cannot match its own search
        // field.
        return v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText());
    }

    private static View row(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }
}
