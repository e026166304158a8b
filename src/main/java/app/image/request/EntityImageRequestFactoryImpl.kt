/*
 * Builds entity image requests by passing each entity to the matching EntityImageRequest.from
 * overload. Each call adds the size type where one applies and one ArtworkConfig created from the
 * context.
 */
package app.image.request

import android.content.Context
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import app.discovery.model.ArtistEntity
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize

class EntityImageRequestFactoryImpl(context: Context) : EntityImageRequestFactory {

  /**
   * This config is created once per factory and shared by all four methods, so every request from
   * one instance uses the same configuration.
   */
  private val imageRequestConfig = ArtworkConfig(context)

  override fun createAlbumImageRequest(album: AlbumDetailCache, imageSizeType: ImageSize.Type): EntityImageRequest {
    return EntityImageRequest.from(album, imageSizeType, imageRequestConfig)
  }

  /**
   * A null from EntityImageRequest.from is passed through unchanged, so callers must handle tracks
   * that yield no request.
   */
  override fun createTrackImageRequest(track: PlaybackTrack, imageSizeType: ImageSize.Type): EntityImageRequest? {
    return EntityImageRequest.from(track, imageSizeType, imageRequestConfig)
  }

  override fun createPlaylistImageRequest(playlist: Playlist): EntityImageRequest.ForPlaylist {
    return EntityImageRequest.from(playlist, imageRequestConfig)
  }

  override fun createArtistImageRequest(artist: ArtistEntity, imageSizeType: ImageSize.Type): EntityImageRequest {
    return EntityImageRequest.from(artist, imageSizeType, imageRequestConfig)
  }
}
