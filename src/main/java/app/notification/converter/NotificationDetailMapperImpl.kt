/*
 * Converts a V6 notification detail proto into a NotificationDetail, handing each language block
 * and each entity list to its own extension function. Null sections stay null rather than becoming
 * empty lists, while nullable scalars inside entries pass through the intOrZero, longOrZero,
 * booleanOrFalse and stringOrEmpty helpers.
 */
package app.notification.converter

import app.booleanOrFalse
import app.intOrZero
import app.longOrZero
import app.stringOrEmpty
import fm.awa.data.notification.dto.NotificationDetail
import fm.awa.data.proto.NotificationDetailV6Proto

class NotificationDetailMapperImpl : NotificationDetailMapper {

    override fun map(proto: NotificationDetailV6Proto): NotificationDetail = NotificationDetail(
        id = proto.id,
        ja = proto.ja.lang(),
        en = proto.en.lang(),
        albums = proto.albums.albums(),
        artists = proto.artists.artists(),
        playlists = proto.playlists.playlists(),
        tracks = proto.tracks.tracks(),
        users = proto.users.users(),
    )

    /**
     * A present Lang block always yields a Lang, even when its title is null.
     */
    fun NotificationDetailV6Proto.Lang?.lang(): NotificationDetail.Lang? = this
        ?.let { NotificationDetail.Lang(title = it.title.stringOrEmpty()) }

    fun List<NotificationDetailV6Proto.Playlist>?.playlists(): List<NotificationDetail.Playlist>? = this
        ?.map { NotificationDetail.Playlist(it.id, it.name, it.userName, it.publishedAt.longOrZero(), it.dominantColor, it.vibrantColor) }

    fun List<NotificationDetailV6Proto.Track>?.tracks(): List<NotificationDetail.Track>? = this
        ?.map { NotificationDetail.Track(it.id, it.name, it.isExplicit.booleanOrFalse()) }

    fun List<NotificationDetailV6Proto.Album>?.albums(): List<NotificationDetail.Album>? = this
        ?.map {
            // Arguments are positional, so reordering the Album constructor's parameters could
            // silently swap fields of the same type.
            NotificationDetail.Album(it.id, it.name, it.artistName, it.trackNum.intOrZero(), it.releasedAt.longOrZero(), it.dominantColor, it.vibrantColor, it.isExplicit.booleanOrFalse())
        }

    fun List<NotificationDetailV6Proto.Artist>?.artists(): List<NotificationDetail.Artist>? = this
        ?.map { NotificationDetail.Artist(it.id, it.name, it.dominantColor, it.vibrantColor) }

    fun List<NotificationDetailV6Proto.User>?.users(): List<NotificationDetail.User>? = this
        ?.map {
            // A badge that is null, empty or only whitespace gives a null Badge, and any other
            // string is wrapped unchanged.
            NotificationDetail.User(it.id, it.name, it.description, it.playlistNum.intOrZero(), it.isOfficial.booleanOrFalse(), it.dominantColor, it.vibrantColor, it.badge?.takeIf(String::isNotBlank)?.let(NotificationDetail::Badge))
        }
}
