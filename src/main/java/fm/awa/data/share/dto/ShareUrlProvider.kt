/*
 * Builds share links for albums, artists, playlists, tracks, users and rooms. The private get
 * operator formats a per-type base URL from string resources with the entity id. It then appends a
 * playtype query, which joins a share-target tag and a content-type tag with an underscore, and
 * the updatedAt value in base 10 as t. getShorten passes that long URL to the UrlShortener, and
 * getEmbed builds an embed URL the same way but without playtype. All URL building runs lazily on
 * the RxJava io scheduler.
 */
package fm.awa.data.share.dto

import android.content.Context
import android.net.Uri
import fm.awa.data.R
import app.shorturl.UrlShortener
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ShareUrlProvider(
    private val context: Context,
    private val urlApi: UrlShortener
) {

    /**
     * Nothing is built until subscription. For example, TWITTER with a track gives playtype
     * twitter_track.
     */
    private operator fun get(target: ShareTarget, type: ShareType): Single<String> = Single
        .fromCallable {
            val baseUrl = getBaseUrl(context, type)
            Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter("playtype", getPlayType(target, type))
                .appendQueryParameter("t", type.updatedAt.toString(10))
                .build()
                .toString()
        }
        .subscribeOn(Schedulers.io())

    // Falls back to the long share URL when shortening fails or yields nothing
    fun getShorten(shareTarget: ShareTarget, shareType: ShareType): Single<String> = get(shareTarget, shareType)
        .flatMap { shareUrl ->
            urlApi
                .getShortenUrl(shareUrl)
                .flatMapMaybe { proto ->
                    Maybe.fromCallable<String> {
                        val shorten = proto.shorten

                        // Returning null from Maybe.fromCallable completes the Maybe empty instead
                        // of emitting, which is what lets defaultIfEmpty apply for a missing or
                        // blank value.
                        if (shorten.isNullOrBlank()) {
                            null
                        } else {
                            shorten
                        }
                    }
                }
                .onErrorComplete()
                .defaultIfEmpty(shareUrl)
        }

    /**
     * The when covers every ShareType subtype, so adding a subtype requires a new branch here and
     * in the other two type switches.
     */
    private fun getBaseUrl(context: Context, type: ShareType) = when (type) {
        is ShareType.ForAlbum -> context.getString(R.string.share_base_url_album, type.albumId)
        is ShareType.ForArtist -> context.getString(R.string.share_base_url_artist, type.artistId)
        is ShareType.ForPlaylist -> context.getString(R.string.share_base_url_playlist, type.playlistId)
        is ShareType.ForTrack -> context.getString(R.string.share_base_url_track, type.trackId)
        is ShareType.ForUser -> context.getString(R.string.share_base_url_user, type.userId)
        is ShareType.ForRoom -> context.getString(R.string.share_base_url_room, type.roomId)
    }

    /**
     * Users and rooms map to an empty base string rather than a resource, and getEmbed still
     * appends t to it.
     */
    private fun getEmbedBaseUrl(context: Context, type: ShareType) = when (type) {
        is ShareType.ForAlbum -> context.getString(R.string.copy_embed_base_url_album, type.albumId)
        is ShareType.ForArtist -> context.getString(R.string.copy_embed_base_url_artist, type.artistId)
        is ShareType.ForPlaylist -> context.getString(R.string.copy_embed_base_url_playlist, type.playlistId)
        is ShareType.ForTrack -> context.getString(R.string.copy_embed_base_url_track, type.trackId)
        is ShareType.ForUser -> ""
        is ShareType.ForRoom -> ""
    }

    fun getEmbed(shareType: ShareType): Single<String> = Single
        .fromCallable {
            val baseUrl = getEmbedBaseUrl(context, shareType)
            Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter("t", shareType.updatedAt.toString(10))
                .build()
                .toString()
        }
        .subscribeOn(Schedulers.io())

    /**
     * For example, COPY_LINK with a room gives copy_link_lounge.
     */
    private fun getPlayType(target: ShareTarget, type: ShareType) = "${getShareTargetPath(target)}_${getShareTypePath(type)}"

    private fun getShareTargetPath(target: ShareTarget) = when (target) {
        ShareTarget.TWITTER -> "twitter"
        ShareTarget.FACEBOOK -> "facebook"
        ShareTarget.LINE -> "line"
        ShareTarget.COPY_LINK -> "copy_link"
        ShareTarget.COPY -> "copy"
        ShareTarget.COPY_EMBED_CODE -> "copy_embed_code"
        ShareTarget.OTHER -> "other"
    }

    /**
     * Rooms use the tag lounge, not room, while the other types use their own name.
     */
    private fun getShareTypePath(type: ShareType) = when (type) {
        is ShareType.ForAlbum -> "album"
        is ShareType.ForArtist -> "artist"
        is ShareType.ForPlaylist -> "playlist"
        is ShareType.ForTrack -> "track"
        is ShareType.ForUser -> "user"
        is ShareType.ForRoom -> "lounge"
    }
}
