package app.offline.api

import g.a.u.b.y
import okhttp3.ResponseBody

interface TrackDownloadApi {
    /**
     * m4aVersion and rate match the m4a_version and rate columns of download_track.
     */
    fun downloadM4a(trackId: String, m4aVersion: String, rate: Int): y<ResponseBody>
}
