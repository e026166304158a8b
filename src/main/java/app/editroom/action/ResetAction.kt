package app.editroom.action

import g.a.u.b.c_2

interface ResetAction {
    /**
     * Takes no arguments, so each implementation decides by itself what to reset.
     */
    operator fun invoke(): c_2
}
