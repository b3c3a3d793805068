/*
 * Collects a remark for an order. initView adds a watcher that cuts the text to MAX_LENGTH and
 * updates the counter, fills in any remark passed in, and asks the server for the shop's quick
 * tags; tapping a tag appends it to the text. onClick returns the trimmed text with RESULT_OK only
 * for the tv_more button; any other click finishes without setting a result.
 */
package com.ralsatra.waimai.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Remarks for an order: free text (at most MAX_LENGTH characters) plus quick tags from
 * client/waimai/order/remarktag that are appended on tap. "Done" returns the text as EXTRA_REMARK.
 */
public class AddRemarksActivity extends BaseActivity {
    public static final String EXTRA_REMARK = "remark";
    /**
     * For example, pasting 60 characters leaves the first 50 and the counter reads "50/50".
     */
    private static final int MAX_LENGTH = 50;

    TextView tvTitle;
    TextView tv_more;
    TextView tvInputTip;
    EditText etInput;
    TagFlowLayout flLable;

    /** The answer of client/waimai/order/remarktag. */
    public static class RemarkTags {
        public List<String> tags;
    }

    @Override
    protected void initData() {
        setContentView(R.layout.activity_add_remarks);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_more.setVisibility(View.VISIBLE);
        tv_more.setText(R.string.sure);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting inside afterTextChanged fires the watcher again, and on that pass the
                // length is within the limit, so the recursion stops.
                if (s.length() > MAX_LENGTH) {
                    s.delete(MAX_LENGTH, s.length());
                }
                tvInputTip.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        String remark = getIntent().getStringExtra(EXTRA_REMARK);
        // setText fires the watcher, so the counter is set at once and a passed remark longer than
        // 50 is cut.
        etInput.setText(remark == null ? "" : remark);
        // If no shop_id extra was given, org.json's put with null removes the key and the request
        // goes without it.
        loadTags(getIntent().getStringExtra("shop_id"));
    }

    private void loadTags(String shopId) {
        try {
            JSONObject params = new JSONObject();
            params.put("shop_id", shopId);
            HttpUtils.postWithTypedCallback(this, "client/waimai/order/remarktag", params.toString(), false,
                    new TypedHttpCallback<BaseResponse<RemarkTags>>() {
                        @Override
                        public void onSuccess(String api, BaseResponse<RemarkTags> result) {
                            // With null data or tags, the tag area is left empty.
                            if (result.getData() != null && result.getData().tags != null) {
                                showTags(result.getData().tags);
                            }
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showTags(List<String> tags) {
        flLable.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                TextView view = new TextView(AddRemarksActivity.this);
                view.setText(tag);
                // Padding values are in pixels, not dp.
                view.setPadding(20, 10, 20, 10);
                return view;
            }
        });
        flLable.setOnTagClickListener((view, position, parent) -> {
            String text = etInput.getText().toString();
            // Tags are joined with one space, and the result still passes through the watcher, so
            // a tag that would push the text past 50 characters is cut off.
            etInput.setText(text.isEmpty() ? tags.get(position) : text + " " + tags.get(position));
            // The cursor moves to the end so typing continues after the added tag.
            etInput.setSelection(etInput.getText().length());
            return true;
        });
    }

    public void onClick(View v) {
        // Only tv_more returns a result; any other view just finishes, which the caller sees as
        // cancelled.
        if (v.getId() == R.id.tv_more) {
            Intent data = new Intent();
            data.putExtra(EXTRA_REMARK, etInput.getText().toString().trim());
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
