/*
 * Holds relative route names for the app server and URL templates for Google Maps web services.
 * Most constants are short paths such as "client/member/info". HttpUtils' post methods send such a
 * name as the API form field to UrlConfig.apiUrl instead of appending it to a URL path. The Google
 * URLs are String.format templates filled with coordinates, search text and a key. A few members
 * are not final or are built from UrlConfig, AppConfig and LanguageUtils, so their values depend
 * on state read at class load or at call time.
 */
package com.ralsatra.core.utils.http;

import com.ralsatra.core.AppConfig;
import com.ralsatra.core.common.UrlConfig;
import com.ralsatra.core.utils.LanguageUtils;

/**
 * Routes are grouped by leading segment: "client/..." for most app routes, "mall/..." for shop
 * routes, and "magic/", "life/" and "common/" for the rest. The prefix is part of the value and
 * has to be kept exactly as written.
 */
public class ApiEndpoints {
    /**
     * 首页
     */
    public static final String INDEX = "client/index/index";

    public static final String FEEDBACK_REPORT = "common/feedback/report";

    /**
     * 首页提示
     */
    public static final String HOME_NOTIFY = "client/index/homeNotify";
    /**
     * 点赞
     */
    public static final String ZAN = "life/zan/zan";
    /**
     * 上传图片到oss
     */
    public static final String APP_OSS_TOKEN = "client/app/ossToken";

    public static final String ADV_START = "client/adv/start";//启动广告

    /**
     * The PASSPORT_* routes share "client/passport/". The logout value ends in "loginout"; keep it
     * letter for letter, since the string is sent as it stands.
     */
    public static final String PASSPORT_SIGNUP = "client/passport/signup";//注册
    public static final String PASSPORT_LOGIN = "client/passport/login";//登录
    public static final String PASSPORT_LOGOUT = "client/passport/loginout";//退出登录
    public static final String PASSPORT_FORGOT = "client/passport/forgot";//忘记密码
    /**
     * These two WeChat routes sit under passport, whereas MEMBER_BIND_WEIXIN and
     * MEMBER_UNBIND_WEIXIN below sit under member, so the two pairs are distinct route strings.
     */
    public static final String PASSPORT_WX_LOGIN = "client/passport/wxlogin";//微信登录
    public static final String PASSPORT_WX_BIND = "client/passport/wxbind";//微信绑定

    public static final String DATA_CITY = "client/data/city";//国家城市切换
    public static final String DATA_GET_WECHAT = "client/data/get_wechat";//客服微信信息
    public static final String APP_INFO = "client/app/info";//app获取最新版本信息
    //用户相关
    public static final String MEMBER_INFO = "client/member/info";//会员信息、余额、更新
    /**
     * Holds the same string as MEMBER_INFO, so both names reach one route; changing only one of
     * them would split them apart.
     */
    public static final String MEMBER_INFO_ALT = "client/member/info";//会员信息
    public static final String MEMBER_REMOVE = "client/member/remove";//注销账号
    /**
     * The MEMBER_ADDR_* routes use the verbs index, create, update and delete. The v3 errand
     * address routes further down use items, create, edit and del, so neither family can be
     * derived from the other by swapping the prefix.
     */
    public static final String MEMBER_ADDR_INDEX = "client/member/addr/index";//我的常用地址列表
    public static final String MEMBER_ADDR_CREATE = "client/member/addr/create";//新建常用地址
    public static final String MEMBER_ADDR_UPDATE = "client/member/addr/update";//编辑常用地址
    public static final String MEMBER_ADDR_DELETE = "client/member/addr/delete";//删除常用地址
    public static final String MEMBER_ADDR_ORDER = "client/member/addr/orderAddr";//按照订单ID获取收货信息
    /**
     * Same string as MEMBER_ADDR_ORDER just above; both names reach the same route.
     */
    public static final String MEMBER_ADDR_ORDER_ALT = "client/member/addr/orderAddr";//按照订单ID获取收货信息
    public static final String MEMBER_UPDATE_MOBILE = "client/member/updatemobile";//更新手机
    public static final String MEMBER_UPDATE_FACE = "client/member/updateface";//更新头像
    public static final String MEMBER_UPDATE_NAME = "client/member/updatename";//更新用户名
    public static final String MEMBER_UPDATE_SEX = "client/member/updatesex";//更新性别
    public static final String MEMBER_PASSWD = "client/member/passwd";//更新密码
    public static final String MEMBER_BIND_WEIXIN = "client/member/bindweixin";//绑定微信号
    /**
     * The last segment is "nobindweixin", not an "un"-prefixed form of the bind route above it.
     */
    public static final String MEMBER_UNBIND_WEIXIN = "client/member/nobindweixin";//解绑微信号

