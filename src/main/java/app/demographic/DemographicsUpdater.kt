/*
 * Declares updates to a user's demographics: birth date, gender or prefecture one at a time, or
 * any combination through updateAll, where a null value leaves that part out. Each update returns
 * a Completable for the caller to subscribe.
 */
package app.demographic

import fm.awa.data.demographic.dto.EditBirthDataValue
import fm.awa.data.demographic.dto.EditGenderValue
import fm.awa.data.demographic.dto.EditPrefectureJpValue
import fm.awa.data.demographic.dto.Gender
import fm.awa.data.demographic.dto.PrefectureJp
import io.reactivex.rxjava3.core.Completable

interface DemographicsUpdater {

    fun updateBirthDate(userId: String, isVisible: Boolean, year: Int, month: Int, day: Int): Completable

    fun updateGender(userId: String, isVisible: Boolean, gender: Gender): Completable

    fun updatePrefecture(userId: String, isVisible: Boolean, prefectureJp: PrefectureJp): Completable

    fun updateAll(userId: String, editBirthDataValue: EditBirthDataValue?, editGenderValue: EditGenderValue?, editPrefectureJpValue: EditPrefectureJpValue?): Completable
}
