/*
 * Hosts the app's main screen: a bottom tab bar with home, order and mine tabs, each backed by a
 * fragment that is shown or hidden in one container, plus the dialogs the home presenter asks for.
 * A HomePresenter created in initView loads data and calls back through the view, callback and
 * loader interfaces, and each result is routed to the fragment type it concerns. initData must
 * bind the views and set fragmentManager before the bar config is applied, because
 * applyBottomBarConfig reads both. Popups are queued on DialogManagerUtil with numeric levels, and
 * two static flags in CommonConstants let some popups and the update check run at most once while
 * the flag stays set.
 */
package com.ralsatra.waimai.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ralsatra.common.fragment.CommonOrderListFragment;
import com.ralsatra.common.model.Response;
import com.ralsatra.common.model.ShopHongBao;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.PermissionUtils;
import com.ralsatra.shequ.activity.LoginActivity;
import com.ralsatra.core.AppConfig;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.StatusBarUtils;
import com.ralsatra.core.utils.ActivityUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.core.utils.dialog.DialogManagerUtil;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.dialog.ChangeCountryDialog;
import com.ralsatra.waimai.dialog.HomeTipDialog;
import com.ralsatra.waimai.dialog.RedPacketDialog;
import com.ralsatra.waimai.home.fragment.NewHomeFragment;
import com.ralsatra.waimai.home.widget.AppBottomBar;
import com.ralsatra.waimai.litepal.Commodity;
import com.ralsatra.waimai.litepal.Product;
import com.ralsatra.waimai.litepal.SearchHistory;
import com.ralsatra.waimai.litepal.SearhContent;
import com.ralsatra.waimai.litepal.Shop;
import com.ralsatra.waimai.location.CustomLocationManager;
import com.ralsatra.waimai.location.data.LocationBaseData;
import com.ralsatra.waimai.main.HomeContract;
import com.ralsatra.waimai.main.HomePresenter;
import com.ralsatra.waimai.mine.fragment.NewMineFragment;
import com.ralsatra.waimai.model.AppInfoBean;
import com.ralsatra.waimai.model.MineFunctions;
import com.ralsatra.waimai.model.MineProfileBean;
import com.ralsatra.waimai.service.CommonDataIntentService;
import com.ralsatra.waimai.update.AppUpdater;
import com.ralsatra.waimai.utils.EventReporter;
import com.meiqia.core.bean.MQMessage;
import com.orhanobut.hawk.Hawk;

import com.ralsatra.core.utils.DensityUtils;
import dialog.DialogEntry;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Implements all three presenter-facing contracts itself, so this one instance is handed to the
 * presenter and to each fragment as its presenter, refresh or resume callback.
 */
