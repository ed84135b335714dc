/*
 * Tells whether the app holds the usage stats app-op.
 */
package util.helper;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/**
 * 使用情况访问权限
 */
public class UsageStatsHelper {

    /**
     * @return 是否已在系统设置中允许本应用访问使用情况
     */
    public static boolean hasUsageStatsPermission(Context context) {
        if (context == null) {
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts. MODE_DEFAULT, the state before the user chooses in settings,
        // returns false.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }
}
