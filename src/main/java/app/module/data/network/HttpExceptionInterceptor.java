/*
 * Passes the request down the chain and turns any IOException raised below this interceptor into
 * an HttpIOException that carries the request URL.
 */
package app.module.data.network;

import fm.awa.data.exception.HttpIOException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp のネットワーク通信で起きる IOException を HttpIOException でラップするインターセプター
 *
 */
public class HttpExceptionInterceptor implements Interceptor {
    /**
     * @throws HttpIOException このインターセプター以下の処理が IOException を発生させた場合はそれを HttpIOException でラップして飛ばします。
     */
    @Override
    public Response intercept(Chain chain) throws HttpIOException {
        // intercept passes the chain's own request, so in this path the URL reported on failure is
        // the URL of the request that was sent.
        return proceedOrWrap(chain, chain.request());
    }

    public Response proceedOrWrap(Chain chain, Request request) throws HttpIOException {
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            // The URL comes from chain.request(), not from the request parameter, so a caller that
            // passes a different request still sees the chain's URL. Only IOException is wrapped;
            // runtime exceptions propagate unchanged.
            throw new HttpIOException(chain.request().url(), e);
        }
    }
}
