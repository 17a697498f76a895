// Stand-in for JPush's Android SDK service base (cn.jpush.android.service.JCommonService): the Maven Central
// artifact io.github.jpush:jiguang-sdk is JPush's server REST client, not the Android SDK. The app only extends it
// (config.PushService, declared in the manifest); no push channel exists here, so it binds nothing.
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
