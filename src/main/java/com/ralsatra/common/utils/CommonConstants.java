/*
 * Provides fixed string tags and storage keys shared across the app, plus mutable static fields
 * that serve as process-wide state for currency, exchange rate, agreement consent, location
 * permission, recommendation push, a cached POI list with the coordinates it was fetched for, and
 * a goods list. Until some code assigns them, the list fields read as null and the string state
 * fields as empty strings, so readers must handle both.
 */
package com.ralsatra.common.utils;

import com.ralsatra.waimai.location.poi.PoiItemBean;
import com.ralsatra.waimai.model.Goods;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用变量存储 id,tag
 */
public class CommonConstants {

    /**
     * Tags are compared as exact literals, so renaming a value stops matches against anything
     * already saved or looked up under the old string.
     */
    public static final String userTag = "user";
    /** 客服MQ的 id */
    public static final String customMqClientIdKey = "custom_mq_client_id";
    /**
     * Tag for the recommendation push setting; the in-memory flag recommendPushEnabled is a
     * separate field that starts as false.
     */
    public static final String pushRecommendTag = "push_recommend";
    /** 保存用户是否同意协议 */
    public static final String agreementConsentTag = "agreement_consent";
    /** 登录时用户是否同意协议 */
    public static final String agreementConsentLoginTag = "agreement_consent_login";
    /** 客服tag */
    public static final String kefuTag = "kefu";
    /** 商家tag */
    public static final String bizTag = "biz";
    public static final String noticePushTag = "notice_push";
    /** 联系店铺 */
    public static final String callShopTag = "call_shop";
    /**
     * Call tags for the customer-service and staff contacts, kept next to callShopTag.
     */
    public static final String callCsdTag = "call_csd";
    public static final String callStaffTag = "call_staff";
    /** 配送员tag */
    public static final String staffTag = "staff";
    /** 会员tag */
    public static final String memberTag = "member";
    /** 反馈tag */
    public static final String feedbackTag = "feedback";
    /** 收藏tag */
    public static final String collectTag = "collect";
    public static final String peiCardTag = "peicard";
    /** 奖励tag */
    public static final String rewardTag = "reward";
    /**
     * Unlike the snake_case tags around it, this value is mixed case, and string comparison is
     * case-sensitive, so lookups must use it exactly as written.
     */
    public static final String lifePhoneOperatorTag = "LifePhoneOperator";
    /** Google API key */
    public static final String googleApiKey = "YOUR_GOOGLE_API_KEY";
    /**
     * Tag for recharge station entries.
     */
    public static final String rechargeStationTag = "recharge_station";
    /** 我的个人信息 */
    public static final String mineProfileBeanTag = "mineProfileBean";
    /** 定位授权第一次请求弹框 */
    public static final String locationPermissionRequestTag = "location_permission_request_tag";
    /** 定位授权提示框 */
    public static final String locationDialogTag = "location_dialog_tag";
    /** 货币符号 */
    public static final String currencySymbol = "￥";
    /** 货币名称 */
    public static final String cnyCurrencyName = "人民币";
    /** 当前货币码Key */
    public static final String currentMoneyCodeKey = "current_money_code";
    /** 当前货币码 */
    public static String currentMoneyCode = "";
    /** 当前货币名称Key */
    public static final String currentMoneyNameKey = "current_money_name";
    /** 当前货币名称 */
    public static String currentMoneyName = "";
    /** 当前汇率Key */
    public static String rateKey = "rate";
    /** 当前汇率 */
    public static String exchangeRateValue = "";
    /** 用户是否同意协议 */
    public static boolean agreementConsented = false;
    /** 用户定位权限是否开启 */
    public static boolean locationPermissionGranted = false;
    /** 是否开启推荐推送 */
    public static boolean recommendPushEnabled = false;
    /** POI列表对应的经度 */
    public static String poiCacheLongitude = "";
    /** POI列表对应的纬度 */
    public static String poiCacheLatitude = "";
    /** POI列表 */
    public static List<PoiItemBean> poiItems = null;
    /** 商品列表 */
    public static ArrayList<Goods> goodsList = null;
}
