/*
 * Holds three master keys for each supported support key API version, as two singleton subclasses,
 * and maps a track's version number to one of them. A value of 7 selects V7 and 4 selects V4. Any
 * other value throws a RuntimeException that names the bad version, so a DecryptionData cannot be
 * built for that track.
 */
package fm.awa.data.offline.dto

import app.download.model.DownloadTrack

import java.nio.charset.Charset

sealed class DecryptionKey(
    val clientMasterKey: ByteArray,
    val userMasterKey: ByteArray,
    val trackMasterKey: ByteArray
) {
    object V7 : DecryptionKey(
        clientMasterKey = "YOUR_V7_CLIENT_MASTER_KEY".toByteArray(Charset.defaultCharset()),
        userMasterKey = "YOUR_V7_USER_MASTER_KEY".toByteArray(Charset.defaultCharset()),
        trackMasterKey = "YOUR_V7_TRACK_MASTER_KEY".toByteArray(Charset.defaultCharset())
    )

    object V4 : DecryptionKey(
        clientMasterKey = "YOUR_V4_CLIENT_MASTER_KEY".toByteArray(Charset.defaultCharset()),
        userMasterKey = "YOUR_V4_USER_MASTER_KEY".toByteArray(Charset.defaultCharset()),
        trackMasterKey = "YOUR_V4_TRACK_MASTER_KEY".toByteArray(Charset.defaultCharset())
    )

    companion object {
        fun from(downloadTrack: DownloadTrack) = when (downloadTrack.supportKeyApiVersion) {
            7 -> V7
            4 -> V4
            else -> throw RuntimeException("DownloadTrack ApiVersion is wrong. support_key_api_version = ${downloadTrack.supportKeyApiVersion}")
        }
    }
}
