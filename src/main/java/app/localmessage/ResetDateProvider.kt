package app.localmessage

import g.a.u.b.y

interface ResetDateProvider {
    /**
     * Gives the stored next-month reset time, or 0 when none.
     */
    fun getResetDate(): y<Long>
}