public class MainActivity extends BaseActivity implements HomeContract.HomeContractView,
        HomeContract.HomeContractCallback, HomeContract.HomeContractLoader {

    public static final String TAG = "MainActivity";
    @BindView(R.id.appbar_bottom)
    AppBottomBar mBottomBar;
    /**
     * View-state codes; the code below passes raw numbers rather than these names, where 3 matches
     * STATE_FAILED and 4 matches STATE_EMPTY.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_EMPTY = 4;
    /**
     * 0x123 is 291 in decimal; onActivityResult matches it to read the chosen coordinates and
     * address.
     */
    public static final int REQUEST_CODE_LOCATION = 0x123;
    /**
     * Replaced by the bar's own list in applyBottomBarConfig; index 0 is taken as the home
     * fragment, and the tab listener looks fragments up by tab position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Time of the last back press that only showed the exit toast; 0 means no press yet.
     */
    private long lastBackPressTime;
    /**
     * currentFragment is whichever fragment the container currently shows; homeFragment is always
     * index 0 of the bar's fragments.
     */
    private Fragment currentFragment, homeFragment;
    /**
     * Kept so a second request while one is showing can return early, and so onDestroy can dismiss
     * them.
     */
    private AlertDialog agreementDialog, locationFailureDialog, permissionDialog;
    private AppUpdater updateManager;
    private HomePresenter dataLoader;

    /**
     * Neither writes to the bundle nor calls super, so the framework saves no state for this
     * activity's views or fragments, and the lint check for the missing super call is suppressed.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Queues a level-4 red packet dialog only when the presenter holds a packet with at least one
     * item and the shared flag is still false. Setting the flag here also stops showHomeTip from
     * queuing its dialog, and the reverse holds too, so at most one of the two appears.
     */
    private void showRedPacketDialog() {
        ShopHongBao shopHongBao = dataLoader.getHongBao();
        if (shopHongBao != null && shopHongBao.items != null && !shopHongBao.items.isEmpty() && !CommonConstants.locationPermissionGranted) {
            CommonConstants.locationPermissionGranted = true;
            RedPacketDialog redPacketDialog = new RedPacketDialog(this, shopHongBao);
            DialogManagerUtil.INSTANCE.addDialog(new DialogEntry(4, redPacketDialog));
        }
    }

    /**
     * Signs the user out locally through LoginChecker.clear and empties the five LitePal tables
     * listed: commodities, search history, shops, search content and products.
     */
    private void clearLocalData() {
        LoginChecker.clear();
        DataSupport.deleteAll(Commodity.class);
        DataSupport.deleteAll(SearchHistory.class);
        DataSupport.deleteAll(Shop.class);
        DataSupport.deleteAll(SearhContent.class);
        DataSupport.deleteAll(Product.class);
    }

    /**
     * 供main_activity切换fragment
     *
     * @param fromFragment
     * @param toFragment
     */
    private boolean switchFragment(Fragment fromFragment, Fragment toFragment) {
        Log.e("switchFragment","fragment");
        // Reports the bar's currently selected title, or an empty string when the bar or its state
        // is missing, before any switch happens.
        EventReporter.reportEvent("bottomEn", "bottomEn", mBottomBar != null && mBottomBar.getCurrentState() != null ? mBottomBar.getCurrentState().getTitle(): "");
        // Returns true when a switch was committed, and true for an order-list target even when it
        // is already shown; for any other target the same from and to gives false, which
        // onTabSelect answers with reapplyCurrentState. Example: tapping home while home shows
        // returns false.
        boolean result = false;
        if (toFragment instanceof CommonOrderListFragment) {
            if (fromFragment != toFragment) {
                FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                // A fragment is added under its simple class name as tag the first time and only
                // shown afterwards, so each one is added to the container once and stays alive
                // while hidden.
                if (!toFragment.isAdded()) {
                    transaction.add(R.id.fl_container, toFragment, toFragment.getClass().getSimpleName());
                } else {
                    transaction.show(toFragment);
                }
                if (fromFragment != null)
                    transaction.hide(fromFragment);
                transaction.commit();
                currentFragment = toFragment;
            }
            result = true;
        } else {
            if (fromFragment != toFragment) {
                FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

                // A null target still commits an empty transaction and leaves currentFragment
                // null.
                if (toFragment != null) {
                    if (!toFragment.isAdded()) {
                        transaction.add(R.id.fl_container, toFragment, toFragment.getClass().getSimpleName());
                    } else {
                        transaction.show(toFragment);
                    }
                    if (fromFragment != null)
                        transaction.hide(fromFragment);
                }
                transaction.commit();
                currentFragment = toFragment;
                result = true;
            }
        }
        return result;
    }


    /**
     * 版本更新
     */
    private void checkAppUpdate() {
        // The updater reports through three callbacks, each of which may queue a dialog;
        // onUpdateFound with no update or a null dialog queues nothing.
        updateManager = new AppUpdater(this, new AppUpdater.UpdateListener() {
            @Override
            public void onNoUpdate() {
                // A level-2 entry with a null dialog is queued when the check ends without an
                // update, so the queue moves on.
                DialogManagerUtil.INSTANCE.addDialog(new DialogEntry(2, null));
            }

            @Override
            public void onUpdateFound(boolean hasUpdate, android.app.AlertDialog dialog) {
                if (hasUpdate && dialog != null) {
                    DialogManagerUtil.INSTANCE.addDialog(new DialogEntry(2, dialog));
                }
            }

            @Override
            public void onDownloadStarted(android.app.AlertDialog dialog) {
                // The download dialog is queued at level 1, a lower number than the level 2 used
                // for the update prompt.
                if (dialog != null)
                    DialogManagerUtil.INSTANCE.addDialog(new DialogEntry(1, dialog));
            }
        });
        updateManager.checkUpdate(false, true);
    }


    /**
     * Builds the fixed three-tab layout in the order home, order, mine. Colors are stored as hex
     * text: Integer.toHexString of an ARGB int such as 0xFF999999 gives "ff999999", with no
     * leading '#'.
     */
    private List<AppInfoBean.ConfigBean> buildBottomBarConfig() {
        List<AppInfoBean.ConfigBean> datas = new ArrayList<>();
        AppInfoBean.ConfigBean configBean = new AppInfoBean.ConfigBean();
        configBean.setColor_checked(Integer.toHexString(ContextCompat.getColor(this, R.color.cl_title_yellow)));
        configBean.setColor_nochecked(Integer.toHexString(ContextCompat.getColor(this, R.color.color_999999)));
        List<AppInfoBean.ConfigBean.ContentBean> content = new ArrayList<>();
        AppInfoBean.ConfigBean.ContentBean home = new AppInfoBean.ConfigBean.ContentBean();
        home.setIcon_checked_default(R.mipmap.icon_home_l);
        home.setIcon_nochecked_default(R.mipmap.icon_home);
        home.setTitle(getString(R.string.main_module_home));
        content.add(home);
        AppInfoBean.ConfigBean.ContentBean order = new AppInfoBean.ConfigBean.ContentBean();
        order.setIcon_checked_default(R.mipmap.icon_dingdan_l);
        order.setIcon_nochecked_default(R.mipmap.icon_dingdan);
        order.setTitle(getString(R.string.main_module_order));
        content.add(order);
        AppInfoBean.ConfigBean.ContentBean mine = new AppInfoBean.ConfigBean.ContentBean();
        mine.setIcon_checked_default(R.mipmap.icon_wod_l);
        mine.setIcon_nochecked_default(R.mipmap.icon_wod);
        mine.setTitle(getString(R.string.main_module_mine));
        content.add(mine);
        configBean.setContent(content);
        datas.add(configBean);
        return datas;
    }

    private void loadBottomBarConfig() {
        applyBottomBarConfig(buildBottomBarConfig());
    }


    /**
     * Skips rebuilding when the bar already has items and the new config has the same number of
     * entries with matching titles; otherwise it sets the items and rewires the fragments.
     */
    private void applyBottomBarConfig(List<AppInfoBean.ConfigBean> data){
        List<AppInfoBean.ConfigBean.ContentBean> oldData = mBottomBar.getContentBean();
        if (oldData != null && oldData.size() > 0) {
            if (!data.isEmpty() && data.get(0).getContent() != null) {
                List<AppInfoBean.ConfigBean.ContentBean> oldBean = mBottomBar.getContentBean();
                List<AppInfoBean.ConfigBean.ContentBean> newBean = data.get(0).getContent();
                // Example: old titles Home, Order, Mine and new titles Home, Order, Mine reach i
                // == 2 without a break and return early; a new title Orders at index 1 breaks and
                // falls through to the rebuild. A null new title never breaks, so it counts as a
                // match.
                if (oldBean.size() == newBean.size()) {
                    for (int i = 0, size = oldBean.size(); i < size; i++) {
                        AppInfoBean.ConfigBean.ContentBean oldItem = oldBean.get(i);
                        AppInfoBean.ConfigBean.ContentBean newItem = newBean.get(i);
                        if (newItem.getTitle() != null && !newItem.getTitle().equals(oldItem.getTitle())) {
                            break;
                        }
                        if (i == size - 1) {
                            Log.d(TAG, "dealConfigData: 不需要刷新底部功能按钮");
                            return;
                        }
                    }
                }
            }
        }

        // An empty list skips setItemList but still reloads the fragment references from the bar.
        if (data.size() > 0) {
            AppInfoBean.ConfigBean appInfoBean = data.get(0);
            mBottomBar.setItemList(appInfoBean);
        }
        fragments = mBottomBar.getFragments();
        homeFragment = fragments.get(0);
        // Gives each fragment this activity as its callback according to its concrete type;
        // fragments of other types are left unwired.
        for (int i = 0, size = fragments.size(); i < size; i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof NewHomeFragment) {
                ((NewHomeFragment) fragment).setPresenter(this);
            } else if (fragment instanceof NewMineFragment) {
                ((NewMineFragment) fragment).setRefreshCallback(this);
                ((NewMineFragment) fragment).setResumeCallback(this);
            } else if (fragment instanceof CommonOrderListFragment) {
                ((CommonOrderListFragment) fragment).setRefreshListener(this);
            }
        }
        // The home fragment becomes current after every rebuild, whatever tab was showing before.
        currentFragment = homeFragment;

        try {
            // The tag lookup stops a second home fragment being added when one with the same
            // simple name is already in the manager; commitAllowingStateLoss lets the add go
            // through even after state was saved, and any exception here is swallowed.
            if (!currentFragment.isAdded() && getSupportFragmentManager().findFragmentByTag(homeFragment.getClass().getSimpleName()) == null) {
                fragmentManager.beginTransaction().add(R.id.fl_container, homeFragment, homeFragment.getClass().getSimpleName()).commitAllowingStateLoss();
            }
        } catch (Exception e) {
        }
    }


    /**
     * 定位失败弹框 取消按钮
     *
     * @param view
     */
    private void onLocationFailureExit(View view) {
        // Cancel path: closes the dialog and asks the presenter to refresh the location rather
        // than request permission.
        if (locationFailureDialog != null) locationFailureDialog.dismiss();
        dataLoader.refreshLocation();
    }


    /**
     * 定位失败，重新定位
     *
     * @param view
     */
    private void onLocationFailureRetry(View view) {
        // Retry path: closes the dialog and goes back through the permission request.
        if (locationFailureDialog != null) locationFailureDialog.dismiss();
        dataLoader.requestLocationPermission();
    }

    /**
     * 定位权限申请框 退出按钮
     *
     * @param view
     */
    private void onLocationPermissionExit(View view) {
        // Only closes the dialog; its dismiss listener still records that the location prompt was
        // shown.
        if (agreementDialog != null) {
            agreementDialog.dismiss();
        }

    }

    /**
     * 定位权限申请框 同意按钮
     *
     * @param view
     */
    private void onLocationPermissionAgree(View view) {
        if (agreementDialog != null) {
            agreementDialog.dismiss();
        }
        // A stored -1 sends the user to the settings dialog instead of the system prompt; a
        // missing key reads as 0 and requests permission.
        int i = Hawk.get("location_permission_request_tag", 0);
        if (i == -1) {
            showLocationSettingDialog();
        } else {
            dataLoader.requestLocationPermission();
        }
    }

    /**
     * Pushes one state code to every tab fragment by type; callers pass 3 when the network is
     * down.
     */
    private void notifyFragmentsState(int type) {
        for (int i = 0, size = fragments.size(); i < size; i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof NewHomeFragment) {
                ((NewHomeFragment) fragment).switchViewType(type);
                ((NewHomeFragment) fragment).setLoadEnabled(true);
            } else if (fragment instanceof NewMineFragment) {
                ((NewMineFragment) fragment).setViewType(type);
            } else if (fragment instanceof CommonOrderListFragment) {
                ((CommonOrderListFragment) fragment).showState(type);
            }
        }
    }

    /**
     * Queued at level 3, which the login result later dismisses together with level 4.
     */
    private void showNoticeDialog() {
        ChangeCountryDialog changeCountryDialog = new ChangeCountryDialog(MainActivity.this);
        DialogManagerUtil.INSTANCE.addDialog(new DialogEntry(3, changeCountryDialog));
    }

    /**
     * 供位置获取弹框
     */
    @Override
    public void showLocationDialog() {
        // Returns early while the prompt is showing, so repeated calls don't stack dialogs.
        if (agreementDialog != null && agreementDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.updateDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.layout_simple_dialog_agreement, null);
        builder.setView(view);
        // builder.show() creates and displays the dialog in one call, so the cancel flags and
        // width are applied to a window that is already visible.
        agreementDialog = builder.show();
        agreementDialog.setCanceledOnTouchOutside(false);
        agreementDialog.setCancelable(false);
        WindowManager.LayoutParams attributes = agreementDialog.getWindow().getAttributes();
        // Width is the screen width in pixels minus what DensityUtils.dp2px returns for 60.
        attributes.width = getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(this, 60.0F);
        agreementDialog.getWindow().setAttributes(attributes);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        TextView tvAgreement = view.findViewById(R.id.tvAgreement);
        tvTitle.setText(R.string.温馨提示);
        tvAgreement.setText(R.string.location_permission_tip);
        tvCancel.setText(R.string.location_permission_exit);
        tvConfirm.setText(R.string.location_permission_to_agree);
        tvCancel.setOnClickListener(this::onLocationPermissionExit);
        tvConfirm.setOnClickListener(this::onLocationPermissionAgree);
        // Records the flag on every dismissal, whichever button closed the dialog.
        agreementDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Hawk.put("location_dialog_tag", true);
            }
        });
    }

    @Override
    public void showProfile(MineProfileBean profile) {
        // A null profile puts the mine tab into view type 3; a present one sets type 4, hands the
        // profile over and caches it in Hawk under mineProfileBean.
        if (mBottomBar != null) {
            NewMineFragment mineFragment = mBottomBar.getMineFragment();
            if (mineFragment != null && profile == null) {
                mineFragment.setViewType(3);
            } else if (mineFragment != null) {
                mineFragment.setViewType(4);
                mineFragment.setProfile(profile);
                Hawk.put("mineProfileBean", profile);
            }
            NewHomeFragment homeFragment = mBottomBar.getHomeFragment();
            if (homeFragment != null && profile != null) {
                homeFragment.setMineProfile(profile);
            }
            boolean login = LoginChecker.isLoggedIn();
            // The badge needs both login and a new-message count above zero; for example a count
            // of "2" shows it when logged in, while "0" or null hides it.
            boolean unread = profile != null && profile.getMsg_new_count() != null && CommonUtils.parseInt(profile.getMsg_new_count()) > 0;
            mBottomBar.setMineUnreadMessage((unread) && login);
        }
    }

    @Override
    public void onRefreshFinished() {
        // Local caches and login are cleared before the level-3 notice dialog is queued.
        clearLocalData();
        showNoticeDialog();
    }

    @Override
    public void onMessageListChanged() {
        // Reloads only with network; offline it shows a toast and puts every tab into state 3
        // instead of calling the presenter.
        if (HttpUtils.isNetworkAvailable(this)) {
            dataLoader.reload();
        } else {
            ToastUtils.showToast(R.string.network_error);
            notifyFragmentsState(3);
        }
    }

    @Override
    public void onHomeModuleLoaded(boolean success, String data) {
        if (homeFragment != null && homeFragment instanceof NewHomeFragment) {
            // The presenter's success flag is kept only if the body parses and its error field is
            // the string "0". Example: success true with data {"error":"1"} becomes false and
            // shows view type 3. A parse exception is only logged and leaves the flag as passed.
            try {
                Gson gson = new Gson();
                Response response = gson.fromJson(data, Response.class);
                success = success && response != null && "0".equals(response.error);
            } catch (Exception e) {
                Log.e(TAG, "onHomeDataComplete", e);
            }
            if (success) {
                ((NewHomeFragment) homeFragment).switchViewType(4);
                ((NewHomeFragment) homeFragment).renderModules(data);
                ((NewHomeFragment) homeFragment).setLoadEnabled(true);
            } else {
                ((NewHomeFragment) homeFragment).switchViewType(3);
            }
        }
    }


    @Override
    public void onUnreadMessages(boolean success, List<MQMessage> messages) {
        if (mBottomBar != null) {
            NewMineFragment mineFragment = mBottomBar.getMineFragment();
            mineFragment.refreshUnreadMessage(success, messages);
            // The badge is on when logged in and either the cached profile counts new messages or
            // this call succeeded with a non-empty list.
            MineProfileBean profile = mineFragment.getProfile();
            boolean login = LoginChecker.isLoggedIn();
            boolean unread = false;
            if (profile != null)
                unread = CommonUtils.parseInt(profile.getMsg_new_count()) > 0;
            boolean mineUnread = success && messages != null && !messages.isEmpty();
            mBottomBar.setMineUnreadMessage((unread || mineUnread) && login);
        }

        // New messages also call showPopup on whichever activity is on top, if it is a
        // BaseActivity, so the popup can appear over another screen.
        if (success) {
            if (messages != null && messages.size() > 0) {
                Activity activity = ActivityUtils.getTopActivity();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showPopup();
                }
            }
        }
    }

    /**
     * 显示地址
     *
     * @param address
     */
    @Override
    public void showAddress(String address) {
        // An empty or null address shows the location failure string instead of a blank field.
        if (TextUtils.isEmpty(address)) {
            ((NewHomeFragment) homeFragment).setAddress(getString(R.string.定位失败));
            return;
        }
        ((NewHomeFragment) homeFragment).setAddress(address);
    }

    @Override
    protected void initView() {
        // Creates and starts the presenter; its later results reach this activity through the
        // contract interfaces.
        CommonDataIntentService.updateUserAgent(this);
        dataLoader = new HomePresenter(this);
        dataLoader.init();
    }

    @Override
    protected void initData() {
        // The content view and ButterKnife binding come first because the listener setup and
        // applyBottomBarConfig use mBottomBar and fragmentManager.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        StatusBarUtils.setDarkStatusBarIcons(this);
        EventReporter.reportEventWithMap("enter_home",null);
        fragmentManager = getSupportFragmentManager();
        mBottomBar.setListener(tabListener);
        loadBottomBarConfig();
    }


    @Override
    public void showLocationFailed() {
        // Same layout, width and early-return guard as showLocationDialog, with failure text and
        // exit and retry buttons.
        if (locationFailureDialog != null && locationFailureDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.updateDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.layout_simple_dialog_agreement, null);
        builder.setView(view);
        locationFailureDialog = builder.show();
        locationFailureDialog.setCanceledOnTouchOutside(false);
        locationFailureDialog.setCancelable(false);
        WindowManager.LayoutParams attr = locationFailureDialog.getWindow().getAttributes();
        attr.width = getResources().getDisplayMetrics().widthPixels - DensityUtils.dp2px(this, 60.0F);
        locationFailureDialog.getWindow().setAttributes(attr);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        TextView tvAgreement = view.findViewById(R.id.tvAgreement);
        tvTitle.setText(R.string.温馨提示);
        tvAgreement.setText(R.string.dialog_location_failure_content);
        tvCancel.setText(R.string.dialog_location_failure_tip1);
        tvConfirm.setText(R.string.dialog_location_failure_tip2);
        tvCancel.setOnClickListener(this::onLocationFailureExit);
        tvConfirm.setOnClickListener(this::onLocationFailureRetry);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The updater sees every result first, whatever the request code.
        if (updateManager != null) updateManager.onActivityResult(requestCode, resultCode);
        switch (requestCode) {
            // Request 17: a logged-out user loses the badge, and the mine and order tabs are set
            // to state 4.
            case 17:
                if (!LoginChecker.isLoggedIn()) {
                    mBottomBar.setMineUnreadMessage(false);
                }
                if (fragments != null && fragments.size() > 0) {
                    for (int i = 0, size = fragments.size(); i < size; i++) {
                        Fragment fragment = fragments.get(i);
                        if (fragment instanceof NewMineFragment) {
                            ((NewMineFragment) fragment).setViewType(4);
                        } else if (fragment instanceof CommonOrderListFragment) {
                            ((CommonOrderListFragment) fragment).showState(4);
                        }
                    }
                }
                break;

            case REQUEST_CODE_LOCATION: {
                // Missing coordinate extras read as 0. The picked point overwrites the static
                // defaults, AppConfig and the cached location, which is stamped with the current
                // time and saved, so later reads use it.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    double lng = data.getDoubleExtra("lng", 0);
                    double lat = data.getDoubleExtra("lat", 0);
                    String address = data.getStringExtra("address");
                    UrlConfig.defaultLongitude = lng;
                    UrlConfig.defaultLatitude = lat;
                    AppConfig.setLongitude(lng);
                    AppConfig.setLatitude(lat);
                    LocationBaseData currentLocation = CustomLocationManager.getInstance().getCurrentLocation();
                    if (currentLocation != null) {
                        currentLocation.setLatitude(lat);
                        currentLocation.setLongitude(lng);
                        currentLocation.setFormatAddress(address);
                        currentLocation.setAcquiredTime(System.currentTimeMillis());
                        CustomLocationManager.getInstance().saveCache();
                    }
                    // Resets the shop list to page 1 so the next load starts from the first page
                    // for the new address, then reloads through onMessageListChanged.
                    if (homeFragment != null && homeFragment instanceof NewHomeFragment) {
                        ((NewHomeFragment) homeFragment).setAddress(address);
                        if (((NewHomeFragment) homeFragment).getShopListPresenter() != null)
                            ((NewHomeFragment) homeFragment).getShopListPresenter().page = 1;
                    }
                    onMessageListChanged();
                }
            }
            break;
            case LoginActivity.REQUEST_CODE_LOGIN: {
                Log.d(TAG, "onActivityResult:登录回调方法mainactivity...");
                // After login a red packet of type "2" is dropped, the queued level-3 and level-4
                // dialogs are dismissed, and the data is reloaded.
                ShopHongBao hongBao = dataLoader.getHongBao();
                if (hongBao != null && "2".equals(hongBao.type)) {
                    dataLoader.setHongBao(null);
                }
                DialogManagerUtil.INSTANCE.dismissDialog(3);
                DialogManagerUtil.INSTANCE.dismissDialog(4);
                onMessageListChanged();
            }
            break;

            // Request 10010 only logs when a token is present; nothing else changes.
            case 10010:
                if (!TextUtils.isEmpty(UrlConfig.token)) {
                    Log.d(TAG, "onActivityResult: 设置uni回传的apptoken...");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Two presses within 2000 ms end the process. Example: a first press at 10000 ms toasts;
        // one at 11500 ms (1500 apart) exits, one at 12500 ms (2500 apart) toasts again and
        // restarts the window. The zero check makes the very first press always toast.
        if (lastBackPressTime != 0 && (currentTime - lastBackPressTime) <= 2000) {
            System.exit(0);
        } else {
            lastBackPressTime = currentTime;
            ToastUtils.showShort(getString(R.string.再按一次退出程序));
        }
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed and the presenter released before super.onDestroy.
        if (agreementDialog != null) agreementDialog.dismiss();
        if (locationFailureDialog != null) locationFailureDialog.dismiss();
        if (permissionDialog != null) permissionDialog.dismiss();
        DialogManagerUtil.INSTANCE.dismissDialog();
        dataLoader.release();
        if (updateManager != null) {
            updateManager.dismissUpdateDialog();
            updateManager = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        // An intent with this action brings the running activity back to the home tab.
        if ("com.android.app.home".equals(action)) {
            resetToHomeTab();
        }
    }

    @Override
    public void showHomeTip(String tip, String icon) {
        // Shares the one-shot flag with showRedPacketDialog, so this level-5 tip is queued only if
        // no red packet dialog was queued first.
        if (!CommonConstants.locationPermissionGranted) {
            CommonConstants.locationPermissionGranted = true;
            HomeTipDialog homeTipDialog = new HomeTipDialog(this, tip, icon);
            DialogManagerUtil.INSTANCE.addDialog(new DialogEntry(5, homeTipDialog));
        }
    }

    @Override
    public void showMineModules(boolean isShowVip, String serviceAddress, List<List<MineFunctions>> functionLists) {
        // Finds the first mine fragment and fills it with the function lists; the status bar is
        // changed only if the mine tab is the one showing.
        if (fragments != null && fragments.size() > 0) {
            NewMineFragment mineFragment = null;
            for (int i = 0, size = fragments.size(); i < size; i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof NewMineFragment) {
                    mineFragment = (NewMineFragment) fragment;
                    break;
                }
            }
            if (currentFragment instanceof NewMineFragment) {
                StatusBarUtils.setStatusBarDarkMode(this, false, false);
            }
            Log.d(TAG, "onMineComplete: 准备刷新用户数据");
            if (mineFragment != null) {
                mineFragment.setViewType(4);
                mineFragment.setFunctionLists(functionLists);
                mineFragment.setShowLoginHint(isShowVip);
            }
        }
    }

    @Override
    public void onRefreshRequested() {
        // Does nothing without network, with no toast or state change, unlike
        // onMessageListChanged.
        if (HttpUtils.isNetworkAvailable(this)) {
            dataLoader.refreshAll();
        }
    }

    @Override
    public void showAppConfig(List<AppInfoBean.ConfigBean> data) {
        // Applies the bar config, offers the red packet, then runs the update check only the first
        // time the static flag is seen false; on every later call a null level-2 entry is queued
        // directly, as onNoUpdate does.
        applyBottomBarConfig(data);
        showRedPacketDialog();
        if (!CommonConstants.agreementConsented) {
            CommonConstants.agreementConsented = true;
            checkAppUpdate();
        } else {
            DialogManagerUtil.INSTANCE.addDialog(new DialogEntry(2, null));
        }
    }

    /**
     * Switches back to home and lets the bar refresh its selection to match; called from
     * onNewIntent.
     */
    public void resetToHomeTab() {
        switchFragment(currentFragment, homeFragment);
        mBottomBar.refreshSelection();
    }

    @Override
    public void onHomeReady() {
        // Puts the first order-list fragment into state 4 and asks it to reload its data.
        if (fragments != null && fragments.size() > 0) {
            CommonOrderListFragment orderListFragment = null;
            for (int i = 0, size = fragments.size(); i < size; i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof CommonOrderListFragment) {
                    orderListFragment = (CommonOrderListFragment) fragment;
                    break;
                }
            }
            if (orderListFragment != null) {
                orderListFragment.showState(4);
                orderListFragment.refreshData();
            }
        }
    }

    public void showLocationSettingDialog() {
        // The app name fills three placeholders in the message format. The dialog can't be
        // cancelled, so the user must choose settings or a new permission request, and it is kept
        // so onDestroy can dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.commonDialogTheme);
        String appName = getResources().getString(R.string.app_name);
        builder.setTitle(R.string.request_location_notifyTitle);
        builder.setMessage(String.format(getString(R.string.request_location_notifyMsg), appName, appName, appName));
        builder.setPositiveButton(R.string.setting, this::onSettingClick);
        builder.setNegativeButton(R.string.regain_apply, this::onRegainClick);
        builder.setCancelable(false);
        permissionDialog = builder.show();
    }

    private void onSettingClick(DialogInterface dialog, int which) {
        PermissionUtils.openAppSettings(this);
    }

    private void onRegainClick(DialogInterface dialog, int which) {
        dataLoader.requestLocationPermission();
    }

    @Override
    public void showRedPacket(ShopHongBao hongBao) {
        // The parameter is not used; the packet is read again from the presenter.
        showRedPacketDialog();
    }

    @Override
    public void showNoNetwork() {
        notifyFragmentsState(3);
    }

    /**
     * Receives bar taps; the return value tells the bar whether the selection changed.
     */
    private final AppBottomBar.TabListener tabListener = new AppBottomBar.TabListener() {

        @Override
        public boolean onTabSelect(View view, int position, AppInfoBean.ConfigBean.ContentBean item) {
            boolean changed = switchFragment(currentFragment, fragments.get(position));
            if (!changed) {
                // When no switch happened, the bar restores its previous look.
                mBottomBar.reapplyCurrentState();
            } else {
                // Every tab but the last sets dark mode true. On the last tab (mine in the
                // built-in config) it is false when online, when location has finished, or when a
                // cached latitude is above zero. Example: offline, location still running and
                // latitude 0 gives true.
                if (position != fragments.size() - 1) {
                    StatusBarUtils.setStatusBarDarkMode(MainActivity.this, true, false);
                } else {
                    LocationBaseData locationBaseData = CustomLocationManager.getInstance().getLocationOrDefault();
                    if (HttpUtils.isNetworkAvailable(MainActivity.this)) {
                        StatusBarUtils.setStatusBarDarkMode(MainActivity.this, false, false);
                    } else if (CustomLocationManager.getInstance().isLocationFinished()) {
                        StatusBarUtils.setStatusBarDarkMode(MainActivity.this, false, false);
                    } else if (locationBaseData != null && locationBaseData.getLatitude() > 0) {
                        StatusBarUtils.setStatusBarDarkMode(MainActivity.this, false, false);
                    } else {
                        StatusBarUtils.setStatusBarDarkMode(MainActivity.this, true, false);
                    }
                }
            }
            return changed;
        }

        @Override
        public boolean shouldSelectTab(int position) {
            // Every tab may be selected; no position is blocked here.
            return true;
        }
    };

}
