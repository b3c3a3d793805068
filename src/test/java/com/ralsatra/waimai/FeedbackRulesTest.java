package com.ralsatra.waimai;

import static com.ralsatra.waimai.OrderJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralsatra.shequ.activity.FeedBackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * The feedback's checks and what it sends: a kind must be chosen and the text be 10 to 255 characters; the
 * kind's code and the text are sent, and a photo removed again is not.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackRulesTest {
    @Rule
    public BackendRule backendRule = new BackendRule();

    @Test
    @Config(qualifiers = "h4000dp")
    public void aFeedbackIsSentOnlyWithAKindAndItsTextInBounds() throws IOException {
        String[][] table = {
                // the kind chosen, the text's length, a photo picked and removed again; then the toast and the code held
                {"", "20", "", "请选择反馈类型", ""},
                {"闪退", "256", "", "请输入描述", ""},
                {"卡顿死机", "255", "", "感谢您的反馈", "bughalted"},
                {"其他", "10", "removed", "感谢您的反馈", "other"}};
        for (String[] row : table) {
            int held = backendRule.backend.feedbacks.size();
            ShadowToast.reset();
            FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
            if (!row[0].isEmpty()) FeedbackJobTest.choose(feedback, row[0]);
            String text = "a".repeat(Integer.parseInt(row[1]));
            ((EditText) feedback.findViewById(R.id.edit)).setText(text);
            if (!row[2].isEmpty()) {
                FeedbackJobTest.pickPhoto(feedback);
                RecyclerView photos = feedback.findViewById(R.id.rv_img);
                tap(photos.getChildAt(0).findViewById(R.id.del));
                BackendRule.await(() -> photos.getAdapter().getItemCount() == 1);
            }
            tap(feedback.findViewById(R.id.submit));
            BackendRule.await(() -> row[3].equals(ShadowToast.getTextOfLatestToast()));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(row[0], held + (row[4].isEmpty() ? 0 : 1), backendRule.backend.feedbacks.size());
            if (row[4].isEmpty()) continue;
            JsonObject sent = backendRule.backend.feedbacks.get(held);
            assertEquals(row[4], sent.get("type").getAsString());
            assertEquals(text, sent.get("content").getAsString());
            assertEquals(0, sent.getAsJsonArray("imgs").size());
        }
    }
}