    /*-------------------------商城部分-------------------------*/
    public static final String MALL_PRODUCT_SHARE = "mall/product/share";//获取商品分享链接

    /**
     * Under "magic/" with no "client/" segment, like the other magic routes in this class.
     */
    public static final String SURE_MEMBER = "magic/sureMember";
    /**
     * A single order list under client/order, separate from the order routes of the waimai, mall
     * and paotui groups.
     */
    public static final String ORDER_INDEX = "client/order/index";
    /**
     * 钱包系统
     */
    public static final String PAYMENT_ORDER = "client/payment/order";//生成充值订单
    /**
     * Pairs with PAYMENT_ORDER above. PAYMENT_ORDER_ALT further down repeats PAYMENT_ORDER's
     * string.
     */
    public static final String PAYMENT_QUERY_ORDER = "client/payment/queryOrder";//查询充值订单
    /**
     * The MEMBER_MONEY_* routes share "client/member/money/". The message routes after them share
     * "client/member/msg/", and the list route ends in "msg/msg".
     */
    public static final String MEMBER_MONEY_LOG = "client/member/money/log";//查询资产明细
    public static final String MEMBER_MONEY_APPLY = "client/member/money/apply";//提现
    public static final String MEMBER_MONEY_TRANSFER = "client/member/money/transfer";//转账
    /**
     * MEMBER_MSG_LIST_ALT and MEMBER_MSG_READ_ALT further down repeat this string and the next
     * one, so each pair reaches one route.
     */
    public static final String MEMBER_MSG_LIST = "client/member/msg/msg";//消息列表
    public static final String MEMBER_MSG_READ = "client/member/msg/readmsg";//读取消息
    public static final String MEMBER_MSG_INDEX = "client/member/msg/index";//消息首页
    public static final String MEMBER_MSG_NOTICE = "client/member/msg/notice";//消息通知
    /*---------------------------外卖系统--------------------------*/
    public static final String WAIMAI_COUPONS = "client/waimai/coupon/coupons";//获取优惠券信息
    /**
     * Differs from WAIMAI_COUPONS only in the last segment: "getcoupon" versus "coupons".
     */
    public static final String WAIMAI_GET_COUPON = "client/waimai/coupon/getcoupon";//领取优惠券
    public static final String WAIMAI_INDEX = "client/waimai/index/index";//外卖系统首页
    public static final String WAIMAI_GET_TJ_HONGBAO = "client/waimai/index/getTjHongbao";//外卖推荐红包
    public static final String WAIMAI_CATE_INDEX = "client/waimai/cate/index";//外卖店铺类别信息
    /*-----------生活服务部分----------*/
    public static final String LIFE_SERVICE_INDEX = "client/life/service/index";//获取生活服务
    /**
     * The LIFE_SERVICE_* routes all share "client/life/service/" and mostly use underscores in
     * their last segment. ZAN's "life/zan/zan" has no client segment, so it is not under this
     * prefix.
     */
    public static final String LIFE_SERVICE_HISTORY = "client/life/service/history";//缴费记录列表
    public static final String LIFE_SERVICE_ORDER_DETAIL = "client/life/service/order_detail";//生活服务订单详情
    public static final String LIFE_SERVICE_BILLS_LIST = "client/life/service/bills_list";//账单列表
    public static final String LIFE_SERVICE_PHONE_SEGMENT = "client/life/service/phone_segment";//手机号段
    public static final String LIFE_SERVICE_PHONE_VENDORS = "client/life/service/phone_vendors_list";//手机供应商列表
    public static final String LIFE_SERVICE_PHONE_LIST = "client/life/service/phone_list";//手机充值金额列表
    public static final String LIFE_SERVICE_RECHARGE = "client/life/service/recharge";//话费充值
    public static final String LIFE_SERVICE_PAY_STATUS = "client/life/service/pay_status";//缴费充值状态
    //支付
    public static final String PAYMENT_WAYS = "magic/paymentWays";//获取支付方式
    /**
     * These payment routes share "client/payment/" with PAYMENT_ORDER, while PAYMENT_WAYS just
     * above sits under "magic/".
     */
    public static final String PAYMENT_MONEY = "client/payment/money";//余额充值
    public static final String PAYMENT_PEICARD = "client/payment/peicard";//购买会员卡
    public static final String PAYMENT_PACKAGE = "client/payment/package";//充值套餐
    public static final String PAYMENT_HB_PACKAGE = "client/payment/hbPackage";//红包套餐
    /**
     * Not the same as WAIMAI_INDEX: this value stops at "client/waimai/index", without the
     * trailing "/index".
     */
    public static final String WAIMAI_INDEX_ALT = "client/waimai/index";
    /*-----------商城活动部分----------*/
    public static final String MALL_CUT_ITEMS = "mall/huodong/cut/cut_items";//砍价专区接口
    /**
     * The MALL_* routes carry no "client/" segment. The cut and pintuan routes sit one level
     * deeper, under "mall/huodong/".
     */
    public static final String MALL_CUT_LOG_DETAIL = "mall/huodong/cut/cutlog_detail";//砍价商品详情
    public static final String MALL_CUT_OPEN = "mall/huodong/cut/open_huohong";//开团
    public static final String MALL_PINTUAN_INFO = "mall/huodong/pintuan/pintuanInfo";//拼团详情
    public static final String MALL_PINTUAN_MY = "mall/huodong/pintuan/myPintuan";//我的拼团
    public static final String MALL_CUT_SHARE = "mall/huodong/cut/share";//砍价分享
    public static final String MALL_SHOP_SHARE = "mall/shop/share";//店铺分享
    public static final String MALL_PRODUCT_HUODONG_WARN = "mall/product/huodong_warn";//砍价/拼团通知
    public static final String MALL_PRODUCT_ITEMS = "mall/product/items";//商城列表
    public static final String MALL_CATE_ITEMS = "mall/cate/items";//商品类别信息
    public static final String MALL_SHOP_ITEMS = "mall/shop/items";//商城店铺列表
    /**
     * The mall's own collect route. MEMBER_COLLECT further down is a separate client route.
     */
    public static final String MALL_COLLECT = "mall/collect/collect";//商城店铺收藏
    public static final String MALL_PRODUCT_DETAIL = "mall/product/detail";//商城商品详情
    /**
     * MALL_ORDER_PREINFO and WAIMAI_ORDER_PREINFO end in the same "order/preinfo" but differ in
     * prefix, so they are different routes.
     */
    public static final String MALL_ORDER_PREINFO = "mall/order/preinfo";//商城订单确认
    public static final String MALL_ORDER_CREATE = "mall/order/create";//商城下单
    public static final String MALL_ORDER_LIST = "mall/order/orderlist";//商城订单列表
    public static final String MALL_ORDER_CANCEL = "mall/order/cancel";//商城订单取消
    public static final String MALL_ORDER_CONFIRM = "mall/order/confirm";//商城订单确认
    public static final String MALL_ORDER_DELETE = "mall/order/delete";//商城订单删除

