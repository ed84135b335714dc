/*
 * Builds a POST whose body is jsonBody sent as-is with a JSON media type; the text is not checked.
 */
package app.common.network.request;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST 请求，body 为 jsonBody（null 时为空）
 */
public class PostRequest extends BaseRequest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public String jsonBody;

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder newRequest(HttpUrl httpUrl) {
        // A null jsonBody sends an empty body that still carries the JSON content type.
        return new Request.Builder().url(httpUrl).post(RequestBody.create(JSON, jsonBody == null ? "" : jsonBody));
    }
}
