/*
 * Keeps a local shopping cart in a LitePal database, with Shop rows for stores and Commodity rows
 * for products, each keyed by product id and cart name and optionally tagged with an orderer id
 * for group ordering. The counting methods query matching rows and add up their count column. The
 * add, increase and decrease methods load the matching row, recompute count, totalAmount and
 * totalPackagePrice, and write it back with updateAll. New rows go through saveShopIfAbsent first,
 * and deletes remove the Shop once its rows sum to zero. The static quota map is filled by
 * cacheShopQuota and must exist before parseShopQuota or warnPurchaseLimit read it.
 */
package com.ralsatra.common.utils;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralsatra.common.model.Data_WaiMai_ShopDetail;
import com.ralsatra.common.model.ShopDetail;
import com.ralsatra.core.utils.ResourceUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.litepal.Commodity;
import com.ralsatra.waimai.litepal.Shop;
import com.ralsatra.waimai.model.Goods;
import com.ralsatra.waimai.model.OrderingPersonBean;
import com.ralsatra.waimai.model.Type;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.litepal.crud.ClusterQuery;
import org.litepal.crud.DataSupport;

public class ShopCartUtils {

    /**
     * Maps shop_id to the raw quota string from ShopDetail. It stays null until cacheShopQuota
     * first runs, and it only gets entries for non-empty quotas.
     */
    private static HashMap<String, String> shopQuotas;

    /**
     * Prices one row against the remaining discount allowance and returns the row total with the
     * allowance left over. Any is_discount other than "0", null included, spends allowance.
     * Example: count 3, unit price 10, old price 15, allowance 1 gives 10*1 + 15*2 = 40 and leaves
     * 0.
     */
    private static PriceCountPair<Double, Integer> calcDiscountedTotal(Commodity commodity,
                                                                       Integer amountLeft) {
        int count = commodity.getCount();
        // The unit price and old price both include the stored topping amounts, so toppings are
        // charged at the same rate as the item they belong to.
        double price = CommonUtils.parseDouble(commodity.getPrice()) + commodity.getToggingTotalAmount();
        double oldprice = commodity.getOldprice() + commodity.getToggingOldTotalAmount();
        double totalPrice;
        Integer rest;//剩余的折扣量

        if ("0".equals(commodity.getIs_discount())) {
            //若该商品不优惠
            totalPrice = price * count;
            // Rows without a discount pay the current price for every unit and do not use up any
            // allowance.
            rest = amountLeft;
        } else if (amountLeft >= count) {
            //总折扣量足够覆盖该商品，将折扣量计算后扣除
            totalPrice = price * count;
            rest = amountLeft - count;
        } else {
            //总折扣量不足以覆盖该商品，将折扣量减为0
            totalPrice = price * amountLeft;
            // Only the units beyond the allowance fall back to the old price.
            totalPrice += oldprice * (count - amountLeft);
            rest = 0;
        }

        return new PriceCountPair<>(totalPrice, rest);
    }

    /**
     * 根据店铺id统计特价商品的数量
     */
    public static int countDiscountedGoods(String shopId) {
        // Adds up the count of the shop's rows flagged is_discount "1", across all orderers and
        // cart names. warnPurchaseLimit compares this total against the shop quota.
        return DataSupport.where("shop_id = ? and is_discount=?", shopId, "1").sum(Commodity.class, "count", Integer.class);
    }

    /**
     * 根据商品统计该商品数量
     */
    public static int countGoodsByProduct(String shopId, String product_id) {
        int goodsnNum = 0;
        LogUtils.debug("getGoodsNum1----------》product_id" + product_id);
        // Only the count column is selected, and it is summed over every orderer and cart name
        // holding the product. This makes the result the product's total demand, which the
        // increase methods check against stock.
        List<Commodity> commodities = DataSupport.select("count").where("product_id = ? and shop_id = ?", product_id, shopId)
                .find(Commodity.class);
        if (commodities != null && commodities.size() > 0) {
            for (Commodity commodity : commodities) {
                goodsnNum += commodity.getCount();
            }
        }
        LogUtils.debug("getGoodsNum1:" + goodsnNum);
        return goodsnNum;
    }

    /**
     * 根据商品统计该人订餐的数量
     * 多人点餐中
     */
    public static int countGoodsByProductAndPerson(String shopId, String product_id, String orderingPersonId) {
        int goodsnNum = 0;
        LogUtils.debug("getGoodsNum2----------》product_id" + product_id);
        // An empty orderer id is turned into "-1" so that it matches rows stored for a single
        // orderer.
        orderingPersonId = normalizeOrderer(orderingPersonId);
        List<Commodity> commodities = DataSupport.select("count").where("product_id = ? and shop_id = ? and orderingpersonid=?", product_id, shopId, orderingPersonId)
                .find(Commodity.class);
        if (commodities != null && commodities.size() > 0) {
            for (Commodity commodity : commodities) {
                goodsnNum += commodity.getCount();
            }
        }
        LogUtils.debug("getGoodsNum2:" + goodsnNum);
        return goodsnNum;
    }

    /**
     * 根据分类统计该分类总的的数量
     */
    public static int countCartByCategory(String shopId, String cateId) {
        List<Commodity> commodities;
        // "discount" is a pseudo-category: it selects the discounted rows of the shop instead of
        // rows whose cate_id equals the argument.
        if ("discount".equals(cateId)) {
            commodities = DataSupport.select("cate_id","count").where("shop_id = ? and is_discount=?", shopId, "1").find(Commodity.class);
        } else {
            commodities = DataSupport.select("cate_id","count").where("shop_id = ? and cate_id=?", shopId, cateId).find(Commodity.class);
        }
        int goodsNum = 0;
        if (commodities != null && commodities.size() > 0) {
            for (int i = 0; i < commodities.size(); i++) {
                int c = commodities.get(i).getCount();
                goodsNum += c;
            }
        }
        return goodsNum;
    }

    public static boolean hasMustOrderGoods(String shopId) {
        // True when at least one row in the shop carries is_must "1", whatever its count.
        List<Commodity> commodities = DataSupport.where("is_must =?and shop_id =?", "1", shopId).find(Commodity.class);
        LogUtils.debug("commodities--->" + commodities.size());
        return commodities.size() > 0;
    }

