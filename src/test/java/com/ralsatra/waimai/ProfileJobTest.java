/*
 * Drives a logged-in member from the Mine tab into the profile screen and through each of its
 * rows, checking the screen and the backend's user record after each change, then checks that Mine
 * shows the new values once main is back on screen. A second test edits the backend record
 * directly and waits for Mine's figures to follow. loggedInMain and mineTab are the shared setup
 * and run in that order: log in and build main, then open Mine and wait for the name. Each child
 * screen is built by hand from the intent its parent started, and its result is handed back with
 * receiveResult.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.passwordLogin;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.orhanobut.hawk.Hawk;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.shequ.activity.ChangeMobileActivity;
import com.ralsatra.shequ.activity.ChangeNameActivity;
import com.ralsatra.shequ.activity.PersonalActivity;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.home.widget.AppBottomBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The profile from the Mine tab's header: each row changes the member, and Mine shows it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {
    /**
     * The member's mobile; the login uses it, and both tests look the user record up in the
     * backend by it.
     */
    private static final String MOBILE = "9171234567";

    @Rule
    public BackendRule backendRule = new BackendRule();

    private final android.app.Application app = ApplicationProvider.getApplicationContext();

    /**
     * A tall screen qualifier, so that rows lower in the layout still get a size and a place.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void eachProfileRowChangesTheMemberAndMineShowsIt() throws Exception {
        ActivityController<MainActivity> mainCtl = loggedInMain();
        MainActivity main = mainCtl.get();
        View mine = mineTab(main);
        // The backend's own record for the member: later assertions read fields off this same
        // object, so they see what the app's requests wrote into it.
        JsonObject user = backendRule.backend.userBy("mobile", MOBILE);
        tap(mine.findViewById(R.id.me_login_mask_view));
        // The header tap only records a start; the intent is kept so the profile can be built from
        // it and its result later sent back to main.
        Intent toProfile = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), toProfile.getComponent().getClassName());
        // Main is paused and stopped as if covered, so that the restart and resume at the end run
        // its return-to-screen path.
        mainCtl.pause().stop();
        ActivityController<PersonalActivity> profileCtl = Robolectric.buildActivity(PersonalActivity.class, toProfile).setup();
        PersonalActivity profile = profileCtl.get();

        // Nickname: an empty one is refused.
        tap(profile.findViewById(R.id.rl_nickname));
        Intent toName = shadowOf(profile).getNextStartedActivity();
        ChangeNameActivity name = Robolectric.buildActivity(ChangeNameActivity.class, toName).setup().get();
        ((EditText) name.findViewById(R.id.name_et)).setText("  ");
        tap(name.findViewById(R.id.commit_btn));
        assertEquals(name.getString(R.string.input_nickname_tip), ShadowToast.getTextOfLatestToast());
        ((EditText) name.findViewById(R.id.name_et)).setText("Juana");
        tap(name.findViewById(R.id.commit_btn));
        // The name screen finishes only after the backend replies, so its result code and intent
        // are read after this wait.
        BackendRule.await(name::isFinishing);
        // The result is delivered to the profile by hand; the profile must then refresh its name
        // row.
        shadowOf(profile).receiveResult(toName, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        BackendRule.await(() -> "Juana".contentEquals(((TextView) profile.findViewById(R.id.name_tv)).getText()));

        // Mobile, by an SMS code sent to the new number.
        tap(profile.findViewById(R.id.rl_phone));
        Intent toMobile = shadowOf(profile).getNextStartedActivity();
        ChangeMobileActivity mobile = Robolectric.buildActivity(ChangeMobileActivity.class, toMobile).setup().get();
        ((EditText) mobile.findViewById(R.id.new_mobile_et)).setText("9179998888");
        // Asks the backend to send a code to the new number; the test reads that code out of the
        // backend's sent-codes map and types it in.
        tap(mobile.findViewById(R.id.verify_btn));
        BackendRule.await(() -> backendRule.backend.smsCodes.containsKey("9179998888"));
        ((EditText) mobile.findViewById(R.id.confirm_password_et)).setText(backendRule.backend.smsCodes.get("9179998888"));
        tap(mobile.findViewById(R.id.commit_btn));
        BackendRule.await(mobile::isFinishing);
        shadowOf(profile).receiveResult(toMobile, shadowOf(mobile).getResultCode(), shadowOf(mobile).getResultIntent());
        BackendRule.await(() -> "9179998888".contentEquals(((TextView) profile.findViewById(R.id.mobile_tv)).getText()));

        // Sex, from the chooser.
        tap(profile.findViewById(R.id.rl_sex));
        // The sex row opens a list dialog; position 1 is clicked through a view built from the
        // list's adapter, and it must show as the female label and be stored as "2".
        ListView sexes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sexes.performItemClick(sexes.getAdapter().getView(1, null, sexes), 1, 1);
        BackendRule.await(() -> profile.getString(R.string.sex_female).contentEquals(((TextView) profile.findViewById(R.id.sex_tv)).getText()));
        assertEquals("2", user.get("sex").getAsString());

        // Avatar: a picked image, compressed, put on OSS, its address sent as the face.
        File picked = new File(app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(profile.findViewById(R.id.rl_header));
        // Runs the posted main-looper work, so that the picker start is recorded before the loop
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // The header tap may start more than one activity for result; started intents are taken in
        // order until the GET_CONTENT one, and if none comes the null entry throws and fails the
        // test.
        ShadowActivity.IntentForResult toPicker;
        do toPicker = shadowOf(profile).getNextStartedActivityForResult();
        while (!Intent.ACTION_GET_CONTENT.equals(toPicker.intent.getAction()));
        // The picker's reply points at the PNG file; the face stored must end in .jpg, so the app
        // recompresses the image before the upload.
        shadowOf(profile).receiveResult(toPicker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        BackendRule.await(() -> user.get("face").getAsString().endsWith(".jpg"));
        // The upload is checked on disk, under files/oss/waimai-photos/ with the face value as its
        // name.
        assertTrue(new File(app.getFilesDir(), "oss/waimai-photos/" + user.get("face").getAsString()).isFile());

        // WeChat: bound through the sign-in stand-in, then unbound.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        tap(profile.findViewById(R.id.rl_bind_wecat));
        // The status view is shown once bound and the record then holds a non-empty openid; the
        // second tap unbinds and removes that field.
        BackendRule.await(() -> profile.findViewById(R.id.status_tv).isShown());
        assertFalse(user.get("wx_openid").getAsString().isEmpty());
        tap(profile.findViewById(R.id.rl_bind_wecat));
        BackendRule.await(() -> !profile.findViewById(R.id.status_tv).isShown());
        assertFalse(user.has("wx_openid"));

        // The profile is torn down and its result handed to main, then main restarts and resumes;
        // Mine must then show the new name and mobile.
        profileCtl.pause().stop().destroy();
        shadowOf(main).receiveResult(toProfile, shadowOf(profile).getResultCode(), null);
        mainCtl.restart().resume();
        BackendRule.await(() -> BackendRule.texts(mine).containsAll(java.util.Arrays.asList("Juana", "9179998888")));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void theMineTabShowsWhatTheProfileReplyHolds() {
        ActivityController<MainActivity> mainCtl = loggedInMain();
        View mine = mineTab(mainCtl.get());
        JsonObject user = backendRule.backend.userBy("mobile", MOBILE);
        // These values change in the backend only, with no app action, so only a fresh profile
        // reply can bring them to Mine.
        user.addProperty("money", "321");
        user.addProperty("jifen", "45");
        user.addProperty("gold", "6");
        user.addProperty("nickname", "Juan Cruz");
        // mineTab has already loaded the name, so the check polls, re-showing main each round
        // until one reply carries all four values.
        BackendRule.await(() -> {
            // back on the screen (again, while a reload that began before the change may still be landing)
            mainCtl.pause().resume();
            return BackendRule.texts(mine).containsAll(java.util.Arrays.asList("Juan Cruz", "321", "45", "6"));
        });
    }

    /**
     * Logs in by password and waits for the session, stores the agreement consent flag, builds
     * main, and drains every start it made so each test's getNextStartedActivity sees only its own
     * taps.
     */
    private ActivityController<MainActivity> loggedInMain() {
        passwordLogin(MOBILE, "123456");
        BackendRule.await(LoginChecker::isLoggedIn);
        Hawk.put("agreement_consent", Boolean.TRUE);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        while (shadowOf(main.get()).getNextStartedActivity() != null) ;
        return main;
    }

    /** Opens the Mine tab and waits for the member's name. */
    private View mineTab(MainActivity main) {
        AppBottomBar tabs = main.findViewById(R.id.appbar_bottom);
        String mineLabel = app.getString(R.string.main_module_mine);
        // The Mine label may appear only after the bar fills in, so it is awaited before the
        // lookup.
        BackendRule.await(() -> find(tabs, v -> v instanceof TextView && mineLabel.contentEquals(((TextView) v).getText())) != null);
        View tab = find(tabs, v -> v instanceof TextView && mineLabel.contentEquals(((TextView) v).getText()));
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        tap(tab);
        BackendRule.await(() -> tabs.getMineFragment().isVisible());
        View mine = tabs.getMineFragment().requireView();
        // Waits for the member's name as the backend holds it before any test edits it.
        BackendRule.await(() -> BackendRule.texts(mine).contains("Juan"));
        return mine;
    }
}
