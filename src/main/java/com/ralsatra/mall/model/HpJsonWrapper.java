/*
 * Keeps a JSON element unparsed alongside its module name; both values can be replaced through
 * setters.
 */
package com.ralsatra.mall.model;

import com.google.gson.JsonElement;
import com.ralsatra.core.common.BaseBean;

/**
 * Description: 包装一下json对象
 */
public class HpJsonWrapper extends BaseBean {
    private String module;
    private JsonElement element;

    public HpJsonWrapper(String module, JsonElement element) {
        this.module = module;
        this.element = element;
    }

    public JsonElement getElement() {
        return element;
    }

    public String getModule() {
        return module;
    }

    public void setElement(JsonElement element) {
        this.element = element;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
