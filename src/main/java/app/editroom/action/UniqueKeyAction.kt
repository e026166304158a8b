package app.editroom.action

import g.a.u.b.c_2

/**
 * Builds the operation for one queue entry, identified by its unique key.
 */
interface UniqueKeyAction {
    fun build(uniqueKey: String): c_2
}
