/*
 * Shows the member profile and routes each row to an edit. Nickname and mobile open their own
 * screens for a result. Sex and WeChat post a change directly. The avatar goes through picking,
 * compression, an OSS token request and an upload before its URL is posted. Every accepted change,
 * and every OK result from a child screen, sets RESULT_OK and reads client/member/info again.
 * onResponse caches that answer in Hawk and redraws. Start-up draws the cached profile first, so
 * the screen fills before the network answers.
 */
package com.ralsatra.shequ.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.alioss.AliOSSUtils;
import com.ralsatra.core.utils.alioss.OSSTokenBean;
import com.ralsatra.core.utils.alioss.UploadCallback;
import com.ralsatra.core.utils.http.ApiEndpoints;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.SwipeBaseActivity;
import com.ralsatra.waimai.databinding.ActivityPersonalBinding;
import com.ralsatra.waimai.model.MineProfileBean;
import com.ralsatra.waimai.utils.WechatUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.orhanobut.hawk.Hawk;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The member's profile: avatar, nickname, mobile and sex, with entries to change the avatar (picked,
 * compressed, uploaded to OSS, then client/member/updateface), nickname, mobile, password and sex,
 * to bind or unbind WeChat, and to log out. Returns RESULT_OK when anything changed.
 */
public class PersonalActivity extends SwipeBaseActivity implements HttpCallback2 {

    /**
     * onResponse parses every reply as this endpoint's profile, because this is the only request
     * sent with this activity as the plain callback.
     */
    private static final String API_MEMBER_INFO = "client/member/info";
    /**
     * onActivityResult doesn't tell these two codes apart, because either result just triggers a
     * reload.
     */
    private static final int REQUEST_NAME = 1;
    private static final int REQUEST_MOBILE = 2;

    private ActivityPersonalBinding binding;
    private MineProfileBean profile;