    public static final String LOCALIZATION = "magic/localization";//国际化内容获取

    /**
     * A String.format template. Its three %s slots take latitude, longitude and the API key, in
     * that order. For example, format(GEOCODE_URL, "22.3", "114.1", key) yields latlng=22.3,114.1.
     */
    public static final String GEOCODE_URL = "https://maps.googleapis.com/maps/api/geocode/json?latlng=%s,%s&key=%s";
    /**
     * Four %s slots, in order: latitude, longitude, search keyword and key. The language is fixed
     * to en and results are ranked by distance. String.format inserts arguments verbatim, so
     * keyword text with spaces or '&' must be URL-encoded by the caller.
     */
    public static final String NEARBY_SEARCH_URL = "https://maps.googleapis.com/maps/api/place/nearbysearch/json?" + "language=en&rankby=distance&location=%s,%s&keyword=%s&key=%s";
    /**
     * Three slots, in order: query text, region value and key. The query is inserted as given, so
     * it needs the same encoding.
     */
    public static final String TEXT_SEARCH_URL = "https://maps.googleapis.com/maps/api/place/textsearch/json?query=%s&region=%s&key=%s";
    /**
     * Four slots, in order: the input text; latitude and longitude for a circular location bias of
     * radius 10000 metres; then the key. The fields list fixes which place attributes come back.
     */
    public static final String FIND_PLACE_URL = "https://maps.googleapis.com/maps/api/place/findplacefromtext/json?input=%s&inputtype=textquery&fields=formatted_address,name,geometry,icon,plus_code,place_id&locationbias=circle:10000@%s,%s&key=%s";
    /**
     * Unlike the constants around it, this is a non-final static flag, so any code may change it
     * at run time and every reader sees the shared value.
     */
    public static boolean SHOW_PROGRESS = false;
    /**
     * 获取城市编号
     * method post
     */
    public static final String CITY_CODE = "magic/citycode";
    /**
     * 外卖店铺列表
     */
    public static final String WAIMAI_SHOP_LIST = "client/waimai/shop/shoplist";

