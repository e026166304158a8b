/*
 * Keeps the drawables used as image fallbacks behind named constants, so image-loading code refers
 * to one place instead of R.drawable ids. Several names resolve to the same drawable, so swapping
 * one resource changes every name that shares it.
 */
package app

import androidx.annotation.DrawableRes
import fm.awa.liverpool.R

/**
 * The bundled drawables shown in place of an image: while a request has no image to load, for
 * content that is not available, and when loading fails.
 */
object DefaultImages {
    @DrawableRes val unavailableArtwork = R.drawable.image_track_unused
    @DrawableRes val errorArtwork = R.drawable.default_artwork
    @DrawableRes val albumPlaceholder = R.drawable.ic_noimage_jacket_default
    @DrawableRes val PLACEHOLDER_TRACK = R.drawable.placeholder_track
    @DrawableRes val artistError = R.drawable.image_artist_unavailable
    @DrawableRes val ARTIST_PACK = R.drawable.default_artist
    /**
     * userError and userPlaceholder are both placeholder_user, so loading and failure look alike
     * for user images.
     */
    @DrawableRes val userError = R.drawable.placeholder_user
    @DrawableRes val userPlaceholder = R.drawable.placeholder_user
    /**
     * genericImage, genericPlaceholder, sampleImageError and megaphonePlaceholder all point at
     * placeholder_image.
     */
    @DrawableRes val genericImage = R.drawable.placeholder_image
    @DrawableRes val genericPlaceholder = R.drawable.placeholder_image
    @DrawableRes val sampleImageError = R.drawable.placeholder_image
    @DrawableRes val errorPlaylist = R.drawable.placeholder_playlist
    /**
     * errorRoom and ROOM_THUMBNAIL share one drawable, as do roomBackground and ROOM_BACKGROUND
     * below.
     */
    @DrawableRes val errorRoom = R.drawable.placeholder_room_thumbnail
    @DrawableRes val ROOM_THUMBNAIL = R.drawable.placeholder_room_thumbnail
    @DrawableRes val roomBackground = R.drawable.room_background_placeholder
    @DrawableRes val ROOM_BACKGROUND = R.drawable.room_background_placeholder
    @DrawableRes val contentCaption = R.drawable.placeholder_caption
    @DrawableRes val genreStationError = R.drawable.img_fallback_artwork
    @DrawableRes val megaphonePlaceholder = R.drawable.placeholder_image
    @DrawableRes val notificationPlaceholder = R.drawable.il_logo_white_square_52dp
    @DrawableRes val previewChannelLogo = R.drawable.app_logo_default
    @DrawableRes val TRACKS = R.drawable.library_song
    @DrawableRes val ARTISTS = R.drawable.library_artist
}
