package lib.net.http.config;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.TrustManager;

import okhttp3.HttpUrl;

/**
 * 网络库的全局配置，HttpClientHolder 创建 OkHttp 客户端时读取
 */
public class HttpConfig {

    /**
     * 系统属性：服务端替身的地址（如 http://127.0.0.1:8080）。设了它，所有 *.example 主机的请求都改发到这里；
     * 不是合法地址（未设置、"true" 等）时照常请求原地址
     */
    public static final String SERVER_PROPERTY = "app.server.local";

    private static final HttpConfig instance = new HttpConfig();

    /**
     * https 主机名校验，null 时用 OkHttp 默认的
     */
    public HostnameVerifier hostnameVerifier;
    /**
     * https 证书校验，null 时用系统默认的
     */
    public TrustManager[] trustManagers;

    public static HttpConfig getInstance() {
        return instance;
    }

    /**
     * *.example 请求要改发到的地址，没有设置时为 null
     */
    public HttpUrl getServerUrl() {
        String server = System.getProperty(SERVER_PROPERTY);
        return server == null ? null : HttpUrl.parse(server);
    }
}
