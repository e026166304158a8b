/*
 * Turns an image type into a pixel ImageSize by scaling a dp width and height by screen density,
 * capping the result at SCREEN_MAX_RATIO pixels. resolveImageSize picks a dp size per type, either
 * fixed or derived from the screen width, and buildImageSize does the scaling and capping.
 */
package app.artwork

import android.content.Context
import fm.awa.data.entity_image.dto.ImageSize

class ImageSizeCalculator(private val context: Context) {

    companion object {
        private const val SCREEN_MAX_RATIO = 600
    }

    /**
     * Screen width in dp, truncated. For example, 1080 px at density 3.0 gives 360. Being lazy, it
     * is read once on first use and never updated.
     */
    private val screenWidthDp: Int by lazy {
        context.resources.displayMetrics.let {
            val density = it.density
            (it.widthPixels / density).toInt()
        }
    }

    private val density by lazy { context.resources.displayMetrics.density }

    /**
     * The default minHeight keeps the aspect ratio: width 300, height 400 and minWidth 600 give
     * minHeight 800, using integer division. Width must be non-zero when minWidth is given.
     */
    fun buildImageSize(
            width: Int,
            height: Int = width,
            minWidth: Int? = null,
            minHeight: Int? = minWidth?.let { it * height / width }
    ): ImageSize {
        val actualWidth = (width * density).toInt()
        val actualHeight = (height * density).toInt()
        // The scaled size is used only while it stays below minWidth. Once it reaches minWidth,
        // the fixed pair is returned, so minWidth acts as an upper bound. For example, 200 dp at
        // density 3.0 is 600 px, which is not below 600, so the result is 600×600. At density 2.0
        // it is 400 px, which is kept.
        return if (minWidth == null || minHeight == null || actualWidth < minWidth) {
            ImageSize(actualWidth, actualHeight)
        } else ImageSize(minWidth, minHeight)
    }

    fun resolveImageSize(type: ImageSize.Type): ImageSize {
        return when (type) {
            ImageSize.Type.THUMBNAIL -> buildImageSize(ImageSize.Size.DP_60.sizeDp, minWidth = SCREEN_MAX_RATIO)
            ImageSize.Type.USER_LARGE -> buildImageSize(ImageSize.Size.DP_200.sizeDp, minWidth = SCREEN_MAX_RATIO)
            ImageSize.Type.USER_MAX -> buildImageSize(ImageSize.Size.DP_300.sizeDp, minWidth = SCREEN_MAX_RATIO)
            // A 360 dp screen gives (360 - 20) / 3 = 113 dp.
            ImageSize.Type.ALBUM_ARTWORK_SMALL -> buildImageSize((screenWidthDp - 20) / 3, minWidth = SCREEN_MAX_RATIO)
            // A 360 dp screen gives 340 * 2 / 3 = 226 dp.
            ImageSize.Type.ALBUM_ARTWORK -> buildImageSize((screenWidthDp - 20) * 2 / 3, minWidth = SCREEN_MAX_RATIO)
            ImageSize.Type.ALBUM_PLAYER -> buildImageSize(screenWidthDp, minWidth = SCREEN_MAX_RATIO)
            // Passing 600 as the dp width means any density of at least 1 reaches the cap,
            // yielding 600×600.
            ImageSize.Type.ALBUM_MAX -> buildImageSize(SCREEN_MAX_RATIO, minWidth = SCREEN_MAX_RATIO)
            ImageSize.Type.ARTIST_LARGE -> buildImageSize(ImageSize.Size.DP_300.sizeDp, minWidth = SCREEN_MAX_RATIO)
            ImageSize.Type.ARTIST_MAX -> buildImageSize(SCREEN_MAX_RATIO, minWidth = SCREEN_MAX_RATIO)
            ImageSize.Type.GENRE_MOOD_SQUARE -> buildImageSize(screenWidthDp / 2, minWidth = SCREEN_MAX_RATIO)
            ImageSize.Type.GENRE_STATION_CARD -> buildImageSize(ImageSize.Size.DP_128.sizeDp, minWidth = SCREEN_MAX_RATIO)
            ImageSize.Type.ROOM_LARGE -> buildImageSize(ImageSize.Size.DP_300.sizeDp, minWidth = SCREEN_MAX_RATIO)
            ImageSize.Type.TEXT_ON_IMAGE_CARD -> buildImageSize(screenWidthDp, minWidth = SCREEN_MAX_RATIO)
            ImageSize.Type.SEARCH_FROM_PHOTO_SAMPLE -> buildImageSize(ImageSize.Size.DP_104.sizeDp, minWidth = SCREEN_MAX_RATIO)
            ImageSize.Type.NEW_MUSIC_ATTENTION -> buildImageSize(ImageSize.Size.DP_300.sizeDp, minWidth = SCREEN_MAX_RATIO)
            // Height is 4/3 of width, and the default minHeight follows the same ratio.
            ImageSize.Type.FOCUS_HERO -> buildImageSize(ImageSize.Size.DP_300.sizeDp, ImageSize.Size.DP_300.sizeDp * 4 / 3, minWidth = SCREEN_MAX_RATIO)
            ImageSize.Type.NOTIFICATION_BADGE -> buildImageSize(ImageSize.Size.DP_20.sizeDp, minWidth = SCREEN_MAX_RATIO)
        }
    }


}
