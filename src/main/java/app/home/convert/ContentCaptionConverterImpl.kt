/*
 * Builds a MediaItem from a content caption proto by copying its scalar fields and attaching
 * related entities. Each referenced album, artist, track and playlist is resolved from the
 * supplied data set first and from Realm by id second. The video url and the url entry are wrapped
 * in small holder objects. The result is a new object built in memory, and persisting it is left
 * to the caller.
 */
package app.home.convert

import app.album.detail.cache.AlbumDetailCache
import app.data.realm.RealmQueries
import app.discovery.model.ArtistEntity
import app.library.model2.MediaItem
import app.library.model2.Profile
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist
import app.text.StringHolder
import app.booleanOrFalse
import app.longOrZero
import app.stringOrEmpty
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ContentCaptionProto
import fm.awa.data.site.dto.ContentCaptionId
import io.realm.Realm

class ContentCaptionConverterImpl : ContentCaptionConverter {

    override fun convertContentCaption(
        realm: Realm,
        proto: ContentCaptionProto,
        dataSet: DataSet
    ): MediaItem {
        // Null when the proto has no album reference; otherwise the data set entry wins, and Realm
        // is only queried when the data set has none. The same two-step lookup repeats for artist,
        // track and playlist below.
        val album = proto.album?.let { album ->
            dataSet.getAlbum(album.id)
                ?: RealmQueries.findFirstById(realm, album.id, AlbumDetailCache::class.java)
        }
        val artist = proto.artist?.let { artist ->
            dataSet.getArtist(artist.id)
                ?: RealmQueries.findFirstById(realm, artist.id, ArtistEntity::class.java)
        }
        val track = proto.track?.let { track ->
            dataSet.getTrack(track.id)
                ?: RealmQueries.findFirstById(realm, track.id, PlaybackTrack::class.java)
        }
        val playlist = proto.playlist?.let { playlist ->
            dataSet.getPlaylist(playlist.id)
                ?: RealmQueries.findFirstById(realm, playlist.id, Playlist::class.java)
        }
        // Created only when the proto carries a video with a url; a caption without one leaves
        // extra null.
        val text = proto.video?.url?.let { video ->
            StringHolder().apply { setText(video.stringOrEmpty()) }
        }
        // Created only when the proto has a url entry; the caption id, the entry's url and its
        // deeplink fill the profile's name, email and phone.
        val profile = proto.url?.let { url ->
            Profile().apply {
                this.name = proto.id
                this.email = url.url.stringOrEmpty()
                this.phone = url.deeplink.stringOrEmpty()
            }
        }

        return MediaItem().apply {
            // The id comes from ContentCaptionId, while the raw proto.id goes into subtitle.
            name = ContentCaptionId.from(proto).uniqueId
            subtitle = proto.id
            label = proto.type.stringOrEmpty()
            image = proto.name.stringOrEmpty()
            description = proto.description.stringOrEmpty()
            note = proto.userId.stringOrEmpty()
            key = proto.image?.dominantColor
            tag = proto.image?.vibrantColor
            selected = proto.isPublic.booleanOrFalse()
            enabled = proto.isDeleted.booleanOrFalse()
            startTime = proto.createdAt.longOrZero()
            endTime = proto.updatedAt.longOrZero()
            updatedAt = proto.publishedAt.longOrZero()
            createdAt = proto.startAt.longOrZero()
            duration = proto.endAt.longOrZero()
            path = proto.deepLink.stringOrEmpty()
            query = proto.place.stringOrEmpty()
            hint = proto.category.stringOrEmpty()
            settings = album
            player = artist
            source = track
            detail = playlist
            owner = profile
            extra = text
        }
    }
}
