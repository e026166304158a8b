package app.editplaylist

import g.a.u.b.c_2

interface TagAdder {
    /**
     * Adds one tag; blank input or a full tag list adds nothing.
     */
    fun addTag(tagName: String): c_2
}
