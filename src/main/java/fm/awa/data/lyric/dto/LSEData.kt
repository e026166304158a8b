/*
 * Holds one lyrics payload read from an HTTP response: three header values plus the raw body
 * bytes.
 */
package fm.awa.data.lyric.dto

import okhttp3.ResponseBody
import retrofit2.Response

class LSEData(
    val hashKey: String,
    val motion: String,
    val lyricsId: String,
    val data: ByteArray
) {
    companion object {
        fun from(response: Response<ResponseBody>): LSEData {
            val hashKey = response.headers()["X-Lyrics-Hash"]
            val motion = response.headers()["X-Lse-Motion"]
            val lyricsId = response.headers()["X-Lyrics-Id"]
            val data = response.body()?.bytes()
            // All four parts are required, so a missing header or null body makes from throw
            // instead of returning a partial object.
            if (hashKey == null || motion == null || lyricsId == null || data == null) throw RuntimeException("invalid response.")
            return LSEData(
                hashKey = hashKey,
                motion = motion,
                lyricsId = lyricsId,
                data = data
            )
        }
    }
}
