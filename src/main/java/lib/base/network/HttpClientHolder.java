/*
 * Builds one shared OkHttp client builder with fixed timeouts, a request interceptor and the TLS
 * settings held in HttpConfig. The builder is created once, when getInstance is first called, so
 * hostnameVerifier and trustManagers must be set in HttpConfig before that, and later changes to
 * them are not seen. The server address, by contrast, is read from HttpConfig on every request, so
 * setting or clearing it takes effect at once.
 */
package lib.base.network;

import java.security.GeneralSecurityException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import lib.net.http.config.HttpConfig;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 共用的 OkHttp 配置：超时、HttpConfig 的主机名校验和证书校验，以及把 *.example 请求改发到 HttpConfig 设置的地址
 */
public class HttpClientHolder {

    /**
     * One mutable builder shared by every caller, so anything added to it changes every client
     * built from it afterwards.
     */
    public final OkHttpClient.Builder clientBuilder;

    private HttpClientHolder() {
        HttpConfig config = HttpConfig.getInstance();
        clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    HttpUrl server = HttpConfig.getInstance().getServerUrl();
                    String host = request.url().host();
                    if (server != null && host.endsWith(".example")) {
                        HttpUrl url = request.url().newBuilder()
                                .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                        // 原主机放在 Host 头里，服务端替身据此区分
                        request = request.newBuilder().url(url).header("Host", host).build();
                    }
                    return chain.proceed(request);
                });
        if (config.hostnameVerifier != null) {
            clientBuilder.hostnameVerifier(config.hostnameVerifier);
        }
        if (config.trustManagers != null) {
            for (TrustManager trustManager : config.trustManagers) {
                // The SSLContext gets the whole array, but only the first X509TrustManager is
                // handed to OkHttp. The loop stops there even if setup threw, which leaves
                // OkHttp's default TLS in place.
                if (trustManager instanceof X509TrustManager) {
                    try {
                        SSLContext sslContext = SSLContext.getInstance("TLS");
                        sslContext.init(null, config.trustManagers, null);
                        clientBuilder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManager);
                    } catch (GeneralSecurityException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }

    /**
     * 第一次使用时按当时的 HttpConfig 创建（Application.onCreate 先设置 HttpConfig）
     */
    public static HttpClientHolder getInstance() {
        return Holder.instance;
    }

    /**
     * The JVM runs this nested class's initialiser on first access, so the instance is created
     * lazily and exactly once, even across threads.
     */
    private static class Holder {
        private static final HttpClientHolder instance = new HttpClientHolder();
    }
}