    /**
     * This pair mirrors MALL_ORDER_PREINFO and MALL_ORDER_CREATE in shape but lives under
     * client/waimai/order.
     */
    public static final String WAIMAI_ORDER_PREINFO = "client/waimai/order/preinfo";//外卖确认订单
    public static final String WAIMAI_ORDER_CREATE = "client/waimai/order/create";//外卖生成订单
    /**
     * Repeats MEMBER_MSG_LIST's string, and the next line repeats MEMBER_MSG_READ's, so the
     * trailing comments differ while the routes are the same.
     */
    public static final String MEMBER_MSG_LIST_ALT = "client/member/msg/msg";//外卖消息列表
    public static final String MEMBER_MSG_READ_ALT = "client/member/msg/readmsg";//读取外卖消息
/**
 * 关键字搜索地址
 * method post
 */
public static final String SEARCH_ADDRESS = "magic/search_address";

/**
 * 跟据地址ID标签 获取地址信息
 * method post
 */
public static final String TO_ADDRESS = "magic/to_address";

/**
 * 发送短信验证码
 * method post
 */
public static final String SEND_SMS = "magic/sendsms";
/**
 * 服务器端验证短信验证码和图像验证码是否正确
 * method post
 */
public static final String VERIFY = "magic/verify";

/**
 * 获取APP版本信息
 * method post
 */
public static final String APP_VERSION = "magic/appver";

/**
 * 服务器语言环境切换
 * magic/setLanguage
 */
public static final String SET_LANGUAGE = "magic/setLanguage";
    /**
     * 订单列表
     */
    public static final String WAIMAI_ORDER_LIST = "client/waimai/order/order";
    /**
     * Differs from WAIMAI_ORDER_LIST, whose value ends in "order/order" rather than "order/index".
     */
    public static final String WAIMAI_ORDER_INDEX = "client/waimai/order/index";
    /**
     * 联系客服
     */
    public static final String WAIMAI_ORDER_KEFU = "client/waimai/order/kefu";
    /**
     * 店铺搜索
     * 获取搜索提示
     */
    public static final String WAIMAI_SHOP_SEARCH = "client/waimai/shop/search";
    /**
     * 热搜
     */
    public static final String WAIMAI_SHOP_HOT_SEARCH = "client/waimai/shop/hotsearch";
    /**
     * A coupon index under member, separate from the waimai coupon routes near the top of the
     * class.
     */
    public static final String MEMBER_COUPON_INDEX = "client/member/coupon/index";
    /**
     * 提交订单备注TAG
     */
    public static final String WAIMAI_ORDER_REMARK_TAG = "client/waimai/order/remarktag";
    /**
     * Same string as PAYMENT_ORDER, so both names reach one route.
     */
    public static final String PAYMENT_ORDER_ALT = "client/payment/order";
    public static final String WAIMAI_SHOP_RECHARGE_STATION = "client/waimai/shop/rechargeStation";
    public static final String WAIMAI_SHOP_PRODUCT = "client/waimai/shop/product";
    public static final String WAIMAI_SHOP_COMMENTS = "client/waimai/shop/comments";
    /**
     * Ends in "peicard/peicard". MEMBER_PEICARD_MY_CARD and MEMBER_PEICARD_CARD_LOGS below share
     * its "client/member/peicard/" parent, while PAYMENT_PEICARD sits under payment.
     */
    public static final String MEMBER_PEICARD = "client/member/peicard/peicard";
    /**
     * getDeposit and MEMBER_REWARD_DEPOSIT below are separate routes that differ only in their
     * last segment.
     */
    public static final String MEMBER_REWARD_GET_DEPOSIT = "client/member/reward/getDeposit";
    /**
     * 获取奖励金信息
     */
    public static final String MEMBER_REWARD_INDEX = "client/member/reward/index";
    /**
     * 存入余额
     */
    public static final String MEMBER_REWARD_DEPOSIT = "client/member/reward/deposit";
    /**
     * 订单提醒
     */
    public static final String WAIMAI_ORDER_REMIND = "client/waimai/order/remind";
    /**
     * WAIMAI_SHOP_INFO and WAIMAI_SHOP_DETAIL further down are different route strings.
     */
    public static final String WAIMAI_SHOP_INFO = "client/waimai/shop/info";
    /**
     * 我的会员卡
     */
    public static final String MEMBER_PEICARD_MY_CARD = "client/member/peicard/mycard";
    /**
     * 会员卡日志
     */
    public static final String MEMBER_PEICARD_CARD_LOGS = "client/member/peicard/cardlogs";
    /**
     * 外卖投诉
     */
    public static final String WAIMAI_ORDER_COMPLAINT = "client/waimai/order/complaint";
    /**
     * 评价投诉
     */
    public static final String COMMENT_COMPLAIN = "magic/commentComplain";
    /**
     * 屏蔽用户
     */
    public static final String USER_BLOCK = "magic/userBlock";


