/*
 * Shows one store's search results in a RecyclerView, one NormalViewHolder row per Goods, and lets
 * the current ordering person change their own share of the cart. updateGoods replaces the list
 * and stores the search keyword. For each row, onBindViewHolder first writes a fresh highlighted
 * title and match index into adapter fields, and bindGoods reads them right away, so those two
 * steps must stay in that order. bindGoods picks which controls a row shows (sold-out mark, spec
 * button, minimum-purchase button, or plus/minus counter) from stock, spec data and cart counts.
 * Clicks go to ShopCartUtils, to the activity's cart refresh and add-to-cart animation, or to the
 * OnGoodsClickListener.
 */
package com.ralsatra.waimai.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.ralsatra.common.model.Data_WaiMai_ShopDetail;
import com.ralsatra.common.utils.CommonConstants;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.LogUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.common.utils.ShopCartUtils;
import com.ralsatra.core.utils.ResourceUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.InStoreSearchActivity;
import com.ralsatra.waimai.model.Goods;
import com.ralsatra.waimai.model.OrderingPersonBean;

import java.util.ArrayList;
import java.util.List;

public class InStoreSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Goods> goods = new ArrayList<>();
    /**
     * Optional; every use checks it for null, so rows work without one.
     */
    private OnGoodsClickListener listener;
    private final InStoreSearchActivity activity;
    private final LayoutInflater inflater;
    private PriceFormatter priceFormatter;

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Its id scopes both the cart counts shown on each row and every add or remove made from this
     * list to one person.
     */
    private OrderingPersonBean orderingPerson;

    public InStoreSearchAdapter(InStoreSearchActivity activity, OrderingPersonBean orderingPerson) {
        this.activity = activity;
        this.orderingPerson = orderingPerson;
        inflater = LayoutInflater.from(activity);
        priceFormatter = PriceFormatter.getInstance();
        // A single span instance created here is reused for the keyword highlight in every row's
        // title.
        highlightSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.themColor));
    }


    private Animation createExitAnimation() {
        AnimationSet set = new AnimationSet(true);
        Animation mRotateAnimation = new RotateAnimation(0, 720,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(mRotateAnimation);
        Animation mTranslateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 2f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f);

        set.addAnimation(mTranslateAnimation);
        Animation mAlphaAnimation = new AlphaAnimation(1, 0);
        set.addAnimation(mAlphaAnimation);
        set.setDuration(500);
        return set;
    }

    /**
     * Builds a 1000 ms set in which all parts share one interpolator: a 720-degree spin about the
     * view's own centre, a slide in from two of its own widths to the right, and a fade from
     * transparent to opaque.
     */
    private Animation createEnterAnimation() {
        AnimationSet set = new AnimationSet(true);
        Animation mRotateAnimation = new RotateAnimation(0, 720,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        set.addAnimation(mRotateAnimation);
        TranslateAnimation mTranslateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 2f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f);

        set.addAnimation(mTranslateAnimation);
        Animation mAlphaAnimation = new AlphaAnimation(0, 1);
        set.addAnimation(mAlphaAnimation);
        set.setDuration(1000);
        return set;
    }

    /**
     * Reads the discount flag from productsEntity, not from Goods; any exception, such as a null
     * productsEntity, gives false instead of ending the bind.
     */
    private boolean isDiscounted(Goods goods) {
        try {
            return "1".equals(goods.productsEntity.is_discount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True when is_spec is "1", or when the product has at least one specification or at least one
     * topping; false only when all three are absent. Example: is_spec "0", no specifications and 2
     * toppings gives true.
     */
    private boolean hasSpecifications(Goods goods) {
        if (!"1".equals(goods.is_spec)) {
            List<Data_WaiMai_ShopDetail.DetailEntity.SpecificationEntity> specification = goods.productsEntity.specification;
            if (specification == null || specification.size() <= 0) {
                List<Data_WaiMai_ShopDetail.DetailEntity.ToppingEntity> toppings = goods.productsEntity.toppings;
                if (toppings == null || toppings.size() <= 0)
                    return false;
            }
        }

        return true;
    }

    /**
     * Adds the new items after the current ones and keeps the current keyword, so later rows are
     * highlighted against the same search.
     */
    public void appendGoods(List<Goods> list) {
        goods.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row uses NormalViewHolder, so the cast in the next call cannot fail for holders
        // this adapter created.
        Goods item = goods.get(position);
        // A new builder is made for each bind because setSpan changes the builder; reusing one
        // would keep spans from earlier rows.
        highlightedTitle = new SpannableStringBuilder(item.productsEntity.title);
        // matchIndex is -1 when the title does not contain the keyword; bindGoods then shows the
        // plain title.
        matchIndex = item.productsEntity.title.indexOf(keyword);
        ((NormalViewHolder) holder).bindGoods(item);
    }

    public void updateGoods(List<Goods> list, String key) {
        // A null or empty list leaves the adapter with no rows, yet the keyword is still replaced.
        goods.clear();
        if (list != null && list.size() > 0) {
            goods.addAll(list);
        }
        this.keyword = key;
        notifyDataSetChanged();
    }

    /**
     * Adapter-wide scratch values written by onBindViewHolder for the row being bound and read by
     * bindGoods in the same call.
     */
    private SpannableStringBuilder highlightedTitle;
    private int matchIndex;
    private String keyword;

    private SpannableString toSpannable(String content) {
        SpannableString spannableString = new SpannableString(content);
        return spannableString;
    }
    private ForegroundColorSpan highlightSpan;

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the same layout.
        return new NormalViewHolder(inflater.inflate(R.layout.adapter_goods_normal_item, parent, false));
    }


    public void setOnGoodsClickListener(OnGoodsClickListener listener) {
        this.listener = listener;
    }

    /**
     * onSpecClick fires from the spec button on rows with specifications; onImageClick fires from
     * a row's picture.
     */
    public interface OnGoodsClickListener {
        void onSpecClick(Goods goods);

        void onImageClick(Goods goods);
    }

    /**
     * Handles clicks on the picture, minus and add views itself; the spec area instead gets a new
     * anonymous listener on each bind, chosen by the branch that shows it.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tv_sold)
        TextView tvSold;
        @BindView(R.id.tv_praise)
        TextView tvPraise;
        @BindView(R.id.tvPriceMark)
        TextView tvPriceMark;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvMinus)
        TextView tvMinus;
        @BindView(R.id.count)
        TextView tvCount;
        @BindView(R.id.tvAdd)
        TextView tvAdd;
        @BindView(R.id.tv_sold_out)
        SuperTextView tvSoldOut;
        @BindView(R.id.rl_comm_normal)
        RelativeLayout rlCommNormal;
        @BindView(R.id.tv_tip)
        TextView tvTip;
        @BindView(R.id.tv_limit)
        TextView tvLimit;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_guige)
        SuperTextView tvGuige;
        @BindView(R.id.tv_guige_num)
        SuperTextView tvGuigeNum;
        @BindView(R.id.fl_guige)
        FrameLayout flGuige;

        /**
         * The goods bound most recently; onClick acts on this value, so a recycled holder acts on
         * its current row.
         */
        private Goods item;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindGoods(Goods item) {
            this.item = item;
            // The struck-through old price follows Goods.is_discount, while the limit label below
            // follows productsEntity.is_discount via isDiscounted.
            if ("1".equals(item.is_discount)) {
                tvOriginalPrice.setVisibility(View.VISIBLE);
                SpannableString spannableString = new SpannableString(priceFormatter.formatPrice(CommonUtils.parseAmount(item.oldprice)));
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                // The strikethrough spans the whole formatted old price.
                spannableString.setSpan(strikethroughSpan, 0, spannableString.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvOriginalPrice.setText(spannableString);
            } else {
                tvOriginalPrice.setVisibility(View.GONE);
            }

            String intro = item.intro;
            tvTip.setVisibility(TextUtils.isEmpty(intro) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(intro)) {
                tvTip.setText(intro);
            }

            boolean discounted = isDiscounted(item);
            tvLimit.setVisibility(discounted ? View.VISIBLE : View.GONE);
            if (discounted) {
                String disclabel = item.productsEntity.disclabel;
                if (TextUtils.isEmpty(disclabel)) {
                    disclabel = "";
                }
                String quotalabel = item.productsEntity.quotalabel;
                // The quota label is dropped when null or made of digits only, leaving just the
                // discount label.
                if (quotalabel == null || TextUtils.isDigitsOnly(quotalabel)) {
                    quotalabel = "";
                }
                StringBuilder sb = new StringBuilder(disclabel);
                // A comma joins the two labels only when both are non-empty: "A" and "B" give
                // "A,B", while "" and "B" give "B".
                sb.append(disclabel.length() > 0 && quotalabel.length() > 0 ? "," : "").append(quotalabel);

                tvLimit.setText(sb.toString());
            }


            // Holders are recycled, so every optional control is hidden first; otherwise a control
            // shown for an earlier row would stay visible. The branches below then show only what
            // this row needs.
            tvSoldOut.setVisibility(View.GONE);
            tvMinus.setVisibility(View.GONE);
            tvAdd.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);

            flGuige.setVisibility(View.GONE);
            tvGuigeNum.setVisibility(View.GONE);
            // Only a product stock of exactly zero shows the sold-out mark; in that case no add,
            // minus or spec control appears.
            if (item.productsEntity.sale_sku == 0) {
                tvSoldOut.setVisibility(View.VISIBLE);
            } else {
                int min_buy_limit = item.min_buy_limit;
                // Counts only this person's units of the product; that number drives the badges
                // and counter below.
                int cartGoodsCount = ShopCartUtils.countGoodsByProductAndPerson(item.shop_id, item.product_id, orderingPerson.getOrderingPersonId());
                // A product with specs always gets the spec button, even when it also has a
                // minimum purchase above 1.
                if (hasSpecifications(item)) {
                    flGuige.setVisibility(View.VISIBLE);
                    tvGuige.setText(R.string.选规格);

                    flGuige.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null)
                                listener.onSpecClick(item);
                        }
                    });
                    // The count badge on the spec button appears only when this person already has
                    // at least one unit.
                    if (cartGoodsCount > 0) {
                        tvGuigeNum.setText(String.valueOf(cartGoodsCount));
                        tvGuigeNum.setVisibility(View.VISIBLE);
                    }
                } else if (min_buy_limit > 1 && cartGoodsCount < min_buy_limit) {//起购
                    tvGuige.setText(ResourceUtils.formatString(R.string.几份起购, min_buy_limit));
                    flGuige.setVisibility(View.VISIBLE);
                    flGuige.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The stock check counts the product across all persons: with sale_sku
                            // 5 and 5 units already in the cart, 5 < 6, so a toast is shown and
                            // nothing is added.
                            if (item.sale_sku < ShopCartUtils.countGoodsByProduct(item.shop_id,
                                    item.product_id) + 1) {
                                ToastUtils.show(activity.getString(R.string.库存不足));
                                LogUtils.log("tvAdd1");
                                return;
                            }
                            // The enter animation is attached to the minus view only when this
                            // person had none of the product before the add.
                            if (ShopCartUtils.countGoodsByProductAndPerson(item.shop_id, item.product_id, orderingPerson.getOrderingPersonId()) < 1) {
                                tvMinus.setAnimation(createEnterAnimation());
                            }
                            if (ShopCartUtils.addCommodityForPerson(item, "", item.name, orderingPerson.getOrderingPersonId())) {
                                LogUtils.log("tvAdd--->" + ShopCartUtils.countGoodsByProduct(item.shop_id, item.product_id));
                                LogUtils.log("tvAdd---item.productId>" + item.product_id);
                                int[] location = new int[2];
                                // The tapped view's position in the window is the starting point
                                // passed to the activity's add-to-cart animation.
                                view.getLocationInWindow(location);
                                activity.startAddCartAnimation(location);
                                activity.refreshCart();
                            }
                        }
                    });
                } else {
                    // Plain counter: add is always shown, while the count and minus appear only
                    // when this person holds at least one unit.
                    tvAdd.setVisibility(View.VISIBLE);
                    tvCount.setText(String.valueOf(cartGoodsCount));
                    tvCount.setVisibility(cartGoodsCount < 1 ? View.GONE : View.VISIBLE);
                    tvMinus.setVisibility(cartGoodsCount < 1 ? View.GONE : View.VISIBLE);
                }
            }

            // Example: the title "Beef noodles" with the keyword "noodles" gives matchIndex 5, so
            // characters 5 to 12 get the theme colour.
            if (matchIndex != -1) {
                highlightedTitle.setSpan(highlightSpan, matchIndex, matchIndex+ keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvName.setText(highlightedTitle);
            } else {
                tvName.setText(item.productsEntity.title);
            }
            tvPriceMark.setText(CommonConstants.currentMoneyCode);
            // The price text is the formatted number, a slash, then the product's unit.
            SpannableString price = toSpannable(priceFormatter.formatNumber(CommonUtils.parseAmount(item.productsEntity.price))
                    + "/"
                    + item.productsEntity.unit);
            tvPrice.setText(price);
            CommonUtils.loadImage(activity, "" + item.productsEntity.photo, img);
            tvSold.setText(String.format(activity.getString(R.string.已售_), item.productsEntity.sales));
            tvPraise.setText(String.format(activity.getString(R.string.赞), item.productsEntity.good));

            // Listeners are set again on every bind; all three point at this holder, whose item
            // field says which goods to act on.
            tvMinus.setOnClickListener(this);
            tvAdd.setOnClickListener(this);
            img.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img:
                    if (listener != null)
                        listener.onImageClick(item);
                    break;
                case R.id.tvMinus:
                    // The cart is refreshed only when the removal reports success.
                    if (ShopCartUtils.removeOneFromCart(item, item.name, orderingPerson.getOrderingPersonId()))
                        activity.refreshCart();
                    break;
                case R.id.tvAdd:
                    // Same stock rule as the minimum-purchase button: the add is refused once the
                    // cart total for the product across all persons has reached the product's
                    // stock.
                    if (item.sale_sku < ShopCartUtils.countGoodsByProduct(item.shop_id,
                            item.product_id) + 1) {
                        ToastUtils.show(activity.getString(R.string.库存不足));
                        LogUtils.log("tvAdd1");
                        return;
                    }
                    if (ShopCartUtils.countGoodsByProductAndPerson(item.shop_id, item.product_id, orderingPerson.getOrderingPersonId()) < 1) {
                        tvMinus.setAnimation(createEnterAnimation());
                    }
                    if (ShopCartUtils.addCommodityForPerson(item, "", item.name, orderingPerson.getOrderingPersonId())) {
                        LogUtils.log("tvAdd--->" + ShopCartUtils.countGoodsByProduct(item.shop_id, item.product_id));
                        LogUtils.log("tvAdd---item.productId>" + item.product_id);
                        int[] location = new int[2];
                        view.getLocationInWindow(location);
                        activity.startAddCartAnimation(location);
                        activity.refreshCart();
                    }
                    break;
            }
        }
    }
}
