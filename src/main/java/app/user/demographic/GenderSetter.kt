package app.user.demographic

import fm.awa.data.demographic.dto.Gender
import io.reactivex.rxjava3.core.Completable

/**
 * Sets the user's gender, with a visibility flag.
 */
interface GenderSetter {
    fun updateGender(isVisible: Boolean, gender: Gender): Completable
}
