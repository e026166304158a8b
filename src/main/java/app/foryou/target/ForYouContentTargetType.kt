/*
 * Defines the two content-type sets a For You sync can target. Each object exposes its list
 * through contentTypes.
 */
package app.foryou.target

import fm.awa.data.for_you.dto.ForYouContentType

sealed class ForYouContentTargetType {

    abstract val contentTypes: List<ForYouContentType>

    object AllContentTypes : ForYouContentTargetType() {
        // Every enum value except UNKNOWN, in declaration order, built once and returned on each
        // contentTypes read.
        private val ALL_CONTENT_TYPES = ForYouContentType.values().filter { it != ForYouContentType.UNKNOWN }

        override val contentTypes: List<ForYouContentType>
            get() = ALL_CONTENT_TYPES
    }

    object PreferredContentTypes : ForYouContentTargetType() {
        /**
         * A fixed subset of five types, kept in this order.
         */
        private val PREFERRED_CONTENT_TYPES =
            listOf(
                ForYouContentType.PLAYLIST,
                ForYouContentType.ARTIST,
                ForYouContentType.ALBUM,
                ForYouContentType.TRACK,
                ForYouContentType.TRACK_GALLERY
            )

        override val contentTypes: List<ForYouContentType>
            get() = PREFERRED_CONTENT_TYPES
    }
}
