/*
 * Checks how CookieHeaderInterceptor turns the cookies a CookieJar returns into the outgoing
 * Cookie header. It uses an OkHttp client whose last interceptor answers by itself, so no request
 * leaves the process.
 */
package app.module.data.network

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CookieHeaderInterceptorTest {

    /**
     * Runs one request through a client whose jar returns the given cookies and ignores saves, and
     * returns the Cookie header the request carried after CookieHeaderInterceptor. OkHttp runs
     * interceptors in the order they were added, so the capturing one sees the request after the
     * cookie one, then answers with an empty 200.
     */
    private fun sentCookieHeader(cookies: List<Cookie>): String? {
        val jar = object : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = Unit
            override fun loadForRequest(url: HttpUrl): List<Cookie> = cookies
        }
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(CookieHeaderInterceptor(jar))
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(null, "")).build()
            }
            .build()
        // The response is closed so that its empty body is released.
        client.newCall(Request.Builder().url("https://example.com/v6/me").build()).execute().close()
        // sent is set by the time execute() returns, because every response in this client comes
        // from the capturing interceptor.
        return sent!!.header("Cookie")
    }

    @Test
    fun jarCookiesGoOutAsOneHeaderAndNoCookiesLeaveTheRequestAlone() {
        val url = HttpUrl.get("https://example.com/")
        val a = Cookie.parse(url, "a=1")!!
        val b = Cookie.parse(url, "b=2")!!
        // The cookies a=1 and b=2 go out as one header, "a=1; b=2", joined in jar order. An empty
        // jar must add no Cookie header at all.
        assertEquals("a=1; b=2", sentCookieHeader(listOf(a, b)))
        assertNull(sentCookieHeader(emptyList()))
    }
}
