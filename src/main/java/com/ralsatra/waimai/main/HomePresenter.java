/*
 * Runs the home screen: it settles on a location, then starts independent server requests whose
 * results go to the attached view. init picks the location source (a live fix after a permission
 * request, or the cached or default location), and a usable location ends in applyLocationData,
 * which saves the coordinates into AppConfig and UrlConfig before loadHomeData starts the
 * requests. Reactive requests run on the io scheduler and call back on the main thread, and the
 * callbacks check getView() because the view can be detached meanwhile. The loaded flags and the
 * stored red packet are shared state that reload and outside callers read to skip work already
 * done. The message receiver is registered by init and must be removed with
 * unregisterMessageReceiver.
 */
package com.ralsatra.waimai.main;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.ralsatra.common.model.AdvBean;
import com.ralsatra.common.model.Data_Get_WeChat;
import com.ralsatra.common.model.HomeTipData;
import com.ralsatra.common.model.HongbaoData;
import com.ralsatra.common.model.Response_Get_WeChat;
import com.ralsatra.common.model.ShopHongBao;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.core.AppConfig;
import com.ralsatra.core.AppContext;
import com.ralsatra.core.common.BaseUrl;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.core.utils.http.BaseResponse;
import com.ralsatra.core.utils.http.HttpCallback2;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.core.utils.http.TypedHttpCallback;
import com.ralsatra.waimai.MyApplication;
import com.ralsatra.waimai.activity.MainActivity;
import com.ralsatra.waimai.location.CustomLocationManager;
import com.ralsatra.waimai.location.LocationDataCallback;
import com.ralsatra.waimai.location.data.LocationBaseData;
import com.ralsatra.waimai.model.AppInfoBean;
import com.ralsatra.waimai.model.MineProfileBean;
import com.ralsatra.waimai.pay.PaymentRepository;
import com.ralsatra.waimai.utils.GsonResponseParser;
import com.ralsatra.waimai.utils.CustomerServiceHelper;
import com.meiqia.core.MQManager;
import com.meiqia.core.MQMessageManager;
import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.callback.OnGetMessageListCallback;
import com.orhanobut.hawk.Hawk;
import com.umeng.socialize.PlatformConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import v2.AddressCache;
import mvp.BasePresenter;
import permission.PermissionHelper;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class HomePresenter extends BasePresenter<HomeContract.HomeContractView> implements HomeContract.HomeContractPresenter {

    /**
     * Receives the local broadcasts registered in registerMessageReceiver. Only new-message broadcasts
     * reach the view; the other actions in the filter arrive and are ignored.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if ("new_msg_received_action".equals(action)) {
                // The broadcast carries only an id; the message is looked up through
                // MQMessageManager and sent as a one-element list through the same
                // onUnreadMessages call that loadUnreadMessages uses.
                String msgId = intent.getStringExtra("msgId");
                MQMessage mqMessage = MQMessageManager.getInstance(context).getMQMessage(msgId);
                if (getView() != null) {
                    List<MQMessage> list = new ArrayList<>();
                    list.add(mqMessage);
                    getView().onUnreadMessages(true, list);
                }
            } else if ("agent_inputting_action".equals(action)) {

            } else if ("agent_change_action".equals(action)) {

            }
        }
    }

    private static final String TAG = "l";
    private Context context;
    /**
     * appInfoLoaded and homeLoaded turn true on a successful response and false on an error, so
     * they reflect the latest attempt, readable through isAppInfoLoaded and isHomeLoaded.
     */
    private boolean appInfoLoaded = false;
    private boolean homeLoaded = false;
    /**
     * Once wechatLoaded is true, reload skips loadWechatConfig; it returns to false only through
     * onFailed.
     */
    private boolean wechatLoaded = false;
    private boolean hongbaoLoaded = false;
    /**
     * Red packet from the latest non-empty loadRedPacket reply or the last setHongBao call; null
     * until either happens.
     */
    private ShopHongBao hongBao = null;
    private MessageReceiver receiver;
    /**
     * Set only on init's cached-location branch; from then on refreshLocation returns at once.
     */
    private boolean locationRequested = false;

    /**
     * Handed to CustomLocationManager.requestLocation in startLocation; each fix it reports goes
     * to onLocationChanged.
     */
    private LocationDataCallback locationCallback = (data) -> {
        onLocationChanged(data);
    };

    public HomePresenter(HomeContract.HomeContractView view) {
        super(view);
        // Serves the network checks, LocalBroadcastManager, MQManager and the callback-style
        // requests below.
        context = AppContext.getContext();
    }

    /**
     * A latitude of 0 counts as no fix. With a view attached, such a fix only triggers
     * showLocationFailed and returns; without a view it falls through to the cached location,
     * applied only if its latitude is non-zero. A valid fix is cached through saveCache before it
     * is applied.
     */
    private void onLocationChanged(LocationBaseData data) {
        // 经纬度为0时提示定位失败
        if (data == null || data.getLatitude() == 0) {
            HomeContract.HomeContractView view = getView();

            if (view != null) {
                view.showLocationFailed();
                return;
            }
        }

        if (data != null && !(data.getLatitude() == 0)) {
            // 保存缓存
            CustomLocationManager.getInstance().saveCache();
            applyLocationData(data);
        } else {
            // 如果经纬度是无效，拿缓存(上次正常)
            data = CustomLocationManager.getInstance().getLocationOrDefault();
            if (data != null && data.getLatitude() != 0) {
                applyLocationData(data);
            }
        }
    }

    /**
     * applyConfig and applyHome select which view parts applyAppInfo updates, while the stored
     * settings are written either way; refreshAll passes false, true so the config is not shown
     * again. The parser turns the JSON string into a BaseResponse on the io thread and the result
     * comes back on the main thread.
     */
    @SuppressLint("CheckResult")
    private void loadAppInfo(boolean applyConfig, boolean applyHome) {
        HttpUtils
                .postFlowable("client/app/info", "")
                .map(new GsonResponseParser<BaseResponse<AppInfoBean>>() {
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> onAppInfoLoaded(applyConfig, applyHome, baseResponse),
                        throwable -> onAppInfoError(throwable));
    }

    /**
     * Stores the ad items under advkey in Hawk and never calls the view; errors are only logged.
     * An explicit Subscriber must request items itself, which onSubscribe does with unbounded
     * demand; without that request the Flowable emits nothing.
     */
    private void loadAd() {
        HttpUtils
                .postFlowable("client/adv/start", "")
                .map(new GsonResponseParser<BaseResponse<AdvBean>>() {
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<AdvBean>>() {

                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onComplete() {
                        Log.e("initAd", "successful");
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        Log.e("onError", "printStackTrace:" + e.getMessage());
                    }

                    @Override
                    public void onNext(BaseResponse<AdvBean> advBeanBaseResponse) {
                        Hawk.put("advkey", advBeanBaseResponse.getData().items);
                    }
                });
    }


    /**
     * Called only after LoginChecker reports a login. On success the profile goes to the view and
     * unread messages are fetched again, in addition to the fetch that loadHomeData, reload and
     * refreshAll make themselves.
     */
    @SuppressLint("CheckResult")
    private void loadMemberInfo() {
        HttpUtils
                .postFlowable("client/member/info", "")
                .map(new GsonResponseParser<BaseResponse<MineProfileBean>>() {
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> onMemberInfoLoaded(baseResponse),
                        throwable -> onMemberInfoError(throwable));
    }

    /**
     * Marks app info as loaded before applying it; the response's data must be non-null because
     * applyAppInfo reads it directly.
     */
    private void onAppInfoLoaded(boolean applyConfig, boolean applyHome, BaseResponse<AppInfoBean> appInfoBeanBaseResponse) throws Exception {
        appInfoLoaded = true;
        applyAppInfo(appInfoBeanBaseResponse.data, applyConfig, applyHome);
    }

    private void onAppInfoError(Throwable throwable) throws Exception {
        appInfoLoaded = false;
        throwable.printStackTrace();
        Log.e("error", throwable.getMessage() + "");
    }

    private void onMemberInfoLoaded(BaseResponse<MineProfileBean> mineProfileBeanBaseResponse) throws Exception {
        if (getView() != null)
            getView().showProfile(mineProfileBeanBaseResponse.data);
        loadUnreadMessages();
    }

    /**
     * A failed profile load calls no view method and starts no unread-message fetch.
     */
    private static void onMemberInfoError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        Log.e("error", throwable.getMessage() + "");
    }

    /**
     * Receives the reverse geocode started by applyLocationData or reload and shows the formatted
     * address only while a view is attached.
     */
    private void onAddressLocated(LocationBaseData locationBaseData) {
        if (getView() != null) {
            String address = locationBaseData.getFormatAddress();
            getView().showAddress(address);
        }
    }

    /**
     * Order matters: saveLocation updates the global coordinates before loadHomeData, so the
     * requests it starts use the new position. A location without an address starts a reverse
     * geocode, whose result arrives through addressCallback.
     */
    private void applyLocationData(LocationBaseData data) {
        saveLocation(data);
        loadHomeData();
        // 定位未完成
        if (TextUtils.isEmpty(data.getFormatAddress())) {
            CustomLocationManager.getInstance().startReGeocodeSearch(addressCallback, "首页");
        } else {
            if (getView() != null)
                getView().showAddress(data.getFormatAddress());
        }
    }

    /**
     * Like every field initializer it runs during construction, so it is set before init or reload
     * can pass it to startReGeocodeSearch.
     */
    private AddressCache addressCallback = locationBaseData -> {
        onAddressLocated(locationBaseData);
    };

    /**
     * Registers with LocalBroadcastManager, so only broadcasts sent inside this app arrive. Pair
     * each call with one unregisterMessageReceiver, because the field keeps only the latest receiver.
     */
    private void registerMessageReceiver() {
        receiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("agent_inputting_action");
        filter.addAction("new_msg_received_action");
        filter.addAction("agent_change_action");
        filter.addAction("invite_evaluation");
        filter.addAction("action_agent_status_update_event");
        filter.addAction("action_black_add");
        filter.addAction("action_black_del");
        filter.addAction("action_queueing_remove");
        filter.addAction("action_queueing_init_conv");
        filter.addAction("end_conv_agent");
        filter.addAction("end_conv_timeout");
        filter.addAction("socket_open");
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    /**
     * Starts every home request in one pass; none waits for another, and onHomeReady is sent right
     * after they are started, before any reactive one has answered. Red packet and home tip are
     * requested only once location_dialog_tag has been stored as true, so until then only reload
     * asks for them.
     */
    private void loadHomeData() {
        loadAppInfo(true, true);
        loadHomeModule();
        loadAd();
        loadWechatConfig();
        boolean isLocationDialogShown = Hawk.get("location_dialog_tag", false);
        if (isLocationDialogShown) {
            loadRedPacket();
            loadHomeTip();
        }
        PaymentRepository.getInstance().fetchPayments();

        if (LoginChecker.isLogin()) {
            loadMemberInfo();
        }

        loadUnreadMessages();

        if (getView() != null) {
            getView().onHomeReady();
        }
    }

    // saveData
    private void saveLocation(LocationBaseData data) {
        // AppConfig gets the raw country name while UrlConfig gets the short form from
        // BaseUrl.getCountryNameSimple; the UrlConfig coordinates are what ShopListPresenter sends
        // with shop requests.
        AppConfig.setLongitude(data.getLongitude());
        AppConfig.setLatitude(data.getLatitude());
        AppConfig.setCountryName(data.getCountry());
        UrlConfig.defaultLongitude = data.getLongitude();
        UrlConfig.defaultLatitude = data.getLatitude();
        UrlConfig.defaultCountry = BaseUrl.getCountryNameSimple(data.getCountry());
        UrlConfig.restoreHost();

        CustomerServiceHelper.initMeiqia();
    }

    /**
     * bean must be non-null. Exchange rate and currency are updated in CommonConstants and
     * persisted to Hawk only when area_code is non-empty, and then getCurrency must be non-null;
     * otherwise the previous values stay, e.g. an empty area_code with a new rate keeps the old
     * rate in both places. open_daofu is stored on every call.
     */
    private void applyAppInfo(AppInfoBean bean, boolean applyConfig, boolean applyModule) {
        if (getView() != null) {
            if (applyConfig)
                getView().showAppConfig(bean.getConfig());

            if (applyModule)
                getView().showMineModules(bean.hadHaveGold(), bean.getMsg_url(), bean.getCustomModule());
        }

        if (bean.getArea_code() != null && !bean.getArea_code().isEmpty()) {
            // 保存汇率信息
            CommonConstants.exchangeRateValue = bean.getExchange_rate();
            Hawk.put(CommonConstants.rateKey, CommonConstants.exchangeRateValue);
            CommonConstants.currentMoneyCode = bean.getCurrency().getCode();
            Hawk.put("current_money_code", CommonConstants.currentMoneyCode);
            CommonConstants.currentMoneyName = bean.getCurrency().getName();
            Hawk.put("current_money_name", CommonConstants.currentMoneyName);
        }
        Hawk.put("open_daofu", bean.getOpen_daofu());
    }

    /**
     * The view must be a MainActivity, since it is cast for PermissionHelper. The result is kept
     * in Hawk as 1 (all granted) or -1 (any denied); a denial falls back to the cached or default
     * location instead of a live fix.
     */
    public void requestLocationPermission() {
        PermissionHelper permissionHelper = new PermissionHelper((MainActivity) getView(), new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(String[] deniedPermissions, boolean isAllGranted) {
                Hawk.put("location_permission_request_tag", isAllGranted ? 1 : -1);
                if (isAllGranted) {
                    startLocation();
                } else {
                    applyLocationData(CustomLocationManager.getInstance().getLocationOrDefault());
                }
            }
        }, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionHelper.request();
    }

    @Override
    public void init() {
        // Without network and with a view to tell, init stops here: no receiver is registered and
        // no location is applied. With no view attached it goes on.
        if (!HttpUtils.isNetworkAvailable(context) && getView() != null) {
            getView().showNoNetwork();
            return;
        }

        registerMessageReceiver();

        // The location dialog keeps appearing until location_dialog_tag is stored as true; this
        // presenter only reads that flag.
        boolean isLocationDialogShown = Hawk.get("location_dialog_tag", false);
        if (!isLocationDialogShown) {
            if (getView() != null)
                getView().showLocationDialog();
        }

        // Tag values: 0 by default, 1 after a full grant, -1 after a denial. Only 1 asks for
        // permission again and starts a live fix; 0 and -1 both use the cached location.
        int locationPermissionRequestTag = Hawk.get("location_permission_request_tag", 0);
        if (locationPermissionRequestTag == 1) {
            // 走动态权限监听
            requestLocationPermission();
        } else {
            // 直接使用缓存定位
            applyLocationData(CustomLocationManager.getInstance().getLocationOrDefault());
            locationRequested = true;
        }
    }

    /**
     * Does nothing once init has applied the cached location. Otherwise, e.g. when init took the
     * permission path or stopped for lack of network, it applies a cached location with non-zero
     * latitude, which also reruns loadHomeData.
     */
    @Override
    public void refreshLocation() {
        if (locationRequested) {
            return;
        }
        // 检查有没有定位缓存，获取并启用
        LocationBaseData data = CustomLocationManager.getInstance().getLocationOrDefault();
        if (data != null && !(data.getLatitude() == 0)) {
            applyLocationData(data);
        }
    }

    /**
     * A lighter refresh: app info without reapplying config, the profile when logged in, and
     * unread messages; location, home modules, ads and red packet are left alone.
     */
    @Override
    public void refreshAll() {
        loadAppInfo(false, true);
        if (LoginChecker.isLogin()) {
            loadMemberInfo();
        }
        loadUnreadMessages();
    }

    private void startLocation() {
        CustomLocationManager.getInstance().requestLocation(locationCallback);
    }

    /**
     * Passes the raw response string to the view unparsed. A failure reports false with an empty
     * string, and homeLoaded follows the latest outcome.
     */
    @Override
    public void loadHomeModule() {
        HttpUtils
                .postFlowable("client/index/index", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(String s) {
                        homeLoaded = true;
                        if (getView() != null) {
                            getView().onHomeModuleLoaded(true, s);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.e("onError", t.getMessage() + "");
                        homeLoaded = false;
                        if (getView() != null) {
                            getView().onHomeModuleLoaded(false, "");
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.e("onComplete", "initRequestModule successful.");
                    }
                });
    }

    /**
     * Returns silently when offline, unlike init, which tells the view. Red packet and WeChat
     * config are requested only until one load has succeeded, the home tip every time; ads and
     * location are not refreshed. getCurrentLocation must be non-null for the address step.
     */
    @Override
    public void reload() {
        if (!HttpUtils.isNetworkAvailable(context)) {
            return;
        }

        loadAppInfo(true, true);
        if (!hongbaoLoaded) {
            loadRedPacket();
        }
        loadHomeTip();
        loadHomeModule();

        if (!wechatLoaded) {
            loadWechatConfig();
        }

        // 支付渠道请求
        PaymentRepository.getInstance().fetchPayments();

        if (LoginChecker.isLogin()) {
            loadMemberInfo();
        }
        loadUnreadMessages();
        if (getView() != null)
            getView().onHomeReady();

        // Shows the current location's address if it has one, else starts a reverse geocode whose
        // result comes back through addressCallback.
        if (!TextUtils.isEmpty(CustomLocationManager.getInstance().getCurrentLocation().getFormatAddress())) {
            if (getView() != null)
                getView().showAddress(CustomLocationManager.getInstance().getCurrentLocation().getFormatAddress());
        } else {
            CustomLocationManager.getInstance().startReGeocodeSearch(addressCallback, "首页");
        }
    }

    /**
     * Any is_show other than "0", including null, shows the tip; a null response or data shows
     * nothing.
     */
    private void loadHomeTip() {
        HttpUtils.postWithTypedCallback(context, "client/index/homeNotify", "", false,
            new TypedHttpCallback<BaseResponse<HomeTipData>>() {
                @Override
                public void onSuccess(String url, BaseResponse<HomeTipData> homeTipResponse) {
                    super.onSuccess(url, homeTipResponse);
                    HomeContract.HomeContractView view = getView();
                    if (view != null && homeTipResponse != null && homeTipResponse.data != null) {
                        if (!"0".equals(homeTipResponse.data.getIs_show())) {
                            Log.d(TAG, "提示弹窗："+homeTipResponse.data);
                            view.showHomeTip(homeTipResponse.data.getTip(), homeTipResponse.data.getIcon());
                        }
                    }
                }
            });
    }

    /**
     * Runs from loadHomeData once the location dialog flag is set and from reload while
     * hongbaoLoaded is false. Without an attached view the reply is dropped, and neither the flag
     * nor the stored packet changes.
     */
    private void loadRedPacket() {
        HttpUtils.postWithTypedCallback(context, "client/waimai/index/getTjHongbao", "", false,
            new TypedHttpCallback<BaseResponse<HongbaoData>>() {
                @Override
                public void onSuccess(String url, BaseResponse<HongbaoData> hongbaoDataBaseResponse) {
                    super.onSuccess(url, hongbaoDataBaseResponse);
                    HomeContract.HomeContractView view = getView();
                    if (view != null) {
                        // hongbaoLoaded becomes true only when a packet is present. An empty reply
                        // leaves it false, so reload asks again. The packet is kept for
                        // getHongBao.
                        if (hongbaoDataBaseResponse != null && hongbaoDataBaseResponse.data != null && hongbaoDataBaseResponse.data.getHongBao() != null) {
                            hongbaoLoaded = true;
                            hongBao = hongbaoDataBaseResponse.data.getHongBao();
                            Log.e(TAG, "红包数据：" + hongBao.toString());
                            view.showRedPacket(hongbaoDataBaseResponse.data.getHongBao());
                        } else {
                            Log.e(TAG, "红包数据为空");
                        }
                    }
                }
            });
    }

    /**
     * A reply whose error field is "0" configures WeChat sharing through PlatformConfig with the
     * received app id and secret, keeps both in MyApplication and saves wx_friendpay under
     * wxFriend. Parse errors and other error codes are swallowed and leave wechatLoaded unchanged;
     * only onFailed resets it.
     */
    private void loadWechatConfig() {
        HttpUtils.postWithCallback(context, "client/data/get_wechat", null, false,
            new HttpCallback2() {
                @Override
                public void onStarted() {

                }

                @Override
                public void onResponse(String url, String response) {
                    try {
                        Gson gson = new Gson();
                        Response_Get_WeChat bean = gson.fromJson(response, Response_Get_WeChat.class);
                        if (bean.error.equals("0")) {
                            wechatLoaded = true;
                            Data_Get_WeChat.DataEntity t = bean.data.data;
                            MyApplication.wechatAppId = t.app_appid;
                            MyApplication.wechatAppSecret = t.app_appsecret;
                            PlatformConfig.setWeixin(MyApplication.wechatAppId, MyApplication.wechatAppSecret);
                            PlatformConfig.setWXFileProvider("com.ralsatra.waimai.fileprovider");
                            Hawk.put("wxFriend", bean.data.data.wx_friendpay);
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailed() {
                    wechatLoaded = false;
                }
            });
    }

    /**
     * Returns the packet kept by loadRedPacket or setHongBao; may be null.
     */
    public ShopHongBao getHongBao() {
        return hongBao;
    }

    /**
     * An empty success list does not reach the view, so the view is never told about zero unread
     * messages; a failure reports false with a null list.
     */
    public void loadUnreadMessages() {
        MQManager.getInstance(context).getUnreadMessages(new OnGetMessageListCallback() {

            @Override
            public void onSuccess(List<MQMessage> mqMessages) {
                if (getView() != null && mqMessages.size() > 0) {
                    getView().onUnreadMessages(true, mqMessages);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (getView() != null) {
                    getView().onUnreadMessages(false, null);
                }
            }
        });
    }

    public boolean isAppInfoLoaded() {
        return appInfoLoaded;
    }

    public boolean isHomeLoaded() {
        return homeLoaded;
    }

    public boolean isHongbaoLoaded() {
        return hongbaoLoaded;
    }

    /**
     * Removes the receiver from the most recent registerMessageReceiver call.
     */
    public void unregisterMessageReceiver(){
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public void setHongBao(ShopHongBao hongBao) {
        this.hongBao = hongBao;
    }
}
