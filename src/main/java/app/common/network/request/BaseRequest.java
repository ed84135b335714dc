/*
 * Runs one HTTP call for each execute on an io thread, unwraps the code/message/data reply and
 * passes the typed data or an ApiException to the callback on the main thread. Subclasses only
 * build the method-specific Request.Builder in newRequest. call then adds cache control and this
 * request's interceptors to a client built from HttpClientHolder's shared builder. dataType walks
 * the callback's generic superclasses to find the type Gson should build.
 */
package app.common.network.request;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.crash.GsonProvider;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import lib.base.network.HttpClientHolder;
import network.callback.RequestCallback;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GetRequest 和 PostRequest 的公共部分：地址、缓存模式、拦截器和发送。
 * 返回体是 {"code":0,"message":"...","data":...}：code 为 0 时 data 按回调的泛型解析后交给 onSuccess，
 * 否则以 code 和 message 回调 onError；HTTP 错误以状态码、网络失败以 ApiException.NETWORK_ERROR 回调 onError。
 */
public abstract class BaseRequest {

    /**
     * Parsed again on every execute, so a malformed address only fails when the request is sent.
     */
    public final String url;
    /**
     * Only NO_CACHE is acted on; any other value, including null, keeps the default cache control.
     */
    public CacheMode cacheMode;
    /**
     * Added, in list order, to a builder taken from a freshly built client, so the shared builder
     * is not changed.
     */
    public final List<Interceptor> interceptors = new ArrayList<>();

    protected BaseRequest(String url) {
        this.url = url;
    }

    /**
     * 按请求方法建 Request
     */
    protected abstract Request.Builder newRequest(HttpUrl httpUrl);

    /**
     * 在 io 线程发送，在主线程回调；onStart 在调用线程回调
     */
    @SuppressWarnings("unchecked")
    public <T> Disposable execute(RequestCallback<T> callback) {
        // Resolved on the calling thread before onStart; if no type is found it falls back to
        // Object, and Gson then builds its generic map, list or number values.
        Type type = dataType(callback.getClass());
        callback.onStart();
        // data 可能为 null，包一层再发给下游；取消后的失败（如中断）不再上报
        return Observable.<Object[]>create(emitter -> {
            Object[] reply;
            try {
                reply = new Object[]{call(type)};
            } catch (Exception e) {
                // Once the subscriber has disposed, onError would go to RxJavaPlugins' global
                // handler; tryOnError drops the error instead.
                emitter.tryOnError(e);
                return;
            }
            emitter.onNext(reply);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    // On success the order is onSuccess, onCompleteOk, then onCompleted from the
                    // completion action; on failure only onError runs.
                    callback.onSuccess((T) reply[0]);
                    callback.onCompleteOk();
                }, e -> callback.onError(ApiException.handle(e)), callback::onCompleted);
    }

    private Object call(Type type) throws Exception {
        // HttpUrl.parse returns null for text that is not an http or https URL.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            throw new ApiException(ApiException.UNKNOWN, "无效的地址: " + url);
        }
        Request.Builder builder = newRequest(httpUrl);
        if (cacheMode == CacheMode.NO_CACHE) {
            builder.cacheControl(CacheControl.FORCE_NETWORK);
        }
        OkHttpClient.Builder clientBuilder = HttpClientHolder.getInstance().clientBuilder.build().newBuilder();
        for (Interceptor interceptor : interceptors) {
            clientBuilder.addInterceptor(interceptor);
        }
        // try-with-resources closes the response and its body on every path, including the throws
        // below.
        try (Response response = clientBuilder.build().newCall(builder.build()).execute()) {
            // A missing body becomes "", which fails to parse and leaves reply null.
            String body = response.body() == null ? "" : response.body().string();
            JsonObject reply = null;
            try {
                // Parse failures are swallowed so that an HTML error page still reaches the status
                // check, e.g. a 500 with an HTML body gives ApiException(500, reason phrase).
                JsonElement element = JsonParser.parseString(body);
                reply = element.isJsonObject() ? element.getAsJsonObject() : null;
            } catch (RuntimeException ignored) {
            }
            if (!response.isSuccessful()) {
                String message = reply != null && reply.has("message") ? reply.get("message").getAsString() : response.message();
                throw new ApiException(response.code(), message);
            }
            // A 2xx reply that is not a JSON object, or has no code, becomes PARSE_ERROR carrying
            // the raw body.
            if (reply == null || !reply.has("code")) {
                throw new ApiException(ApiException.PARSE_ERROR, "返回格式错误: " + body);
            }
            int code = reply.get("code").getAsInt();
            if (code != 0) {
                // For example {"code":1001,"message":"x"} gives ApiException(1001, "x"); if
                // message is absent the text is empty.
                throw new ApiException(code, reply.has("message") ? reply.get("message").getAsString() : "");
            }
            JsonElement data = reply.get("data");
            // Absent data or JSON null reaches onSuccess as null through the wrapper array in
            // execute.
            if (data == null || data.isJsonNull()) {
                return null;
            }
            if (type == String.class) {
                // String callbacks get the raw text: "abc" stays abc, while {"a":1} is passed as
                // the text {"a":1} instead of failing in Gson.
                return data.isJsonPrimitive() ? data.getAsString() : data.toString();
            }
            return GsonProvider.gson.fromJson(data, type);
        }
    }

    /**
     * 回调类继承链上 RequestCallback 的泛型参数，取不到时为 Object
     */
    private static Type dataType(Class<?> callbackClass) {
        // Maps each type variable to the real type found lower in the chain, so arguments that
        // pass through generic subclasses can be resolved.
        Map<TypeVariable<?>, Type> variables = new HashMap<>();
        Type type = callbackClass;
        while (type != null) {
            Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                TypeVariable<?>[] params = raw.getTypeParameters();
                for (int i = 0; i < params.length; i++) {
                    Type arg = args[i];
                    // Example: B extends A<User>, A<X> extends RequestCallback<X>. Here X maps to
                    // User, and RequestCallback's parameter is then looked up through X and also
                    // becomes User.
                    variables.put(params[i], variables.containsKey(arg) ? variables.get(arg) : arg);
                }
            }
            if (raw == RequestCallback.class) {
                Type data = variables.get(raw.getTypeParameters()[0]);
                // A variable that is still unbound, as in an anonymous callback created inside a
                // generic method, falls back to Object.
                return data == null || data instanceof TypeVariable ? Object.class : data;
            }
            // Only superclasses are followed; past Object the superclass is null and the loop
            // ends.
            type = raw.getGenericSuperclass();
        }
        return Object.class;
    }
}
