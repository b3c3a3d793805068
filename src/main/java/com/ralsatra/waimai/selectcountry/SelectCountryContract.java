/*
 * Pairs a view callback that receives the country and city list with a presenter call that starts
 * loading it.
 */
package com.ralsatra.waimai.selectcountry;

import com.ralsatra.waimai.model.SelectCountryCityBean;

import java.util.List;

public interface SelectCountryContract {
    interface View {
        void showCountries(List<SelectCountryCityBean> countryCityBeans);
    }
    interface Presenter{


        /**
         * 加载国家json信息
         */
        void loadCountries();
    }

}
