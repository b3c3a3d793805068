/*
 * One module's settings as four strings: from, module, open and show_face.
 */
package com.ralsatra.mall.model;

import com.ralsatra.core.common.BaseBean;

public class HpBarrageBean extends BaseBean {

    private String from;
    private String module;
    /**
     * open and show_face are text flags, compared as strings rather than as booleans.
     */
    private String open;
    private String show_face;

    public String getFrom() {
        return from;
    }

    public String getModule() {
        return module;
    }

    public String getOpen() {
        return open;
    }

    public String getShow_face() {
        return show_face;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setShow_face(String show_face) {
        this.show_face = show_face;
    }
}
