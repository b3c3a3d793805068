/*
 * Shows a fragment with five order-status tabs over a ViewPager2, or a loading, location-failed,
 * network-error or login panel in their place, picked by an integer state. onCreateView binds the
 * views with ButterKnife. onViewCreated moves the root below the status bar, applies the stored
 * state, wires the panel buttons to onClick and then builds the tabs. showState hides every panel
 * and shows the one for the state; state 4 shows the tabs and pager only when the user is logged
 * in. onResume moves to state 4 when the user is logged in and the network is available, and the
 * retry buttons go back to loading and notify the listener set through setRefreshListener.
 */
package com.ralsatra.common.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralsatra.core.utils.LoginChecker;
import com.ralsatra.core.utils.StatusBarUtils;
import com.ralsatra.core.utils.http.HttpUtils;
import com.ralsatra.shequ.activity.LoginActivity;
import com.ralsatra.waimai.R;
import com.ralsatra.waimai.home.activity.ReceivingAddressActivity;
import com.ralsatra.waimai.main.HomeContract;

import java.util.ArrayList;
import java.util.List;

public class CommonOrderListFragment extends Fragment implements View.OnClickListener {
    private Unbinder unbinder;
    @BindView(R.id.order_list_toolbar_tab)
    TabLayout toolbarTab;
    @BindView(R.id.order_list_container_vp)
    ViewPager2 orderListVP;
    @BindView(R.id.vNetworkError)
    View vNetworkError;
    @BindView(R.id.vLocationFailed)
    View vLocationFailed;
    @BindView(R.id.vLoading)
    View vLoading;
    @BindView(R.id.vLogin)
    View vLogin;
    private List<Fragment> fragments;
    /**
     * The last state passed to showState: 1 loading, 2 location failed, 3 network error, 4 list or
     * login prompt. It starts at 1 so a new view opens on the loading panel, and it is stored even
     * when no views are bound so that onViewCreated can apply it later.
     */
    private int state = 1;
    /**
     * Links the tab strip to the pager. initTabs creates and attaches it, and onDestroyView
     * detaches it and sets it to null, so each new view gets its own mediator.
     */
    private TabLayoutMediator tabMediator;

