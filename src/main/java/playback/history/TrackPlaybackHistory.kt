/*
 * Defines a Realm-stored record of one played track, keyed by a string and stamped with an update
 * time, with the track itself attached. Its public properties go through realmGet/realmSet
 * accessor pairs over private backing fields, in the same way as PlaybackHistoryEntry. One factory
 * builds the record from a track plus a time. The other takes its key and time from a
 * deleted-history object and its track from the caller.
 */
package playback.history

open class TrackPlaybackHistory
    : io.realm.RealmObject()
      {

    // Storage behind the realmGet/realmSet accessors
    @io.realm.annotations.PrimaryKey
    private lateinit var storedKey: String
    private var storedUpdatedAt: Long = 0

    private var storedTrack: app.playback.track.PlaybackTrack? = null

    // The public properties go through the accessors so that proxy subclasses can override them
    var key: String
        get() = realmGetKey()
        set(value) {
            realmSetKey(value)
        }

    var updatedAt: Long
        get() = realmGetUpdatedAt()
        set(value) {
            realmSetUpdatedAt(value)
        }

    var track: app.playback.track.PlaybackTrack?
        get() = realmGetTrack()
        set(value) {
            realmSetTrack(value)
        }

    init {
        // Proxy subclasses are prepared before the initial key is set
        if (this is io.realm.internal.RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }

        // Gives the lateinit storedKey a value so that reading key before a factory sets it does
        // not throw.
        key = ""
    }

    fun realmGetKey(): String {
        return storedKey
    }

    fun realmSetKey(key: String) {
        storedKey = key
    }

    fun realmSetUpdatedAt(updatedAt: Long) {
        storedUpdatedAt = updatedAt
    }

    fun realmGetUpdatedAt(): Long {
        return storedUpdatedAt
    }

    fun realmGetTrack(): app.playback.track.PlaybackTrack? {
        return storedTrack
    }

    fun realmSetTrack(track: app.playback.track.PlaybackTrack?) {
        storedTrack = track
    }

    companion object Factory {
        fun createForTrack(track: app.playback.track.PlaybackTrack, updatedAt: Long): TrackPlaybackHistory {
            return TrackPlaybackHistory().apply {
                // A trackId of 10 yields the key "track:10".
                key = "track:${track.trackId}"
                this.updatedAt = updatedAt

                this@apply.track = track
            }
        }

        /**
         * The key is copied as given with no "track:" prefix added, and the track comes from the
         * caller because the deleted-history object supplies only the id and the time.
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