    /**
     * 根据商店统计该种商品的总的数量
     */
    public static int countGoodsInShop(String shopId) {
        int goodsnNum = 0;
        // Adds up the count of every row in the shop across orderers. The delete methods use a
        // result of 0 to decide that the shop's Shop row can go.
        List<Commodity> commodities = listCommoditiesInShop(shopId);
        if (commodities != null && commodities.size() > 0) {
            for (Commodity commodity : commodities) {
                goodsnNum += commodity.getCount();
            }
        }
        return goodsnNum;
    }

    public static int countShopGoodsCount(String shopId, String cateId) {
        List<Commodity> commodities = listCommoditiesInShop(shopId);
        int goodsNum = 0;
        if (commodities != null && commodities.size() > 0) {
            for (Commodity commodity : commodities) {
                goodsNum += commodity.getCount();
            }
        }
        return goodsNum;
    }

    /**
     * 根据商店id算出总的打包费
     */
    public static double sumPackagePrice(String shopId) {
        double pagePriceTotal = 0.0;
        // Skips rows with no package fee. Each row's totalPackagePrice already holds count times
        // the package price, so the sum is the shop's total packaging charge.
        List<Commodity> pagePrices = DataSupport.select("totalPackagePrice").where("package_price > ? and shop_id = ?", "0", shopId).find(Commodity.class);
        if (pagePrices != null && pagePrices.size() > 0) {
            for (Commodity commodity : pagePrices) {
                pagePriceTotal += commodity.getTotalPackagePrice();
            }
        }
        LogUtils.debug("pagePrices--->" + pagePriceTotal);
        return pagePriceTotal;
    }

    public static double sumShopTotalAmount(String shopId) {
        // Adds up the stored totalAmount of each row. These are undiscounted totals; the
        // discount-adjusted prices come from calcTotalsForList.
        List<Commodity> commodities = ShopCartUtils.listCommoditiesInShop(shopId);
        double price = 0.0;
        if (commodities != null && commodities.size() > 0) {
            for (Commodity commodity : commodities) {
                price += commodity.getTotalAmount();
            }
        }
        LogUtils.debug("pagePrices--->" + price);
        return price;
    }

    public static List<Shop> listShopsWithName() {
        // Removes null shops and shops with an empty name from the list, in place.
        List<Shop> shopList = DataSupport.findAll(Shop.class);
        if (shopList != null && shopList.size() > 0) {
            for (int i = 0; i < shopList.size(); i++) {
                Shop shop = shopList.get(i);
                if (shop != null && !TextUtils.isEmpty(shop.getShop_name())) {
                    continue;
                }
                shopList.remove(i);
                // Steps back so that the element which shifted into the freed slot is checked too.
                // Example: [A, "", B] removes index 1, then index 1 is checked again and now holds
                // B.
                i--;
            }
        }
        return shopList;
    }

    /**
     * 遍历storeid相同的列表
     */
    public static List<Commodity> listShopCommoditiesByDiff(String shopId) {
        // Rows come back with the highest diffprice first.
        return DataSupport.where("shop_id = ?", shopId).order("diffprice desc").find(Commodity.class);
    }

    /**
     * 根据规格和门店来 判断该门店下某一个产品的数量
     */
    public static int countCommodityInShop(String shopId, String commodity_id) {
        int goodsnNum = 0;
        // Matches on commodity_id, which buildCommodity fills from goods.productId, rather than on
        // product_id.
        List<Commodity> commodities = DataSupport.select("count").where("commodity_id = ? and shop_id = ?", commodity_id, shopId)
                .find(Commodity.class);
        if (commodities != null && commodities.size() > 0) {
            for (Commodity commodity : commodities) {
                goodsnNum += commodity.getCount();
            }
        }
        LogUtils.debug("getGoodsNum" + goodsnNum);
        return goodsnNum;
    }

    /**
     * 多人点餐，单个门店的某一个产品的数量
     */
    public static int countCommodityForPerson(String shopId, String commodity_id, String orderingPersonId) {
        LogUtils.debug("getTotalGoodNum->>" + "shop_id:" + shopId + " commodity_id:" + commodity_id + " orderingPersonId:" + orderingPersonId);
        int goodsNum = 0;
        // Without normalizing, an empty id would never match rows stored as "-1".
        orderingPersonId = normalizeOrderer(orderingPersonId);
        List<Commodity> commodities = DataSupport.select("count").where("commodity_id = ? and shop_id = ? and orderingpersonid=?", commodity_id, shopId, orderingPersonId)
                .find(Commodity.class);
        if (commodities != null && commodities.size() > 0) {
            for (Commodity commodity : commodities) {
                goodsNum += commodity.getCount();
            }
        }
        LogUtils.debug("getTotalGoodNum->>" + "getGoodsNum:" + goodsNum);
        return goodsNum;
    }

    /**
     * typeId holds comma-separated category ids. A row adds its count once for each of its ids
     * that equals the category's cate_id. A row without a typeId counts for no category.
     */
    public static int countTypeCommodities(Type type) {
        List<Commodity> commodities = DataSupport.select("typeid", "count").where("shop_id = ?", type.itemsEntity.shop_id).find(Commodity.class);
        int goodsNum = 0;
        if (commodities != null && commodities.size() > 0) {
            for (int i = 0; i < commodities.size(); i++) {
                if (commodities.get(i).getTypeId() == null)
                    continue;
                String[] ids = commodities.get(i).getTypeId().split(",");
                if (ids.length <= 0)
                    continue;
                // Example: typeId "2,5" with cate_id "5" and count 4 adds 4.
                for (String typeid : ids) {
                    if (!type.itemsEntity.cate_id.equals(typeid))
                        continue;
                    goodsNum += commodities.get(i).getCount();
                }
            }
        }
        LogUtils.log("getTypeCommodityCount" + goodsNum);
        return goodsNum;
    }

