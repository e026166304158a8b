package app.download.model.factory

import app.track.sortrecord.PlaylistRecord
import app.download.model.DownloadPlaylist
import app.download.model.DownloadPlaylistThumbnail
import app.playlist.model.Playlist
import app.playlist.model.PlaylistDetail
import app.playlist.model.PlaylistThumbnail
import app.sort.setting.GuestNameHelper
import app.sortfilter.info.SortFilterInfoFactory
import app.playback.track.PlaybackTrack

class PlaylistDownloadModelFactoryImpl(
    private val sortFilterInfoConverter: SortFilterInfoFactory
) : PlaylistDownloadModelFactory {
    
    override fun createPlaylistModel(
        downloadPlaylist: DownloadPlaylist,
        tracks: List<PlaybackTrack>,
        downloadPlaylistThumbnail: List<DownloadPlaylistThumbnail>
    ): PlaylistRecord {
        return PlaylistRecord().apply {
            val nameInfo = sortFilterInfoConverter.createInfo(downloadPlaylist.title, false)
            // A null creator is replaced by GuestNameHelper.orGuest before conversion. The owner
            // sort keys therefore come from that name, while localSource keeps the raw creator,
            // which may be null.
            val ownerInfo = sortFilterInfoConverter.createInfo(GuestNameHelper.orGuest(downloadPlaylist.creator), false)
            
            this.ownerId = downloadPlaylist.id
            this.playlistTitle = downloadPlaylist.title
            this.playlistOwnerName = downloadPlaylist.subtitle
            this.localSource = downloadPlaylist.creator
            // Here the timestamp comes from the entity. The other two builders store the caller's
            // updatedAt instead.
            this.serverDeletedAt = downloadPlaylist.updatedAt
            this.downloadedAt = downloadPlaylist.position
            this.tracks.addAll(tracks)
            // Each downloaded thumbnail becomes a PlaylistThumbnail with isPresent false. An empty
            // list adds nothing.
            this.playlistItems.addAll(downloadPlaylistThumbnail.map { downloaded ->
                PlaylistThumbnail().apply {
                    this.imageUrl = downloaded.thumbnailId
                    this.isPresent = false
                }
            })
            this.userId = nameInfo.sortCategory.value()
            this.playlistId = nameInfo.sortIndex
            this.eventName = nameInfo.sortName
            this.eventSlug = nameInfo.filterName
            this.eventYear = ownerInfo.sortCategory.value()
            this.country = ownerInfo.sortIndex
            this.text = ownerInfo.sortName
        }
    }
    
    override fun createPlaylistModelFromPlaylist(playlist: Playlist, updatedAt: Long): PlaylistRecord {
        return PlaylistRecord().apply {
            val nameInfo = sortFilterInfoConverter.createInfo(playlist.title, false)
            // A missing creator or creator name falls back through orGuest for the owner keys. The
            // stored id and name stay null.
            val ownerInfo = sortFilterInfoConverter.createInfo(GuestNameHelper.orGuest(playlist.creator?.name), false)
            
            this.ownerId = playlist.id
            this.playlistTitle = playlist.title
            this.playlistOwnerName = playlist.creator?.id
            this.localSource = playlist.creator?.name
            this.serverDeletedAt = updatedAt
            this.downloadedAt = playlist.position
            this.tracks.addAll(playlist.artworks)
            this.playlistItems.addAll(playlist.members)
            this.userId = nameInfo.sortCategory.value()
            this.playlistId = nameInfo.sortIndex
            this.eventName = nameInfo.sortName
            this.eventSlug = nameInfo.filterName
            this.eventYear = ownerInfo.sortCategory.value()
            this.country = ownerInfo.sortIndex
            this.text = ownerInfo.sortName
        }
    }
    
    /**
     * The playlist may be null. In that case the title info and creator fields receive null and
     * the owner name falls back through orGuest. No playlistItems are added, and the detail's
     * tracks go to myPlaylistTracks.
     */
    override fun createPlaylistModelFromMyPlaylist(myPlaylist: PlaylistDetail, updatedAt: Long): PlaylistRecord {
        return PlaylistRecord().apply {
            val nameInfo = sortFilterInfoConverter.createInfo(myPlaylist.playlist?.title, false)
            val ownerInfo = sortFilterInfoConverter.createInfo(GuestNameHelper.orGuest(myPlaylist.playlist?.creator?.name), false)
            
            this.ownerId = myPlaylist.id
            this.playlistTitle = myPlaylist.title
            this.playlistOwnerName = myPlaylist.playlist?.creator?.id
            this.localSource = myPlaylist.playlist?.creator?.name
            this.serverDeletedAt = updatedAt
            this.downloadedAt = myPlaylist.createdAt
            this.tracks.addAll(myPlaylist.artworks)
            this.myPlaylistTracks = myPlaylist.tracks
            this.userId = nameInfo.sortCategory.value()
            this.playlistId = nameInfo.sortIndex
            this.eventName = nameInfo.sortName
            this.eventSlug = nameInfo.filterName
            this.eventYear = ownerInfo.sortCategory.value()
            this.country = ownerInfo.sortIndex
            this.text = ownerInfo.sortName
        }
    }
}
