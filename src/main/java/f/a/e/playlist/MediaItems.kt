/*
 * Turns playlists and genres into MediaBrowserCompat items and extras bundles for a media browser.
 * Each item is flagged playable and uses the playlist id as its media id. It also gets an icon URI
 * and a bundle whose playlist type key comes from toMediaPlaylistBundle, which the other builders
 * extend with more keys. Icons point at a jacket image URL built from the first member or artwork.
 * When neither exists, they fall back to a resource URI for the bundled default artwork.
 */
package f.a.e.playlist

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import app.core.data.R
import app.home.section.Market
import app.playlist.model.Playlist
import app.playlist.model.PlaylistDetail
import fm.awa.data.genre.dto.GenreId

fun PlaylistDetail.toMyPlaylistMediaItem(context: Context, position: Int): MediaBrowserCompat.MediaItem {
    val description = MediaDescriptionCompat.Builder()
        .setMediaId(id)
        .setTitle(title)
        .setIconUri(playlistIconUri(context, this))
        .setExtras(PlaylistType.MY_PLAYLIST.toMediaPlaylistBundle().apply {
            // Adds the caller-given list position on top of the playlist type id.
            putInt("media_my_playlist_position", position)
        })
        .build()
    return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
}

fun Playlist.toRankingMediaItem(context: Context, playlistType: PlaylistType): MediaBrowserCompat.MediaItem {
    val description = MediaDescriptionCompat.Builder()
        .setMediaId(id)
        .setTitle(title)
        .setIconUri(rankingIconUri(context, this))
        .setExtras(playlistType.toMediaPlaylistBundle())
        .build()
    return MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
}

fun GenreId.genreStationExtras(): Bundle {
    return PlaylistType.GENRE_STATION.toMediaPlaylistBundle().apply {
        putString("media_genre_id", id)
        // POP and ANIMATION_VOCALOID map to the Japanese market code; every other genre maps to
        // the global market code.
        val audienceTypeId = when (this@genreStationExtras) {
            GenreId.POP,
            GenreId.ANIMATION_VOCALOID -> Market.JAPANESE.code
            else -> Market.GLOBAL.code
        }
        putString("media_audience_type_id", audienceTypeId)
    }
}

fun PlaylistType.toMediaPlaylistBundle(): Bundle {
    return Bundle().apply {
        putString("media_playlist_type_id", identifier)
    }
}

private fun playlistIconUri(context: Context, playlistDetail: PlaylistDetail): Uri {
    // Uses the first member's id, with the playlist's createdAt as the URL version. An empty
    // member list falls back to the default artwork.
    return playlistDetail.members.firstOrNull()?.let { buildJacketUri(context, it.id, playlistDetail.createdAt) }
        ?: buildResourceUri(
            context,
            R.drawable.default_artwork
        )
}

private fun rankingIconUri(context: Context, playlist: Playlist): Uri {
    // Needs a first artwork with a non-null plan; otherwise it falls back to the default artwork.
    // The playlist position serves as the version number in the URL.
    return playlist.artworks.firstOrNull()?.plan?.let { buildJacketUri(context, albumId = it.albumId, version = playlist.position) } ?: buildResourceUri(context, R.drawable.default_artwork)
}

private fun buildJacketUri(context: Context, albumId: String, version: Long): Uri {
    // For album id a1 and version 3, the endpoint string resource is followed by
    // /v2/jacket/a1.w180.h180.fitcrop.v3.webp.
    return Uri.parse(
        "${context.getString(R.string.image_with_encrypted_id_endpoint_url)}/v2/jacket/" +
            "$albumId.w180.h180.fitcrop.v$version.webp"
    )
}

private fun buildResourceUri(context: Context, resId: Int): Uri {
    return with(context.resources) {
        Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${getResourcePackageName(resId)}/${getResourceTypeName(resId)}/${getResourceEntryName(resId)}")
    }
}
