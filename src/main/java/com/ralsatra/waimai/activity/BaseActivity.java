/*
 * Abstract base for the app's activities: it prepares the window, language, analytics and
 * orientation, then runs subclass initData followed by initView. onCreate runs in a fixed order:
 * it stores the bundle, sets window features, calls the beforeCreate hook, calls super.onCreate,
 * calls the afterCreate hook, sets the status bar, portrait lock and analytics, and finally calls
 * initCore. initCore reads the push registration ID only after agreement consent has been stored.
 * It turns exceptions from subclass setup into a toast and a log entry instead of a crash.
 * onDestroy dismisses the loading dialog and cancels network requests tagged with this activity.
 */
package com.ralsatra.waimai.activity;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.PermissionUtils;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.StatusBarUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.LanguageUtils;
import com.ralsatra.core.utils.LoadingDialogUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.widget.NewMessagePopup;
import com.lzy.okgo.OkGo;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity {
  public static String ORDER_ID_KEY = "ORDER_ID";
  private AlertDialog dialog;
  private NewMessagePopup popup;
  /**
   * Kept so subclasses can read the restore bundle inside initData and initView, which take no
   * parameters.
   */
  protected Bundle savedInstanceState;

  @RequiresApi(api = Build.VERSION_CODES.FROYO)
  private boolean isTelevision() {
    UiModeManager uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
    return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
  }

  public void initCore() {
    // 同意协议后获取推送注册ID
    if (Hawk.get("agreement_consent", false)) {
      UrlConfig.registerId = JPushInterface.getRegistrationID(BaseActivity.this);
    }
    try {
      // initData runs before initView, so views can use loaded data; an exception in initData
      // skips initView entirely.
      initData();
      initView();
    } catch (Exception e) {
      ToastUtils.showToast(getString(R.string.app_crash));
      CommonUtils.logException(e);
      e.printStackTrace();
    }
  }

  public void showPopup() {
    if (popup == null) {
      popup = new NewMessagePopup(this);
    }
    // A single popup instance is reused, and this isShowing check keeps repeated calls from
    // showing it twice.
    if (!popup.isShowing()) {
      popup.showAtLocation(findViewById(android.R.id.content), Gravity.TOP, 0, 120);
    }
  }

  protected abstract void initView();

  protected abstract void initData();

  @RequiresApi(api = Build.VERSION_CODES.FROYO)
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    this.savedInstanceState = savedInstanceState;
    // Window features must be requested before content is set, which is why this comes ahead of
    // super.onCreate and subclass setup.
    if (isTelevision()) {
      requestWindowFeature(Window.FEATURE_OPTIONS_PANEL);
    }
    CommonUtils.initWindow(getWindow());
    // These hooks let subclasses act on either side of super.onCreate; both do nothing by default.
    beforeCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
    afterCreate(savedInstanceState);

    StatusBarUtils.setLightStatusBarWhite(this);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    //开启错误捕获
    MobclickAgent.setCatchUncaughtExceptions(true);

    // Runs last, so subclass setup sees the window, orientation and analytics already configured.
    initCore();
  }

  protected void beforeCreate(@Nullable Bundle savedInstanceState) {

  }

  protected void afterCreate(@Nullable Bundle savedInstanceState) {

  }

  @Override
  protected void onDestroy() {
    LoadingDialogUtils.dismiss(this);
    // Cancels OkGo requests tagged with this activity, so their callbacks don't run after the
    // screen is gone.
    OkGo.getInstance().cancelTag(this);
    if (null != dialog) {
      dialog = null;
    }
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPause(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
  }

  /**
   * This only requests permissions through PermissionUtils and does no status bar work itself.
   */
  public void initStatusBar() {
    PermissionUtils.requestPermissions(this);
  }

  /**
   * 多语言绑定
   */
  @Override
  protected void attachBaseContext(Context newBase) {
    // Wraps the base context so the chosen language applies before any resources are loaded.
    super.attachBaseContext(LanguageUtils.applyLanguage(newBase));
  }
}
