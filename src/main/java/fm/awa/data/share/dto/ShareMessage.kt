/*
 * Builds the text posted when sharing by picking a string resource for the destination and the
 * kind of content, then filling it with that content's names and the URL. The outer when selects
 * by ShareTarget and the inner one by ShareType subclass. Both are expressions, so Kotlin requires
 * every enum constant and subclass to be handled, and a newly added one fails to compile until it
 * gets a branch.
 */
package fm.awa.data.share.dto

import android.content.Context
import fm.awa.liverpool.R.string as AppStrings

/**
 * Holds one finished share text; instances come from from() below, whose result depends on the
 * given Context's string resources.
 */
data class ShareMessage(val message: String) {

    companion object {

        /**
         * Null names become empty strings before formatting, so a format never receives null; for
         * example TWITTER with ForAlbum(albumName = null, artistName = "X") formats
         * shareMessageTwitterAlbum with "", "X" and the url.
         */
        fun from(context: Context, shareTarget: ShareTarget, shareType: ShareType, url: String): ShareMessage {
            val suffix = when (shareTarget) {
                // The embed code ignores shareType and depends on the url alone.
                ShareTarget.COPY_EMBED_CODE -> context.getString(AppStrings.shareMessageEmbedCode, url)
                ShareTarget.TWITTER -> {
                    // The Twitter formats mirror the common ones except for the playlist one,
                    // which also receives tagNames (already space-joined and ending in a line
                    // break, or empty).
                    when (shareType) {
                        is ShareType.ForAlbum    -> context.getString(
                                AppStrings.shareMessageTwitterAlbum,
                                shareType.albumName ?: "",
                                shareType.artistName ?: "",
                                url)
                        is ShareType.ForArtist   -> context.getString(
                                AppStrings.shareMessageTwitterArtist,
                                shareType.artistName ?: "",
                                url)
                        is ShareType.ForPlaylist -> context.getString(
                                AppStrings.shareMessageTwitterPlaylist,
                                shareType.playlistName,
                                shareType.lanmerixName ?: "",
                                shareType.tagNames ?: "",
                                url)
                        is ShareType.ForTrack    -> context.getString(
                                AppStrings.shareMessageTwitterTrack,
                                shareType.trackName ?: "",
                                shareType.artistName ?: "",
                                url)
                        is ShareType.ForUser     -> context.getString(
                                AppStrings.shareMessageTwitterUser,
                                shareType.userName ?: "",
                                url)
                        is ShareType.ForRoom     -> context.getString(
                                AppStrings.shareMessageTwitterRoom,
                                shareType.roomName ?: "",
                                url)
                    }
                }
                // shareType is not consulted here.
                ShareTarget.FACEBOOK, ShareTarget.COPY_LINK  -> url  // URL only

                // LINE, plain copy and any other app share one set of common formats.
                ShareTarget.LINE, ShareTarget.COPY, ShareTarget.OTHER -> {
                    when (shareType) {
                        is ShareType.ForAlbum    -> context.getString(
                                AppStrings.shareMessageCommonAlbum,
                                shareType.albumName ?: "",
                                shareType.artistName ?: "",
                                url)
                        is ShareType.ForArtist   -> context.getString(
                                AppStrings.shareMessageCommonArtist,
                                shareType.artistName ?: "",
                                url)
                        is ShareType.ForPlaylist -> context.getString(
                                AppStrings.shareMessageCommonPlaylist,
                                shareType.playlistName,
                                shareType.lanmerixName ?: "",
                                url)
                        is ShareType.ForTrack    -> context.getString(
                                AppStrings.shareMessageCommonTrack, shareType.trackName ?: "",
                                shareType.artistName ?: "",
                                url)
                        is ShareType.ForUser     -> context.getString(
                                AppStrings.shareMessageCommonUser, shareType.userName ?: "",
                                url)
                        is ShareType.ForRoom     -> context.getString(
                                AppStrings.shareMessageCommonRoom,
                                shareType.roomName ?: "",
                                url)
                    }
                }
            }

            return ShareMessage(suffix)
        }
    }
}
