package com.ralsatra.waimai.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.ralsatra.common.utils.PermissionUtils;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.waimai.R;
import com.umeng.analytics.MobclickAgent;

/**
 * Abstract base for the app's fragments: subclasses supply their root view through
 * createContentView and may override initViews, onRefreshData and onLoadData.
 */
public abstract class WaiMai_BaseFragment extends Fragment {
    /**
     * Captured in onCreate, so it is null until then.
     */
    protected Context activity;
    /**
     * 是否已跳设置界面  false:未跳设置界面(默认) true:已跳设置界面
     */
    public boolean settingsRequested = false;

    /**
     * Sets the flag before leaving for the app settings screen, so code can tell on return that
     * the user went there; nothing in this class resets it.
     */
    private void onSettingsClicked(DialogInterface dialog, int which) {
        settingsRequested = true;
        // 跳转至设置界面
        PermissionUtils.openAppSettings(getActivity());
    }

    /**
     * Static, so it touches no fragment state: it closes every activity through ActivityUtils,
     * then dismisses the dialog.
     */
    private static void onCancelClicked(DialogInterface dialog, int which) {
        ActivityUtils.finishAll();
        dialog.dismiss();
    }

    public void showNotifyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final String appName = getResources().getString(R.string.app_name);
        builder.setTitle(R.string.notifyTitle);
        // The app name is passed three times, once for each format argument in the notifyMsg text.
        builder.setMessage(String.format(getString(R.string.notifyMsg),
                appName, appName, appName));

        builder.setPositiveButton(R.string.setting,
                (dialog, which) -> onSettingsClicked(dialog, which));

        // 拒绝, 退出应用
        builder.setNegativeButton(R.string.cancel,
                (dialog, which) -> onCancelClicked(dialog, which));

        // With cancel disabled, back or an outside tap cannot close the dialog, so the user must
        // choose settings or quit.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Called from onCreateView; the returned view becomes this fragment's root.
     */
    protected abstract View createContentView();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so views from createContentView already exist when initViews is
        // called.
        initViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // 设置统计的场景类型
        MobclickAgent.setScenarioType(getContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
        // 设置是否收集异常日志
        MobclickAgent.setCatchUncaughtExceptions(true);
        // Overwrites the shared static id each time any subclass is created.
        UrlConfig.registerId = JPushInterface.getRegistrationID(getContext());
    }

    protected void initViews() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createContentView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 统计时长
        MobclickAgent.onPause(getContext());
    }

    /**
     * Paired with onPause so time spent on screen is counted.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 统计时长
        MobclickAgent.onResume(getContext());
    }

    /**
     * Empty hooks; no code here calls them.
     */
    public void onRefreshData() {

    }

    public void onLoadData() {

    }
}