    /*-----------------------------------跑腿api相关----------------------------------------------*/

    /**
     * 跑腿首页
     */
    public static final String PAOTUI_INDEX = "client/paotui/index/index";
    /**
     * 跑腿 地址列表
     */
    public static final String PAOTUI_ADDR_ITEMS = "client/paotui/addr/items";
    /**
     * Same path as PAOTUI_ADDR_ITEMS except for the inserted "v3/" segment. The v3 create, edit
     * and delete routes have no pre-v3 counterpart in this class.
     */
    public static final String PAOTUI_V3_ADDR_ITEMS = "client/v3/paotui/addr/items";//获取地址列表
    public static final String PAOTUI_V3_ADDR_CREATE = "client/v3/paotui/addr/create";//创建地址
    public static final String PAOTUI_V3_ADDR_EDIT = "client/v3/paotui/addr/edit";//编辑地址
    /**
     * Ends in "del" rather than "delete".
     */
    public static final String PAOTUI_V3_ADDR_DELETE = "client/v3/paotui/addr/del";//删除地址
    /**
     * 跑腿配置信息
     */
    public static final String PAOTUI_CONFIG_INDEX = "client/paotui/config/index";
    /**
     * 跑腿用户信息
     */
    public static final String PAOTUI_MEMBER_INDEX = "client/paotui/member/index";
    /**
     * 获取我的跑腿订单
     */
    public static final String PAOTUI_ORDER_LIST = "client/paotui/order/order";
    /**
     * 获取单个跑腿订单详情
     */
    public static final String PAOTUI_ORDER_DETAIL = "client/paotui/order/detail";
    /**
     * 取消跑腿订单
     */
    public static final String PAOTUI_ORDER_CANCEL = "client/paotui/order/canel";
    /**
     * 确认订单
     */
    public static final String PAOTUI_ORDER_CONFIRM = "client/paotui/order/confirm";
    /**
     * 评价
     */
    public static final String PAOTUI_ORDER_COMMENT = "client/paotui/order/comment";
    /**
     * 评价详情
     */
    public static final String PAOTUI_ORDER_COMMENT_DETAIL = "client/paotui/order/common_detail";
    /**
     * 评价处理
     */
    public static final String PAOTUI_ORDER_COMMENT_HANDLE = "client/paotui/order/common_handle";
    /**
     * 再来一单
     */
    public static final String PAOTUI_ORDER_AGAIN = "client/paotui/order/again";
    /**
     * 催单
     */
    public static final String PAOTUI_ORDER_URGE = "client/paotui/order/cui";
    /**
     * 订单商品名称列表
     */
    public static final String PAOTUI_ORDER_ITEMS = "client/paotui/order/items";
    /**
     * 生成订单时的预备信息
     */
    public static final String PAOTUI_ORDER_PREINFO = "client/paotui/order/preinfo";
    /**
     * 创建订单
     */
    public static final String PAOTUI_ORDER_CREATE = "client/paotui/order/ordercreate";

