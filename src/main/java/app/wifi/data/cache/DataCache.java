package app.wifi.data.cache;

import com.zennora.wfdj.bean.ExchangeBean;

/**
 * Holds the last exchange config (getAppList) for the whole app: WifiViewModel writes it, the home
 * page and the app-usage list read it.
 */
public class DataCache {
    public static final DataCache INSTANCE = new DataCache();

    public ExchangeBean exchangeBean;

    public static DataCache getInstance() {
        return INSTANCE;
    }
}