    /**
     * 根据一人一单统计商品的数量
     */
    public static int countTypeCommoditiesForPerson(Type type, String orderingpersonid) {
        // The orderer id is used as given, without the "-1" substitution, so it matches only rows
        // whose orderingpersonid equals it exactly.
        List<Commodity> commodities = DataSupport.select("typeid", "count").where("shop_id = ? and orderingpersonid=?", type.itemsEntity.shop_id, orderingpersonid).find(Commodity.class);
        int goodsNum = 0;
        if (commodities != null && commodities.size() > 0) {
            for (int i = 0; i < commodities.size(); i++) {
                String typeids = commodities.get(i).getTypeId();
                if (typeids != null) {
                    String[] ids = typeids.split(",");
                    for (String typeid : ids) {
                        if (type.itemsEntity.cate_id.equals(typeid)) {
                            goodsNum += commodities.get(i).getCount();
                        }
                    }
                }
            }
        }
        LogUtils.log("getTypeCommodityCount" + goodsNum);
        return goodsNum;
    }

    /**
     * Each id in the activity's product id list overwrites the result. On a match, the typeId of
     * every goodsList entry with the same product id is copied into goods and into the result, and
     * the last such entry wins. On a non-match, the result becomes goods.typeId. A null or empty
     * id list yields goods.typeId.
     */
    private static String resolveTypeId(Goods goods) {
        List<String> productIds = ShopActivity.getProductIds();
        String typeId = "";
        if (productIds != null && productIds.size() > 0) {
            for (int j = 0; j < productIds.size(); j++) {
                if (goods.getProductId().equals(productIds.get(j))) {
                    for (int k = 0; k < CommonConstants.goodsList.size(); k++) {
                        if (CommonConstants.goodsList.get(k).getProductId().equals(goods.getProductId())) {
                            goods.setTypeId(CommonConstants.goodsList.get(k).typeId);
                            //typeid需要唯一
                            typeId = CommonConstants.goodsList.get(k).typeId;
                        }
                    }
                } else {
                    typeId = goods.typeId;
                }
            }
        } else {
            typeId = goods.typeId;
        }
        return typeId;
    }

    /**
     * Returns the purchase limit for the shop. An empty quota, "0", or a value that
     * CommonUtils.parseInt turns into 0 all mean no limit, returned as Integer.MAX_VALUE. Example:
     * "5" returns 5.
     */
    public static int parseShopQuota(String shopId) {
        String shopQuota = shopQuotas.get(shopId);
        if (TextUtils.isEmpty(shopQuota) ||
                "0".equals(shopQuota)) {
            //默认不限购
            return Integer.MAX_VALUE;
        } else {
            int i = CommonUtils.parseInt(shopQuota);
            return i == 0 ? Integer.MAX_VALUE : i;
        }
    }

