/*
 * Contract for fetching a WebPage by URL as a Single, one result or an error.
 */
package app.di.network

import fm.awa.data.web.dto.WebPage
import io.reactivex.rxjava3.core.Single

interface WebPageRepository {
    fun fetchWebPage(url: String): Single<WebPage>
}
