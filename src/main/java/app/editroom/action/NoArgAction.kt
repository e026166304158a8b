package app.editroom.action

import g.a.u.b.c_2

interface NoArgAction {
    /**
     * Takes no arguments; the implementation supplies everything it needs.
     */
    operator fun invoke(): c_2
}
