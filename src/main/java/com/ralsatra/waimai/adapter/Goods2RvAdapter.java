/*
 * Lists a shop's goods in a RecyclerView by flattening the per-type map given to updateData into
 * one list. Goods with is_spec "1", specifications or toppings get a spec row, and all others get
 * a plain row. Spec rows show a cart count and pass the spec button to the fragment's dialog.
 * Plain rows add or remove one unit directly through ShopCartUtils, check stock before adding, and
 * then refresh the activity's cart badge. Tapping any row opens the goods detail screen for a
 * result. Both holders read the ordering person's id, so setOrderingPerson must be called before
 * rows bind.
 */
package com.ralsatra.waimai.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.ralsatra.common.model.Data_WaiMai_ShopDetail;
import com.ralsatra.common.model.ShopDetail;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.LogUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.common.utils.ShopCartUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.activity.ShopDetailActivity;
import com.ralsatra.waimai.fragment.ShopGoodsFragment;
import com.ralsatra.waimai.model.Goods;
import com.ralsatra.waimai.model.OrderingPersonBean;
import com.ralsatra.waimai.model.Type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Goods2RvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_SPEC = 1;
    /**
     * Flat copy of goodsMap's lists in the map's entry-iteration order; it is refilled only in
     * getItemViewType, and onBindViewHolder, openGoodsDetail and the holders index into it by
     * adapter position.
     */
    ArrayList<Goods> goodsList = new ArrayList<>();
    private ShopActivity activity;
    private PriceFormatter priceFormatter;
    private LayoutInflater inflater;
    private int selectedIndex = -1;
    private HashMap<Integer, ArrayList<Goods>> goodsMap;
    private List<Type> types;
    private int priceTextSize = 0;
    /**
     * Read by both holders while binding and on add/minus clicks, so it must be set through
     * setOrderingPerson before any row binds.
     */
    private OrderingPersonBean orderingPerson;
    private ShopDetail shopDetail;
    private ShopGoodsFragment goodsFragment;


    public Goods2RvAdapter(ShopActivity activity) {
        this.activity = activity;
        priceFormatter = PriceFormatter.getInstance();
        this.inflater = LayoutInflater.from(activity);

        // 10sp converted to pixels for the current display density.
        priceTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, activity.getResources().getDisplayMetrics());
    }

    @Override
    public int getItemViewType(int position) {
        // goodsList is cleared and refilled from goodsMap on every call, so it matches the current
        // map whenever a view type is asked for.
        if (goodsMap != null) {
            goodsList.clear();
            for (Map.Entry<Integer, ArrayList<Goods>> entry : goodsMap.entrySet()) {
                goodsList.addAll(entry.getValue());
            }
        }
        Data_WaiMai_ShopDetail.DetailEntity productsEntity = goodsList.get(position).productsEntity;
        // A row uses the spec layout when is_spec is "1", or when the product has at least one
        // specification or topping; only goods with none of these get the plain add/minus layout.
        if (productsEntity.is_spec.equals("1")) {
            return VIEW_TYPE_SPEC;
        } else {
            List<Data_WaiMai_ShopDetail.DetailEntity.SpecificationEntity> specification = productsEntity.specification;
            if (specification != null && specification.size() > 0) {
                return VIEW_TYPE_SPEC;
            }
            List<Data_WaiMai_ShopDetail.DetailEntity.ToppingEntity> toppings = productsEntity.toppings;
            if (toppings != null && toppings.size() > 0) {
                return VIEW_TYPE_SPEC;
            }
            return VIEW_TYPE_NORMAL;
        }
    }

    @Override
    public int getItemCount() {
        if (goodsMap == null) {
            return 0;
        }
        // Sums every type's list, which is the same number of items getItemViewType puts into
        // goodsList from the same map.
        int result = 0;
        for (Map.Entry<Integer, ArrayList<Goods>> entry : goodsMap.entrySet()) {
            result += entry.getValue().size();
        }
        return result;
    }

    /**
     * Replaces the whole data set and redraws every row; the fragment given here receives
     * spec-button clicks from spec rows.
     */
    public void updateData(List<Type> types, HashMap<Integer, ArrayList<Goods>> goodsByType, ShopDetail shopDetail, ShopGoodsFragment goodsFragment) {

        this.types = types;
        this.goodsMap = goodsByType;
        this.shopDetail = shopDetail;
        this.goodsFragment = goodsFragment;
        notifyDataSetChanged();
    }

    private boolean isDiscounted(Goods goods) {
        try {
            // Any exception while reading the flag, such as a null productsEntity, is treated as
            // not discounted.
            return "1".equals(goods.productsEntity.is_discount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalViewHolder) {
            ((NormalViewHolder) holder).bind(goodsList.get(position));
        } else if (holder instanceof SpecViewHolder) {
            ((SpecViewHolder) holder).bind(goodsList.get(position));
        }
        // The lambda captures the position this row had when it was bound.
        holder.itemView.setOnClickListener(view -> openGoodsDetail(position, view));
    }

    private void openGoodsDetail(int position, View view) {
        // Drops a tap that CommonUtils.isFastClick judges too soon after the previous one, using
        // 150 as its threshold.
        if (CommonUtils.isFastClick(150)) {
            return;
        }
        Intent intent = ShopDetailActivity.newIntentWithGoods(activity,
                shopDetail, activity.getCartGoodsList(), goodsList.get(position), orderingPerson, activity.isMarketMode());
        // The result comes back to the activity's onActivityResult with request code 19.
        activity.startActivityForResult(intent, 19);
    }

    private SpannableString makePriceSpan(String price) {
        // The true flag makes 12 a density-independent size; it is applied to index 0 only, so the
        // first character gets 12dp and the rest keeps the view's own text size.
        AbsoluteSizeSpan priceSizeSpan = new AbsoluteSizeSpan(12, true);
        SpannableString spanString = new SpannableString("" + price);//定义spanString（里面的数字可自定义）
        spanString.setSpan(priceSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spanString;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the two types that getItemViewType returns are inflated here.
        if (viewType == VIEW_TYPE_SPEC) {
            return new SpecViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_goods_guige_item, parent, false));
        } else if (viewType == VIEW_TYPE_NORMAL) {
            return new NormalViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_goods_normal_item, parent, false));
        }
        return null;
    }

    /**
     * Stores the index and redraws every row.
     */
    public void setSelectedIndex(int currentIndex) {
        this.selectedIndex = currentIndex;
        notifyDataSetChanged();
    }


    public void setOrderingPerson(OrderingPersonBean currentPerson) {
        this.orderingPerson = currentPerson;
    }

    /**
     * Row for goods that need a spec or topping choice: it shows a cart-count badge and sends the
     * spec button to goodsFragment.showSpecDialog instead of changing the cart itself.
     */
    class SpecViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final TextView priceView;
        private final ImageView imageView;
        private final SuperTextView specView;
        private final TextView soldView;
        private final TextView praiseView;
        private final TextView soldOutView;
        private final FrameLayout specLayout;
        private final TextView tipView;
        private final SuperTextView specNumView;
        private final TextView limitView;
        private final TextView originalPriceView;

        public SpecViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
            originalPriceView = itemView.findViewById(R.id.tv_original_price);
            priceView = itemView.findViewById(R.id.tvPrice);
            specView = itemView.findViewById(R.id.tv_guige);
            specNumView = itemView.findViewById(R.id.tv_guige_num);
            imageView = itemView.findViewById(R.id.img);
            soldView = itemView.findViewById(R.id.tv_sold);
            praiseView = itemView.findViewById(R.id.tv_praise);
            soldOutView = itemView.findViewById(R.id.tv_sold_out);
            specLayout = itemView.findViewById(R.id.fl_guige);
            tipView = itemView.findViewById(R.id.tv_tip);
            limitView = itemView.findViewById(R.id.tv_limit);
        }

        public void bind(Goods goods) {
            nameView.setTextColor(activity.getResources().getColor(R.color.title_color));
            String intro = goods.intro;
            boolean hasIntro = !TextUtils.isEmpty(intro);
            tipView.setVisibility(hasIntro ? View.VISIBLE : View.GONE);
            if (hasIntro) {
                tipView.setText(intro);
            }
            boolean isDiscount = isDiscounted(goods);
            limitView.setVisibility(isDiscount ? View.VISIBLE : View.GONE);
            if (isDiscount) {
                StringBuilder limitString = new StringBuilder();
                String disclabel = goods.productsEntity.disclabel;
                if (TextUtils.isEmpty(disclabel)) {
                    disclabel = "";
                }
                // A quotalabel that is null or made only of digits is dropped;
                // TextUtils.isDigitsOnly is also true for an empty string.
                String quotalabel = goods.productsEntity.quotalabel;
                if (quotalabel == null || TextUtils.isDigitsOnly(quotalabel)) {
                    quotalabel = "";
                }
                // The comma appears only when both parts are non-empty: "50% off" and "limit 2"
                // give "50% off,limit 2", while "50% off" and "2" give "50% off".
                limitString.append(disclabel)
                        .append(disclabel.length() > 0 && quotalabel.length() > 0 ? "," : "")
                        .append(quotalabel);
                limitView.setText(limitString.toString());
                originalPriceView.setVisibility(View.VISIBLE);
                // The strike-through flag is OR-ed into the existing paint flags, so the view's
                // other paint flags stay set.
                originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                originalPriceView.setText(priceFormatter.formatPrice(CommonUtils.toDouble(goods.productsEntity.oldprice)));
            } else {
                originalPriceView.setVisibility(View.GONE);
            }
            nameView.setText(goods.productsEntity.title);
            // Price and unit are joined as price/unit before makePriceSpan resizes the first
            // character.
            SpannableString spannableString = makePriceSpan(priceFormatter.formatPrice(CommonUtils.toDouble(goods.productsEntity.price)) + "/" + goods.productsEntity.unit);
            priceView.setText(spannableString);
            CommonUtils.loadImage(activity, "" + goods.productsEntity.photo, imageView);
            soldView.setText(String.format(activity.getString(R.string.已售_), goods.productsEntity.sales));
            praiseView.setText(String.format(activity.getString(R.string.赞), goods.productsEntity.good));

            // Stock of zero or less shows the sold-out label in place of the spec button.
            if (goods.productsEntity.sale_sku <= 0) {
                soldOutView.setVisibility(View.VISIBLE);
                specLayout.setVisibility(View.GONE);
            } else {
                specLayout.setVisibility(View.VISIBLE);
                soldOutView.setVisibility(View.GONE);
            }
            // Counted with the ordering person's id; a count of 0 hides the badge, and any other
            // value is shown as its number.
            int count = ShopCartUtils.countCommodityForPerson(goods.shop_id, goods.productId, orderingPerson.getOrderingPersonId());
            if (count == 0) {
                specNumView.setVisibility(View.GONE);
            } else {
                specNumView.setVisibility(View.VISIBLE);
                specNumView.setText(String.valueOf(count));
            }
            specView.setOnClickListener(v -> onSpecClicked(goods, v));
        }

        private void onSpecClicked(Goods goods, View v) {
            goodsFragment.showSpecDialog(goods);
        }
    }

    /**
     * Row for plain goods with inline minus, count and add controls; it keeps the bound Goods in a
     * field so that onClick knows which product to change.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private final TextView nameView;
        private final TextView priceView;
        private final TextView countView;
        private final TextView minusView;
        private final TextView addView;
        private final ImageView imageView;
        private final TextView soldView;
        private final TextView praiseView;
        private final SuperTextView soldOutView;
        /**
         * Replaced on each bind, so a recycled holder's clicks act on the goods it was bound to
         * most recently.
         */
        private Goods goods;
        private final TextView tipView;
        private final RelativeLayout rootLayout;
        private final TextView limitView;
        private final TextView originalPriceView;

        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
            originalPriceView = itemView.findViewById(R.id.tv_original_price);
            rootLayout = itemView.findViewById(R.id.rl_comm_normal);
            priceView = itemView.findViewById(R.id.tvPrice);
            countView = itemView.findViewById(R.id.count);
            tipView = itemView.findViewById(R.id.tv_tip);
            minusView = itemView.findViewById(R.id.tvMinus);
            addView = itemView.findViewById(R.id.tvAdd);
            imageView = itemView.findViewById(R.id.img);
            soldView = itemView.findViewById(R.id.tv_sold);
            praiseView = itemView.findViewById(R.id.tv_praise);
            soldOutView = itemView.findViewById(R.id.tv_sold_out);
            limitView = itemView.findViewById(R.id.tv_limit);
        }

        /**
         * Compares goods.sale_sku with the product's cart total from countGoodsByProduct, which
         * takes no person id; for example, sale_sku 3 with 3 already in the cart gives 3 <= 3, and
         * the add button switches to the icon_jianqubkd background.
         */
        private void updateAddButton() {
            if (goods.sale_sku <= ShopCartUtils.countGoodsByProduct(goods.shop_id, goods.product_id)) {
                addView.setBackgroundResource(R.mipmap.icon_jianqubkd);
            } else {
                addView.setBackgroundResource(R.mipmap.btn_num_add);
            }
        }

        private void updateCount() {
            // 如果找到了已经加的菜，更新数量
            int count = ShopCartUtils.countCommodityForPerson(goods.shop_id, goods.productId, orderingPerson.getOrderingPersonId());
            LogUtils.log("----->" + count);
            countView.setText(String.valueOf(count));
            //发现有加的菜，显示减号和数字
            if (count < 1) { //没找到当前已加的菜
                minusView.setVisibility(View.GONE);
                countView.setVisibility(View.GONE);
            } else { //找到了当前已加的菜
                minusView.setVisibility(View.VISIBLE);
                countView.setVisibility(View.VISIBLE);
            }
        }

        public void bind(Goods goods) {
            this.goods = goods;
            String intro = goods.intro;
            boolean hasIntro = !TextUtils.isEmpty(intro);
            tipView.setVisibility(hasIntro ? View.VISIBLE : View.GONE);
            if (hasIntro) {
                tipView.setText(intro);
            }
            // The limit label and original price follow the same rules as in SpecViewHolder.bind.
            boolean isDiscount = isDiscounted(goods);
            limitView.setVisibility(isDiscount ? View.VISIBLE : View.GONE);
            if (isDiscount) {
                StringBuilder limitString = new StringBuilder();
                String disclabel = goods.productsEntity.disclabel;
                if (TextUtils.isEmpty(disclabel)) {
                    disclabel = "";
                }
                String quotalabel = goods.productsEntity.quotalabel;
                if (quotalabel == null || TextUtils.isDigitsOnly(quotalabel)) {
                    quotalabel = "";
                }
                limitString.append(disclabel)
                        .append(disclabel.length() > 0 && quotalabel.length() > 0 ? "," : "")
                        .append(quotalabel);
                limitView.setText(limitString.toString());
                originalPriceView.setVisibility(View.VISIBLE);
                originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                originalPriceView.setText(priceFormatter.formatPrice(CommonUtils.toDouble(goods.productsEntity.oldprice)));
            } else {
                originalPriceView.setVisibility(View.GONE);
            }
            nameView.setTextColor(activity.getResources().getColor(R.color.title_color));
            // Sold-out goods hide all three cart controls; otherwise add is shown and updateCount
            // decides whether minus and count appear.
            if (goods.productsEntity.sale_sku <= 0) {
                soldOutView.setVisibility(View.VISIBLE);
                minusView.setVisibility(View.GONE);
                addView.setVisibility(View.GONE);
                countView.setVisibility(View.GONE);
            } else {
                soldOutView.setVisibility(View.GONE);
                addView.setVisibility(View.VISIBLE);
                updateCount();
            }
            nameView.setText(goods.productsEntity.title);
            priceView.setText(makePriceSpan(priceFormatter.formatPrice(CommonUtils.toDouble(goods.productsEntity.price)) + "/" + goods.productsEntity.unit));

            CommonUtils.loadImage(activity, "" + goods.productsEntity.photo, imageView);
            soldView.setText(String.format(activity.getString(R.string.已售_), goods.productsEntity.sales));
            praiseView.setText(String.format(activity.getString(R.string.赞), goods.productsEntity.good));


            // The holder handles both buttons itself through onClick, which dispatches on the view
            // id.
            minusView.setOnClickListener(this);
            addView.setOnClickListener(this);

            updateAddButton();
        }

        @Override
        public void onClick(View v) {
            if (CommonUtils.isFastClick(150)) {
                return;
            }
            int viewId = v.getId();
            if (viewId == R.id.img) {
                // Opens the same detail screen as a row tap, with request code 19.
                Intent intent = ShopDetailActivity.newIntentWithGoods(activity,
                        shopDetail, activity.getCartGoodsList(), goods, orderingPerson, activity.isMarketMode());
                activity.startActivityForResult(intent, 19);
            } else if (viewId == R.id.tvAdd) {
                if (CommonUtils.isFastClick(150)) {
                    return;
                }
                // Refuses an add that would push the product's cart total past sale_sku: with
                // sale_sku 3 and 3 already in the cart, 3 < 4 shows the out-of-stock toast and
                // nothing is added.
                if (goods.sale_sku < ShopCartUtils.countGoodsByProduct(goods.shop_id, goods.product_id) + 1) {
                    ToastUtils.show(activity.getString(R.string.库存不足));
                    LogUtils.log("tvAdd1");
                    return;

                }

                // Counted before the add, so a count below 1 means this is the person's first
                // unit, and the minus button gets the fade-in animation.
                int count = ShopCartUtils.countGoodsByProductAndPerson(goods.shop_id, goods.product_id, orderingPerson.getOrderingPersonId());
                if (count < 1) {
                    minusView.setAnimation(createFadeInAnimation());
                }

                boolean added = ShopCartUtils.addCommodityForPerson(goods, "", goods.name, orderingPerson.getOrderingPersonId()); //将当前菜品添加到已加菜品集合中
                // The badge and the add icon are refreshed only when the cart reports success, but
                // the fly animation below runs either way.
                if (added) {

                    activity.refreshCartBadge(true);
                    updateAddButton();
                }
                // The window coordinates of the tapped add button are passed to the activity's fly
                // animation.
                int[] location = new int[2];
                v.getLocationInWindow(location);
                activity.showFlyAnimation(location);
            } else if (viewId == R.id.tvMinus) {
                if (CommonUtils.isFastClick(150)) {
                    return;
                }
                // The badge and the add icon are refreshed only when the cart reports that a unit
                // was removed.
                if (ShopCartUtils.removeOneFromCart(goods, goods.name, orderingPerson.getOrderingPersonId())) {
                    activity.refreshCartBadge(true);
                    updateAddButton();
                }
            }
        }
    }

    private Animation createFadeInAnimation() {
        // AnimationSet(true) shares one interpolator across the set: the view spins two full turns
        // around its centre, slides in from two of its own widths to the right, and fades from
        // transparent to opaque over 300 ms.
        AnimationSet set = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 720f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//顺时针旋转720度
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 2.0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);//向左位移
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);

        set.addAnimation(rotateAnimation);
        set.addAnimation(translateAnimation);
        set.addAnimation(alphaAnimation);
        set.setDuration(300);
        return set;
    }

    private Animation createFadeOutAnimation() {
        // The reverse of createFadeInAnimation: two turns around the centre, a slide from its
        // place to two widths right, and a fade from opaque to transparent over 300 ms.
        AnimationSet set = new AnimationSet(true);

        RotateAnimation rotateAnimation = new RotateAnimation(0, 720f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//顺时针旋转720度
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 2.0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);//向右位移
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);

        set.addAnimation(rotateAnimation);
        set.addAnimation(translateAnimation);
        set.addAnimation(alphaAnimation);
        set.setDuration(300);
        return set;
    }
}
