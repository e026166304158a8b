/*
 * Adapts the injected WebPageSource to WebPageRepository, passing each page fetch by URL straight
 * through.
 */
package app.di.network

import app.data.webpage.WebPageSource
import fm.awa.data.web.dto.WebPage
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * A [WebPageRepository] that queries the network.
 */
class NetworkWebPageRepository(private val webPageApi: WebPageSource) : WebPageRepository {
    /**
     * subscribeOn moves the source's subscription onto the io scheduler, so callers need not
     * choose a thread.
     */
    override fun fetchWebPage(url: String): Single<WebPage> =
        webPageApi.fetchWebPage(url)
            .subscribeOn(Schedulers.io())
}
