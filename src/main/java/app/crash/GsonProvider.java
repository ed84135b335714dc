/*
 * Builds the shared lenient Gson once at class load, reading and writing Date values with the
 * yyyy-MM-dd'T'HH:mm:ssZ pattern.
 */
package app.crash;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonProvider {

    public static final Gson gson;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        gson = gsonBuilder.create();

        final GsonBuilder builder = new GsonBuilder();
        builder.setLenient();
        builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        builder.excludeFieldsWithoutExposeAnnotation().create();
    }
}
