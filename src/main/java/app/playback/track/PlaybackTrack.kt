/*
 * Realm model of one track in playback, holding timing, state flags, display text and optional
 * linked records for stats, selection, segments, metadata and offline distribution. Most private
 * flags are written through set-prefixed functions and read back through check-prefixed functions.
 * isPlayable combines the enabled and muted flags with the plan condition built from the whole
 * track.
 */
package app.playback.track

import app.album.detail.cache.AlbumDetailCache
import app.discovery.model.ArtistEntity
import f.a.e.o0.model.Distributor
import fm.awa.data.media_queue.dto.MediaTrackCondition
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.concurrent.TimeUnit

open class PlaybackTrack : RealmObject() {

    @PrimaryKey
    var id: String
    /**
     * Alias over the primary key, so assigning trackId changes id and therefore the record's
     * identity.
     */
    var trackId: String get() = id; set(value) { id = value }

    var position: Int = 0
    private var startTime: Long = 0
    var endTime: Long = 0
    var elapsed: Long = 0
    private var duration: Long = 0
    private var priority: Int = 0

    private var enabled: Boolean = false
    private var shuffled: Boolean = false
    private var muted: Boolean = false
    var isOfflineTrack: Boolean = false

    var plan: AlbumDetailCache? = null

    var title: String
    var artist: ArtistEntity? = null
    var url: String
    var stats: TrackStats? = null
    var selection: TrackSelection? = null
    var segments: TrackSegments? = null
    var metadata: TrackMetadata? = null
    var offline: Distributor? = null


    val isEnabledNotMuted: Boolean
        get() = enabled && !muted

    /**
     * Needs both the local flags and the condition from MediaTrackCondition for this track; for
     * example, enabled with muted false still fails if that condition is not enabled.
     */
    val isPlayable: Boolean
        get() = isEnabledNotMuted && MediaTrackCondition.createAllPlanConditionByTrack(this).isEnabled

    init {
        id = ""
        title = ""
        url = ""
    }

    // True only when the track's artist is listed and its selection is marked as selected.
    fun isArtistInList(artistIds: List<String>): Boolean =
            artistIds.contains(artist?.getId()) && (selection?.isSelected() ?: false)

    fun checkEnabled(): Boolean = enabled
    fun checkMuted(): Boolean = muted
    fun checkShuffled(): Boolean = shuffled
    /**
     * Reports isOfflineTrack, the same field that setHidden writes.
     */
    fun checkHidden(): Boolean = isOfflineTrack
    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }
    fun setDuration(duration: Long) {
        this.duration = duration
    }
    fun setPriority(priority: Int) {
        this.priority = priority
    }
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
    fun setMuted(muted: Boolean) {
        this.muted = muted
    }
    fun setShuffled(shuffled: Boolean) {
        this.shuffled = shuffled
    }
    fun setHidden(hidden: Boolean) {
        this.isOfflineTrack = hidden
    }
    /**
     * A null currentTime counts as not past the end, and a value equal to endTime also returns
     * false.
     */
    fun isAfterEndTime(currentTime: Long?): Boolean = (currentTime != null) && currentTime > endTime
    fun isOlderThanWeek(currentTime: Long): Boolean = currentTime - duration > TimeUnit.DAYS.toMillis(7)
}
