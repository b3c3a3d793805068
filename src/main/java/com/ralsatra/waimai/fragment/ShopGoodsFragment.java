/*
 * Shows a shop's goods as a two-pane menu: a category list on the left and a goods list on the
 * right, with an optional horizontal recommend strip and ad images above them inside a nested
 * scroll container. The host activity calls bindShopDetail after onInitData has created the
 * adapters; it turns the shop's categories into Goods lists keyed by category index, feeds both
 * adapters and a sticky header decoration, and may auto-add or open a preselected product. Tapping
 * a category scrolls the right list to that category's first item, and scrolling the right list
 * moves the left selection back to match; the ignoreNextScroll, scrollListenerEnabled and
 * pendingScroll flags keep these two directions from fighting. Product taps and ad links open the
 * detail screen through the host ShopActivity with request code 19.
 */
package com.ralsatra.waimai.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.classic.common.MultipleStatusView;
import com.coorchice.library.SuperTextView;
import com.ralsatra.common.model.Data_WaiMai_ShopDetail;
import com.ralsatra.common.model.ShopDetail;
import com.ralsatra.common.utils.CommonUtils;
import com.ralsatra.common.utils.ShopCartUtils;
import com.ralsatra.common.widget.NestedScrollViewIntercept;
import com.ralsatra.core.utils.ToastUtils;
import com.ralsatra.mall.activity.WebActivity;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.activity.ShopActivity;
import com.ralsatra.waimai.activity.ShopDetailActivity;
import com.ralsatra.waimai.adapter.Goods2RvAdapter;
import com.ralsatra.waimai.adapter.GoodsTypeAdapter;
import com.ralsatra.waimai.adapter.ShopRecommendAdapter;
import com.ralsatra.waimai.dialog.GuiGeDialog;
import com.ralsatra.waimai.model.Goods;
import com.ralsatra.waimai.model.OrderingPersonBean;
import com.ralsatra.waimai.model.Type;
import com.ralsatra.waimai.widget.StickyHeaderDecoration;

import listener.ClickAction;
import listener.ItemClickListener;

