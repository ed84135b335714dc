package lib.third.core.api.startup;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Start-up of the third-party sign-in and share SDK: registers the app with WeChat, so that the
 * WeChat app accepts its login and share requests and answers through WXCustomEntryActivity.
 */
public class StartupInit {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static void init(Application application) {
        IWXAPI api = WXAPIFactory.createWXAPI(application, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
    }
}
