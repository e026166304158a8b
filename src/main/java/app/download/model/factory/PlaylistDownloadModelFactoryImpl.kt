/*
 * Converts three playlist shapes into one PlaylistRecord layout. Each method fills the same
 * identity fields, then two key sets from SortFilterInfoFactory: title keys (sort category, index,
 * sort name and filter name) and owner keys, which have no filter name. Owner keys always come
 * from the orGuest form of the creator name. The methods differ in where timestamps, tracks and
 * item lists come from.
 */
package app.download.model.factory

import app.track.sortrecord.PlaylistRecord
import app.download.model.DownloadPlaylist2
import app.download.model.DownloadPlaylistThumbnail
import app.playlist.model.Playlist
import app.playlist.model.PlaylistDetail
import app.playlist.model.PlaylistThumbnail
import app.sort.setting.orGuest
import app.sortfilter.info.SortFilterInfoFactory
import app.playback.track.PlaybackTrack

class PlaylistDownloadModelFactoryImpl(
    private val sortFilterInfoConverter: SortFilterInfoFactory
) : PlaylistDownloadModelFactory {
    
    /**
     * Rebuilds a record from a stored download entry. Both timestamps come from the entry, the
     * given tracks are appended in order, and each stored thumbnail becomes a new
     * PlaylistThumbnail.
     */
    override fun createPlaylistModel(
        downloadPlaylist: DownloadPlaylist2,
        tracks: List<PlaybackTrack>,
        downloadPlaylistThumbnail: List<DownloadPlaylistThumbnail>
    ): PlaylistRecord {
        return PlaylistRecord().apply {
            val nameInfo = sortFilterInfoConverter.createInfo(downloadPlaylist.name, false)
            // A null creator is replaced by GuestNameHelper.orGuest before conversion. The owner
            // sort keys therefore come from that name, while summary keeps the raw creator,
            // which may be null.
            val ownerInfo = sortFilterInfoConverter.createInfo(orGuest(downloadPlaylist.userName), false)
            
            this.playlistKey = downloadPlaylist.playlistId
            this.title = downloadPlaylist.name
            this.subtitle = downloadPlaylist.userId
            this.summary = downloadPlaylist.userName
            this.updatedAt = downloadPlaylist.updatedAt
            this.downloadedAt = downloadPlaylist.downloadedAt
            this.tracks.addAll(tracks)
            // map keeps the thumbnails in their stored order, and an empty list leaves
            // playlistItems as it was.
            this.playlistItems.addAll(downloadPlaylistThumbnail.map { downloaded ->
                PlaylistThumbnail().apply {
                    this.imageUrl = downloaded.thumbnailId
                    // Every rebuilt thumbnail gets isPresent false, with the stored thumbnailId
                    // placed in imageUrl.
                    this.isPresent = false
                }
            })
            this.sortCategory = nameInfo.sortCategory.code
            this.sortIndex = nameInfo.sortIndex
            this.sortName = nameInfo.sortName
            this.filterName = nameInfo.filterName
            this.userSortCategory = ownerInfo.sortCategory.code
            this.userSortIndex = ownerInfo.sortIndex
            this.userSortName = ownerInfo.sortName
        }
    }
    
    /**
     * The caller's updatedAt becomes updatedAt, while downloadedAt takes the playlist's position
     * value.
     */
    override fun createPlaylistModelFromPlaylist(playlist: Playlist, updatedAt: Long): PlaylistRecord {
        return PlaylistRecord().apply {
            val nameInfo = sortFilterInfoConverter.createInfo(playlist.title, false)
            val ownerInfo = sortFilterInfoConverter.createInfo(orGuest(playlist.creator?.title), false)
            
            this.playlistKey = playlist.id
            this.title = playlist.title
            // With no creator, subtitle and summary both stay null, while the owner sort keys
            // still come from the orGuest name.
            this.subtitle = playlist.creator?.id
            this.summary = playlist.creator?.title
            this.updatedAt = updatedAt
            this.downloadedAt = playlist.position
            this.tracks.addAll(playlist.artworks)
            this.playlistItems.addAll(playlist.members)
            this.sortCategory = nameInfo.sortCategory.code
            this.sortIndex = nameInfo.sortIndex
            this.sortName = nameInfo.sortName
            this.filterName = nameInfo.filterName
            this.userSortCategory = ownerInfo.sortCategory.code
            this.userSortIndex = ownerInfo.sortIndex
            this.userSortName = ownerInfo.sortName
        }
    }
    
    /**
     * Unlike the other two methods, this one fills myPlaylistTracks and leaves playlistItems
     * untouched. The key comes from myPlaylist.id and the title from myPlaylist.title. The title
     * sort keys come from the nested playlist's title instead, which is null when playlist is
     * null.
     */
    override fun createPlaylistModelFromMyPlaylist(myPlaylist: PlaylistDetail, updatedAt: Long): PlaylistRecord {
        return PlaylistRecord().apply {
            val nameInfo = sortFilterInfoConverter.createInfo(myPlaylist.playlist?.title, false)
            val ownerInfo = sortFilterInfoConverter.createInfo(orGuest(myPlaylist.playlist?.creator?.title), false)
            
            this.playlistKey = myPlaylist.id
            this.title = myPlaylist.title
            this.subtitle = myPlaylist.playlist?.creator?.id
            this.summary = myPlaylist.playlist?.creator?.title
            this.updatedAt = updatedAt
            // downloadedAt takes the detail's createdAt, not the updatedAt argument.
            this.downloadedAt = myPlaylist.createdAt
            this.tracks.addAll(myPlaylist.artworks)
            this.myPlaylistTracks = myPlaylist.tracks
            this.sortCategory = nameInfo.sortCategory.code
            this.sortIndex = nameInfo.sortIndex
            this.sortName = nameInfo.sortName
            this.filterName = nameInfo.filterName
            this.userSortCategory = ownerInfo.sortCategory.code
            this.userSortIndex = ownerInfo.sortIndex
            this.userSortName = ownerInfo.sortName
        }
    }
}
