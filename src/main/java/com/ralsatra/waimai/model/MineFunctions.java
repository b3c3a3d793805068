/*
 * Adds a type string, a local icon int and an unread-message flag to the inherited module fields.
 */
package com.ralsatra.waimai.model;

/**
 * “我的”页的一个功能入口：服务端 customModule 下发的（photo、link、type），
 * 或本地生成的（photoRes 图标），联系客服项带未读消息标记。
 */
public class MineFunctions extends MineFunctionsBean.CustomModuleBean {

    /**
     * No setter, so it only gets a value when the object is parsed.
     */
    private String type;
    /**
     * 0 when unset; only entries built in code set it.
     */
    private int photoRes;
    private boolean unReadedMessage;

    public String getType() {
        return type;
    }

    public int getPhotoRes() {
        return photoRes;
    }

    public void setPhotoRes(int photoRes) {
        this.photoRes = photoRes;
    }

    public boolean isUnReadedMessage() {
        return unReadedMessage;
    }

    public void setUnReadedMessage(boolean unReadedMessage) {
        this.unReadedMessage = unReadedMessage;
    }
}
