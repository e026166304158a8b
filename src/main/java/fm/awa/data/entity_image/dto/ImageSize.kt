/*
 * Holds an image's width and height, with nested enums naming image kinds and a fixed set of dp
 * sizes.
 */
package fm.awa.data.entity_image.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Omitting height gives a square size, because height defaults to width.
 */
@Parcelize
data class ImageSize(
    val width: Int,
    val height: Int = width
): Parcelable {

    enum class Type {
        THUMBNAIL,
        USER_LARGE,
        ALBUM_MAX,
        ARTIST_LARGE,
        ARTIST_MAX,
        USER_MAX,
        ALBUM_PLAYER,
        ALBUM_ARTWORK,
        ALBUM_ARTWORK_SMALL,
        GENRE_MOOD_SQUARE,
        TEXT_ON_IMAGE_CARD,
        GENRE_STATION_CARD,
        SEARCH_FROM_PHOTO_SAMPLE,
        NEW_MUSIC_ATTENTION,
        FOCUS_HERO,
        NOTIFICATION_BADGE,
        ROOM_LARGE
    }

    /**
     * Each constant's sizeDp matches the number in its name, for example DP_104 holds 104.
     */
    enum class Size(val sizeDp: Int) {
        DP_20(20),
        DP_60(60),
        DP_104(104),
        DP_128(128),
        DP_200(200),
        DP_300(300);
    }

}
