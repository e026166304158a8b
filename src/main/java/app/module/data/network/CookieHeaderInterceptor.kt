/*
 * For each request, loads the jar's cookies for its URL. If there are any, it proceeds with a copy
 * of the request that carries them in one Cookie header; otherwise the original request goes on
 * unchanged.
 */
package app.module.data.network

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the cookies that [cookieJar] holds for the request URL as a Cookie header.
 */
class CookieHeaderInterceptor(private val cookieJar: CookieJar) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val cookies = cookieJar.loadForRequest(chain.request().url())

        val cookieValue = cookies.toCookieHeader()

        return if (cookieValue.isNullOrBlank()) {
            chain.proceed(chain.request())
        } else {
            val request = chain.request()
                .newBuilder()
                .addHeader("Cookie", cookieValue)
                .build()

            chain.proceed(request)
        }
    }

    /**
     * Joins name=value pairs with a semicolon and a space, so a=1 and b=2 give a=1; b=2, and an
     * empty list gives null, which intercept treats as no header.
     */
    private fun List<Cookie>.toCookieHeader() = if (isEmpty()) {
        null
    } else {
        joinToString(separator = "; ") { cookie ->
            "${cookie.name()}=${cookie.value()}"
        }
    }
}
