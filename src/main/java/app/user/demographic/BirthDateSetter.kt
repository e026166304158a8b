package app.user.demographic

import g.a.u.b.Completable

/**
 * Sets the user's birth date, with a visibility flag.
 */
interface BirthDateSetter {
    fun updateBirthDate(isVisible: Boolean, year: Int, month: Int, day: Int): Completable
}
