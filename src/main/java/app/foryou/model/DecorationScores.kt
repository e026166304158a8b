package app.foryou.model

import io.realm.RealmObject

/**
 * A data model that holds information about a content score.
 */
open class DecorationScores : RealmObject() {

    // Properties

    /**
     * The database identifier of the scores.
     *
     * @see String
     */
    var scoresId: String = ""

    /**
     * The main score for the content item.
     *
     * @see DecorationScore
     */
    var primary: DecorationScore? = null

    /**
     * The secondary score for the content item.
     *
     * @see DecorationScore
     */
    var secondary: DecorationScore? = null

    /**
     * The tertiary score for the content item.
     *
     * @see DecorationScore
     */
    var tertiary: DecorationScore? = null

}
