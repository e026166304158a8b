/*
 * Realm-stored moderation state for a comment: a status id, a flagged switch and a hide reason
 * stored as an Int code.
 */
package app.comment.model

import io.realm.RealmObject

open class CommentModeration : RealmObject {

    var statusId: String

    var flagged: Boolean = false
    /**
     * Holds a HideReason code, 0 to 3, defaulting to UNKNOWN.
     */
    var reasonCode: Int = HideReason.UNKNOWN.code

    constructor() : super() {
        this.statusId = ""
    }

    enum class HideReason(val code: Int) {
        UNKNOWN(0),
        DELETED(1),
        DISTRIBUTOR(2),
        BLOCK(3),
        ;

        companion object
    }

}
