/*
 * Fetches the page at the modal type's url and converts it to modal content.
 */
package app.web.modal

import app.di.network.WebPageRepository
import fm.awa.data.web.dto.WebModalContent
import fm.awa.data.web.dto.WebModalType
import io.reactivex.rxjava3.core.Single

class WebModalQueryImpl(
    private val webPageQuery: WebPageRepository,
) : WebModalQuery {
    override fun loadModalContent(type: WebModalType): Single<WebModalContent> {
        return webPageQuery.fetchWebPage(type.url).map {
            // When from returns null the map throws, so the Single fails with an Invalid contents
            // error instead of emitting.
            WebModalContent.from(type, it) ?: throw RuntimeException("Invalid contents.")
        }
    }
}
