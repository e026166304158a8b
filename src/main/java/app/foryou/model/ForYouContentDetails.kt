package app.foryou.model

import io.realm.RealmObject

/**
 * Model that holds the text details of a For You content.
 *
 * @see RealmObject
 */
open class ForYouContentDetails : RealmObject() {

    // Properties

    /**
     * The unique identifier of the details.
     *
     * @see String
     */
    var detailsId: String = ""

    /**
     * The headline.
     *
     * @see String
     */
    var headline: String = ""

    /**
     * The summary.
     *
     * @see String
     */
    var summary: String = ""

    /**
     * The description.
     *
     * @see String
     */
    var description: String = ""

    /**
     * The label.
     *
     * @see String
     */
    var label: String = ""

    /**
     * The caption.
     *
     * @see String
     */
    var caption: String = ""

    /**
     * The subtitle.
     *
     * @see String
     */
    var subtitle: String = ""

    /**
     * The footer.
     *
     * @see String
     */
    var footer: String = ""

    /**
     * The badge.
     *
     * @see String
     */
    var badge: String = ""

    /**
     * The tag.
     *
     * @see String
     */
    var tag: String = ""

}
