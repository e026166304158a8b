package app.offline.api

import g.a.u.b.y
import okhttp3.ResponseBody

/**
 * Artwork is fetched as a raw ResponseBody, keyed by artwork id.
 */
interface ArtworkApi {
    fun downloadArtwork(id: String): y<ResponseBody>
}
