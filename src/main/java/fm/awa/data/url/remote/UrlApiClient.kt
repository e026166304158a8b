/*
 * Requests a shortened form of a target URL from the remote API and exposes it through
 * UrlShortener. The Retrofit-built Service issues the GET, and any failure is replaced by the
 * Single that the inherited toErrorSingle returns.
 */
package fm.awa.data.url.remote

import android.content.Context

import app.module.data.network.BaseRemoteErrorHandler
import app.shorturl.UrlShortener

import fm.awa.data.proto.UrlShortenProto

import io.reactivex.rxjava3.core.Single

import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query

class UrlApiClient(context: Context, val service: Service) : BaseRemoteErrorHandler(context), UrlShortener {
    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    interface Service {
        @GET("/v4/urls/shorten")
        fun getShortenUrl(@Query("target") target: String): Single<UrlShortenProto>
    }

    //////////////////////////////
    // Url API

    override fun getShortenUrl(target: String): Single<UrlShortenProto> {
        // Retrofit URL-encodes the target value by default because it is sent as a query
        // parameter, so the caller passes the raw URL.
        return service.getShortenUrl(target)
                .onErrorResumeNext { e -> e.toErrorSingle() }
    }
}
