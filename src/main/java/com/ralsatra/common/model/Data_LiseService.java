/*
 * Holds four service switches received as strings and exposes each as a boolean, where only the
 * exact string "1" counts as open.
 */
package com.ralsatra.common.model;

import com.ralsatra.core.common.BaseBean;

public class Data_LiseService extends BaseBean {
    private String energy_open,network_open,phone_open,water_open;

    /**
     * Comparing with "1".equals means a null, "0" or any other value yields false instead of
     * throwing.
     */
    public boolean getEnergy_open() {
        return "1".equals(energy_open);
    }

    public boolean getNetwork_open() {
        return "1".equals(network_open);
    }

    public boolean getPhone_open() {
        return "1".equals(phone_open);
    }

    public boolean getWater_open() {
        return "1".equals(water_open);
    }

    /**
     * Setters store the raw string, so the value read back is a boolean, not what was set.
     */
    public void setEnergy_open(String energy_open) {
        this.energy_open = energy_open;
    }

    public void setNetwork_open(String network_open) {
        this.network_open = network_open;
    }

    public void setPhone_open(String phone_open) {
        this.phone_open = phone_open;
    }

    public void setWater_open(String water_open) {
        this.water_open = water_open;
    }


}
