package app.launch.v1

import android.net.Uri

/**
 * Content handed to the app from outside that the launch screen turns into a deep link.
 */
sealed class TargetLink {

    /**
     * An image shared to the app, to search music from.
     */
    data class Photo2MusicTargetLink(val uri: Uri) : TargetLink() {

        /**
         * The photo search deep link; "content" carries the app's own copy of the image.
         */
        fun buildPhoto2MusicUri(photoNormalUri: Uri): Uri = Uri.parse("fmawa://photo2music")
            .buildUpon()
            .appendQueryParameter("content", photoNormalUri.toString())
            .build()
    }
}
