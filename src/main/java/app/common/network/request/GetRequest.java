/*
 * Builds a GET on the parsed address and appends params to its query, after any parameters the
 * address already carries.
 */
package app.common.network.request;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET 请求，params 拼到地址的查询参数后面
 */
public class GetRequest extends BaseRequest {

    /**
     * Insertion order sets query order; a key already in the address is added again, not replaced.
     */
    public final Map<String, String> params = new LinkedHashMap<>();

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder newRequest(HttpUrl httpUrl) {
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), param.getValue());
        }
        return new Request.Builder().url(urlBuilder.build()).get();
    }
}
