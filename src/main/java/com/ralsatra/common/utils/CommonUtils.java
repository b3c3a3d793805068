package com.ralsatra.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralsatra.core.AppContext;
import com.ralsatra.core.utils.DensityUtils;
import com.ralsatra.core.utils.StatusBarUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.mall.activity.WebActivity;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.MainActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Helpers shared by the screens: numbers from the backend's text fields, dates, screen sizes,
 * images, clicks, phone calls and a few jumps between screens.
 * <p>
 * The backend sends numbers as text; every parse here gives 0 for empty or malformed text instead
 * of throwing. Its times are Unix seconds; a time given in milliseconds is accepted as well.
 */
public class CommonUtils {
    private static final String TAG = "CommonUtils";
    private static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd HH:mm";
    /** Taps closer together than this count as one. */
    private static final long FAST_CLICK_MS = 500;
    private static final Pattern PHONE = Pattern.compile("^\\+?\\d{7,15}$");
    private static long lastClickTime;

    // ---- numbers ----

    public static double parseDouble(String text) {
        if (text == null) {
            return 0;
        }
        try {
            double value = Double.parseDouble(text.trim());
            return Double.isNaN(value) || Double.isInfinite(value) ? 0 : value;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double toDouble(String text) {
        return parseDouble(text);
    }

    public static double stringToDouble(String text) {
        return parseDouble(text);
    }

    public static double parseAmount(String text) {
        return parseDouble(text);
    }

    public static double parsePrice(String text) {
        return parseDouble(text);
    }

    public static double parseMinAmount(String text) {
        return parseDouble(text);
    }

    public static float parseFloat(String text) {
        return (float) parseDouble(text);
    }

    /**
     * Whole part of the number; "12.9" gives 12.
     */
    public static long parseLong(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return (long) parseDouble(text);
        }
    }

    public static long parseNumber(String text) {
        return parseLong(text);
    }

    public static long parseSeconds(String text) {
        return parseLong(text);
    }

    public static int parseInt(String text) {
        return (int) parseLong(text);
    }

    public static int toInt(String text) {
        return parseInt(text);
    }

    public static int parseAmountInt(String text) {
        return parseInt(text);
    }

    public static int parseCountdownMinutes(String text) {
        return parseInt(text);
    }

    // ---- dates ----

    private static long toMillis(long time) {
        // Unix seconds stay below 10^11 until the year 5138.
        return Math.abs(time) < 100_000_000_000L ? time * 1000L : time;
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(TextUtils.isEmpty(pattern) ? DEFAULT_DATE_PATTERN : pattern,
                Locale.getDefault()).format(date);
    }

    /**
     * @param time    Unix seconds (or milliseconds)
     * @param pattern a SimpleDateFormat pattern; null or empty gives "yyyy-MM-dd HH:mm"
     */
    public static String formatDate(long time, String pattern) {
        return formatDate(new Date(toMillis(time)), pattern);
    }

    /**
     * Empty or malformed text gives "".
     */
    public static String formatDate(String time, String pattern) {
        long value = parseLong(time);
        return value <= 0 ? "" : formatDate(value, pattern);
    }

    public static String formatTime(long time, String pattern) {
        return formatDate(time, pattern);
    }

    public static String formatTime(String time, String pattern) {
        return formatDate(time, pattern);
    }

    /**
     * Whether the given moment (Unix seconds or milliseconds) has come.
     */
    public static boolean isTimeReached(long time) {
        return System.currentTimeMillis() >= toMillis(time);
    }

    // ---- screen ----

    public static int getScreenWidth(Context context) {
        return DensityUtils.getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return DensityUtils.getDisplayMetrics(context).heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils.getStatusBarHeight(context);
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    /**
     * Run before the activity's content is set: the keyboard stays closed until a field is tapped,
     * and the window draws the system bar backgrounds (so status bar colours apply).
     */
    public static void initWindow(Window window) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Draws the view, as laid out (or measured to its content when not laid out yet), into a
     * bitmap.
     */
    public static Bitmap viewToBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static Bitmap captureView(View view) {
        return viewToBitmap(view);
    }

    // ---- images ----

    private static boolean canLoad(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    private static void load(Context context, String url, ImageView view, RequestOptions options) {
        if (view == null || !canLoad(context)) {
            return;
        }
        Glide.with(context).load(url).apply(options).into(view);
    }

    private static RequestOptions placeholder(@DrawableRes int res) {
        RequestOptions options = new RequestOptions();
        return res > 0 ? options.placeholder(res).error(res) : options;
    }

    public static void loadImage(Context context, String url, ImageView view) {
        load(context, url, view, new RequestOptions());
    }

    public static void loadImage(String url, ImageView view, @DrawableRes int placeholderRes) {
        if (view != null) {
            load(view.getContext(), url, view, placeholder(placeholderRes));
        }
    }

    public static void loadImageWithPlaceholder(String url, ImageView view, @DrawableRes int placeholderRes) {
        loadImage(url, view, placeholderRes);
    }

    /**
     * A placeholder of 0 or less shows nothing while loading.
     */
    public static void displayImage(String url, ImageView view, @DrawableRes int placeholderRes) {
        loadImage(url, view, placeholderRes);
    }

    /**
     * Cropped to fill the view, corners rounded by radiusDp.
     */
    public static void loadImage(String url, ImageView view, int radiusDp, @DrawableRes int placeholderRes) {
        if (view == null) {
            return;
        }
        int radius = Math.max(1, DensityUtils.dp2px(view.getContext(), radiusDp));
        load(view.getContext(), url, view,
                placeholder(placeholderRes).transform(new CenterCrop(), new RoundedCorners(radius)));
    }

    public static void loadRounded(String url, ImageView view, int radiusDp, @DrawableRes int placeholderRes) {
        loadImage(url, view, radiusDp, placeholderRes);
    }

    public static void loadRoundImage(String url, ImageView view, int radiusDp) {
        loadImage(url, view, radiusDp, 0);
    }

    /**
     * As loadRounded, decoded at the given size (the view's measured size) to save memory.
     */
    public static void loadRoundedResized(String url, ImageView view, int radiusDp, @DrawableRes int placeholderRes,
                                          int width, int height) {
        if (view == null) {
            return;
        }
        int radius = Math.max(1, DensityUtils.dp2px(view.getContext(), radiusDp));
        RequestOptions options = placeholder(placeholderRes).transform(new CenterCrop(), new RoundedCorners(radius));
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        load(view.getContext(), url, view, options);
    }

    /**
     * A round picture (for avatars).
     */
    public static void loadAvatar(Context context, String url, ImageView view) {
        load(context, url, view, new RequestOptions().transform(new CircleCrop()));
    }

    /**
     * A round picture with a ring of borderWidthDp around it (0 for none).
     */
    public static void loadImage(Context context, String url, ImageView view, int borderWidthDp,
                                 @DrawableRes int placeholderRes) {
        loadImage(context, url, view, borderWidthDp, Color.WHITE, placeholderRes);
    }

    public static void loadImage(Context context, String url, ImageView view, int borderWidthDp,
                                 @ColorInt int borderColor, @DrawableRes int placeholderRes) {
        if (view == null) {
            return;
        }
        int border = DensityUtils.dp2px(view.getContext(), borderWidthDp);
        if (border > 0) {
            android.graphics.drawable.GradientDrawable ring = new android.graphics.drawable.GradientDrawable();
            ring.setShape(android.graphics.drawable.GradientDrawable.OVAL);
            ring.setStroke(border, borderColor);
            view.setBackground(ring);
            view.setPadding(border, border, border, border);
        }
        load(context, url, view, placeholder(placeholderRes).transform(new CircleCrop()));
    }

    // ---- clicks, network, errors ----

    /**
     * True when this tap follows the previous one within half a second; the caller then ignores
     * it. A second check with no time gone since the last (the same tap) is not a repeat.
     */
    public static boolean isFastClick() {
        return isFastClick(FAST_CLICK_MS);
    }

    /**
     * The same, with the given window in milliseconds.
     */
    public static synchronized boolean isFastClick(long windowMs) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = lastClickTime != 0 && now > lastClickTime && now - lastClickTime < windowMs;
        lastClickTime = now;
        return fast;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    public static boolean isNetworkConnected() {
        return HttpUtils.isNetworkAvailable(AppContext.getContext());
    }

    /**
     * Tells the user that the backend answered with a non-zero error.
     */
    public static void showError(Context context, String error) {
        ToastUtils.showToast(context.getString(R.string.接口异常) + (TextUtils.isEmpty(error) ? "" : " (" + error + ")"));
    }

    public static void handleErrorCode(Context context, String error) {
        showError(context, error);
    }

    public static void logException(Throwable e) {
        Log.e(TAG, "caught", e);
    }

    public static void reportException(Throwable e) {
        logException(e);
    }

    /**
     * Counts a user action in the analytics, under its event name.
     */
    public static void trackEvent(Context context, String event) {
        MobclickAgent.onEventObject(context, event, new HashMap<>());
    }

    public static void recordEvent(Context context, String event) {
        trackEvent(context, event);
    }

    // ---- phone numbers and calls ----

    /**
     * 7 to 15 digits, an optional leading +; spaces and dashes are ignored.
     */
    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone.replaceAll("[\\s-]", "")).matches();
    }

    public static boolean isMobileNumber(String phone) {
        return isValidPhone(phone);
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ---- screens ----

    public static void startMainActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * Opens the link in the app's web page screen; from names the screen that asked.
     */
    public static void toWebView(Activity activity, String url, String from) {
        Intent intent = WebActivity.createIntent(activity, url);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }
}
