/*
 * Handles uncaught exceptions: for a non-null throwable it prints the trace on a separate thread
 * and fills deviceInfo with the app version and every readable static field of Build. It then adds
 * the stack trace and its cause chain, writes it all through saveLog and createLogFile, and ends
 * the process after one second. The context field must be set before a crash arrives, since the
 * package lookup and the log paths read it.
 */
package app.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import app.util.StringUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance = new CrashHandler();
    // 系统默认的UncaughtException处理类
    public Thread.UncaughtExceptionHandler defaultHandler;
    public Context context; // 上下文对象
    public Map<String, String> deviceInfo = new HashMap<>();// 设备参数参数们
    public String crashTipMessage = "应用开小差了，稍后重启下，亲！";


    /**
     * The file name is the formatted time plus .txt, and the writer appends, so crashes in the
     * same second share one file; any exception here is only logged.
     */
    public void saveLog(String error_log, Context context) {
        Date curDate = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        String nowDate = formatter.format(curDate);
        try {
            String fileName = nowDate + ".txt";
            File logFile;
            File filePath = new File(context.getExternalCacheDir(), "log");
            boolean exists = true;
            if (!filePath.exists()) {
                // exists turns false only when the folder was missing and mkdir failed, which
                // selects the Documents fallback below.
                exists = filePath.mkdir();
            }
            if (exists) {
                logFile = createLogFile(filePath.getAbsolutePath(), fileName);
            } else {
                String sdPath = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                logFile = createLogFile(sdPath, fileName);
            }
            // createLogFile returns null only when createNewFile reports failure; nothing is
            // written then.
            if (logFile != null) {
                String absolutePath = logFile.getAbsolutePath();
                try (FileWriter fileWriter = new FileWriter(logFile.getAbsoluteFile(), true)) {
                    StringBuilder info = new StringBuilder();
                    info.append(nowDate).append(error_log).append("\n");
                    fileWriter.write(info.toString());
                    fileWriter.flush();
                }
            }
        } catch (Exception e) {
            StringUtils.logError("error : ", e);
        }
    }

    /**
     * Returns sdPath/fileName, creating it when missing. If createNewFile throws, the File is
     * still returned and the append writer in saveLog tries to create it.
     */
    public final File createLogFile(String sdPath, String fileName) {
        File file = new File(sdPath, fileName);
        if (!file.exists()) {
            try {
                if (!file.createNewFile()) {
                    return null;
                }
            } catch (IOException e) {
                e.printStackTrace();

            }
        }
        return file;
    }

    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        // Stays true for every non-null throwable, which leads to the exit branch below.
        boolean handlerException = true;
        if (e != null) {
            new ExceptionPrinter(this, e).start();
            try {
                // Version name and code go into deviceInfo; a missing package is ignored and
                // earlier entries stay.
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (pi != null) {
                    String versionName = pi.versionName == null ? "null" : pi.versionName;
                    String versionCode = pi.versionCode + "";
                    deviceInfo.put("versionName", versionName);
                    deviceInfo.put("versionCode", versionCode);
                }
            } catch (PackageManager.NameNotFoundException ex) {
                ex.getMessage();
            }
            // Static fields are read with a null target; a field holding null throws on toString
            // and is skipped by the catch.
            Field[] fields = Build.class.getDeclaredFields();
            for (Field field : fields) {
                try {
                    field.setAccessible(true);
                    deviceInfo.put(field.getName(), field.get(null).toString());
                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
            // 使用StringBuffer储存日志，方便存入本地文件
            StringBuffer sb = new StringBuffer();
            for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                sb.append(key + "=" + value + "\n");
            }
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            e.printStackTrace(printWriter);// e.printStackTrace()是将异常堆栈信息通过writer写入buffer
            //重点来了，每个稍微严重一点的Exception并不是只有一个Throwable信息，在Throwable的下面有Cause，
            //甚至中间还会有很多个cause，所以我们要在这里把每一行的堆栈信息都取出来保存到buffer里
            Throwable cause = e.getCause();
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            // Closing flushes the PrintWriter into the StringWriter before its text is read.
            printWriter.close();
            sb.append(writer.toString());
            saveLog(sb.toString(), context);
        } else {
            handlerException = false;
        }
        // defaultHandler runs only for a null throwable when one is set; otherwise the process
        // sleeps one second, letting the printer thread run, then exits.
        if (!handlerException && defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        } else {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException s) {
                s.printStackTrace();
            }
            //正常退出应用
            System.exit(0);
            // 杀死该应用进程
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
