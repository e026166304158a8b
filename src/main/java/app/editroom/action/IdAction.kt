package app.editroom.action

import g.a.u.b.c_2

interface IdAction {
    /**
     * Builds an operation that needs only a single string id.
     */
    fun build(id: String): c_2
}
