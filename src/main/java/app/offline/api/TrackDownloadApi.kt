/*
 * Declares an m4a download for a track, its m4a version and rate.
 */
package app.offline.api

import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody

interface TrackDownloadApi {
    fun downloadM4a(trackId: String, m4aVersion: String, rate: Int): Single<ResponseBody>
}