    /**
     * From an Activity, the screen starts for a result under requestCode. From any other context,
     * requestCode is ignored and FLAG_ACTIVITY_NEW_TASK is added, which Android requires when
     * starting an activity outside an activity context.
     */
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
        binding.rlHeader.setOnClickListener(this::onRowClick);
        binding.rlSex.setOnClickListener(this::onRowClick);
        binding.rlBindWecat.setOnClickListener(this::onRowClick);
    }

    @Override
    protected void initView() {
        // With nothing cached, showProfile receives null and draws nothing until the server reply
        // arrives.
        showProfile(Hawk.get(CommonConstants.mineProfileBeanTag, null));
        HttpUtils.postWithCallback(this, API_MEMBER_INFO, "", false, this);
    }

    private void showProfile(MineProfileBean bean) {
        // Stored before the null check, so a null bean also clears profile while the rows keep
        // their old text.
        profile = bean;
        if (bean == null) return;
        binding.nameTv.setText(bean.getNickname());
        binding.mobileTv.setText(bean.getMobile());
        // Sex "1" reads as male and "2" as female. Any other value, including null, shows empty
        // text.
        binding.sexTv.setText("1".equals(bean.getSex()) ? getString(R.string.sex_male)
                : "2".equals(bean.getSex()) ? getString(R.string.sex_female) : "");
        // Either WeChat id marks the account as bound. The visibility of statusTv is read back
        // later to choose between bind and unbind.
        boolean wechatBound = !TextUtils.isEmpty(bean.getWx_openid()) || !TextUtils.isEmpty(bean.getWx_unionid());
        binding.statusTv.setVisibility(wechatBound ? View.VISIBLE : View.GONE);
        // With no face URL, the image view keeps whatever it showed before.
        if (!TextUtils.isEmpty(bean.getFace())) {
            CommonUtils.loadImage(bean.getFace(), binding.headImage, R.mipmap.ic_default_avatar);
        }
    }

    private void onRowClick(View v) {
        if (CommonUtils.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.rl_nickname) {
            Intent intent = new Intent(this, ChangeNameActivity.class);
            // Without a loaded profile, the child screen starts with no extra.
            if (profile != null) intent.putExtra("nickname", profile.getNickname());
            startActivityForResult(intent, REQUEST_NAME);
        } else if (id == R.id.rl_phone) {
            Intent intent = new Intent(this, ChangeMobileActivity.class);
            if (profile != null) intent.putExtra("mobile", profile.getMobile());
            startActivityForResult(intent, REQUEST_MOBILE);
        } else if (id == R.id.rl_password) {
            // Started without a result and without a title extra, so no reload follows a password
            // change.
            startActivity(new Intent(this, ChangePasswordActivity.class));
        } else if (id == R.id.tv_exit_login) {
            // Clears the login and the cached profile, then returns RESULT_OK so the caller can
            // refresh.
            LoginChecker.clear();
            Hawk.delete(CommonConstants.mineProfileBeanTag);
            setResult(RESULT_OK);
            finish();
        } else if (id == R.id.rl_header) {
            pickFace();
        } else if (id == R.id.rl_sex) {
            String[] sexes = {getString(R.string.sex_male), getString(R.string.sex_female)};
            new AlertDialog.Builder(this).setItems(sexes, (dialog, which) ->
                    update(ApiEndpoints.MEMBER_UPDATE_SEX, params("sex", String.valueOf(which + 1)))).show();
        } else if (id == R.id.rl_bind_wecat) {
            // The bound state shown on screen decides the action. A visible status unbinds with an
            // empty body; otherwise WeChat authorization runs.
            if (binding.statusTv.getVisibility() == View.VISIBLE) {
                update(ApiEndpoints.MEMBER_UNBIND_WEIXIN, new JSONObject());
            } else {
                bindWeChat();
            }
        }
    }

    private void pickFace() {
        // At most one image can be picked, and cancelling does nothing.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first picked item's available path is compressed.
                        if (result != null && !result.isEmpty()) {
                            compressFace(result.get(0).getAvailablePath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void compressFace(String path) {
        // ignoreBy(100) sets the size threshold below which Luban leaves a file as it is. Success
        // passes the output path to the token request, and failure shows the OSS error toast.
        Luban.with(this).load(path).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                requestOssToken(file.getPath());
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(R.string.oss_illegal_error);
            }
        }).launch();
    }

    private void requestOssToken(String path) {
        // A new token is fetched for each upload. A reply without data ends the flow without any
        // message.
        HttpUtils.postWithTypedCallback(this, ApiEndpoints.APP_OSS_TOKEN, "", false, new TypedHttpCallback<BaseResponse<OSSTokenBean>>() {
            @Override
            public void onSuccess(String api, BaseResponse<OSSTokenBean> response) {
                if (response.data == null) return;
                // The compressed file becomes the token bean's only upload path, so the uploader
                // receives this one file.
                response.data.setUploadFilePath(Collections.singletonList(path));
                AliOSSUtils.getInstance().upload(response.data, new UploadCallback() {
                    @Override
                    public void onUploadSuccess(String... urls) {
                        // Only the first returned URL is saved as the face. An empty or null
                        // result posts nothing.
                        if (urls != null && urls.length > 0) {
                            update(ApiEndpoints.MEMBER_UPDATE_FACE, params("face", urls[0]));
                        }
                    }

                    @Override
                    public void onUploadError(String errorCode, String errorMessage) {
                        ToastUtils.showToast(R.string.oss_illegal_error);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onStart() {
                    }
                });
            }
        });
    }

    /**
     * WeChat's sign-in hands over the account, which client/member/bindweixin joins to the member.
     */
    private void bindWeChat() {
        if (!WechatUtils.isWechatInstalled(this)) {
            ToastUtils.showToast(R.string.未找到微信应用);
            return;
        }
        // Asks for the WeChat user info. The returned map supplies the openid and unionid sent to
        // the backend.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // A missing key yields null, and Android's JSONObject.put with a null value
                // removes that key, so the id is left out of the body.
                JSONObject params = params("wx_openid", data.get("openid"));
                try {
                    params.put("wx_unionid", data.get("unionid"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                update(ApiEndpoints.MEMBER_BIND_WEIXIN, params);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showToast(R.string.authorization_failed);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    /**
     * Builds a one-pair body. A put failure is only logged, and the body is returned anyway.
     */
    private static JSONObject params(String key, String value) {
        JSONObject params = new JSONObject();
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }

    /** Sends one change of the profile; once the backend takes it, the profile is read again. */
    private void update(String api, JSONObject params) {
        // Only onSuccess is overridden, so what happens when the backend refuses the change is
        // left to TypedHttpCallback.
        HttpUtils.postWithTypedCallback(this, api, params.toString(), true, new TypedHttpCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(String api, BaseResponse<Object> result) {
                ToastUtils.showToast(result.message);
                // RESULT_OK is set before the reload, so the caller is told of the change even if
                // the reload fails.
                setResult(RESULT_OK);
                HttpUtils.postWithCallback(PersonalActivity.this, API_MEMBER_INFO, "", false, PersonalActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from either child screen marks this screen as changed and reloads the
        // profile. A cancelled result changes nothing.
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
            // error is compared numerically with 0 here. A refused, empty or dataless reply keeps
            // the current display and cache.
            if (response != null && response.error == 0 && response.data != null) {
                Hawk.put(CommonConstants.mineProfileBeanTag, response.data);
                showProfile(response.data);
            }
        } catch (Exception e) {
            // A reply that can't be parsed is only logged, and the screen keeps what it shows.
            e.printStackTrace();
        }
    }
}
