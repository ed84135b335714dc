package lib.app.util.check;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public final class Checks {

    /**
     * True in the app's main process (the process named after the package); the SDKs are set up
     * there only.
     */
    public static boolean shouldInit(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return context.getPackageName().equals(info.processName);
            }
        }
        return false;
    }
}
