// Stand-in for the JPush Android client (cn.jiguang.sdk:jpush, not served): a plain JCommonService (the app subclasses it; it does no work).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
