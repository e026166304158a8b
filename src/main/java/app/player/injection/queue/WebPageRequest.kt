/*
 * Holds a web page request with its version and cache flag.
 */
package app.player.injection.queue

import fm.awa.data.web.dto.WebPage

data class WebPageRequest(
    val webPage: WebPage,
    val version: String?,
    val clearCache: Boolean,
) {
    /**
     * Built once at construction; a null version yields the literal text "null" here.
     */
    val urlWithVersion: String = "${webPage.url}?version=$version"
}
