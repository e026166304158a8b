package playback.history

open class TrackPlaybackHistory
    : io.realm.RealmObject()
      {

    // Storage behind the g.b.cb accessors
    @io.realm.annotations.PrimaryKey
    private lateinit var storedKey: String
    private var storedUpdatedAt: Long = 0

    private var storedTrack: app.playback.track.PlaybackTrack? = null

    // The public properties go through the accessors so that proxy subclasses can override them
    var key: String
        get() = a()
        set(value) {
            b(value)
        }

    var updatedAt: Long
        get() = d()
        set(value) {
            c(value)
        }

    var track: app.playback.track.PlaybackTrack?
        get() = q()
        set(value) {
            x(value)
        }

    init {
        // Proxy subclasses are prepared before the initial key is set
        if (this is io.realm.internal.RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }

        // Gives the lateinit storedKey a value, so reading key before a factory sets it yields ""
        // rather than throwing.
        key = ""
    }

    fun a(): String {
        return storedKey
    }

    fun b(key: String) {
        storedKey = key
    }

    fun c(updatedAt: Long) {
        storedUpdatedAt = updatedAt
    }

    fun d(): Long {
        return storedUpdatedAt
    }

    fun q(): app.playback.track.PlaybackTrack? {
        return storedTrack
    }

    fun x(track: app.playback.track.PlaybackTrack?) {
        storedTrack = track
    }

    companion object Factory {
        /**
         * There is no type field here; the "track:" prefix alone marks the kind, e.g. trackId 7
         * gives "track:7".
         */
        fun createForTrack(track: app.playback.track.PlaybackTrack, updatedAt: Long): TrackPlaybackHistory {
            return TrackPlaybackHistory().apply {
                key = "track:${track.trackId}"
                this.updatedAt = updatedAt

                // this@apply picks the property because the track parameter shadows it.
                this@apply.track = track
            }
        }

        /**
         * Key and timestamp come unchanged from the deleted record, with no "track:" prefix added,
         * while the track reference comes from the separate argument.
         */
        fun createFromDeleted(track: app.playback.track.PlaybackTrack, deletedHistory: fm.awa.data.playback_history.dto.DeletedTrackPlaybackHistory): TrackPlaybackHistory {
            return TrackPlaybackHistory().apply {
                key = deletedHistory.id
                updatedAt = deletedHistory.updatedAt

                this@apply.track = track
            }
        }
    }

}
