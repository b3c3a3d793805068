// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not served): a plain SHARE_MEDIA.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
