/*
 * Clears the web page cache by delegating to WebCacheClearer.
 */
package app.web.page.action

import app.di.network.WebCacheClearer
import io.reactivex.rxjava3.core.Completable

class WebPageActionImpl(
    private val webPageCommand: WebCacheClearer,
) : WebPageAction {
    override fun invoke(): Completable {
        return webPageCommand.clearCache()
    }
}
