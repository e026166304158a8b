package app.editplaylist

import g.a.u.b.c_2

interface SelectionClearer {
    /**
     * Resets the edit state: selected tracks and input tags.
     */
    operator fun invoke(): c_2
}
