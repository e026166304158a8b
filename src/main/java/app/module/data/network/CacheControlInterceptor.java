/*
 * An OkHttp interceptor that lets the request go through and then rewrites the response headers,
 * so that any HTTP cache downstream treats the response as fresh for 24 hours from the moment it
 * arrives.
 */
package app.module.data.network;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Replaces the response's cache headers so that it expires 24 hours from now.
 */
public class CacheControlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The header rewrite works on the real response, so the time values are taken when the
        // response arrives, not when the request is sent.
        Response originalResponse = chain.proceed(chain.request());
        return applyCacheHeaders(originalResponse).build();
    }

    public final Response.Builder applyCacheHeaders(Response response) {
        // OkHttp matches header names regardless of case, so the lowercase removals also drop
        // "Date" and the other headers. Removing etag and last-modified leaves no validators for
        // revalidation. Example: a response received at 10:00 gets Expires 10:00 on the next day.
        // Cache-Control is left in place, and under HTTP caching rules its max-age takes
        // precedence over Expires.
        return response.newBuilder()
                .removeHeader("date")
                .removeHeader("expires")
                .removeHeader("last-modified")
                .removeHeader("etag")
                .removeHeader("age")
                .addHeader("Date", HttpDates.formatHttpDate(now()))
                .addHeader("Expires", HttpDates.formatHttpDate(expiryDate()));
    }

    /**
     * Each call reads the clock again, so Date and Expires come from two separate readings and can
     * differ by slightly more than 24 hours.
     */
    public final Date now() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar.getTime();
    }

    /**
     * Adds 24 to HOUR_OF_DAY on a calendar set to the current time, which rolls into the next day.
     */
    public final Date expiryDate() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.HOUR_OF_DAY, 24);
        return calendar.getTime();
    }

}
