// Stand-in for the JPush Android client (cn.jiguang.sdk:jpush, not served): a plain JCollectionAuth (the user's consent switch).
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    private static boolean auth;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }
}
