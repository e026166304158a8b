package app.offline.type

import app.offline.model.NotDownloadedAlbum
import app.offline.model.NotDownloadedPlaylist
import app.offline.model.NotDownloadedTrack
import fm.awa.data.favorite.entity.FavoriteAlbum
import fm.awa.data.favorite.entity.FavoriteArtist
import fm.awa.data.favorite.entity.FavoritePlaylist
import fm.awa.data.favorite.entity.FavoriteTrack
import fm.awa.data.favorite.entity.FavoriteUser
import app.core.data.playlist.entity.MyPlaylist
import app.blocking.model.UserBlockStatus
import java.util.Locale

/**
 * className holds the simple class name, so renaming a listed model class changes this value.
 */
enum class ContentKind(
    val key: String,
    val className: String
) {
    FAVORITE_ALBUM(
        "albums",
        FavoriteAlbum::class.java.simpleName
    ),
    FAVORITE_ARTIST(
        "artists",
        FavoriteArtist::class.java.simpleName
    ),
    FAVORITE_PLAYLIST(
        "playlists",
        FavoritePlaylist::class.java.simpleName
    ),
    FAVORITE_TRACK(
        "tracks",
        FavoriteTrack::class.java.simpleName
    ),
    FAVORITE_USER(
        "users",
        FavoriteUser::class.java.simpleName
    ),
    /**
     * From here on keys are empty; only the favorite kinds carry a distinct key.
     */
    MYPLAYLIST(
        "",
        MyPlaylist::class.java.simpleName
    ),
    USER_BLOCKS(
        "",
        UserBlockStatus::class.java.simpleName
    ),
    OFFLINE_PLAYLIST(
        "",
        NotDownloadedPlaylist::class.java.simpleName
    ),
    OFFLINE_TRACK(
        "",
        NotDownloadedTrack::class.java.simpleName
    ),
    OFFLINE_ALBUM(
        "",
        NotDownloadedAlbum::class.java.simpleName
    );

    val lowercaseName: String
        get() = name.lowercase(Locale.getDefault())
}
