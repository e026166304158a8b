package fm.awa.data.media_queue.dto

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.general_list.dto.GeneralListContentId
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.media_queue.dto.MediaPlaylistType.BaseType.ALBUM
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only each subclass's own constructor properties, so baseType and name are never
 * parcelled; they come back from the fixed values each subclass passes here.
 */
sealed class MediaPlaylistType(val baseType: BaseType, val name: String?): Parcelable {

    enum class BaseType {
        PLAYLIST, ALBUM, ARTIST_TRACKS, SINGLE_TRACKS, LOCAL_TRACKS, RADIO, ROOM
    }

    /**
     * Parcelize restores objects as the same singleton instance, so identity checks on them still
     * hold after unparcelling.
     */
    @Parcelize
    object OfflineAlbum : MediaPlaylistType(ALBUM, null)

    @Parcelize
    object NotDownloadedAlbums : MediaPlaylistType(ALBUM, null)

    @Parcelize
    object AlbumLink : MediaPlaylistType(ALBUM, null)

    @Parcelize
    data class UserCommentedAlbum(val commentId: String) : MediaPlaylistType(ALBUM, null)

    @Parcelize
    data class GenreCommentedAlbum(val genreId: GenreId, val commentId: String) : MediaPlaylistType(ALBUM, null)

    @Parcelize
    data class GenreNewAlbums(val genreId: GenreId) : MediaPlaylistType(ALBUM, null)

    @Parcelize
    data class GeneralListContentAlbums(val id: GeneralListContentId) : MediaPlaylistType(ALBUM, null)

    @Parcelize
    data class ForYouSingleAlbum(val decorationId: String) : MediaPlaylistType(ALBUM, null)

    @Parcelize
    data class ForYouMultipleAlbums(val multipleContentId: String) : MediaPlaylistType(ALBUM, null)

    @Parcelize
    data class GenreObroVoAlbum(val genreId: GenreId, val decorationId: String) : MediaPlaylistType(ALBUM, null)
}
