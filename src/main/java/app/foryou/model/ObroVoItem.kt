package app.foryou.model

import app.library.model.ContentItem as ForYouDecoration
import io.realm.RealmObject

/**
 * A data model that holds information about the item decoration.
 */
open class ObroVoItem : RealmObject() {

    // Properties

    /**
     * The identifier of the decoration items.
     *
     * @see String
     */
    var decorationId: String = ""

    /**
     * The content decoration for the content.
     *
     * @see ForYouDecoration
     */
    var decoration: ForYouDecoration? = null

    /**
     * The ranking scores for the content.
     *
     * @see DecorationScores
     */
    var scores: DecorationScores? = null
    
}
