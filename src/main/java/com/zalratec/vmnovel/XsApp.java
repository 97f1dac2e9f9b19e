/*
 * Application subclass that holds one process-wide instance and the app-level state that screens
 * share: the build channel, ad answers keyed by position, the server's init data and a list of
 * shelf books. onCreate stores the instance before it initialises the utility library and the CSJ
 * ad manager, so getInstance() returns null until the framework has run it. The event, tracking
 * and source methods only write a line to MLog.
 */
package com.zalratec.vmnovel;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.zalratec.vmnovel.data.entity.AdBean;
import com.zalratec.vmnovel.data.entity.Books;
import com.zalratec.vmnovel.data.entity.SysInitBean;
import com.zalratec.vmnovel.utils.MLog;
import com.zalratec.vmnovel.utils.manager.AdManagerCSJ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XsApp extends Application {
    private static XsApp instance;

    public String channel = AppBuildConfig.CHANNEL;
    /** Ad position -> its ad answer (AdInfoResp.result). */
    public HashMap<String, AdBean> adConfig = new HashMap<>();
    public SysInitBean sysInitBean;
    public List<Books.Book> shuJiaList = new ArrayList<>();

    public static XsApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the two init calls so that any code they run which reaches getInstance() gets
        // this object rather than null.
        instance = this;
        Utils.init(this);
        AdManagerCSJ.INSTANCE.init();
    }

    /** Keeps the end of the ad-free time (epoch ms) the server granted. */
    public void timeFreeNum(long expire) {
        // Uses the same key that BookApi.postVideoFreeTime reads back, where 0 is the default if
        // nothing was ever stored.
        SPUtils.getInstance().put("free_expire", expire);
        MLog.INSTANCE.e("free of ads until " + expire);
    }

    public void logEvent(String event, String value) {
        MLog.INSTANCE.e("event " + event + ": " + value);
    }

    public void trackEvent(String category, String action) {
        MLog.INSTANCE.e("track " + category + ": " + action);
    }

    public void source(String page) {
        MLog.INSTANCE.e("source " + page);
    }
}
