package app.foryou.model

import fm.awa.data.for_you.dto.ForYouContentType
import io.realm.RealmObject

/**
 * The [ForYouFeedItem] class represents a For You content item.
 *
 * @see RealmObject
 * @see ForYouContentType
 * @see ObroVoItem
 */
open class ForYouFeedItem : RealmObject() {

    // Properties

    /**
     * The identifier of the content item.
     *
     * @see String
     */
    var contentId: String = ""

    /**
     * The key of the item type.
     *
     * @see ForYouContentType
     */
    var contentType: Int = 0

    /**
     * The feed data for the content.
     *
     * @see ForYouContent
     */
    var feed: ForYouContent? = null

    /**
     * Details for the content.
     *
     * @see ForYouContentDetails
     */
    var details: ForYouContentDetails? = null

    /**
     * The tile content, if any.
     *
     * @see ForYouPlaylistLink
     */
    var tile: ForYouPlaylistLink? = null

    /**
     * The rail content, if any.
     *
     * @see ForYouAlbumLink
     */
    var rail: ForYouAlbumLink? = null

    /**
     * The meta content, if any.
     *
     * @see ForYouArtistLink
     */
    var meta: ForYouArtistLink? = null

    /**
     * The single content, if any.
     *
     * @see ForYouTrackLink
     */
    var single: ForYouTrackLink? = null

    /**
     * The mapped single content, if any.
     *
     * @see ForYouGenreLink
     */
    var singleMapped: ForYouGenreLink? = null

    /**
     * The banner content, if any.
     *
     * @see ForYouBanner
     */
    var banner: ForYouBanner? = null

    /**
     * The carousel content, if any.
     *
     * @see ForYouCarousel
     */
    var carousel: ForYouCarousel? = null

    /**
     * The section content, if any.
     *
     * @see ForYouSection
     */
    var section: ForYouSection? = null

    /**
     * The promo content, if any.
     *
     * @see ForYouPromo
     */
    var promo: ForYouPromo? = null

    /**
     * The content decoration for the content.
     *
     * @see ObroVoItem
     */
    var decoration: ObroVoItem? = null

    // Public Functions

    /**
     * Returns the [ForYouContentType] of this content item.
     *
     * @return The content item type.
     *
     * @see ForYouContentType
     */
    fun getContentKind(): ForYouContentType {
        return ForYouContentType.findByKey(contentType)
    }

}
