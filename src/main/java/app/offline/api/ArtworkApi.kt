/*
 * Declares a download of artwork by id as a single response body.
 */
package app.offline.api

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

interface ArtworkApi {
    fun downloadArtwork(id: String): Single<ResponseBody>
}
