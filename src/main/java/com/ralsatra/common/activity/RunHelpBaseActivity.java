/*
 * Runs the shared errand order form: two addresses, a server quote, a pick-up time, a tip and
 * placing the order. Subclasses bind their views to the protected view fields and set addresses,
 * then call startForm and quote. Picking an address, time or tip re-quotes. Every reply comes back
 * through onResponse and is routed by endpoint: a detail reply refills the form, a quote reply
 * rebuilds the day, time and tip choices and the fee, and a create reply opens payment and closes
 * the form. The chosen day and time live only as indexes into lists that each quote rebuilds.
 */
package com.ralsatra.common.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralsatra.common.dialog.PickerDialog;
import com.ralsatra.common.dialog.PriceInfoDialog;
import com.ralsatra.common.dialog.SelectTimeDialog;
import com.ralsatra.common.model.PriceInfoModel;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.http.ApiEndpoints;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.SwipeBaseActivity;
import com.ralsatra.waimai.activity.ToPayNewActivity;
import com.ralsatra.waimai.mine.activity.ReceiveAddressActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What the two errand order forms (buy for me, deliver for me) share: the two addresses, the
 * quote, the pick-up time, the tip, the price breakdown and placing the order.
 * <p>
 * Addresses are {addr, house, contact, mobile, lat, lng}. Requests:
 * client/paotui/order/detail {order_id} gives data {from, fa_addr, shou_addr, ...form fields} to
 * fill the form again; client/paotui/order/preinfo {from, fa_addr, shou_addr, pei_time, tip} gives data
 * {pei_amount, price_info {qibu_price, addjuli_price, addtime_price, addweight_price},
 * times [{day, times [..]}], tips [..]}; client/paotui/order/ordercreate {from, fa_addr, shou_addr,
 * pei_time, tip, ...form fields} gives data {order_id, amount}, which then goes to payment.
 */
public abstract class RunHelpBaseActivity extends SwipeBaseActivity implements HttpCallback2 {
    /**
     * Intent extra keys shared with the subclasses' newIntent builders; startForm reads them to
     * decide whether to load an earlier order.
     */
    protected static final String EXTRA_AGAIN = "again";
    protected static final String EXTRA_ORDER_ID = "order_id";
    /**
     * Request codes that tell onActivityResult which address the picker result belongs to; any
     * other code is ignored there.
     */
    private static final int REQUEST_FA_ADDR = 0x31;
    private static final int REQUEST_SHOU_ADDR = 0x32;

    /**
     * Assigned by the subclass in initView; every use here checks for null first, except timeView
     * and tipView, which only the picker callbacks touch.
     */
    protected TextView faAddrView;
    protected TextView shouAddrView;
    protected TextView timeView;
    protected TextView runPriceView;
    protected TextView tipView;
    protected TextView totalView;
    protected CheckBox agreeView;

    /**
     * Null until chosen. The buy form may send an empty object for the pick-up address instead.
     */
    protected JSONObject faAddr;
    protected JSONObject shouAddr;
    /**
     * Parallel lists rebuilt by each quote: times.get(i) holds the slots for days.get(i), and days
     * with no slots are left out.
     */
    private final List<String> days = new ArrayList<>();
    private final List<List<String>> times = new ArrayList<>();
    private final List<String> tips = new ArrayList<>();
    /**
     * -1 means no time is chosen. Both are reset together so they always point into the same day.
     */
    private int dayIndex = -1;
    private int timeIndex = -1;
    /**
     * Kept as the server's text and parsed only when the total is added up; both start at "0" so
     * the first total is the extra amount alone.
     */
    private String tip = "0";
    private String peiAmount = "0";
    private PriceInfoModel priceInfo;

    /** "mai" or "song". */
    protected abstract String from();

    /** Fills the form's own fields from an earlier order. */
    protected abstract void fillForm(JSONObject order);

    /** Adds the form's own fields to the order; false (after telling the user) when one is missing. */
    protected abstract boolean putForm(JSONObject order) throws JSONException;

    /** Money the user pays besides fee and tip (0 when none). */
    protected double extraAmount() {
        return 0;
    }

    /** The address the buy form may leave empty (buy nearby). */
    protected boolean faAddrRequired() {
        return true;
    }

    /**
     * Loads the earlier order only when the again flag is set and an order id is present, then
     * shows the starting totals.
     */
    protected void startForm() {
        String orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        if (getIntent().getBooleanExtra(EXTRA_AGAIN, false) && !TextUtils.isEmpty(orderId)) {
            JSONObject params = new JSONObject();
            put(params, "order_id", orderId);
            HttpUtils.postWithCallback(this, ApiEndpoints.PAOTUI_ORDER_DETAIL, params.toString(), true, this);
        }
        updateTotal();
    }

