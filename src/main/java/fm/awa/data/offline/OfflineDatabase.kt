/*
 * Declares an abstract Room database that offers eight no-argument accessors, seven returning
 * download, artwork or playlist store types and one returning AppVersionCode. The class itself
 * creates nothing, so whatever concrete subclass is built decides how each store instance is made
 * and shared. Callers should go by each getter's return type.
 */
package fm.awa.data.offline

import androidx.room.RoomDatabase

import app.download.dao.DownloadAlbumStore
import app.download.dao.DownloadAlbumTrackStore
import app.download.dao.ArtworkStore
import app.download.dao.PlaylistEntryStore
import app.download.dao.PlaylistThumbnailStore
import app.download.dao.PlaylistTrackStore
import app.download.dao.DownloadTrackStore
import app.version.code.AppVersionCode

abstract class OfflineDatabase: RoomDatabase() {
    abstract fun getDownloadDao(): DownloadAlbumStore
    abstract fun getAlbumDao(): DownloadAlbumTrackStore
    abstract fun getTrackDao(): ArtworkStore
    abstract fun getPlaylistDao(): PlaylistEntryStore
    abstract fun getArtistDao(): PlaylistThumbnailStore
    abstract fun getCacheDao(): PlaylistTrackStore
    abstract fun getSyncDao(): DownloadTrackStore
    abstract fun getSettingsDao(): AppVersionCode

    companion object {

    }
}
