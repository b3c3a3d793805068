/*
 * Sends feedback from the Mine tab: it picks a kind and checks that an empty description is
 * refused with a toast. It then types a text, attaches a picked image and submits. The test reads
 * the feedback the backend recorded and checks its type, text and user id. It also checks that the
 * photo address starts with the bucket prefix and names a file written under the app's files
 * directory. choose and pickPhoto are static so other tests can drive the same screen.
 */
package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.find;
import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.ralsatra.shequ.activity.FeedBackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Feedback from Mine: a kind, a text and a photo; empty text is refused; the photo goes up to the OSS stand-in
 * with the grant of client/app/ossToken and the stand-in holds the feedback with the photo's address.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    @Config(qualifiers = "h4000dp")
    public void feedbackWithAPhotoIsHeldWithItsAddress() throws IOException {
        Application app = ApplicationProvider.getApplicationContext();
        Intent toFeedback = WalletJobTest.fromMine(0, "意见反馈");
        assertEquals(FeedBackActivity.class.getName(), toFeedback.getComponent().getClassName());
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, toFeedback).setup().get();
        choose(feedback, "使用体验问题");
        // With no description typed, submitting shows the 请输入描述 toast.
        tap(feedback.findViewById(R.id.submit));
        assertEquals(app.getString(R.string.请输入描述), ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.edit)).setText("The map does not follow me when I walk");
        pickPhoto(feedback);
        tap(feedback.findViewById(R.id.submit));
        BackendRule.await(() -> !backendRule.backend.feedbacks.isEmpty());
        JsonObject held = backendRule.backend.feedbacks.get(0);
        // The chosen kind is sent as "useful".
        assertEquals("useful", held.get("type").getAsString());
        assertEquals("The map does not follow me when I walk", held.get("content").getAsString());
        assertEquals("1", held.get("uid").getAsString());
        String address = held.getAsJsonArray("imgs").get(0).getAsString();
        String prefix = "https://waimai-photos.oss-ap-southeast-1.aliyuncs.com/";
        assertTrue(address, address.startsWith(prefix));
        // The part of the address after the prefix is the object key, stored as a file under
        // oss/waimai-photos in the app's files directory.
        assertTrue(new File(app.getFilesDir(), "oss/waimai-photos/" + address.substring(prefix.length())).isFile());
        // The thanks toast is awaited rather than read at once.
        BackendRule.await(() -> app.getString(R.string.感谢您的反馈).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the feedback kind of that name. */
    static void choose(FeedBackActivity feedback, String kind) {
        RecyclerView options = feedback.findViewById(R.id.rv_option);
        // Waits until the kinds have loaded, then finds the text again and climbs to its clickable
        // ancestor.
        BackendRule.await(() -> find(options, v -> v instanceof TextView && kind.contentEquals(((TextView) v).getText())) != null);
        View row = find(options, v -> v instanceof TextView && kind.contentEquals(((TextView) v).getText()));
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        tap(row);
    }

    /** Taps the add cell, agrees to the photo notice if it shows, and picks a small image in the system picker. */
    static void pickPhoto(FeedBackActivity feedback) throws IOException {
        RecyclerView photos = feedback.findViewById(R.id.rv_img);
        // The count before the pick serves both as the name of the new file and as the target of
        // the final wait.
        int before = photos.getAdapter().getItemCount();
        // Taps the picture view in the last laid-out child of the photo list.
        tap(photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.detail_pic));
        Dialog notice = ShadowDialog.getLatestDialog();
        // The notice is accepted only when a showing dialog has a tvConfirm button; otherwise this
        // step is skipped.
        if (notice != null && notice.isShowing() && notice.findViewById(R.id.tvConfirm) != null) tap(notice.findViewById(R.id.tvConfirm));
        // Idling the main looper runs the queued work before the started activities are read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult toPicker;
        // Entries are skipped until the one with ACTION_GET_CONTENT, since other activities may
        // have been started for result first.
        do toPicker = shadowOf(feedback).getNextStartedActivityForResult();
        while (!Intent.ACTION_GET_CONTENT.equals(toPicker.intent.getAction()));
        // Naming the file by the current count keeps several picks in one test from writing the
        // same file; a count of 1 writes screen1.png.
        File picked = new File(feedback.getCacheDir(), "screen" + before + ".png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // An 8×8 ARGB bitmap compressed to PNG gives a small real image file for the picker
            // result.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file's Uri back to the picker request as RESULT_OK.
        shadowOf(feedback).receiveResult(toPicker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Both the adapter and the laid-out children must grow by one, so the new cell is on
        // screen before returning.
        BackendRule.await(() -> photos.getAdapter().getItemCount() == before + 1 && photos.getChildCount() == before + 1);
    }
}
