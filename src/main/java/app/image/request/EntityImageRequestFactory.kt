/*
 * Declares builders of image requests for albums, tracks, playlists and artists. Album, track and
 * artist requests take a size type, and the playlist request returns the playlist-specific type.
 * Only the track request may yield null.
 */
package app.image.request

import app.album.detail.cache.AlbumDetailCache
import app.discovery.model.ArtistEntity
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize

interface EntityImageRequestFactory {

  fun createAlbumImageRequest(album: AlbumDetailCache, imageSizeType: ImageSize.Type): EntityImageRequest
  fun createTrackImageRequest(track: PlaybackTrack, imageSizeType: ImageSize.Type): EntityImageRequest?
  fun createPlaylistImageRequest(playlist: Playlist): EntityImageRequest.ForPlaylist
  fun createArtistImageRequest(artist: ArtistEntity, imageSizeType: ImageSize.Type): EntityImageRequest
}
