/*
 * Converts a CastQueue into Cast SDK queue items, one item per track, in track-set order.
 * toMediaQueueItems walks every track and hands it to toMediaQueueItem. That method builds the
 * MediaInfo through toMediaInfo and attaches the Moshi-serialized track as custom data. Artwork
 * URLs come from an ArtworkConfig that is built once from the Context and shared by all
 * conversions.
 */
package app.cast.queue

import android.content.Context
import android.net.Uri
import app.artwork.ArtworkConfig
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.common.images.WebImage
import com.squareup.moshi.Moshi
import fm.awa.data.cast.dto.CastQueue
import fm.awa.data.cast.dto.CastTrack
import fm.awa.data.cast.dto.CastTrackJsonAdapter
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class CastQueueConverterImpl(
    context: Context,
    private val moshi: Moshi
) : CastQueueConverter {
    /**
     * Holds the artwork endpoint and image-size calculator that toMediaInfo reads for every track
     * with an album.
     */
    private val imageRequestConfig: ArtworkConfig = ArtworkConfig(context)

    /**
     * Returns a flat list in set order and then track order, so sets of 3 and 2 tracks give 5
     * items. An empty queue gives an empty list.
     */
    override fun toMediaQueueItems(castQueue: CastQueue, shouldAutoPlay: Boolean, startPosition: Long): List<MediaQueueItem> {
        val currentTrack = castQueue.currentTrack
        return castQueue.trackSets
            .map { set ->
                set.tracks.map { track ->
                    track.toMediaQueueItem(
                        position = if (track === currentTrack) startPosition else 0L,
                        shouldAutoPlay = shouldAutoPlay
                    )
                }
            }
            .flatten()
    }

    /**
     * The track id is used as the content id, and the stream is marked as buffered with the
     * content type fixed.
     */
    private fun CastTrack.toMediaInfo(): MediaInfo {
        val mediaInfoBuilder = MediaInfo.Builder(id)
            .setContentType("audio/mpegurl")
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)

        val metaData = MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK).apply {
            putString(MediaMetadata.KEY_TITLE, name)
            // The artist name is copied into the subtitle, artist and album-artist keys alike.
            putString(MediaMetadata.KEY_SUBTITLE, artistName)
            putString(MediaMetadata.KEY_ARTIST, artistName)
            putString(MediaMetadata.KEY_ALBUM_ARTIST, artistName)
            putString(MediaMetadata.KEY_ALBUM_TITLE, albumName)

            // Artwork is added only when albumId is non-null; otherwise the metadata carries no
            // image.
            albumId?.let { albumId ->
                addImage(
                    WebImage(
                        Uri.parse(
                            EntityImageRequest.ForAlbum.getOnlineUrlTarget(
                                albumId,
                                imageRequestConfig.encryptedIdEndpointUrl,
                                imageRequestConfig.imageSizeCalculator.resolveImageSize(ImageSize.Type.ALBUM_ARTWORK),
                                0L
                            ).url
                        )
                    )
                )
            }
        }

        return mediaInfoBuilder.setMetadata(metaData).build()
    }

    private fun CastTrack.toMediaQueueItem(shouldAutoPlay: Boolean, position: Long): MediaQueueItem {
        // The Long position is converted to a double unchanged and becomes the item's start time.
        // The item is set to preload 20 seconds before the previous item ends.
        val queueItemBuilder = MediaQueueItem.Builder(toMediaInfo())
            .setStartTime(position.toDouble())
            .setAutoplay(shouldAutoPlay)
            .setPreloadTime(20.0)

        // A new adapter is created for each track.
        val jsonAdapter = CastTrackJsonAdapter(moshi)
        // If the JSON string can't be parsed, the error is logged and the item is still built,
        // just without custom data.
        try {
            val customDataJsonString = jsonAdapter.toJson(this)
            queueItemBuilder.setCustomData(JSONObject(customDataJsonString))
        } catch (e: JSONException) {
            Timber.e(e)
        }

        return queueItemBuilder.build()
    }
}
