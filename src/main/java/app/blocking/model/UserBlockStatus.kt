package app.blocking.model

import app.realm.a1

open class UserBlockStatus : a1() {
    /**
     * Key used by findOrCreate and setBlockStatus to find a user's status.
     */
    var userId: String = ""

    var isBlocking: Boolean = false

    var isBlocked: Boolean = false

}
