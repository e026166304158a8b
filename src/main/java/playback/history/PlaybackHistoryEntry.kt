/*
 * Defines a Realm-stored record of one played album, artist, playlist or downloaded item,
 * identified by a string key and stamped with an update time. Each public property reads and
 * writes a private backing field through a realmGet/realmSet accessor pair, so code that assigns a
 * property always goes through the accessor. The companion factories build a fresh entry and set
 * its key, its type id, its time and the single item reference that matches that type. The type is
 * kept as an Int and turned back into a PlaybackHistoryType only on request.
 */
package playback.history

open class PlaybackHistoryEntry
    : io.realm.RealmObject()
      {

    // Storage behind the realmGet/realmSet accessors
    @io.realm.annotations.PrimaryKey
    private lateinit var storedKey: String
    // Holds the id of a PlaybackHistoryType; every factory except createFromDeleted fills it from
    // the matching enum constant's id.
    private var storedType: Int = 0
    private var storedUpdatedAt: Long = 0

    // Each factory that takes an item sets exactly one of these six references and leaves the
    // other five null, so the type field tells a reader which one to look at.
    private var storedArtist: app.discovery.model.ArtistEntity? = null
    private var storedAlbum: app.album.detail.cache.AlbumDetailCache? = null
    private var storedDownloadedAlbum: app.track.sortrecord.SortFilterRecord? = null
    private var storedPlaylist: app.playlist.model.Playlist? = null
    private var storedMyPlaylist: app.playlist.model.PlaylistDetail? = null
    private var storedDownloadedPlaylist: app.track.sortrecord.PlaylistRecord? = null

    // The public properties go through the accessors so that proxy subclasses can override them
    var key: String
        get() = realmGetKey()
        set(value) {
            realmSetKey(value)
        }

    var type: Int
        get() = realmGetType()
        set(value) {
            realmSetType(value)
        }

    var updatedAt: Long
        get() = realmGetUpdatedAt()
        set(value) {
            realmSetUpdatedAt(value)
        }

    var artist: app.discovery.model.ArtistEntity?
        get() = realmGetArtist()
        set(value) {
            realmSetArtist(value)
        }

    var album: app.album.detail.cache.AlbumDetailCache?
        get() = realmGetAlbum()
        set(value) {
            realmSetAlbum(value)
        }

    var downloadedAlbum: app.track.sortrecord.SortFilterRecord?
        get() = realmGetDownloadedAlbum()
        set(value) {
            realmSetDownloadedAlbum(value)
        }

    var playlist: app.playlist.model.Playlist?
        get() = realmGetPlaylist()
        set(value) {
            realmSetPlaylist(value)
        }

    var myPlaylist: app.playlist.model.PlaylistDetail?
        get() = realmGetMyPlaylist()
        set(value) {
            realmSetMyPlaylist(value)
        }

    var downloadedPlaylist: app.track.sortrecord.PlaylistRecord?
        get() = realmGetDownloadedPlaylist()
        set(value) {
            realmSetDownloadedPlaylist(value)
        }

    init {
        // Proxy subclasses are prepared before the initial key is set
        if (this is io.realm.internal.RealmObjectProxy) {
            this.`realm$injectObjectContext`()
        }

        // Assigning an empty key gives the lateinit storedKey a value, so realmGetKey does not
        // throw UninitializedPropertyAccessException on an entry that no factory has filled yet.
        key = ""
    }

    // Converts the stored Int back to the enum through findById, so an entry whose type was never
    // set passes 0 to findById.
    fun getPlaybackHistoryType(): fm.awa.data.playback_history.dto.PlaybackHistoryType {
        return fm.awa.data.playback_history.dto.PlaybackHistoryType.findById(type)
    }

    fun realmSetArtist(artist: app.discovery.model.ArtistEntity?) {
        storedArtist = artist
    }

    fun realmSetPlaylist(playlist: app.playlist.model.Playlist?) {
        storedPlaylist = playlist
    }

    fun realmGetKey(): String {
        return storedKey
    }

    fun realmSetKey(key: String) {
        storedKey = key
    }

    fun realmSetDownloadedPlaylist(downloadedPlaylist: app.track.sortrecord.PlaylistRecord?) {
        storedDownloadedPlaylist = downloadedPlaylist
    }

    fun realmSetUpdatedAt(updatedAt: Long) {
        storedUpdatedAt = updatedAt
    }

    fun realmGetUpdatedAt(): Long {
        return storedUpdatedAt
    }

    fun realmSetMyPlaylist(myPlaylist: app.playlist.model.PlaylistDetail?) {
        storedMyPlaylist = myPlaylist
    }

    fun realmGetDownloadedPlaylist(): app.track.sortrecord.PlaylistRecord? {
        return storedDownloadedPlaylist
    }

    fun realmSetType(type: Int) {
        storedType = type
    }

    fun realmGetMyPlaylist(): app.playlist.model.PlaylistDetail? {
        return storedMyPlaylist
    }

    fun realmSetDownloadedAlbum(downloadedAlbum: app.track.sortrecord.SortFilterRecord?) {
        storedDownloadedAlbum = downloadedAlbum
    }

    fun realmGetArtist(): app.discovery.model.ArtistEntity? {
        return storedArtist
    }

    fun realmGetType(): Int {
        return storedType
    }

    fun realmGetAlbum(): app.album.detail.cache.AlbumDetailCache? {
        return storedAlbum
    }

    fun realmGetDownloadedAlbum(): app.track.sortrecord.SortFilterRecord? {
        return storedDownloadedAlbum
    }

    fun realmGetPlaylist(): app.playlist.model.Playlist? {
        return storedPlaylist
    }

    fun realmSetAlbum(album: app.album.detail.cache.AlbumDetailCache?) {
        storedAlbum = album
    }

    companion object Factory {
        fun createForAlbum(album: app.album.detail.cache.AlbumDetailCache, updatedAt: Long): PlaybackHistoryEntry {
            return PlaybackHistoryEntry().apply {
                // The prefix keeps keys of different kinds apart: albumId 42 gives "album:42",
                // which cannot collide with "artist:42" or "playlist:42".
                key = "album:${album.albumId}"
                type = fm.awa.data.playback_history.dto.PlaybackHistoryType.ALBUM.id
                this.updatedAt = updatedAt

                // Inside apply the parameter named album hides the property, so this@apply is
                // needed to reach the property; a bare album = album would target the parameter
                // instead.
                this@apply.album = album
            }
        }

        fun createForArtist(artist: app.discovery.model.ArtistEntity, updatedAt: Long): PlaybackHistoryEntry {
            return PlaybackHistoryEntry().apply {
                key = "artist:${artist.getId()}"
                type = fm.awa.data.playback_history.dto.PlaybackHistoryType.ARTIST.id
                // this.updatedAt selects the property over the parameter of the same name.
                this.updatedAt = updatedAt

                this@apply.artist = artist
            }
        }

        fun createForDownloadedAlbum(downloadedAlbum: app.track.sortrecord.SortFilterRecord, updatedAt: Long): PlaybackHistoryEntry {
            return PlaybackHistoryEntry().apply {
                // Downloaded albums are keyed by their record id.
                key = "downloaded_album:${downloadedAlbum.id}"
                type = fm.awa.data.playback_history.dto.PlaybackHistoryType.DOWNLOADED_ALBUM.id
                this.updatedAt = updatedAt

                this@apply.downloadedAlbum = downloadedAlbum
            }
        }

        fun createForDownloadedPlaylist(downloadedPlaylist: app.track.sortrecord.PlaylistRecord, updatedAt: Long): PlaybackHistoryEntry {
            return PlaybackHistoryEntry().apply {
                // This kind is keyed by the record's playlistKey rather than a numeric id, so the
                // key is "downloaded_playlist:" followed by that string.
                key = "downloaded_playlist:${downloadedPlaylist.playlistKey}"
                type = fm.awa.data.playback_history.dto.PlaybackHistoryType.DOWNLOADED_PLAYLIST.id
                this.updatedAt = updatedAt

                this@apply.downloadedPlaylist = downloadedPlaylist
            }
        }

        /**
         * Copies the key and type exactly as they appear in the deleted-history object, adding no
         * prefix and setting no item reference, so all six references stay null.
         */
        fun createFromDeleted(deletedHistory: fm.awa.data.playback_history.dto.DeletedPlaybackHistory): PlaybackHistoryEntry {
            return PlaybackHistoryEntry().apply {
                key = deletedHistory.id
                type = deletedHistory.type
                updatedAt = deletedHistory.updatedAt
            }
        }

        fun createForMyPlaylist(myPlaylist: app.playlist.model.PlaylistDetail, updatedAt: Long): PlaybackHistoryEntry {
            return PlaybackHistoryEntry().apply {
                // This prefix differs from the one in createForPlaylist, so a PlaylistDetail and a
                // Playlist with the same id 7 give "my_playlist:7" and "playlist:7", two separate
                // entries.
                key = "my_playlist:${myPlaylist.id}"
                type = fm.awa.data.playback_history.dto.PlaybackHistoryType.MY_PLAYLIST.id
                this.updatedAt = updatedAt

                this@apply.myPlaylist = myPlaylist
            }
        }

        fun createForPlaylist(playlist: app.playlist.model.Playlist, updatedAt: Long): PlaybackHistoryEntry {
            return PlaybackHistoryEntry().apply {
                key = "playlist:${playlist.id}"
                type = fm.awa.data.playback_history.dto.PlaybackHistoryType.PLAYLIST.id
                this.updatedAt = updatedAt

                this@apply.playlist = playlist
            }
        }
    }

}
