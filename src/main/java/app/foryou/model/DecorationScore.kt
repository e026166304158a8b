package app.foryou.model

import io.realm.RealmObject

/**
 * A data model that holds information about a score.
 */
open class DecorationScore : RealmObject() {

    // Properties

    /**
     * The database identifier of the score.
     *
     * @see String
     */
    var scoreId: String = ""

    /**
     * The value of the score.
     *
     * @see Long
     */
    var score: Long = 0

}
