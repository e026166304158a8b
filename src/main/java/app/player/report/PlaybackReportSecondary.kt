/*
 * Persists a playback session in Realm with the same fields, types and defaults as PlaybackReport,
 * except that it has no position field, so no playback position is stored. Content type is kept as
 * a string and turned into an enum only on read.
 */
package app.player.report

import app.subscription.model.DiscountCode
import fm.awa.data.player_report.dto.MediaPlaybackState
import io.realm.RealmList
import io.realm.RealmObject

open class PlaybackReportSecondary: RealmObject() {
    var sessionName: String = ""
    var sessionToken: String = ""
    var title: String? = null
    var subtitle: String = ""
    var artist: String = ""
    var trackName: String = ""
    var assetId: String = ""
    var contentId: String = ""
    var contentType: String? = null
    var uri: String? = null
    var width: Int = 0
    var height: Int = 0
    var bitrate: Int = 0
    var startTime: Long = 0
    var duration: Long = 0
    var frameDrops: Int = 0
    var bufferCount: Int = 0
    var seekCount: Int = 0
    var playing: Boolean = false
    /**
     * Declared val: the list object itself stays fixed, and entries are added or removed in place.
     */
    val clipQueue: RealmList<DiscountCode> = RealmList()
    var buffering: Boolean = false
    var seeking: Boolean = false
    var state: Int = 0
    var lastError: String? = null
    var muted: Boolean = false
    val volumeSamples: RealmList<Float> = RealmList()

    // Maps the stored content type name to its enum value
    fun getContentType() = MediaPlaybackState.ContentType.from(contentType)
}