    /**
     * Needs the bound views, so it runs at the end of onViewCreated. Each TabItem's status code (0
     * to 4) goes to the page at the same position.
     */
    private void initTabs(){
        List<TabItem> tabs = new ArrayList<>();
        tabs.add(new TabItem(0,getString(R.string.order_list_all)));
        tabs.add(new TabItem(1,getString(R.string.order_list_paying)));
        tabs.add(new TabItem(2,getString(R.string.order_list_in_process)));
        tabs.add(new TabItem(3,getString(R.string.order_list_un_evaluate)));
        tabs.add(new TabItem(4,getString(R.string.order_list_un_refund)));
        // With five pages, an offscreen limit of 5 keeps every created page alive. Swiping is off,
        // so pages change only when a tab is tapped.
        orderListVP.setOffscreenPageLimit(5);
        orderListVP.setUserInputEnabled(false);
        // The adapter takes the child fragment manager and this fragment's lifecycle, so the pages
        // belong to this fragment and not to the activity.
        orderListVP.setAdapter(new FragmentStateAdapter(getChildFragmentManager(),getLifecycle()) {

            @Override
            public int getItemCount() {
                return tabs.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The page is built from its tab's status; for example, position 3 gets status 3.
                return OrderListFragment.Companion.newInstance(tabs.get(position).status);
            }
        });
        // Restyles every tab on each page change: the selected one bold and black, the rest normal
        // with the fixed unselected colour.
        orderListVP.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                int tabCount=toolbarTab.getTabCount();
                for (int index=0; index < tabCount ;index++){
                    TabLayout.Tab tabAt=toolbarTab.getTabAt(index);
                    if (position == index){
                        // Depends on onConfigureTab having given every tab the custom_tab view.
                        // The tab text is copied into that view because the custom view takes the
                        // place of the default label.
                        TextView textView=(TextView)tabAt.getCustomView().findViewById(butterknife.R.id.text);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        textView.setText(tabAt.getText());
                        textView.setTextColor(getResources().getColor(R.color.black));
                    }else {
                        TextView textView=(TextView)tabAt.getCustomView().findViewById(butterknife.R.id.text);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        textView.setText(tabAt.getText());
                        textView.setTextColor(Color.parseColor("#6A6A6A"));
                    }
                }
            }
        });
        // The mediator calls this strategy for each adapter position when it attaches. Each tab
        // gets the custom layout, its title and the unselected style, and the page callback
        // restyles the tab later.
        tabMediator=new TabLayoutMediator(toolbarTab,orderListVP, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setCustomView(R.layout.custom_tab);
                tab.setText(tabs.get(position).title);
                TextView textView=(TextView)tab.getCustomView().findViewById(butterknife.R.id.text);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setText(tab.getText());
                textView.setTextColor(Color.parseColor("#6A6A6A"));
            }
        });
        // attach reads the pager's adapter, which is why setAdapter has to come first.
        tabMediator.attach();
    }

    /**
     * Pairs the status code given to a page with the title shown on its tab.
     */
    class TabItem{
        int status;
        String title;

        TabItem(int status, String title) {
            this.status = status;
            this.title = title;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reload:
            case R.id.tv_refresh_network:
                // The fragment stays on the loading panel until something calls showState again
                // with a different state.
                showState(1);
                if (refreshListener != null) {
                    //刷新
                    refreshListener.onMessageListChanged();
                }
                break;
            case R.id.rl_address:
            case R.id.tv_locate:
                //地址选择
                ReceivingAddressActivity.start(getActivity(), null, 291);
                break;
            case R.id.tvLogin:
                LoginActivity.start(getActivity(), LoginActivity.REQUEST_CODE_LOGIN, "订单列表页");
                break;
        }
    }

    /**
     * Stores the state first. Before views are bound, or after unbind, toolbarTab is null and the
     * method returns at that point, and onViewCreated applies the stored value later. Any state
     * other than 1 to 4 leaves every panel hidden.
     */
    public void showState(int state) {
        this.state = state;
        if (toolbarTab == null) {
            return;
        }
        toolbarTab.setVisibility(View.GONE);
        orderListVP.setVisibility(View.GONE);
        vNetworkError.setVisibility(View.GONE);
        vLocationFailed.setVisibility(View.GONE);
        vLoading.setVisibility(View.GONE);
        vLogin.setVisibility(View.GONE);
        switch (state) {
            case 1:
                vLoading.setVisibility(View.VISIBLE);
                break;
            case 2:
                vLocationFailed.setVisibility(View.VISIBLE);
                break;
            case 3:
                vNetworkError.setVisibility(View.VISIBLE);
                break;
            case 4:
                // A logged-out user in state 4 sees only the login panel; the tabs and pager stay
                // hidden.
                if (LoginChecker.isLoggedIn()){
                    vLogin.setVisibility(View.GONE);
                    toolbarTab.setVisibility(View.VISIBLE);
                    orderListVP.setVisibility(View.VISIBLE);
                }else {
                    vLogin.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with no parent ignores the layout's root layout params; onViewCreated sets its
        // own params on llRoot.
        View viewRoot = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_common_order_list, null);
        // The Unbinder kept here clears the bound fields in onDestroyView.
        unbinder = ButterKnife.bind(this, viewRoot);
        return viewRoot;
    }

    @Override
    public void onDestroy() {
        // The mediator is released in onDestroyView, since initTabs creates a new one in every
        // onViewCreated.
        if (tabMediator != null) {
            tabMediator.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaching stops the old view's tabs from following the pager. Setting the field to null
        // means onDestroy skips a second detach.
        if (tabMediator != null) {
            tabMediator.detach();
            tabMediator = null;
        }
        super.onDestroyView();
        // After unbind the view fields are null, so any later showState call stops at its
        // toolbarTab check.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Otherwise the current state stays as it is, for example the network-error panel when
        // there is no connection.
        if (LoginChecker.isLoggedIn() && HttpUtils.isNetworkAvailable(getActivity())) {
            showState(4);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Full-size params with a top margin equal to the status bar height push the content below
        // the status bar.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(getActivity());
        (view.findViewById(R.id.llRoot)).setLayoutParams(layoutParams);

        // Applies a state that showState may have stored before the views were bound.
        showState(state);

        // The buttons sit inside the included panels, so they are looked up through each panel and
        // all of them go to onClick.
        vNetworkError.findViewById(R.id.tv_refresh_network).setOnClickListener(this);
        vLocationFailed.findViewById(R.id.rl_address).setOnClickListener(this);
        vLocationFailed.findViewById(R.id.tv_locate).setOnClickListener(this);
        vLocationFailed.findViewById(R.id.tv_reload).setOnClickListener(this);
        vLogin.findViewById(R.id.tvLogin).setOnClickListener(this);

        initTabs();
    }

    public void refreshData() {
    }

    /**
     * Optional. onClick checks it for null before asking for a refresh.
     */
    private HomeContract.HomeContractCallback refreshListener;

    public void setRefreshListener(HomeContract.HomeContractCallback contractCallback) {
        refreshListener = contractCallback;
    }
}
