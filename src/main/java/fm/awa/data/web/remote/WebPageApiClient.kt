/*
 * Fetches a URL's body as plain text through Retrofit and wraps it in a WebPage; any failure is
 * passed to the inherited toErrorSingle, so callers get that handler's error form.
 */
package fm.awa.data.web.remote

import android.content.Context

import app.module.data.network.BaseRemoteErrorHandler
import app.data.webpage.WebPageSource

import fm.awa.data.web.dto.WebPage

import io.reactivex.rxjava3.core.Single

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Url

class WebPageApiClient(context: Context, private val service: Service) : BaseRemoteErrorHandler(context), WebPageSource {
    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    override fun fetchWebPage(url: String): Single<WebPage> {
        return service.getStringResponse(url)
            .map { WebPage(url, it) }
            .onErrorResumeNext { it.toErrorSingle() }
    }

    interface Service {
        @GET
        fun getStringResponse(@Url url: String): Single<String>
    }
}
