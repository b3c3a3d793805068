package com.ralsatra.shequ.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.SwipeBaseActivity;
import com.ralsatra.waimai.databinding.ActivityPersonalBinding;
import com.ralsatra.waimai.model.MineProfileBean;
import com.orhanobut.hawk.Hawk;

/**
 * The member's profile: avatar, nickname, mobile and sex, with entries to change the nickname,
 * mobile and password, and to log out. Returns RESULT_OK when anything changed.
 */
public class PersonalActivity extends SwipeBaseActivity implements HttpCallback2 {

    private static final String API_MEMBER_INFO = "client/member/info";
    private static final int REQUEST_NAME = 1;
    private static final int REQUEST_MOBILE = 2;

    private ActivityPersonalBinding binding;
    private MineProfileBean profile;

    public static void start(Context context, int requestCode) {
        Intent intent = new Intent(context, PersonalActivity.class);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void initData() {
        binding = ActivityPersonalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rlNickname.setOnClickListener(this::onRowClick);
        binding.rlPhone.setOnClickListener(this::onRowClick);
        binding.rlPassword.setOnClickListener(this::onRowClick);
        binding.tvExitLogin.setOnClickListener(this::onRowClick);
    }

    @Override
    protected void initView() {
        showProfile(Hawk.get(CommonConstants.mineProfileBeanTag, null));
        HttpUtils.postWithCallback(this, API_MEMBER_INFO, "", false, this);
    }

    private void showProfile(MineProfileBean bean) {
        profile = bean;
        if (bean == null) return;
        binding.nameTv.setText(bean.getNickname());
        binding.mobileTv.setText(bean.getMobile());
        binding.sexTv.setText(bean.getSex());
        boolean wechatBound = !TextUtils.isEmpty(bean.getWx_openid()) || !TextUtils.isEmpty(bean.getWx_unionid());
        binding.statusTv.setVisibility(wechatBound ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(bean.getFace())) {
            CommonUtils.loadImage(bean.getFace(), binding.headImage, R.mipmap.ic_default_avatar);
        }
    }

    private void onRowClick(View v) {
        if (CommonUtils.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.rl_nickname) {
            Intent intent = new Intent(this, ChangeNameActivity.class);
            if (profile != null) intent.putExtra("nickname", profile.getNickname());
            startActivityForResult(intent, REQUEST_NAME);
        } else if (id == R.id.rl_phone) {
            Intent intent = new Intent(this, ChangeMobileActivity.class);
            if (profile != null) intent.putExtra("mobile", profile.getMobile());
            startActivityForResult(intent, REQUEST_MOBILE);
        } else if (id == R.id.rl_password) {
            startActivity(new Intent(this, ChangePasswordActivity.class));
        } else if (id == R.id.tv_exit_login) {
            LoginChecker.clear();
            Hawk.delete(CommonConstants.mineProfileBeanTag);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            HttpUtils.postWithCallback(this, API_MEMBER_INFO, "", false, this);
        }
    }

    @Override
    public void onResponse(String api, String json) {
        try {
            BaseResponse<MineProfileBean> response = new Gson().fromJson(json,
                    new TypeToken<BaseResponse<MineProfileBean>>() {
                    }.getType());
            if (response != null && response.error == 0 && response.data != null) {
                Hawk.put(CommonConstants.mineProfileBeanTag, response.data);
                showProfile(response.data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
