/*
 * Declares updating the user's birth date and whether it is visible.
 */
package app.user.demographic

import io.reactivex.rxjava3.core.Completable

interface BirthDateSetter {
    fun updateBirthDate(isVisible: Boolean, year: Int, month: Int, day: Int): Completable
}
