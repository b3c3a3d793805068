/*
 * Declares the home screen's MVP contract: the presenter loads location, profile, modules,
 * messages and offers, and pushes each result into the view through one method per kind of
 * content.
 */
package com.ralsatra.waimai.main;

import com.ralsatra.common.model.ShopHongBao;
import com.ralsatra.waimai.model.AppInfoBean;
import com.ralsatra.waimai.model.MineFunctions;
import com.ralsatra.waimai.model.MineProfileBean;
import com.meiqia.core.bean.MQMessage;

import java.util.List;

public interface HomeContract {

    /**
     * On failure, HomePresenter sends onHomeModuleLoaded false with an empty string and
     * onUnreadMessages false with a null list, so check the flag before using the payload.
     */
    interface HomeContractView {
        void showLocationDialog();
        void showNoNetwork();
        void showProfile(MineProfileBean mineProfileBean);
        void onHomeModuleLoaded(boolean success, String result);
        void onRefreshFinished();
        void onUnreadMessages(boolean success, List<MQMessage> unreadMessages);
        void showAddress(String address);
        void showRedPacket(ShopHongBao hongBao);
        void showLocationFailed();
        void showHomeTip(String tip, String icon);
        void showMineModules(boolean isShowVip, String serviceAddress, List<List<MineFunctions>> moduleDataList);
        void showAppConfig(List<AppInfoBean.ConfigBean> configBeans);
        void onHomeReady();
    }

    interface HomeContractPresenter {
        void init();
        void refreshLocation();
        void refreshAll();
        void loadHomeModule();
        void reload();
    }

    interface HomeContractCallback {
        void onMessageListChanged();
    }

    interface HomeContractLoader {
        void onRefreshRequested();
    }
}
