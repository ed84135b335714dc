package lib.net.http.log;

/**
 * 网络日志的级别：只打印优先级不低于 level 的日志（android.util.Log 的 VERBOSE=2 ... ASSERT=7），8 为全部关闭
 */
public class LogConfig {

    public static int level = 2;
}
