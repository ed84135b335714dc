/*
 * A lazily created singleton that holds the latest app-out popup config passed to it.
 */
package app.manager;

import com.obvadex.alive.bean.AppOutBean;

/**
 * 保存服务端下发的应用外弹窗配置
 */
public class AppOutManager {

    public static AppOutManager instance;

    public AppOutBean appOutBean;

    /**
     * Synchronized, so concurrent first calls create only one instance; instance is public and can
     * still be set directly.
     */
    public static synchronized AppOutManager getInstance() {
        if (instance == null) {
            instance = new AppOutManager();
        }
        return instance;
    }

    public void setAppOutBean(AppOutBean appOutBean) {
        this.appOutBean = appOutBean;
    }
}
