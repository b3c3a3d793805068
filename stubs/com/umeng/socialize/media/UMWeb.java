// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core, not served): a plain UMWeb (a web page link).
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