    /**
     * Orders rows by descending diffprice. Example: 3.0 against 1.5 returns -1, so the 3.0 row
     * sorts first.
     */
    private static int compareDiffprice(Commodity c1, Commodity c2) {
        if (c1.getDiffprice() > c2.getDiffprice()) {
            return -1;
        } else if (c1.getDiffprice() < c2.getDiffprice()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Takes one unit off the first row matching the cart name, product and orderer. It returns
     * false when no such row exists.
     */
    public static boolean removeOneFromCart(Goods goods, String shopcart_name, String orderingPersonId) {
        orderingPersonId = normalizeOrderer(orderingPersonId);
        List<Commodity> commodities = DataSupport.where("shopcart_name = ? and product_id=? and orderingpersonid=?",
                shopcart_name, goods.getProduct_id(), orderingPersonId).find(Commodity.class);
        if (commodities != null && commodities.size() > 0) {
            Commodity commodity = commodities.get(0);
            int currentCount = commodity.getCount();
            int count = currentCount - 1;
            // A count below the minimum purchase falls to zero, which removes the whole row.
            // Example: min_buy_limit 3 and count 3 gives 2, which becomes 0, and the row is
            // deleted.
            if (count < goods.min_buy_limit) {
                count = 0;
            }

            if (count == 0) {
                // The delete uses the orderer id stored on the row, and may also remove the Shop
                // if nothing remains in it.
                return deleteCommodityForPerson(commodity, commodity.getOrderingPersonId()) == 1;
            } else {
                // The totals are rebuilt from the price in goods plus the row's stored topping
                // amount. Double.parseDouble throws on a null or non-numeric price or package
                // price.
                commodity.setTotalAmount((Double.parseDouble(goods.price) + commodity.getToggingTotalAmount()) * count);
                commodity.setTotalPackagePrice(count * Double.parseDouble(goods.pagePrice));
                commodity.setCount(count);
                commodity.updateAll("product_id=? and shopcart_name=? and orderingpersonid=?",
                        goods.getProduct_id(), shopcart_name, orderingPersonId);
                LogUtils.debug("removeCommodity--->" + commodity.isSaved() + " commodity.getCount()--->" + commodity.getCount());
                return commodity.isSaved();
            }
        }
        return false;
    }

    /**
     * 减1件
     */
    public static boolean removeOneCommodity(Commodity commodity, String orderingPersonId) {
        orderingPersonId = normalizeOrderer(orderingPersonId);
        // Wraps the row's product id, price and package price in a Goods, because those are the
        // fields removeOneFromCart reads.
        Goods goods = new Goods();
        goods.setProduct_id(commodity.getProduct_id());
        goods.setPrice(commodity.getPrice());
        goods.setPagePrice(String.valueOf(commodity.getPackage_price()));
        return removeOneFromCart(goods, commodity.getShopcart_name(), orderingPersonId);
    }

    /**
     * 价格改变时，修改购物车中的价格
     */
    public static void updatePriceInCart(Commodity commodity, Goods goods) {
        commodity.setPrice(goods.price);
        // The write reaches every row with this product and cart name, whatever its orderer.
        commodity.updateAll("product_id=? and shopcart_name=?", commodity.getProduct_id(), commodity.getShopcart_name());
    }

    /**
     * Adds one unit to the first row with the commodity's cart name and product. get(0) throws
     * when no such row exists, so a matching row must already be stored.
     */
    private static boolean increaseCartCount(Commodity commodity) {
        LogUtils.debug("modifyCommodityNum-shopCartAttrName--->" + commodity.getShopcart_name());
        LogUtils.debug("product_id--->" + commodity.getProduct_id());
        Commodity commodity1 = DataSupport.where("shopcart_name = ?" +
                "and product_id=?", commodity.getShopcart_name(), commodity.getProduct_id()).find(Commodity.class).get(0);
        int goodsnNum;
        goodsnNum = countGoodsByProduct(commodity1.getShop_id(), commodity1.getProduct_id());
        // The check runs before the increment and refuses when the summed count already reaches
        // the stock.
        if (commodity1.getSale_sku() <= goodsnNum) {
            ToastUtils.show(ResourceUtils.getString(R.string.库存不足));
            return false;
        } else {
            // The count comes from the reloaded row, but the price, topping and package price come
            // from the commodity passed in. Example: count 2, price 10, topping 1 gives count 3
            // and totalAmount 33.
            commodity1.setTotalAmount((commodity1.getCount() + 1) * (CommonUtils.parseDouble(commodity.getPrice()) + commodity.getToggingTotalAmount()));
            commodity1.setTotalPackagePrice((commodity1.getCount() + 1) * commodity.getPackage_price());
            commodity1.setCount(commodity1.getCount() + 1);
            commodity1.updateAll("product_id=? and shopcart_name=?", commodity.getProduct_id(), commodity.getShopcart_name());
            LogUtils.debug("modifyCommodityNum--->" + commodity1.isSaved() + "\n commodity.getCount()--->"
                    + commodity1.getCount() + "\nTotalAmount--->" + commodity1.getTotalAmount() + "\nTotalPackagePrice" + commodity1.getTotalPackagePrice());
            return commodity1.isSaved();
        }
    }

    /**
     * Same as increaseCartCount, except the row lookup and the write are limited to one orderer.
     * The stock check still sums the product over all orderers.
     */
    private static boolean increaseCartCountForPerson(Commodity commodity, String orderingPersonId) {
        LogUtils.debug("modifyCommodityNum- shopCartAttrName--->" + commodity.getShopcart_name() + " orderingPersonID:" + orderingPersonId);
        LogUtils.debug("product_id--->" + commodity.getProduct_id());
        Commodity commodity1 = DataSupport.where("shopcart_name = ? and product_id=? and orderingpersonid = ?", commodity.getShopcart_name(), commodity.getProduct_id(), orderingPersonId).find(Commodity.class).get(0);
        int goodsnNum;
        goodsnNum = countGoodsByProduct(commodity1.getShop_id(), commodity1.getProduct_id());
        // Example: sale_sku 5 with 5 units already held by anyone refuses; with 4 held, the add
        // goes ahead.
        if (commodity1.getSale_sku() <= goodsnNum) {
            ToastUtils.show("库存不足");
            return false;
        } else {
            commodity1.setTotalAmount((commodity1.getCount() + 1) * (CommonUtils.parseDouble(commodity.getPrice()) + commodity.getToggingTotalAmount()));
            commodity1.setTotalPackagePrice((commodity1.getCount() + 1) * commodity.getPackage_price());
            commodity1.setCount(commodity1.getCount() + 1);
            commodity1.updateAll("product_id=? and shopcart_name=? and orderingpersonid=?", commodity.getProduct_id(), commodity.getShopcart_name(), orderingPersonId);
            LogUtils.debug("modifyCommodityNum--->" + commodity1.isSaved() + "\n commodity.getCount()--->"
                    + commodity1.getCount() + "\nTotalAmount--->" + commodity1.getTotalAmount() + "\nTotalPackagePrice" + commodity1.getTotalPackagePrice());
            return commodity1.isSaved();
        }
    }

    public static boolean decreaseCartCount(Goods goods, String shopcart_name) {
        // The lookup is not limited to an orderer, and there is no minimum-purchase rule. A row at
        // count 1 is deleted through deleteCommodity, which removes the product's rows for every
        // orderer.
        List<Commodity> commodities = DataSupport.where("shopcart_name = ?and product_id=?",
                shopcart_name, goods.getProduct_id()).find(Commodity.class);
        if (commodities != null && commodities.size() > 0) {
            Commodity commodity = commodities.get(0);
            int currentCount = commodity.getCount();
            int count = currentCount - 1;
            if (count == 0) {
                return deleteCommodity(commodity) == 1;
            } else {
                commodity.setTotalAmount((Double.parseDouble(goods.price) + commodity.getToggingTotalAmount()) * count);
                commodity.setTotalPackagePrice(count * Double.parseDouble(goods.pagePrice));
                commodity.setCount(count);
                commodity.updateAll("product_id=? and shopcart_name=?", goods.getProduct_id(), shopcart_name);
                LogUtils.debug("removeCommodity--->" + commodity.isSaved() + " commodity.getCount()--->" + commodity.getCount());
                return commodity.isSaved();
            }
        }
        return false;
    }

    /**
     * 减去一件商品
     */
    public static boolean decreaseCommodityCount(Commodity commodity) {
        // Wraps the row's product id, price and package price in a Goods for decreaseCartCount.
        Goods goods = new Goods();
        goods.setProduct_id(commodity.getProduct_id());
        goods.setPrice(commodity.getPrice());
        goods.setPagePrice(String.valueOf(commodity.getPackage_price()));
        return decreaseCartCount(goods, commodity.getShopcart_name());
    }

    /**
     * Adds goods.count units for one orderer after checking the item against the loaded menu in
     * CommonConstants.goodsList. A sold-out item or a changed spec flag stops with a toast before
     * anything is written.
     */
    public static void addGoodsToCart(Goods goods, String attr_name, String shopcart_name, String orderingPersonId) {
        orderingPersonId = normalizeOrderer(orderingPersonId);
        List<Commodity> commodities = listShopCommoditiesForPerson(goods.shop_id, orderingPersonId);
        if (commodities.size() == 0) {
            // The Shop row is ensured only when this orderer has no rows in the shop yet.
            saveShopIfAbsent(goods);
        }
        for (int j = 0; j < CommonConstants.goodsList.size(); j++) {
            Goods goods1 = CommonConstants.goodsList.get(j);
            if (goods1.getProductId().equals(goods.getProductId())) {
                if (goods.sale_sku == 0) {
                    ToastUtils.show(goods.name + ResourceUtils.getString(R.string.已售罄));
                    return;
                }
                if (!goods1.is_spec.equals(goods.is_spec)) {
                    ToastUtils.show(goods.name + ResourceUtils.getString(R.string.shopping_num_changed));
                    return;
                }

                // A spec_id of "0" or empty means the item has no spec, so the product-level
                // prices are copied from the menu entry.
                if ("0".equals(goods.spec_id) || TextUtils.isEmpty(goods.spec_id)) {
                    //商品没有规格属性
                    goods.setDiffprice(goods1.getDiffprice());
                    goods.setIs_discount(goods1.getIs_discount());
                    goods.setOldprice(goods1.getOldprice());
                    goods.setPrice(goods1.price);
                } else {
                    Data_WaiMai_ShopDetail.DetailEntity productsEntity = goods1.productsEntity;
                    if (productsEntity != null) {
                        // Prices come from the spec whose spec_id matches, and the last match
                        // wins. If productsEntity is null, goods keeps the prices it arrived with.
                        for (Data_WaiMai_ShopDetail.DetailEntity.SpecsEntity attribute : productsEntity.specs) {
                            if (goods.spec_id.equals(attribute.spec_id)) {
                                //设置价格
                                goods.setPrice(attribute.price);
                                goods.setOldprice(attribute.oldprice);
                                goods.setDiffprice(attribute.diffprice);
                                goods.setIs_discount(attribute.is_discount);
                            }
                        }
                    }
                }
                goods.setTypeId(goods1.typeId);
                goods.setLogo(goods1.logo);
                goods.setShop_name(goods1.getShop_name());
                // Each call either creates the row or adds one unit to it. Example: with no row
                // yet, min_buy_limit 1 and count 3, the first call creates count 1 and the next
                // two raise it to 3, stock permitting.
                for (int i = 0; i < goods.count; i++) {
                    addCommodityForPerson(goods, attr_name, shopcart_name, orderingPersonId);
                }
            }
        }
    }

    public static void updateCommodityValues(Commodity commodity) {
        // The write reaches every row with this product and cart name, whatever its orderer.
        ContentValues values = buildUpdateValues(commodity);
        DataSupport.updateAll(Commodity.class, values, "product_id=? and shopcart_name=?", commodity.getProduct_id(), commodity.getShopcart_name());
    }

    @Deprecated
    public static boolean saveOrIncrementCommodity(Goods goods, String attr_name, String shopcart_name) {
        // This path ignores orderer ids: it scans all rows of the shop and matches on cart name
        // and product only.
        List<Commodity> commodities = listCommoditiesInShop(goods.shop_id);
        if ("1".equals(goods.is_discount)) {
            // The warning uses the discounted count as it stands before this add, and it does not
            // block the add.
            warnPurchaseLimit(goods.shop_id);
        }
        if (commodities.size() == 0) {
            saveShopIfAbsent(goods);
        }
        for (Commodity commodity : commodities) {
            if (commodity.getShopcart_name().equals(shopcart_name) && commodity.getProduct_id().equals(goods.getProduct_id())) {
                // The latest stock is written to the row before the increment, so the stock check
                // inside increaseCartCount uses it.
                commodity.setSale_sku(goods.sale_sku);
                commodity.updateAll("product_id=? and shopcart_name=?", commodity.getProduct_id(), commodity.getShopcart_name());
                return increaseCartCount(commodity);
            }
        }
        // With no existing row and zero stock, it tries a decrement, which finds no row to change,
        // and then shows the quantity-changed toast.
        if (goods.sale_sku == 0) {
            decreaseCartCount(goods, shopcart_name);
            ToastUtils.show(goods.name + ResourceUtils.getString(R.string.shopping_num_changed));
            return false;
        } else {
            Commodity commodity = new Commodity();
            commodity.setShop_id(goods.shop_id);
            commodity.setSpec_id(goods.spec_id);
            commodity.setProduct_id(goods.getProduct_id());
            commodity.setCommodity_id(goods.productId);
            commodity.setPrice(goods.price);
            commodity.setPackage_price(CommonUtils.parseDouble(goods.pagePrice));
            commodity.setSpec_photo(goods.logo);
            commodity.setSpec_name(goods.name);
            commodity.setAttr_name(attr_name);
            commodity.setShopcart_name(shopcart_name);
            commodity.setIs_spec(goods.is_spec);
            commodity.setSale_sku(goods.sale_sku);
            commodity.setIs_must(goods.getIs_must());
            commodity.setIs_discount(goods.is_discount);
            commodity.setOldprice(CommonUtils.parseDouble(goods.oldprice));
            commodity.setDiffprice(CommonUtils.parseDouble(goods.diffprice));
            commodity.setToggingTotalAmount(goods.getToppingPrice());
            commodity.setToggingOldTotalAmount(goods.getToppingOldPrice());
            LogUtils.debug("addCommodity--->" + goods.getIs_must());

            // The same typeId resolution as resolveTypeId, written out inline, except that the
            // result goes onto the new row.
            List<String> productId = ShopActivity.getProductIds();
            if (productId != null && productId.size() > 0) {
                for (int j = 0; j < productId.size(); j++) {
                    if (goods.getProductId().equals(productId.get(j))) {
                        for (int k = 0; k < CommonConstants.goodsList.size(); k++) {
                            if (CommonConstants.goodsList.get(k).getProductId().equals(goods.getProductId())) {
                                goods.setTypeId(CommonConstants.goodsList.get(k).typeId);
                                //typeid需要唯一
                                commodity.setTypeId(CommonConstants.goodsList.get(k).typeId);
                            }
                        }
                    } else {
                        commodity.setTypeId(goods.typeId);
                    }
                }
            } else {
                commodity.setTypeId(goods.typeId);
            }
            // A new row starts at count 1, so its totals are one unit's price plus topping and one
            // package fee.
            commodity.setTotalAmount(CommonUtils.parseDouble(goods.price) + goods.getToppingPrice());
            commodity.setTotalPackagePrice(CommonUtils.parseDouble(goods.pagePrice));
            commodity.setCount(1);
            commodity.save();
            LogUtils.debug("addCommodity--->" + commodity.isSaved());
            return commodity.isSaved();
        }
    }

    /**
     * The lookup and each update are limited to one orderer, so rows of other orderers with the
     * same product and cart name keep their own values. The orderer id is used as given.
     */
    public static void updateCommoditiesForGoods(Goods goods, String orderingPersonId) {
        List<Commodity> commodities = listProductCommoditiesForPerson(goods.shop_id, goods.getProduct_id(), orderingPersonId);
        for (Commodity commodity : commodities) {
            // Each update reuses the row's count and topping amounts, so quantities survive while
            // prices and flags are refreshed.
            ContentValues contentValues = buildUpdateValuesFromGoods(goods, commodity);
            DataSupport.updateAll(Commodity.class, contentValues, "product_id=? and shopcart_name=? and orderingpersonid=?", commodity.getProduct_id(), commodity.getShopcart_name(), orderingPersonId);
        }
    }

    /**
     * Adds one unit for one orderer. It increments that orderer's matching row, or creates a row
     * when none exists and stock is not zero. It returns whether the row was saved.
     */
    public static boolean addCommodityForPerson(Goods goods, String attr_name, String shopcart_name, String orderingPersonId) {
        orderingPersonId = normalizeOrderer(orderingPersonId);
        List<Commodity> commodities = listShopCommoditiesForPerson(goods.shop_id, orderingPersonId);
        if ("1".equals(goods.is_discount)) {
            warnPurchaseLimit(goods.shop_id);
        }
        if (commodities.size() == 0) {
            saveShopIfAbsent(goods);
        } else {
            LogUtils.debug("addCommodity--->该店铺已存在商品" + commodities);
        }

        for (Commodity commodity : commodities) {
            if (commodity.getShopcart_name().equals(shopcart_name) &&
                    commodity.getProduct_id().equals(goods.getProduct_id()) &&
                    commodity.getOrderingPersonId().equals(orderingPersonId)) {
                //同步库存
                ContentValues contentValues = new ContentValues();
                // Stock is copied to the rows of every orderer with this product and cart name, so
                // all of them share the same sale_sku.
                contentValues.put("sale_sku", goods.sale_sku);
                DataSupport.updateAll(Commodity.class, contentValues,
                        "product_id=? and shopcart_name=?", commodity.getProduct_id(), commodity.getShopcart_name());
                return increaseCartCountForPerson(commodity, orderingPersonId);
            }
        }
        if (goods.sale_sku == 0) {
            // The decrement here is not limited to an orderer: it changes the first row with this
            // cart name and product, whoever it belongs to.
            decreaseCartCount(goods, shopcart_name);
            ToastUtils.show(goods.name + ResourceUtils.getString(R.string.shopping_num_changed));
            return false;
        } else {
            // A new row starts at goods.min_buy_limit units and is tagged with the normalized
            // orderer id.
            Commodity commodity = buildCommodity(goods);
            commodity.setAttr_name(attr_name);
            commodity.setShopcart_name(shopcart_name);
            commodity.setOrderingPersonId(orderingPersonId);
            commodity.save();
            return commodity.isSaved();
        }
    }

    /**
     * Moves all of a shop's rows from one orderer id to another and returns how many rows changed.
     * Both ids are used as given.
     */
    public static int reassignOrderingPerson(String shopId, String oldOrdererId, String newOrdererId) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("orderingpersonid", newOrdererId);
        return DataSupport.updateAll(Commodity.class, contentValues, "shop_id =? and orderingpersonid=?", shopId, oldOrdererId);
    }

    public static boolean increaseCommodityNum(Commodity commodity) {
        // Only discounted rows trigger the quota warning.
        if ("1".equals(commodity.getIs_discount())) {
            warnPurchaseLimit(commodity.getShop_id());
        }
        return increaseCartCount(commodity);
    }

    public static boolean increaseCommodityNumForPerson(Commodity commodity, String orderingPersonId) {
        orderingPersonId = normalizeOrderer(orderingPersonId);
        if ("1".equals(commodity.getIs_discount())) {
            warnPurchaseLimit(commodity.getShop_id());
        }
        return increaseCartCountForPerson(commodity, orderingPersonId);
    }

    /**
     * A null detail is ignored, and an empty quota leaves any earlier entry for that shop in
     * place. The map is created here on first use.
     */
    public static void cacheShopQuota(ShopDetail shopDetail) {
        if (shopDetail == null) {
            return;
        }
        if (shopQuotas == null) {
            shopQuotas = new HashMap<>();
        }
        if (!TextUtils.isEmpty(shopDetail.quota)) {
            shopQuotas.put(shopDetail.shop_id, shopDetail.quota);
        }
    }

    /**
     * Returns true when a Shop row with this shop_id already exists, and otherwise the result of
     * saving a new one. Because the check is by shop_id only, a second orderer adding to the same
     * shop does not create a second Shop.
     */
    public static boolean saveShopIfAbsent(Goods goods) {
        //查询购物车中是否已存该店铺
        List<Shop> shops = DataSupport.where("shop_id=?", goods.shop_id).find(Shop.class);
        LogUtils.debug("addShopInfo-------" + goods.getShop_name() + " --item.shop_id:" + goods.shop_id);
        if (shops == null || shops.size() <= 0) {
            Shop shop = new Shop();
            LogUtils.debug("addShopInfo-------保存店铺信息");
            shop.setShop_name(goods.getShop_name());
            shop.setShop_id(goods.shop_id);
            return shop.save();
        } else {
            return true;
        }
    }

    /**
     * Builds an unsaved row from goods. The caller sets the cart name, attribute name and orderer
     * id.
     */
    private static Commodity buildCommodity(Goods goods) {
        Commodity commodity = new Commodity();
        commodity.setShop_id(goods.shop_id);
        commodity.setSpec_id(goods.spec_id);
        commodity.setProduct_id(goods.getProduct_id());
        commodity.setCommodity_id(goods.productId);
        commodity.setPrice(goods.price);
        commodity.setPackage_price(CommonUtils.parseDouble(goods.pagePrice));
        // The photo comes from the goods logo, else from productsEntity, and stays unset if
        // neither is available.
        if (!TextUtils.isEmpty(goods.logo)) {
            commodity.setSpec_photo(goods.logo);
        } else if (goods.productsEntity != null) {
            commodity.setSpec_photo(goods.productsEntity.photo);
        }
        commodity.setSpec_name(goods.name);
        commodity.setIs_spec(goods.is_spec);
        commodity.setSale_sku(goods.sale_sku);
        commodity.setIs_must(goods.getIs_must());
        commodity.setIs_discount(goods.is_discount);
        commodity.setOldprice(CommonUtils.parseDouble(goods.oldprice));
        commodity.setDiffprice(CommonUtils.parseDouble(goods.diffprice));
        commodity.setTotalAmount(CommonUtils.parseDouble(goods.price) + goods.getToppingPrice());
        commodity.setTotalPackagePrice(CommonUtils.parseDouble(goods.pagePrice));
        // The row starts at the minimum purchase quantity.
        commodity.setCount(goods.min_buy_limit);
        commodity.setCate_id(goods.getCate_id());
        commodity.setCat_id(goods.getCat_id());
        // typeId is resolved only when the menu list exists, since resolveTypeId reads it.
        if (CommonConstants.goodsList != null) {
            commodity.setTypeId(resolveTypeId(goods));
        }
        commodity.setToggingTotalAmount(goods.getToppingPrice());
        commodity.setToggingOldTotalAmount(goods.getToppingOldPrice());
        return commodity;
    }

    /**
     * Builds a full set of column values from a row. totalAmount is written as parsed price times
     * count, and totalPackagePrice as package price times count.
     */
    private static ContentValues buildUpdateValues(Commodity commodity) {
        ContentValues values = new ContentValues();
        values.put("price", commodity.getPrice());
        values.put("package_price", commodity.getPackage_price());
        values.put("spec_photo", commodity.getSpec_photo());
        values.put("spec_name", commodity.getSpec_name());
        values.put("is_spec", commodity.getIs_spec());
        values.put("sale_sku", commodity.getSale_sku());
        values.put("is_must", commodity.getIs_must());
        values.put("oldprice", commodity.getOldprice());
        values.put("diffprice", commodity.getDiffprice());
        values.put("totalAmount", CommonUtils.parseDouble(commodity.getPrice()) * commodity.getCount());
        values.put("totalPackagePrice", commodity.getPackage_price() * commodity.getCount());
        values.put("cate_id", commodity.getCate_id());
        values.put("cat_id", commodity.getCat_id());
        values.put("toggingTotalAmount", commodity.getToggingTotalAmount());
        values.put("toggingOldTotalAmount", commodity.getToggingOldTotalAmount());
        return values;
    }

    /**
     * Prices, flags and categories come from goods, while count and topping amounts come from the
     * existing row. goods.productsEntity is read without a check, so it must be non-null.
     */
    private static ContentValues buildUpdateValuesFromGoods(Goods goods, Commodity commodity) {
        ContentValues values = new ContentValues();
        values.put("price", goods.price);
        values.put("package_price", CommonUtils.parseDouble(goods.pagePrice));
        values.put("spec_photo", goods.productsEntity.photo);
        values.put("spec_name", goods.name);
        values.put("is_spec", goods.is_spec);
        values.put("sale_sku", goods.sale_sku);
        values.put("is_must", goods.getIs_must());
        values.put("oldprice", CommonUtils.parseDouble(goods.oldprice));
        values.put("diffprice", CommonUtils.parseDouble(goods.diffprice));
        values.put("totalAmount", CommonUtils.parseDouble(goods.price) * commodity.getCount());
        values.put("totalPackagePrice", CommonUtils.parseDouble(goods.pagePrice) * commodity.getCount());
        values.put("cate_id", goods.getCate_id());
        values.put("cat_id", goods.getCat_id());
        values.put("toggingTotalAmount", commodity.getToggingTotalAmount());
        values.put("toggingOldTotalAmount", commodity.getToggingOldTotalAmount());
        return values;
    }

    /**
     * Prices each row in list order against one shared discount allowance, so earlier rows use it
     * up first. Example: allowance 2, then A (count 1, price 5, old 8), then B (count 3, price 6,
     * old 9) gives A 5 with 1 left, and B 6 + 2*9 = 24 with 0 left.
     */
    public static List<Commodity> calcTotalsForList(List<Commodity> list, int discountLeft) {
        if (discountLeft == 0) {
            discountLeft = Integer.MAX_VALUE;//discount值为0->此种商品的特价数量无限制
        }

        int m = list.size();
        for (int i = 0; i < m; i++) {
            Commodity commodity = list.get(i);
            PriceCountPair<Double, Integer> pair = calcDiscountedTotal(commodity, discountLeft);
            // The list's own objects are changed and the same list is returned.
            commodity.setTotalPrice(pair.getFirst());
            // The old total ignores the allowance: every unit is counted at the old price plus the
            // topping old amount.
            commodity.setOldTotalPrice(commodity.getCount() * (commodity.getOldprice() + commodity.getToggingOldTotalAmount()));
            discountLeft = pair.getSecond();
        }
        return list;
    }

    /**
     * Shows a toast when adding one more discounted unit would pass the quota; the add itself
     * still goes ahead. Example: with quota 3 the threshold is 2, so a current count of 3 warns
     * and a count of 2 does not. With no limit the threshold is Integer.MAX_VALUE - 1, so no toast
     * appears.
     */
    private static void warnPurchaseLimit(String shopId) {
        int maxDiscountAmount = parseShopQuota(shopId) - 1;
        if (maxDiscountAmount < countDiscountedGoods(shopId)) {
            ToastUtils.showRes(R.string.超出限购的部分按照原价计算);
        }
    }

    public static int deleteCommoditiesForPerson(@NonNull String shopId, String orderingPersonId) {
        // Removes only this orderer's rows and leaves the Shop row in place. The id is used as
        // given.
        return DataSupport.deleteAll(Commodity.class, "shop_id =? and orderingpersonid=?", shopId, orderingPersonId);
    }

    /**
     * 清空购物车
     */
    public static void clearAllCart() {
        // Removes every Shop and Commodity row, for all shops and orderers.
        DataSupport.deleteAll(Shop.class);
        DataSupport.deleteAll(Commodity.class);
    }

    public static void deleteShopAndCommodities(String shopId) {
        // The shop's rows are deleted only when exactly one Shop row was removed. A shop without a
        // Shop row keeps its rows.
        int deletedShopCount = DataSupport.deleteAll(Shop.class, "shop_id=? ", shopId);
        if (deletedShopCount == 1)
            DataSupport.deleteAll(Commodity.class, "shop_id = ?", shopId);
    }

    public static void deleteShopForOrderer(String shopId, OrderingPersonBean ordererBean) {
        // In group ordering, only this orderer's rows are removed and the shop stays for the
        // others.
        if (ordererBean != null && ordererBean.isMutiPersonOrdering()) {
            deleteCommoditiesForPerson(shopId, ordererBean.getOrderingPersonId());
        } else {
            int deletedShopCount = DataSupport.deleteAll(Shop.class, "shop_id=? ", shopId);
            if (deletedShopCount == 1)
                DataSupport.deleteAll(Commodity.class, "shop_id = ?", shopId);
        }
    }

    public static void deleteCommoditiesInShop(String shopId) {
        // Removes the rows but keeps the Shop row.
        DataSupport.deleteAll(Commodity.class, "shop_id = ?", shopId);
    }

    public static int deleteCommodity(Commodity commodity) {
        // Removes the product's rows for this cart name across all orderers.
        int deleteCommodityCount = DataSupport.deleteAll(Commodity.class, "product_id=? and shopcart_name=?", commodity.getProduct_id(), commodity.getShopcart_name());
        // Shop cleanup runs only when exactly one row was removed. Example: two orderers holding
        // the same product delete 2 rows, and the Shop row is left as it is.
        if (deleteCommodityCount == 1) {
            //已删除商品
            int itemCount = countGoodsInShop(commodity.getShop_id());
            if (itemCount == 0) {
                //若店铺下的所有商品均已删除，则删除店铺
                deleteShopAndCommodities(commodity.getShop_id());
            }
        }
        return deleteCommodityCount;
    }

    public static int deleteCommodityForPerson(Commodity commodity, String orderingPersonId) {
        orderingPersonId = normalizeOrderer(orderingPersonId);
        // Same as deleteCommodity, limited to one orderer. The Shop row goes only if no orderer
        // has units left in the shop.
        int deleteCommodityCount = DataSupport.deleteAll(Commodity.class, "product_id=? and shopcart_name=? and orderingpersonid=?", commodity.getProduct_id(), commodity.getShopcart_name(), orderingPersonId);
        if (deleteCommodityCount == 1) {
            //已删除商品
            int itemCount = countGoodsInShop(commodity.getShop_id());
            if (itemCount == 0) {
                //若店铺下的所有商品均已删除，则删除店铺
                deleteShopAndCommodities(commodity.getShop_id());
            }
        }
        return deleteCommodityCount;
    }

    /**
     * 根据id删除商品
     */
    public static int deleteCommodityById(String shopId, String commodityId) {
        // Removes rows by commodity id with no Shop cleanup afterwards.
        return DataSupport.deleteAll(Commodity.class, "commodity_id=? and shop_id=? ", commodityId, shopId);
    }

    /**
     * Returns the count of the first row with this cart name and product, whatever its orderer. An
     * empty cart name returns 0 without a query.
     */
    public static int countCartItemByName(String product_id, String shopcart_name) {
        int count = 0;
        if (!TextUtils.isEmpty(shopcart_name)) {
            List<Commodity> commodities = DataSupport.where("shopcart_name = ? and product_id=?", shopcart_name, product_id).find(Commodity.class);
            LogUtils.debug("shopcart_name " + "=" + shopcart_name + "," + "product_id=" + product_id);
            if (commodities != null && commodities.size() > 0) {
                count = commodities.get(0).getCount();
            }
        }
        return count;
    }

    public static int countCartItemForPerson(String product_id, String shopcart_name, String orderingPersonId) {
        orderingPersonId = normalizeOrderer(orderingPersonId);
        int count = 0;
        if (!TextUtils.isEmpty(shopcart_name)) {
            // Same as countCartItemByName, limited to the normalized orderer.
            List<Commodity> commodities = DataSupport.where("shopcart_name = ? and product_id=? and orderingpersonid=?", shopcart_name, product_id, orderingPersonId).find(Commodity.class);
            LogUtils.debug("shopcart_name " + "=" + shopcart_name + "," + "product_id=" + product_id);
            if (commodities != null && commodities.size() > 0) {
                count = commodities.get(0).getCount();
            }
        }
        return count;
    }

    public static List<Commodity> listCommoditiesInShop(String shopId) {
        return DataSupport.where("shop_id = ?", shopId).find(Commodity.class);
    }

    public static List<Commodity> listShopCommoditiesForPerson(String shopId, String orderingPersonId) {
        // SQLite column names are not case-sensitive, so orderingPersonId here refers to the same
        // column as orderingpersonid elsewhere. The id is used as given.
        return DataSupport.where("shop_id = ? and orderingPersonId = ?",
                shopId, orderingPersonId).find(Commodity.class);
    }

    public static List<Commodity> listProductCommoditiesForPerson(String shopId, String product_id, String orderingPersonId) {
        return DataSupport.where("shop_id = ? and product_id = ? and orderingPersonId = ?",
                shopId, product_id, orderingPersonId).find(Commodity.class);
    }

    /**
     * Sorts the list in place with the highest diffprice first and returns the same list.
     */
    private static List<Commodity> sortByDiffprice(List<Commodity> list) {
        Collections.sort(list, (c1, c2) -> compareDiffprice(c1, c2));
        return list;
    }

    /**
     * Returns "-1" for a null or empty id, so that single-orderer rows share one key.
     */
    private static String normalizeOrderer(String orderingPersonId) {
        if (TextUtils.isEmpty(orderingPersonId)) {
            //无id
            orderingPersonId = "-1";
        }
        return orderingPersonId;
    }

    /**
     * A mutable pair. calcDiscountedTotal uses it to return a row's total price as first and the
     * remaining discount allowance as second.
     */
    static class PriceCountPair<V, T> {
        private V first;
        private T second;

        public PriceCountPair(V first, T second) {
            this.first = first;
            this.second = second;
        }

        public T getSecond() {
            return second;
        }

        public V getFirst() {
            return first;
        }

        public void setSecond(T second) {
            this.second = second;
        }

        public void setFirst(V first) {
            this.first = first;
        }
    }
}
