package app.playlist.tags

import g.a.u.b.c_2

interface TagSource {
    /**
     * Sync entry point for a single tag, identified by tagId.
     */
    operator fun invoke(tagId: String): c_2
}
