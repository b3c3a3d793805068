/*
 * A product-option dialog: the user picks a spec, attribute values and toppings, sees the
 * resulting price, and adds or removes one unit in one ordering person's cart through
 * ShopCartUtils. bind() must run before show(). bind() turns each spec into its own child Goods,
 * and show() rebuilds every section and the cart state each time it is called. The listeners share
 * selectedIndex, hasSelection and stockOk with refreshCart, which recomputes currentGoods, specKey
 * and cartKey. The add and minus clicks then use those values. Every cart refresh posts EventBus
 * messages so the listed activities can refresh their own product counts.
 */
package com.ralsatra.waimai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsatra.common.model.Data_WaiMai_ShopDetail;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.LogUtils;
import com.ralsatra.common.utils.PriceFormatter;
import com.ralsatra.common.utils.ShopCartUtils;
import com.ralsatra.core.utils.ResourceUtils;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.core.utils.ViewUtils;
import com.ralsatra.core.utils.ParseUtils;
import com.ralsatra.core.utils.DensityUtils;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.InStoreSearchActivity;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.activity.ShopDetailActivity;
import com.ralsatra.waimai.adapter.GuiGeDialogAdapter;
import com.ralsatra.waimai.adapter.IngredientsAdapter;
import com.ralsatra.waimai.event.MessageEvent;
import com.ralsatra.waimai.model.Goods;
import com.ralsatra.waimai.model.OrderingPersonBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class GuiGeDialog extends Dialog {

    @BindView(R.id.rv_attr)
    RecyclerView rvAttr;
    @BindView(R.id.tv_comment_name)
    TextView tvCommentName;
    @BindView(R.id.tv_comm_pices)
    TextView tvCommPices;
    @BindView(R.id.tv_comm_count)
    TextView tvCommCount;
    @BindView(R.id.tvMinus)
    TextView tvMinus;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.tv_guige)
    TextView tvGuiGe;
    @BindView(R.id.tfl_spec)
    TagFlowLayout tflSpec;
    @BindView(R.id.ll_spec)
    LinearLayout llSpec;
    @BindView(R.id.rv_ingredients)
    RecyclerView rvIngredients;
    @BindView(R.id.ll_ingredients)
    LinearLayout llIngredients;
    @BindView(R.id.ll_add_minus)
    LinearLayout ll_add_minus;

    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.tv_activity_symbol)
    TextView tvActivitySymbol;
    @BindView(R.id.tv_xiangou)
    TextView tvXiangou;
    @BindView(R.id.tv_shenyu)
    TextView tvShenyu;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;

    @BindView(R.id.selected_spec_ll)
    LinearLayout llSelectedSpec;
    @BindView(R.id.selected_ing_tv)
    TextView tvSelectedIng;
    @BindView(R.id.selected_ing_ll)
    LinearLayout llSelectedIng;
    @BindView(R.id.selected_spec_tv)
    TextView tvSelectedSpec;

    @BindView(R.id.ns_spec_root)
    NestedScrollView NSSpecRoot;

    private List<String> specNames;
    /**
     * One child Goods per spec, in the same order as specs, so selectedIndex indexes both lists.
     * It stays empty unless the product is flagged with is_spec "1".
     */
    private List<Goods> specGoods;

    private OrderingPersonBean person;

    private Goods goods;
    private Data_WaiMai_ShopDetail.DetailEntity detail;
    private List<Data_WaiMai_ShopDetail.DetailEntity.SpecsEntity> specs;
    private List<Data_WaiMai_ShopDetail.DetailEntity.SpecificationEntity> specifications;
    private List<Data_WaiMai_ShopDetail.DetailEntity.ToppingEntity> toppings;
    private Context context;
    private LayoutInflater inflater;
    private GuiGeDialogAdapter attrAdapter;
    private IngredientsAdapter ingredientsAdapter;
    /**
     * The Goods that add and minus act on. It is set only by refreshCart or refreshCartSimple, and
     * setupViews always runs refreshCartSimple before any click can arrive.
     */
    private Goods currentGoods;
    /**
     * Attribute and topping key passed to ShopCartUtils when adding. refreshCart and
     * refreshCartSimple recompute it from different sources.
     */
    private String specKey;
    /**
     * Name plus attribute and topping text, used to count and remove this exact combination in the
     * person's cart.
     */
    private String cartKey;
    /**
     * False while no spec tag is selected in the flow layout. While it is false, attribute changes
     * keep the add button disabled.
     */
    private boolean hasSelection = true;
    /**
     * False when any attribute group reports zero remaining stock. onSpecSelected reads it when a
     * tag is re-selected.
     */
    private boolean stockOk = true;
    private int selectedIndex = 0;
    private String specName = "";
    /**
     * True only when specs exist and child goods were built. If specs exist but is_spec is not
     * "1", it stays false and the base goods is used.
     */
    private boolean hasSpecs = false;
    private TagAdapter<String> tagAdapter;
    private StringBuilder selectedSpecText = new StringBuilder();
    private StringBuilder selectedIngText = new StringBuilder();

    public GuiGeDialog(Context context) {
        super(context, R.style.Dialog);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Precondition: goods.productsEntity is non-null, since its specs are read at once. The child
     * Goods take spec-level price, stock, photo, discount fields and minimum purchase, and copy
     * the product-level fields from detail.
     */
    public void bind(Goods goods, OrderingPersonBean person) {
        this.person = person;
        this.goods = goods;
        specGoods = new ArrayList<>();
        detail = goods.productsEntity;
        specs = detail.specs;
        // Only attribute groups with values: getAttrKey and getSpecDisplayName read val[0].
        specifications = new ArrayList<>();
        if (detail.specification != null) {
            for (Data_WaiMai_ShopDetail.DetailEntity.SpecificationEntity entity : detail.specification) {
                if (entity.val != null && entity.val.length > 0) specifications.add(entity);
            }
        }
        toppings = detail.toppings;

        if ("1".equals(goods.is_spec) && specs != null) {
            for (int i = 0; i < specs.size(); i++) {
                Goods childGoods = new Goods();
                childGoods.setIs_spec(detail.is_spec);
                childGoods.setIs_must(detail.is_must);
                childGoods.setPrice(specs.get(i).price);
                // The composite id keeps specs apart in cart counts. For example, product 12 with
                // spec 3 becomes "12:3".
                childGoods.setProduct_id(detail.product_id + ":" + specs.get(i).spec_id);
                childGoods.setProductId(detail.product_id);
                childGoods.setProductsEntity(detail);
                childGoods.setPagePrice(specs.get(i).package_price);
                childGoods.setSale_sku(specs.get(i).sale_sku);
                childGoods.setShop_id(detail.shop_id);
                childGoods.setLogo(specs.get(i).spec_photo);
                childGoods.setSpec_id(specs.get(i).spec_id);
                // Display name is the title with the spec in parentheses, e.g. "Tea(Large)". This
                // name is also the prefix of cartKey.
                childGoods.setName(detail.title + "(" + specs.get(i).spec_name + ")");
                childGoods.setShop_name(goods.getShop_name());
                childGoods.setIs_discount(specs.get(i).is_discount);
                childGoods.setOldprice(specs.get(i).oldprice);
                childGoods.setDiffprice(specs.get(i).diffprice);
                LogUtils.log("detail.shop_title()--" + goods.getShop_name());
                childGoods.setTypeId(goods.typeId);
                childGoods.setCate_id(goods.getCate_id());
                childGoods.setCat_id(goods.getCat_id());

                // 规格粒度的起购量
                childGoods.min_buy_limit = specs.get(i).min_buy_limit;

                specGoods.add(childGoods);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guige_layout);
        // Must follow setContentView so the annotated views can be found in the inflated layout.
        ButterKnife.bind(this);
        // Adds 15dp of padding around the close icon, enlarging its touch area.
        ViewUtils.setViewIntPadding(findViewById(R.id.iv_close), DensityUtils.dp2px(getContext(), 15));
        setCanceledOnTouchOutside(false);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数

        // Integer arithmetic. On a 1080 px wide screen the dialog is 1080*6/7 = 925 px wide.
        p.width = CommonUtils.getScreenWidth(context) * 6 / 7; // 宽度设置

        dialogWindow.setAttributes(p); // 设置生效
    }

    /**
     * The minimum-purchase label shares the add path, so tapping it adds one unit just like the
     * plus button.
     */
    @OnClick({R.id.iv_close, R.id.tvAdd, R.id.tv_guige, R.id.tvMinus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tvAdd:
            case R.id.tv_guige:
                //增加对规格加减的限制
                if ((currentGoods.sale_sku < (ShopCartUtils.countGoodsByProduct(
                        currentGoods.shop_id, currentGoods.product_id) + 1))) {
                    ToastUtils.show(view.getContext().getString(R.string.库存不足));
                    return;
                }
                // The cart is refreshed only when the add actually succeeded. The person must be
                // set by bind() before this runs.
                boolean isSuccess = ShopCartUtils.addCommodityForPerson(currentGoods, specKey, cartKey, person.getOrderingPersonId());
                if (isSuccess) {
                    refreshCart();
                }
                break;
            case R.id.tvMinus:
                isSuccess = ShopCartUtils.removeOneFromCart(currentGoods, cartKey, person.getOrderingPersonId());
                if (isSuccess) {
                    refreshCart();
                }
                break;
        }
    }

    @Override
    public void show() {
        // super.show() comes first because the dialog's onCreate, which binds the views, runs
        // during the first show. setupViews needs those bound views.
        super.show();
        setupViews();
    }

    /**
     * Order matters. setupSpecs applies the default spec before setupAttrList builds the attribute
     * adapter. refreshCartSimple then resets currentGoods to spec 0 and builds the keys from each
     * group's first value.
     */
    private void setupViews() {
        setupActivity();
        setupSpecs();
        setupAttrList();
        setupIngredients();
        //有规格或者属性时显示  无规格无属性不显示
        if (((specs != null && specs.size() > 0)) ||
                specifications != null && specifications.size() > 0) {
            llSelectedSpec.setVisibility(View.VISIBLE);
        } else {
            llSelectedSpec.setVisibility(View.GONE);
        }
        tvCommentName.setText(detail.title);
        // The add button starts enabled. Later attribute or tag listeners may disable it.
        tvAdd.setSelected(true);
        tvAdd.setClickable(true);

        refreshCartSimple();
        adjustScrollHeight();
    }

    private void setupActivity() {
        if ("1".equals(detail.is_discount)) {
            llActivity.setVisibility(View.VISIBLE);
            tvActivitySymbol.setText(detail.disclabel);
            tvXiangou.setText(detail.quotalabel);
            // Shows product-level stock. When a spec is selected, selectSpec overwrites it with
            // that spec's sale_sku.
            tvShenyu.setText(context.getString(R.string.剩余份, "" + detail.sale_sku));
            tvOriginalPrice.setVisibility(View.VISIBLE);
            // Adds strike-through to the existing paint flags.
            tvOriginalPrice.setPaintFlags(tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvOriginalPrice.setText(PriceFormatter.getInstance().
                    formatPrice(CommonUtils.stringToDouble(detail.oldprice)));
        } else {
            llActivity.setVisibility(View.GONE);
            tvOriginalPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Caps the scrolling area at 58% of the screen height, e.g. 1160 px on a 2000 px screen. The
     * check runs on every global layout pass, so content that grows later is capped too.
     */
    private void adjustScrollHeight() {
        NSSpecRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams params = NSSpecRoot.
                        getLayoutParams();
                if (NSSpecRoot.getHeight() > CommonUtils.getScreenHeight(context) * 0.58f) {
                    params.height = (int) (CommonUtils.getScreenHeight(context) * 0.58f);
                    NSSpecRoot.setLayoutParams(params);
                }
            }
        });
    }


    private void setupSpecs() {
        if (specs != null && specs.size() > 0) {
            // specGoods can be empty when specs exist but is_spec is not "1". In that case the
            // tags still show, but cart actions use the base goods.
            hasSpecs = !specGoods.isEmpty();
            llSpec.setVisibility(View.VISIBLE);
            specNames = new ArrayList<>();
            for (Data_WaiMai_ShopDetail.DetailEntity.SpecsEntity entity : specs) {
                specNames.add(entity.spec_name);
            }
            tagAdapter = new TagAdapter<String>(specNames) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) inflater.inflate(R.layout.adapter_guige_dialog_item, tflSpec, false);
                    tv.setText(s);
                    return tv;
                }
            };
            tflSpec.setAdapter(tagAdapter);

            //默认选择第0个
            if (!specNames.isEmpty()) {
                tagAdapter.setSelectedList(0);
                selectSpec(0);
            }

            // A tag click switches the active spec. The select listener separately tracks whether
            // any tag remains selected.
            tflSpec.setOnTagClickListener(this::onTagClick);
            tflSpec.setOnSelectListener(this::onSpecSelected);
        } else {
            hasSpecs = false;
            llSpec.setVisibility(View.GONE);
            // With no specs, the product-level price is shown and specName is cleared so the
            // selected text has no spec prefix.
            tvCommPices.setText(PriceFormatter.getInstance().formatPriceText(detail.price));
            specName = "";
        }
    }

    private boolean onTagClick(View view, int position, FlowLayout parent) {
        selectSpec(position);
        // Returns true to report the click as handled.
        return true;
    }

    /**
     * A new adapter is built on each show. The selected-spec text is then regenerated so it
     * includes the adapter's initial attribute selection.
     */
    private void setupAttrList() {
        if (specifications != null && specifications.size() > 0) {
            rvAttr.setVisibility(View.VISIBLE);
        } else {
            rvAttr.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvAttr.setLayoutManager(linearLayoutManager);
        rvAttr.setHasFixedSize(true);
        rvAttr.setNestedScrollingEnabled(false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        attrAdapter = new GuiGeDialogAdapter(context);
        rvAttr.setAdapter(attrAdapter);

        attrAdapter.setSpecs(specifications);
        refreshSpecText();
        tvSelectedSpec.setText(selectedSpecText.toString()); //默认选了全部
        attrAdapter.setOnSelectListener(this::onAttrChanged);
    }

    /**
     * selected is read with get(i), so its keys are expected to run 0..n-1 and hold each group's
     * remaining stock. The first zero disables adding, shows count 0 and stops. Otherwise
     * refreshCart runs once per entry while a spec tag is selected.
     */
    private void onAttrChanged(SparseArray selected) {
        refreshSpecText();
        tvSelectedSpec.setText(selectedSpecText.toString());
        // 根据剩余库存控制addbtn
        for (int i = 0; i < selected.size(); i++) {
            int leftNum = (int) selected.get(i);
            if (leftNum == 0) {
                tvAdd.setSelected(false);
                tvAdd.setClickable(false);
                tvCommCount.setText(String.valueOf(0));
                stockOk = false;
                return;
            }
            stockOk = true;
            if (hasSelection) {
                tvAdd.setSelected(true);
                tvAdd.setClickable(true);
                refreshCart();
            } else {
                tvAdd.setSelected(false);
                tvAdd.setClickable(false);
                tvCommCount.setText(String.valueOf(0));
            }
        }
    }

    /**
     * The toppings adapter is rebuilt on each show. Its listener regenerates the summary, the cart
     * count and the price whenever a topping number changes.
     */
    private void setupIngredients() {
        if (toppings != null && toppings.size() > 0) {
            llIngredients.setVisibility(View.VISIBLE);
        } else {
            llIngredients.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvIngredients.setLayoutManager(linearLayoutManager);
        rvIngredients.setHasFixedSize(true);
        rvIngredients.setNestedScrollingEnabled(false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        ingredientsAdapter = new IngredientsAdapter(context, toppings);
        ingredientsAdapter.setOnToppingChangeListener(new IngredientsAdapter.OnToppingChangeListener() {
            @Override
            public void onToppingChanged(Data_WaiMai_ShopDetail.DetailEntity.ToppingEntity item) {
                // The summary is rebuilt from all toppings with a nonzero number. For Pearl x2 and
                // Jelly x1 it becomes "Pearl  x2 、Jelly  x1 ".
                selectedIngText.delete(0, selectedIngText.length()); //重新生成
                for (Data_WaiMai_ShopDetail.DetailEntity.ToppingEntity topping : toppings) {
                    if (topping.number == 0) continue;
                    selectedIngText.append(topping.topping_name).append("  x").append(topping.number)
                            .append( " 、");
                }
                if (selectedIngText.length() > 0) {
                    // Removes only the last character, the trailing "、" separator.
                    selectedIngText.deleteCharAt(selectedIngText.length() - 1);
                    tvSelectedIng.setText(selectedIngText.toString());
                    llSelectedIng.setVisibility(View.VISIBLE);
                    // 增加
                    refreshCart();
                } else { //减到没有
                    llSelectedIng.setVisibility(View.GONE);
                    refreshCart();
                }
                // Price is recalculated after every topping change, because topping prices are
                // multiplied by their numbers.
                updatePrice();
            }
        });
        rvIngredients.setAdapter(ingredientsAdapter);
    }


    /**
     * An empty selection zeroes the count, disables adding, and hides the price and selected-spec
     * text. Re-selecting recomputes the cart and restores adding only if stockOk is still true.
     */
    private void onSpecSelected(Set<Integer> selectedList) {
        if (selectedList.size() == 0) {
            hasSelection = false;
            tvCommCount.setText(String.valueOf(0));
            updateAddButton(hasSelection, false);
        } else {
            hasSelection = true;
            refreshCart();
            updateAddButton(hasSelection, stockOk);
        }
    }

    /**
     * 根据当前规格、属性和配料刷新购物车数量及加减按钮
     */
    private void refreshCart() {
        // selectedIndex picks the child Goods of the chosen spec. Without child goods, the bound
        // goods is used.
        if (hasSpecs) {
            currentGoods = specGoods.get(selectedIndex);
        } else {
            currentGoods = goods;
        }
        specKey = getSpecKey();
        // Example: name "Tea(Large)", attribute Hot and topping Pearl x2 give
        // "Tea(Large)+Hot+Pearlx2".
        cartKey = currentGoods.name + getAttrDisplayName();
        int itemCount = ShopCartUtils.countCartItemForPerson(currentGoods.product_id, cartKey, person.getOrderingPersonId());
        // The minus button is clickable only when this person already has the combination in the
        // cart.
        tvMinus.setClickable(itemCount != 0);
        tvCommCount.setText(String.valueOf(itemCount));
        // 几份起购
        if ((currentGoods.min_buy_limit > 1) &&                   // 规格/商品起购>1 &&
                (itemCount < (currentGoods.min_buy_limit))) {   // 商品数量小于goods起购数
            // 隐藏加减号 显示xx份起购
            tvGuiGe.setVisibility(View.VISIBLE);
            ll_add_minus.setVisibility(View.GONE);
            tvGuiGe.setText(ResourceUtils.formatString(R.string.几份起购, currentGoods.min_buy_limit));
        } else {
            tvGuiGe.setVisibility(View.GONE);
            ll_add_minus.setVisibility(View.VISIBLE);
        }

        updateAddBackground();
        // These three events let the listed screens refresh their own product counts after the
        // cart changes.
        EventBus.getDefault().post(new MessageEvent(ShopActivity.MESSAGE_REFRESH_COMMODITY));
        EventBus.getDefault().post(new MessageEvent(ShopDetailActivity.MESSAGE_REFRESH_COMMODITY));
        EventBus.getDefault().post(new MessageEvent(InStoreSearchActivity.MESSAGE_REFRESH_COMMODITY));

    }

    /**
     * Same as refreshCart, but it uses spec 0 and each attribute group's first value instead of
     * the adapter's selection. It posts only two of the refresh events.
     */
    private void refreshCartSimple(){
        if (hasSpecs) {
            currentGoods = specGoods.get(0);
        } else {
            currentGoods = goods;
        }
        specKey = getAttrKey();
        cartKey = currentGoods.name + getSpecDisplayName();
        int itemCount = ShopCartUtils.countCartItemForPerson(currentGoods.product_id, cartKey, person.getOrderingPersonId());
        tvMinus.setClickable(itemCount != 0);
        tvCommCount.setText(String.valueOf(itemCount));
        // 几份起购
        if ((currentGoods.min_buy_limit > 1) &&                   // 规格/商品起购>1 &&
                (itemCount < (currentGoods.min_buy_limit))) {   // 商品数量小于goods起购数
            // 隐藏加减号 显示xx份起购
            tvGuiGe.setVisibility(View.VISIBLE);
            ll_add_minus.setVisibility(View.GONE);
            tvGuiGe.setText(ResourceUtils.formatString(R.string.几份起购, currentGoods.min_buy_limit));
        } else {
            tvGuiGe.setVisibility(View.GONE);
            ll_add_minus.setVisibility(View.VISIBLE);
        }
        updateAddBackground();
        EventBus.getDefault().post(new MessageEvent(ShopActivity.MESSAGE_REFRESH_COMMODITY));
        EventBus.getDefault().post(new MessageEvent(ShopDetailActivity.MESSAGE_REFRESH_COMMODITY));
    }

    /**
     * 根据各属性的默认值和配料生成购物车标识
     */
    public String getAttrKey() {
        // Example: groups size with [Large, Small] and temp with [Hot] plus topping 7 x2 give
        // "-size_Large-temp_Hot^-7_2".
        StringBuilder key = new StringBuilder();
        if (specifications != null && specifications.size() > 0) {
            for (int i = 0; i < specifications.size(); i++) {
                key.append("-")
                        .append((specifications.get(i).key))
                        .append("_")
                        .append((specifications.get(i).val[0]));
            }
        }
        if (toppings != null && toppings.size() > 0) {
            key.append("^");
            for (Data_WaiMai_ShopDetail.DetailEntity.ToppingEntity topping : toppings) {
                if (topping.number == 0) continue;
                key.append("-")
                        .append(topping.topping_id)
                        .append("_").append(topping.number);
            }
        }
        // 去掉末尾的^
        if (key.toString().endsWith("^")) {
            key.deleteCharAt(key.length() - 1);
        }
        return key.toString();
    }


    /**
     * 根据已选属性和配料生成购物车标识
     */
    public String getSpecKey() {
        if (attrAdapter != null) {
            SparseArray<String> attrs = attrAdapter.getSelectedValues();
            SparseArray<String> keys = attrAdapter.getSelectedKeys();
            StringBuilder key = new StringBuilder();
            for (int i = 0; i < keys.size(); i++) {
                key.append("-")
                        .append((keys.get(i)))
                        .append("_")
                        .append((attrs.get(i)));
            }
            if (toppings != null && toppings.size() > 0) {
                key.append("^");
                for (Data_WaiMai_ShopDetail.DetailEntity.ToppingEntity topping : toppings) {
                    if (topping.number == 0) continue;
                    key.append("-")
                            .append(topping.topping_id)
                            .append("_").append(topping.number);
                }
            }
            if (key.toString().endsWith("^")) {
                key.deleteCharAt(key.length() - 1);
            }
            return key.toString();
        } else {
            return null;
        }
    }

    /**
     * 返回已选属性和配料的字符串
     * +属性+配料x数量
     */
    public String getAttrDisplayName() {
        if (attrAdapter != null) {
            SparseArray<String> attrs = attrAdapter.getSelectedValues();
            StringBuilder displayName = new StringBuilder();
            for (int i = 0; i < attrs.size(); i++) {
                displayName.append("+").append((attrs.get(i)));
            }
            if (toppings != null)
                for (Data_WaiMai_ShopDetail.DetailEntity.ToppingEntity topping : toppings) {
                    if (topping.number == 0) continue;
                    displayName.append("+").append((topping.topping_name))
                            .append("x").append(topping.number);
                }
            return displayName.toString();
        } else {
            return null;
        }
    }

    /**
     * Attributes are skipped when specifications is null.
     */
    public String getSpecDisplayName() {

            // Uses each group's first value, e.g. "+Large+Hot+Pearlx2". This matches getAttrKey,
            // which is used together with it in refreshCartSimple.
            StringBuilder displayName = new StringBuilder();
            if (specifications != null && specifications.size() > 0) {
                for (int i = 0; i < specifications.size(); i++) {
                    displayName.append("+").append((specifications.get(i).val[0]));
                }
            }
            if (toppings != null)
                for (Data_WaiMai_ShopDetail.DetailEntity.ToppingEntity topping : toppings) {
                    if (topping.number == 0) continue;
                    displayName.append("+").append((topping.topping_name))
                            .append("x").append(topping.number);
                }
            return displayName.toString();

    }

    /**
     * The alternate background is shown once the cart count for this shop and product reaches
     * sale_sku. For example, sale_sku 5 with 5 in the cart switches it.
     */
    private void updateAddBackground() {
        if (currentGoods.sale_sku <= ShopCartUtils.countGoodsByProduct(
                currentGoods.shop_id, currentGoods.product_id)) {
            tvAdd.setBackgroundResource(R.mipmap.icon_jianqubkd);
        } else {
            tvAdd.setBackgroundResource(R.mipmap.btn_num_add);
        }
    }


    /**
     * The first argument receives hasSelection from onSpecSelected. INVISIBLE keeps the
     * selected-spec text's layout space while it is hidden.
     */
    private void updateAddButton(boolean hasSpec, boolean stockOk) {
        tvAdd.setSelected(stockOk);
        tvAdd.setClickable(stockOk);
        tvCommPices.setVisibility(hasSpec ? View.VISIBLE : View.GONE);
        tvSelectedSpec.setVisibility(hasSpec ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Base price comes from the selected spec, or from the product when there are no specs. Each
     * topping adds price times number. Spec "10.5" plus topping "2" x3 gives 16.5. Unparseable
     * prices count as 0.
     */
    private void updatePrice() {
        double price, oldPrice;
        if (specs == null || specs.size() == 0) {
            //没有规格
            price = ParseUtils.parseDoubleOrDefault(detail.price, 0f);
            oldPrice = ParseUtils.parseDoubleOrDefault(detail.oldprice, 0f);
        } else {
            // 有规格的显示规格的价格
            price = ParseUtils.parseDoubleOrDefault(specs.get(selectedIndex).price, 0f);
            oldPrice = ParseUtils.parseDoubleOrDefault(specs.get(selectedIndex).oldprice, 0f);
        }
        // 增加配料价格
        if (toppings != null && toppings.size() > 0) {
            for (Data_WaiMai_ShopDetail.DetailEntity.ToppingEntity topping : toppings) {
                if (topping.number > 0) {
                    price += ParseUtils.parseDoubleOrDefault(topping.price, 0f) * topping.number;
                    oldPrice += ParseUtils.parseDoubleOrDefault(topping.oldprice, 0f) * topping.number;
                }
            }
        }

        tvCommPices.setText(PriceFormatter.getInstance().formatPrice(price));
        tvOriginalPrice.setText(PriceFormatter.getInstance().formatPrice(oldPrice));
    }

    private void selectSpec(int index) {
        // Set first, because updatePrice and refreshCart both read selectedIndex.
        selectedIndex = index;
        updatePrice();
        specName = specs.get(index).spec_name;
        refreshSpecText();
        tvSelectedSpec.setText(selectedSpecText.toString()); //默认选了全部
        // 更新剩余库存
        tvShenyu.setText(context.getString(R.string.剩余份, "" + specs.get(index).sale_sku));
        refreshCart();
    }

    /**
     * Builds "spec (value、value)", e.g. "Large (Hot、Less sugar)". Before the attribute adapter
     * exists, only the spec name is written.
     */
    private void refreshSpecText() {
        if (selectedSpecText.length() > 0) {
            selectedSpecText.delete(0, selectedSpecText.length()); // 重新生成
        }
        selectedSpecText.append(specName);

        if (attrAdapter == null) return; // 属性列表尚未初始化

        SparseArray<String> selectedAttrs = attrAdapter.getSelectedValues();
        if (selectedAttrs != null && selectedAttrs.size() > 0) { // 就是某些商品无属性 只有规格
            selectedSpecText.append(" (");
            for (int i = 0, size = selectedAttrs.size(); i < size; i++) {
                int key = selectedAttrs.keyAt(i);
                // Unlike the key builders, this reads entries by their actual keys via keyAt, so
                // gaps in the indexes are tolerated.
                selectedSpecText.append(selectedAttrs.get(key)).append("、");
            }
            // Replaces the trailing "、" with the closing parenthesis.
            selectedSpecText.deleteCharAt(selectedSpecText.length() - 1).append(")");
        }

    }
}
