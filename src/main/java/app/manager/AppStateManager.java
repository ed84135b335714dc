/*
 * A lazily created singleton that holds the app status code.
 */
package app.manager;

/**
 * 应用状态：2 主页面已建好，-1 已退出
 */
public class AppStateManager {

    public static AppStateManager instance;

    /**
     * Starts at 0 until something sets it.
     */
    public int status;

    public static synchronized AppStateManager getInstance() {
        if (instance == null) {
            instance = new AppStateManager();
        }
        return instance;
    }
}
