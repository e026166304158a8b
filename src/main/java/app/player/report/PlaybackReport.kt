/*
 * Persists one media playback session as a Realm object: identity strings, media format and
 * timing, counters for frame drops, buffering and seeks, live flags, and two Realm lists. Every
 * field has a default, so the class can be built with no arguments, as Realm requires.
 */
package app.player.report

import app.subscription.model.DiscountCode
import fm.awa.data.player_report.dto.MediaPlaybackState
import io.realm.RealmList
import io.realm.RealmObject

open class PlaybackReport: RealmObject() {
    var sessionName: String = ""
    var sessionToken: String = ""
    var title: String? = null
    var subtitle: String = ""
    var artist: String = ""
    var trackName: String = ""
    var assetId: String = ""
    var contentId: String = ""
    /**
     * Kept as a nullable string; null or any stored name goes unchanged to ContentType.from when
     * read.
     */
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
    val clipQueue: RealmList<DiscountCode> = RealmList()
    var position: Long = 0
    var buffering: Boolean = false
    var seeking: Boolean = false
    var state: Int = 0
    var lastError: String? = null
    var muted: Boolean = false
    val volumeSamples: RealmList<Float> = RealmList()

    // Maps the stored content type name to its enum value
    fun getContentType() = MediaPlaybackState.ContentType.from(contentType)
}
