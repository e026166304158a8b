/*
 * Contract for shortening a URL string asynchronously, emitting the service's proto response.
 */
package app.shorturl

import fm.awa.data.proto.UrlShortenProto
import io.reactivex.rxjava3.core.Single

/**
 * URL を短縮する短縮 URL サービス。
 */
interface UrlShortener {

    fun getShortenUrl(urlString: String): Single<UrlShortenProto>
}
