// Stand-in for the Meiqia customer-service SDK (com.meiqia:meiqiasdk, not served): a plain MQMessage.
package com.meiqia.core.bean;

public class MQMessage {
    private long id;
    private String content;

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