    /**
     * Returns null for empty or malformed text, so callers can pass optional extras straight
     * through.
     */
    protected static JSONObject parse(String json) {
        try {
            return TextUtils.isEmpty(json) ? null : new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Wraps JSONObject.put so callers need no try block; a JSONException is dropped and the key
     * stays unset.
     */
    private static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    protected void setFaAddr(JSONObject addr) {
        faAddr = addr;
        showAddr(faAddrView, addr);
    }

    protected void setShouAddr(JSONObject addr) {
        shouAddr = addr;
        showAddr(shouAddrView, addr);
    }

    /**
     * Skips a null address, so the view keeps its previous text. Address and house are joined with
     * no space between them.
     */
    private static void showAddr(TextView view, JSONObject addr) {
        if (view != null && addr != null) {
            view.setText(addr.optString("addr") + addr.optString("house") + "  "
                    + addr.optString("contact") + " " + addr.optString("mobile"));
        }
    }

    protected void pickFaAddr() {
        pickAddr(REQUEST_FA_ADDR);
    }

    protected void pickShouAddr() {
        pickAddr(REQUEST_SHOU_ADDR);
    }

    private void pickAddr(int requestCode) {
        Intent intent = new Intent(this, ReceiveAddressActivity.class);
        intent.putExtra("is_mine", false);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, cancelled picks and results without data leave the form
        // unchanged.
        if (resultCode != RESULT_OK || data == null
                || (requestCode != REQUEST_FA_ADDR && requestCode != REQUEST_SHOU_ADDR)) {
            return;
        }
        // Copies the picker's extras into the address shape the server expects, renaming the extra
        // "address" to the key "addr".
        JSONObject addr = new JSONObject();
        for (String key : new String[]{"addr_id", "contact", "mobile", "house", "lat", "lng"}) {
            put(addr, key, data.getStringExtra(key));
        }
        put(addr, "addr", data.getStringExtra("address"));
        if (requestCode == REQUEST_FA_ADDR) {
            setFaAddr(addr);
        } else {
            setShouAddr(addr);
        }
        // A new address can change the fee and the offered times, so it is quoted again.
        quote();
    }

    /**
     * Asks the fee, times and tips for the chosen addresses, time and tip.
     */
    protected void quote() {
        // No quote until the destination is set and, when the form needs it, the pick-up address
        // too.
        if (shouAddr == null || (faAddrRequired() && faAddr == null)) {
            return;
        }
        JSONObject params = new JSONObject();
        put(params, "from", from());
        // An empty object stands for no pick-up address, which only happens when faAddrRequired is
        // false.
        put(params, "fa_addr", faAddr == null ? new JSONObject() : faAddr);
        put(params, "shou_addr", shouAddr);
        // Null before a time is chosen. JSONObject.put with a null value removes the key, so the
        // request then carries no pei_time.
        put(params, "pei_time", chosenTime());
        put(params, "tip", tip);
        HttpUtils.postWithCallback(this, ApiEndpoints.PAOTUI_ORDER_PREINFO, params.toString(), false, this);
    }

    protected void pickTime() {
        // Times exist only after a successful quote, so the picker shows a toast until then.
        if (days.isEmpty()) {
            ToastUtils.showToast(R.string.选择收获地址);
            return;
        }
        SelectTimeDialog dialog = new SelectTimeDialog(days, times, timeView.getText().toString(), dayIndex, timeIndex);
        // The picker returns a day index and a slot index; the new time can change the fee, so it
        // is quoted again.
        dialog.setListener((left, right) -> {
            dayIndex = left;
            timeIndex = right;
            timeView.setText(chosenTime());
            quote();
        });
        dialog.show(getSupportFragmentManager(), "time");
    }

    protected void pickTip() {
        if (tips.isEmpty()) {
            return;
        }
        PickerDialog dialog = new PickerDialog();
        dialog.setTitle(getString(R.string.小费));
        dialog.setData(tips, CommonConstants.currencySymbol);
        // The tip is changed locally and shown in the total at once, then quoted again for the
        // server's own figures.
        dialog.setCallback((value, index) -> {
            tip = value;
            tipView.setText(CommonConstants.currencySymbol + value);
            updateTotal();
            quote();
        });
        dialog.show(getSupportFragmentManager(), "tip");
    }

    protected void showPriceInfo() {
        // The breakdown comes only from a quote whose reply held price_info.
        if (priceInfo == null) {
            return;
        }
        PriceInfoDialog dialog = new PriceInfoDialog();
        dialog.setData(priceInfo, totalText(), tip, "0");
        dialog.show(getSupportFragmentManager(), "price");
    }

    /** The chosen day and time ("MM-dd HH:mm"), or null before one is chosen. */
    private String chosenTime() {
        // Example: with days ["05-12"] and times [["14:30"]], indexes 0 and 0 give "05-12 14:30".
        return dayIndex < 0 || timeIndex < 0 ? null : days.get(dayIndex) + " " + times.get(dayIndex).get(timeIndex);
    }

    private String totalText() {
        // Fee plus tip plus the subclass's extra. Example: fee "8", tip "2" and extra 30 give
        // "40.00"; Locale.US keeps the decimal point a dot.
        double total = CommonUtils.parseDouble(peiAmount) + CommonUtils.parseDouble(tip) + extraAmount();
        return String.format(java.util.Locale.US, "%.2f", total);
    }

    protected void updateTotal() {
        if (runPriceView != null) {
            runPriceView.setText(CommonConstants.currencySymbol + peiAmount);
        }
        if (totalView != null) {
            totalView.setText(CommonConstants.currencySymbol + totalText());
        }
    }

    protected void submit() {
        // Drops repeated quick taps so the order is not posted twice.
        if (CommonUtils.isFastClick()) {
            return;
        }
        if (shouAddr == null || (faAddrRequired() && faAddr == null)) {
            ToastUtils.showToast(R.string.选择收获地址);
            return;
        }
        // Without a time the picker opens instead of a toast; it still only shows a toast if no
        // quote has arrived.
        if (dayIndex < 0 || timeIndex < 0) {
            pickTime();
            return;
        }
        if (agreeView != null && !agreeView.isChecked()) {
            ToastUtils.showToast(R.string.check_agreement_tip);
            return;
        }
        JSONObject order = new JSONObject();
        try {
            // The subclass fields go first, so a form that fails its own check stops before any
            // request and has already told the user.
            if (!putForm(order)) {
                return;
            }
            order.put("from", from());
            order.put("fa_addr", faAddr == null ? new JSONObject() : faAddr);
            order.put("shou_addr", shouAddr);
            order.put("pei_time", chosenTime());
            order.put("tip", tip);
        } catch (JSONException e) {
            // A JSONException from any put aborts the order without a message.
            return;
        }
        HttpUtils.postWithCallback(this, ApiEndpoints.PAOTUI_ORDER_CREATE, order.toString(), true, this);
    }

    @Override
    public void onResponse(String api, String json) {
        // Each endpoint's reply arrives here, so a bad body or a non-zero error is reported once
        // for all of them.
        JSONObject reply = parse(json);
        if (reply == null) {
            ToastUtils.showToast(R.string.数据解析异常);
            return;
        }
        JSONObject data = reply.optJSONObject("data");
        // optString turns both a numeric 0 and the text "0" into "0". Any other value, or no data
        // object, shows the server's message.
        if (!"0".equals(reply.optString("error")) || data == null) {
            ToastUtils.showToast(reply.optString("message"));
            return;
        }
        if (ApiEndpoints.PAOTUI_ORDER_DETAIL.equals(api)) {
            setFaAddr(data.optJSONObject("fa_addr"));
            setShouAddr(data.optJSONObject("shou_addr"));
            fillForm(data);
            // Filling an earlier order sets both addresses, so the fee and times are asked for
            // again.
            quote();
        } else if (ApiEndpoints.PAOTUI_ORDER_PREINFO.equals(api)) {
            onQuote(data);
        } else if (ApiEndpoints.PAOTUI_ORDER_CREATE.equals(api)) {
            ToPayNewActivity.startToPay(this, data.optString("order_id"),
                    CommonUtils.parseDouble(data.optString("amount")), ToPayNewActivity.sourcePaotui);
            // The form closes once payment is opened, so going back does not return to a filled
            // form.
            finish();
        }
    }

    private void onQuote(JSONObject data) {
        // The fee falls back to "0" when the reply has none.
        peiAmount = data.optString("pei_amount", "0");
        JSONObject info = data.optJSONObject("price_info");
        priceInfo = info == null ? null : new Gson().fromJson(info.toString(), PriceInfoModel.class);
        // The chosen time is saved as text before the lists are cleared, so it can be found again
        // in the new lists.
        String chosen = chosenTime();
        days.clear();
        times.clear();
        JSONArray dayArray = data.optJSONArray("times");
        for (int i = 0; dayArray != null && i < dayArray.length(); i++) {
            JSONObject day = dayArray.optJSONObject(i);
            JSONArray slots = day == null ? null : day.optJSONArray("times");
            // Days without slots are dropped, which keeps days and times the same length.
            if (slots == null || slots.length() == 0) {
                continue;
            }
            List<String> list = new ArrayList<>();
            for (int j = 0; j < slots.length(); j++) {
                list.add(slots.optString(j));
            }
            days.add(day.optString("day"));
            times.add(list);
        }
        // The chosen time stays chosen while it is still offered.
        dayIndex = chosen == null ? -1 : days.indexOf(chosen.substring(0, chosen.indexOf(' ')));
        timeIndex = dayIndex < 0 ? -1 : times.get(dayIndex).indexOf(chosen.substring(chosen.indexOf(' ') + 1));
        if (timeIndex < 0) {
            dayIndex = -1;
        }
        // Tips are replaced wholesale, so the picker only offers what the latest quote sent.
        tips.clear();
        JSONArray tipArray = data.optJSONArray("tips");
        for (int i = 0; tipArray != null && i < tipArray.length(); i++) {
            tips.add(tipArray.optString(i));
        }
        updateTotal();
    }
}