    /**
     * 加载店铺商品
     */
    public static final String WAIMAI_SHOP_LOAD_PRODUCT = "client/waimai/shop/loadproduct";
    public static final String WAIMAI_SHOP_DETAIL = "client/waimai/shop/detail";//外卖店铺详情
    public static final String WAIMAI_SHOP_CHECK_CART = "client/waimai/shop/checkcart";
    /**
     * Under "client/wmclient/", a segment distinct from both "client/waimai/" and the member
     * collect routes below.
     */
    public static final String WMCLIENT_COLLECT_INDEX = "client/wmclient/collect/index";
    /**
     * 外卖店铺列表
     */
    public static final String WAIMAI_SHOP_LIST_ALT = "client/waimai/shop/shoplist";//外卖店铺列表
    /**
     * The shop search route ends in "shop_so" and differs from WAIMAI_SHOP_SEARCH, which ends in
     * "search".
     */
    public static final String WAIMAI_SHOP_SO = "client/waimai/shop/shop_so";//外卖店铺搜索
    public static final String WAIMAI_ORDER_CHARGEBACK = "client/waimai/order/chargeback";//申请退款
    public static final String WAIMAI_ORDER_PAYBACK = "client/waimai/order/payback";//退款理由
    public static final String WAIMAI_ORDER_CONFIRM = "client/waimai/order/confirm";//确认收货
    public static final String WAIMAI_ORDER_COMMENT = "client/waimai/order/comment";//提交评价
    public static final String WAIMAI_ORDER_COMMENT_DETAIL = "client/waimai/order/comment_detail";//评价详情
    /**
     * MEMBER_COLLECT and MEMBER_COLLECT_INDEX share "client/member/collect/" and are separate from
     * MALL_COLLECT.
     */
    public static final String MEMBER_COLLECT = "client/member/collect/collect";//店铺收藏
    public static final String MEMBER_COLLECT_INDEX = "client/member/collect/index";//店铺收藏列表查询
    public static final String MEMBER_HONGBAO_INDEX = "client/member/hongbao/index";//红包列表
    public static final String MEMBER_HONGBAO_HISTORY = "client/member/hongbao/history";//红包历史列表
    public static final String MEMBER_HONGBAO_EXCHANGE = "client/member/hongbao/exchange";//兑换红包
    /**
     * 外卖订单详情
     */
    public static final String WAIMAI_ORDER_DETAIL = "client/waimai/order/detail";//外卖订单详情
    /**
     * Same string as WAIMAI_ORDER_DETAIL just above; both names reach one route.
     */
    public static final String WAIMAI_ORDER_DETAIL_ALT = "client/waimai/order/detail";//外卖消息列表 订单详情

    /**
     * The TUAN_* fields are not final, so they are not compile-time constants; an assignment
     * anywhere changes the value every later reader gets.
     */
    public static String TUAN_INDEX = "client/v3/tuan/index";
    public static String TUAN_SHOP_DETAIL = "client/v3/tuan/shop/detail";
    public static String TUAN_SHOP_TUAN = "client/v3/tuan/shop/tuan";
    public static String TUAN_SHOP_PRODUCTS = "client/v3/tuan/shop/products";
    /**
     * Built once from UrlConfig.waimaiUrl when this class is initialized, so a later change to
     * waimaiUrl does not update it. The value ends in "getcoupon-", so whatever the caller appends
     * follows the dash directly.
     */
    public static String WAIMAI_COUPON_URL_PREFIX = UrlConfig.waimaiUrl + "/shop/getcoupon-";

    /**
     * Rebuilt on every call, so it follows the current tester flag and language. For a tester
     * build in Chinese the result is the scheme, then "dev." before the fixed host path, then
     * "lang=zh". Other builds drop the "dev." part, and any language not reported as Chinese gets
     * lang=en.
     */
    public static String getCountryDataUrl() {
        return UrlConfig.scheme + (AppConfig.isForTester() ? "dev." : "") + "i.waimai.example/data/get-country-data?lang=" + (LanguageUtils.isChinese() ? "zh" : "en");
    }

    /**
     * Uses UrlConfig.host instead of getCountryDataUrl's fixed host. It picks coupon.html when
     * LanguageUtils reports Chinese and coupon_en.html otherwise.
     */
    public static String getCouponPageUrl() {
        return UrlConfig.scheme + UrlConfig.host + "/waimai/page/" + (LanguageUtils.isChinese() ? "coupon.html" : "coupon_en.html");
    }
}
