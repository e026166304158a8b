/*
 * Declares a one-shot fetch of a WebPage by id, returned as a Single.
 */
package app.data.webpage

import fm.awa.data.web.dto.WebPage
import io.reactivex.rxjava3.core.Single

interface WebPageSource {
    fun fetchWebPage(id: String): Single<WebPage>
}
