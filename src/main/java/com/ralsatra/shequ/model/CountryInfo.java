/*
 * Gson-mapped bean for one reply's country data: a currency, an exchange rate held as text, and
 * the list of area codes that CountryPhoneCodePop.parseCodes reads. Field names keep the
 * underscored JSON keys because Gson matches fields by name.
 */
package com.ralsatra.shequ.model;

import com.ralsatra.core.common.BaseBean;

import java.util.List;

public class CountryInfo extends BaseBean {

    private Currency currency;

    private String exchange_rate;

    private List<CountryCodeInfo> area_code;

    public List<CountryCodeInfo> getArea_code() {
        return area_code;
    }

    public Currency getCurrency() {
        return currency;
    }

    public String getExchange_rate() {
        return exchange_rate;
    }

    public void setArea_code(List<CountryCodeInfo> area_code) {
        this.area_code = area_code;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
    }

    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
    }
}