import scroll.ScrollTargetProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public class ShopGoodsFragment extends CustomerBaseFragment implements ScrollTargetProvider {
    public static final String TAG = "ShopGoodsFragment";
    @BindView(R.id.left_listView)
    RecyclerView leftListView;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.tv_recommend_title)
    TextView tvRecommendTitle;
    @BindView(R.id.right_listview)
    RecyclerView rightListview;
    @BindView(R.id.content_view)
    NestedScrollViewIntercept contentView;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.main_multiplestatusview)
    MultipleStatusView statusview;
    private boolean initialized = false;
    private String shopId;
    private ShopDetail shopDetail;
    private Unbinder unbinder;
    private OrderingPersonBean orderingPerson;

    private ArrayList<Goods> goodsList; //商品参数列表
    private Goods selectedGoods;  //选中的商品

    private LinearLayout emptyLayout;
    private TextView titleView, subtitleView;
    private SuperTextView badgeView;
    private LinearLayout adLayout;

    /**
     * Raw categories from the shop; index i in this list is the key used in goodsByType and the
     * position of the matching Type.
     */
    private List<ShopDetail.ItemsEntity> items;
    private List<Type> types;
    /**
     * Refilled once per category during bindShopDetail, so after binding it refers to the last
     * category's list; the scroll callbacks use it only as a non-empty check, and
     * findGoodsByProductId searches it.
     */
    private ArrayList<Goods> currentTypeGoods;
    /**
     * Goods per category, keyed by category index 0..n-1, so a key equals that category's position
     * in the left list, and the running total of list sizes gives positions in the right list.
     */
    private HashMap<Integer, ArrayList<Goods>> goodsByType;
    private GoodsTypeAdapter goodsTypeAdapter;
    private Goods2RvAdapter goodsAdapter;
    private ShopRecommendAdapter recommendAdapter;
    private ShopDetail.ItemsEntity recommendItem;
    private List<Goods> recommendGoods;
    private int scrollPosition;
    int count = 0;
    /**
     * Set while a scroll to a position below the viewport waits for its idle state, so the
     * one-shot listener added in scrollToGoodsPosition acts just once.
     */
    private boolean pendingScroll = false;

    /**
     * Cleared when a programmatic scroll to a far position starts; the next idle state on the
     * right list re-enables it instead of syncing the left menu.
     */
    private boolean scrollListenerEnabled = true;

    /**
     * Click action type from the recommend adapter that opens the spec dialog.
     */
    private static final int ACTION_SPEC_DIALOG = 18;
    private GuiGeDialog specDialog;
    /**
     * Set by onTypeSelected so the scroll it triggers updates the left selection neither in
     * onScrolled nor in the following idle callback, which clears it.
     */
    private boolean ignoreNextScroll;


    /**
     * Linear search by product id within currentTypeGoods only; returns null when that list is
     * null, empty or has no match, and productId must be non-null because equals is called on it.
     */
    private Goods findGoodsByProductId(String productId) {
        if (currentTypeGoods != null && currentTypeGoods.size() != 0) {
            for (Goods goods : currentTypeGoods) {
                if (productId.equals(goods.getProductId())) {
                    return goods;
                }
            }
        }
        return null;
    }

    //广告链接接单商品的ID查找对应goods
    @SuppressLint("CheckResult")
    private void openGoodsByProductId(String productId) {
        // Proceeds only when goodsByType is built.
        if (goodsByType != null) {
            // 将HashMap的所有value转换为Iterable
            Flowable.fromIterable(goodsByType.values())
                .filter(ShopGoodsFragment::isNonEmptyList)  // 排除空列表
                // 展平为HashMap中所有ArrayList的元素
                .flatMap(list -> Flowable.fromIterable(list))
                .filter(goods -> productId.equals(goods.getProductId()))   // 按商品ID匹配
                .take(1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::goProductDetail)
            ;
        }
    }

    /**
     * Declared to throw Exception so the method reference fits RxJava's Predicate, whose test
     * method may throw; null and empty category lists are dropped from the search stream.
     */
    private static boolean isNonEmptyList(ArrayList<Goods> list) throws Exception {
        return list != null && list.size() > 0;
    }


    // 设置推荐商品列表
    private void setupRecommend() {
        // Builds the recommend strip: a horizontal list whose tap opens the detail screen and
        // whose long-click listener receives both a screen location for the add-to-cart animation
        // and click actions. Needs recommendItem non-null, which bindShopDetail checks before
        // refreshRecommend calls this.
        tvRecommendTitle.setText(recommendItem.title);
        recommendAdapter = new ShopRecommendAdapter(getContext(), orderingPerson);
        recommendAdapter.addItems(buildGoodsList(recommendItem));
        rvRecommend.setAdapter(recommendAdapter);
        rvRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        recommendAdapter.setItemClickListener((position, goods) -> openProductDetail(position, goods));

        recommendAdapter.setItemLongClickListener(new ItemClickListener<Goods>() {
            @Override
            public void onItemLocation(int[] location) {
                FragmentActivity activity = getActivity();
                // Only a two-element location (x, y) is passed on to the activity's cart
                // animation.
                if (activity == null || location.length != 2) return;
                ((ShopActivity) activity).playAddCartAnimation(location);
            }

            @Override
            public void onItemClick(int position, Goods model, ClickAction clickAction) {
                // Action 18 binds the tapped goods to the shared spec dialog for the current
                // ordering person; action 19 asks the activity to refresh its cart.
                switch (clickAction.getType()) {
                    case ACTION_SPEC_DIALOG:
                        specDialog.bind(model, orderingPerson);
                        specDialog.show();
                        break;
                    case 19:
                        FragmentActivity activity = getActivity();
                        if (activity == null) return;
                        ((ShopActivity) activity).refreshCart(true);
                        break;
                }

            }
        });
    }

    private String extractProductId(String link) {
        // Takes the digits after "waimai/product/detail-" anywhere in the link; a link containing
        // waimai/product/detail-42 yields "42", and a link without that pattern yields null, which
        // onAdClick treats as a web page.
        Pattern pattern = Pattern.compile("waimai/product/detail-(\\d+)");
        Matcher matcher = pattern.matcher(link);

        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    /**
     * Target of the ad lookup stream, called on the main thread; it assumes the context is the
     * ShopActivity, since it reads the cart and detail extras from it. The activity starts the
     * detail screen with request code 19, so the result arrives in the activity.
     */
    private void goProductDetail(Goods goods) throws Exception {
        Intent intent = ShopDetailActivity.newIntentWithGoods(getContext(), shopDetail,
            ((ShopActivity) getContext()).getCartGoods(), goods, orderingPerson,
            ((ShopActivity) getContext()).getDetailExtra());
        getActivity().startActivityForResult(intent, 19);
        Log.e(TAG, "goProductDetail: " + goods.getProductId() + ":" + goods.getShop_name());

    }

    /**
     * Same detail intent as goProductDetail but for list taps: a fast repeat click is dropped, and
     * nothing starts if the fragment is detached.
     */
    private void openProductDetail(int position, Goods model) {
        if (CommonUtils.isFastClick()) {
            return;
        }
        Intent intent = ShopDetailActivity.newIntentWithGoods(getContext(), shopDetail,
            ((ShopActivity) getContext()).getCartGoods(), model, orderingPerson,
            ((ShopActivity) getContext()).getDetailExtra());
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(intent, 19);
    }

    private void onAdClick(View v) {
        // The link is stored on the image view under the right_list tag id by setupAds; an empty
        // or missing link does nothing.
        String link = (String) v.getTag(R.id.right_list);
        if (!TextUtils.isEmpty(link)) {
            String productId = extractProductId(link);
            // A product link opens the matching goods of this shop; any other link opens in the
            // web screen.
            if (!TextUtils.isEmpty(productId)) {
                openGoodsByProductId(productId);
            } else {//打开网页
                startActivity(WebActivity.createNewTaskIntent(getContext(), link));
            }
        }
    }

    /**
     * Turns the recommend category's products into Goods for the strip, with category index -1,
     * composite product_id "id:0" and spec id "0". Unlike the per-category build in
     * bindShopDetail, diffprice, intro and unit are not copied. Needs shopDetail set, for the shop
     * name.
     */
    private List<Goods> buildGoodsList(ShopDetail.ItemsEntity itemsEntity) {
        List<Goods> data = new ArrayList<>();
        List<Data_WaiMai_ShopDetail.DetailEntity> items = itemsEntity.products;
        // 组装数据
        for (int i = 0; i < items.size(); i++) {
            Goods goods = null;
            Data_WaiMai_ShopDetail.DetailEntity product = items.get(i);
            goods = new Goods(product, product.product_id, itemsEntity.title, -1);
            goods.setIs_spec(product.is_spec);
            goods.setPrice(product.price);
            goods.setProduct_id(product.product_id + ":" + 0 + "");
            goods.setProductId(product.product_id);
            goods.setSale_sku(product.sale_sku);
            goods.setShop_id(product.shop_id);
            goods.setSpec_id(0 + "");
            goods.setPagePrice(product.package_price);
            goods.setName(product.title);
            goods.setTitle(itemsEntity.title);
            goods.setLogo(product.photo);
            goods.setTypeId(product.cate_str);
            goods.setIs_must(product.is_must);
            goods.setShop_name(shopDetail.title);
            goods.setIs_discount(product.is_discount);
            goods.setOldprice(product.oldprice);
            goods.min_buy_limit = product.min_buy_limit;
            data.add(goods);
        }
        return data;
    }

    private void setupAds(List<ShopDetail.AdBean> ads) {
        // The ad row is built at most once per fragment instance, so later binds with other ads
        // keep the first row.
        if (adLayout != null)
            return;
        if (ads == null || ads.size() == 0) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // 创建根部局
        adLayout = (LinearLayout) inflater.inflate(R.layout.item_ad_container_layout, llRecommend, false);
        // 取屏幕宽度的 3/4
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // 理论可视宽度（左右有间隙）
        int width = (int) (screenWidth * 3 / 4 - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics())) / 3;

        // Each ad cell gets full row width and a height of a third of three quarters of the screen
        // width less 25 dp. Example: a 1080 px screen at density 3 gives (810 - 75) / 3 = 245 px;
        // screenWidth * 3 / 4 is integer division done before the float subtraction.
        for (int i = 0; i < ads.size(); i++) {
            ShopDetail.AdBean ad = ads.get(i);
            // 动态加载布局
            View itemView = inflater.inflate(R.layout.item_ad_layout, adLayout, false);
            // 获取布局中的ImageView
            ImageView ivImage = itemView.findViewById(R.id.iv_image);
            ViewGroup.LayoutParams tParams = itemView.getLayoutParams();
            tParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            tParams.height = width;
            itemView.setLayoutParams(tParams);

            // 加载广告图片
            CommonUtils.loadImage(getContext(), "" + ad.getPhoto(), ivImage);
            adLayout.addView(itemView);
            // The tag carries the ad link to onAdClick; an ad without a link gets a tag that
            // onAdClick ignores.
            ivImage.setTag(R.id.right_list, ad.getLink());
            // 点击广告打开链接
            ivImage.setOnClickListener(v -> onAdClick(v));
        }
        // Added as the first child of llRecommend.
        llRecommend.addView(adLayout, 0);
    }

    /**
     * Creates the strip on first use, then replaces its content with a freshly built Goods list
     * and redraws; recommendGoods keeps that list.
     */
    private void refreshRecommend() {
        if (recommendAdapter == null)
            setupRecommend();
        //重新加载数据
        recommendGoods = buildGoodsList(recommendItem);
        recommendAdapter.clear();
        recommendAdapter.addItems(recommendGoods);
        recommendAdapter.notifyDataSetChanged();
    }

    /**
     * Brings a right-list position near the top, judged by the currently attached children. Above
     * the first visible item it jumps; below the last it jumps, smooth-scrolls and adds a one-shot
     * idle listener that calls this again once settled, so the final alignment runs through the
     * visible case; inside the range it smooth-scrolls by the child's top minus 90 px. Example:
     * visible 5..12 and position 8 give child index 3, and a child with top 400 scrolls by 310.
     */
    private void scrollToGoodsPosition(RecyclerView recyclerView, int position) {
        int firstVisiblePos = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastVisiblePos = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        if (position < firstVisiblePos) {
            // 目标位置在可视区域上方
            recyclerView.scrollToPosition(position);
        } else if (position > lastVisiblePos) {
            // 目标位置在可视区域下方
            pendingScroll = true;
            // Keeps the idle event that ends this scroll from re-syncing the left menu to an
            // intermediate position.
            scrollListenerEnabled = false;
            // 先快速跳转到目标位置附近
            recyclerView.scrollToPosition(position);
            // 平滑滚动到目标位置
            recyclerView.smoothScrollToPosition(position);
            // 监听滚动停止
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Removes itself before recursing, so each far scroll runs at most one
                    // follow-up pass.
                    if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        pendingScroll = false;
                        recyclerView.removeOnScrollListener(this);
                        // 重新检查当前可视范围
                        scrollToGoodsPosition(recyclerView, position);
                    }
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });

        } else {
            // 目标位置在可视区域内
            int targetViewPosition = position - firstVisiblePos;
            // Guards against an index outside the currently attached children.
            if (targetViewPosition >= 0 && targetViewPosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(targetViewPosition).getTop();
                int offset = top - 90;
                recyclerView.smoothScrollBy(0, offset);
            }
        }

    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void onInitData() {
        // Creates the spec dialog and both adapters; must run before bindShopDetail, which uses
        // goodsTypeAdapter and goodsAdapter without null checks. Both adapters are built with the
        // host cast to ShopActivity.
        specDialog = new GuiGeDialog(getActivity());
        leftListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        goodsTypeAdapter = new GoodsTypeAdapter((ShopActivity) getActivity());
        leftListView.setAdapter(goodsTypeAdapter);
        goodsTypeAdapter.setOnTypeClickListener(new GoodsTypeAdapter.OnTypeClickListener() {
            @Override
            public void onTypeClick(int typeId) {
                onTypeSelected(typeId);
            }

        });

        goodsAdapter = new Goods2RvAdapter((ShopActivity) getActivity());
        rightListview.setAdapter(goodsAdapter);
        rightListview.setLayoutManager(new LinearLayoutManager(getContext()));
        rightListview.setNestedScrollingEnabled(true);
        // Keeps the left category selection in step with what the user scrolls to on the right.
        rightListview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Maps a right-list position to a category key by adding each entry's list size until
            // the running total passes the position. Example: sizes 3 then 4 and position 5:
            // totals 3 (last index 2, too small) and 7 (last index 6), so the second entry's key.
            // Falls back to 0 without data or past the end.
            private int findTypeKey(int firstVisiblePos) {
                if (goodsByType != null) {
                    int itemCount = 0;
                    for (Map.Entry<Integer, ArrayList<Goods>> entry : goodsByType.entrySet()) {
                        itemCount += entry.getValue().size();
                        if (itemCount - 1 >= firstVisiblePos) {
                            return entry.getKey();
                        }
                    }
                }
                return 0;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                // Only idle states are handled, and each flag consumes one idle event,
                // ignoreNextScroll first, before the position sync can run.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (ignoreNextScroll) {
                        ignoreNextScroll = false; // 重置标志
                        return;
                    }

                    if (!scrollListenerEnabled) {
                        scrollListenerEnabled = true; // 重新启用滚动监听器
                        return;
                    }
                    if (currentTypeGoods != null && currentTypeGoods.size() > 0 && rightListview != null) {
                        int firstVisibleItemPosition = rightListview.getChildLayoutPosition(rightListview.getChildAt(0));
                        int typeKey = findTypeKey(firstVisibleItemPosition);
                        if (goodsTypeAdapter.getSelectedTypeId() != typeKey) {
                            // Keys are category indices, so the key doubles as the left list
                            // position.
                            leftListView.smoothScrollToPosition(typeKey); //跟随滚动左侧菜单
                            goodsTypeAdapter.setSelectedTypeId(typeKey);
                        }
                    }
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips syncing while a category tap's scroll is in flight, so the selection set
                // by onTypeSelected stays.
                if (currentTypeGoods == null || currentTypeGoods.size() <= 0 || ignoreNextScroll) {
                    return;
                }
                int firstVisibleItemPosition = rightListview.getChildLayoutPosition(rightListview.getChildAt(0));
                int typeKey = findTypeKey(firstVisibleItemPosition);
                if (goodsTypeAdapter.getSelectedTypeId() != typeKey) {
                    leftListView.smoothScrollToPosition(typeKey); //跟随滚动左侧菜单
                    goodsTypeAdapter.setSelectedTypeId(typeKey);
                }

            }
        });

    }


    @Override
    protected View createContentView() {
        // Inflates without a parent and binds the annotated view fields; contentView is then given
        // references to both lists.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_waimai_shopgoods, null);
        unbinder = ButterKnife.bind(this, view);
        // scrollView的占比高度跟随屏幕调整
        contentView.nestedRecyclerView = rightListview;
        contentView.setNestedScrollingEnabled(true);
        contentView.secondRecyclerView = leftListView;

        // Resizes llGoods to the scroll container's measured height whenever that height changes,
        // and makes it visible once sized; lastHeight stops repeated layout passes from reapplying
        // the same height.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            int lastHeight = 0;

            @Override
            public void onGlobalLayout() {
                // Layout can still fire after unbind has nulled the bound views.
                if (contentView == null)
                    return;
                int measuredHeight = contentView.getMeasuredHeight();
                if (measuredHeight > 0 && lastHeight != measuredHeight) {
                    lastHeight = measuredHeight;
                    // 获取视图的布局参数对象
                    ViewGroup.LayoutParams lp = llGoods.getLayoutParams();
                    // 设置新高度
                    lp.height = measuredHeight;
                    // 重新设置布局参数，使高度生效
                    llGoods.setLayoutParams(lp);
                    llGoods.setVisibility(View.VISIBLE);
                    Log.e(TAG, "onLayoutChange: " + "contentView" + "---" + measuredHeight);
                }

            }
        });


        // 监听视图布局变化（包括高度变化）
        llRecommend.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (contentView == null)
                    return;
                // 当前高度
                int currentHeight = v.getHeight();
                // Passes the recommend area's height to the container the first time it exceeds
                // 150 px, then stops listening, so later size changes are not forwarded.
                if (currentHeight > 150) {
                    v.removeOnLayoutChangeListener(this);
                    contentView.setInterceptHeight(currentHeight);
                    Log.e(TAG, "onLayoutChange: " + "llRecommend" + "---" + currentHeight);
                }

            }
        });

        return view;
    }

    @NonNull
    @Override
    public View getScrollTarget() {
        // The right goods list is the scroll target exposed to the host.
        return rightListview;
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the view is destroyed; unbind runs after super and nulls
        // the bound views, which the layout callbacks check for.
        if (specDialog != null) {
            specDialog.dismiss();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Fills the fragment from a shop: pid marks a matching item in the first category, and
     * goods_id names a product to add straight to the cart, or to open in the spec dialog when it
     * has specs or toppings. Returns at once when detached and needs onInitData to have run;
     * calling again rebuilds all lists and replaces the sticky decoration.
     */
    public void bindShopDetail(ShopDetail shop, ArrayList<Goods> list, String pid, OrderingPersonBean op, String goods_id) {
        if (getActivity() == null) {
            return;
        }


        // Cleared so a product matched by an earlier bind is not handled again.
        selectedGoods = null;
        shopId = shop.shop_id;
        shopDetail = shop;
        items = shop.items;
        goodsList = list;
        orderingPerson = op;

        recommendItem = shopDetail.tj_items;
        if (recommendItem != null) {
            llRecommend.setVisibility(View.VISIBLE);
            refreshRecommend();
        } else
            llRecommend.setVisibility(View.GONE);

        // White with no categories, gray otherwise.
        leftListView.setBackgroundColor(ContextCompat.getColor(getActivity(),
            shop.items == null || shop.items.isEmpty() ? R.color.white : R.color.gray));
        // With no categories the status view, adapters and decoration are left as they were, and
        // selectedGoods stays null, so nothing further happens.
        if (shop.items != null && !shop.items.isEmpty()) {
            statusview.showContent();
            types = new ArrayList<>();
            goodsByType = new HashMap<>();
            // 循环遍历分类
            for (int i = 0; i < items.size(); i++) {
                // A new list per category; key i matches the Type position.
                currentTypeGoods = new ArrayList<>();
                Type type = new Type(items.get(i), i);
                types.add(type);
                // 循环遍历分类下的商品列表
                for (int j = 0; j < items.get(i).products.size(); j++) {
                    Goods goods = null;
                    // 创建goods商品对象
                    goods = new Goods(items.get(i).products.get(j), items.get(i).products.get(j).product_id, items.get(i).title, i);
                    goods.setIs_spec(items.get(i).products.get(j).is_spec);
                    goods.setPrice(items.get(i).products.get(j).price);
                    // product_id holds "id:0" and productId the bare id; the pid search below
                    // compares against the composite form, the goods_id match against the bare
                    // one.
                    goods.setProduct_id(items.get(i).products.get(j).product_id + ":" + 0 + "");
                    goods.setProductId(items.get(i).products.get(j).product_id);
                    goods.setSale_sku(items.get(i).products.get(j).sale_sku);
                    goods.setShop_id(items.get(i).products.get(j).shop_id);
                    goods.setSpec_id(0 + "");
                    goods.setPagePrice(items.get(i).products.get(j).package_price);
                    goods.setName(items.get(i).products.get(j).title);
                    goods.setTitle(items.get(i).title);
                    goods.setLogo(items.get(i).products.get(j).photo);
                    goods.setTypeId(items.get(i).products.get(j).cate_str);
                    goods.setIs_must(items.get(i).products.get(j).is_must);
                    goods.setShop_name(shop.title);
                    goods.setIs_discount(items.get(i).products.get(j).is_discount);
                    goods.setOldprice(items.get(i).products.get(j).oldprice);
                    goods.setDiffprice(items.get(i).products.get(j).diffprice);
                    goods.setIntro(items.get(i).products.get(j).intro);
                    goods.setUnit(items.get(i).products.get(j).unit);
                    currentTypeGoods.add(goods);
                    // The last match wins if a product id appears in more than one category.
                    if (!TextUtils.isEmpty(goods_id) && goods.getProductId().equals(goods_id) ) {selectedGoods = goods;}
                }
                goodsByType.put(i, currentTypeGoods);
            }

            goodsTypeAdapter.setData(types, orderingPerson);
            setupAds(shopDetail.advs);
            goodsAdapter.setOrderingPerson(orderingPerson);
            goodsAdapter.updateData(types, goodsByType, shopDetail,this);


            //分类吸顶栏
            StickyHeaderDecoration decoration = new StickyHeaderDecoration(types, goodsByType);
            // Removes earlier sticky decorations, walking backwards so removals do not shift
            // unvisited indexes, so repeated binds do not stack headers.
            for (int i = rightListview.getItemDecorationCount() - 1; i >= 0; i--) {
                if (rightListview.getItemDecorationAt(i) instanceof StickyHeaderDecoration) {
                    rightListview.removeItemDecorationAt(i);
                }
            }
            rightListview.addItemDecoration(decoration);
            goodsAdapter.notifyDataSetChanged();

            // Only category 0 is searched; a hit marks that index in the adapter and returns,
            // skipping the goods_id handling below. goodsByType.get(0) exists here because items
            // is non-empty.
            if (!TextUtils.isEmpty(pid)) {
                for (int i = 0; i < goodsByType.get(0).size(); i++) {
                    if (goodsByType.get(0).get(i).product_id.equals(pid)) {
                        goodsAdapter.setSelectedIndex(i);
                        return;
                    }
                }

            }
        }

        if (selectedGoods != null) {
            // Plain products (is_spec not "1", no specification and no toppings) go straight to
            // the cart for the ordering person and the cart refreshes when the add succeeds;
            // others open the spec dialog. Example: sale_sku 2 with 2 already in the cart gives 2
            // < 3, so the low-stock toast shows.
            if (!selectedGoods.is_spec.equals("1") &&
                (selectedGoods.productsEntity.specification == null || selectedGoods.productsEntity.specification.size() <= 0) &&
                (selectedGoods.productsEntity.toppings == null || selectedGoods.productsEntity.toppings.size() <= 0)) {
                if (selectedGoods.sale_sku < ShopCartUtils.countGoodsByProduct(selectedGoods.shop_id, selectedGoods.product_id) + 1) {
                    ToastUtils.show(getString(R.string.库存不足));
                }

                if (ShopCartUtils.addCommodityForPerson(selectedGoods, "", selectedGoods.name, orderingPerson.getOrderingPersonId())) {
                    ((ShopActivity) getActivity()).refreshCart(true);
                }
                return;

            }
            showSpecDialog(selectedGoods);
        }
    }

    public void refreshGoodsAdapter() {
        if (goodsAdapter != null) {
            goodsAdapter.notifyDataSetChanged();
        }
    }

    public void refreshRecommendAdapter() {
        if (recommendAdapter != null) {
            recommendAdapter.notifyDataSetChanged();
        }
    }

    public void refreshTypeAdapter() {
        if (goodsTypeAdapter != null) {
            goodsTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reuses the single dialog from onInitData; before that it does nothing.
     */
    public void showSpecDialog(Goods goods) {
        if (specDialog != null) {
            specDialog.bind(goods, orderingPerson);
            specDialog.show();
        }
    }

    /**
     * Handles a left-menu tap: selects the category, scrolls the right list to its first item,
     * scrolls the container fully down, then notifies the activity. Ignored before onInitData.
     */
    public void onTypeSelected(int typeId) {
        if (goodsTypeAdapter != null) {
            goodsTypeAdapter.setSelectedTypeId(typeId);
            int offset = getGoodsOffset(typeId);
            // Set before scrolling so the resulting scroll callbacks do not move the left
            // selection.
            ignoreNextScroll = true;
            scrollToGoodsPosition(rightListview, offset);
            if (contentView != null) {
                contentView.fullScroll(NestedScrollView.FOCUS_DOWN);
            }
            if (getActivity() != null) {
                ((ShopActivity) getActivity()).onGoodsTypeSelected();
            }
        }
    }

    /**
     * Position of a category's first item in the right list, the sum of all earlier categories'
     * sizes. Example: sizes 3, 4, 5 give 7 for key 2. Needs keys 0..typeKey-1 present in
     * goodsByType.
     */
    private int getGoodsOffset(int typeKey) {
        int offset = 0;

        for (int i = 0; i < typeKey; i++) {

            offset += goodsByType.get(i).size();
        }

        return offset;
    }
}
