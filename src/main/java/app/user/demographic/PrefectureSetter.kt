/*
 * Declares updating the user's prefecture, given as PrefectureJp, and whether it is visible.
 */
package app.user.demographic

import fm.awa.data.demographic.dto.PrefectureJp
import io.reactivex.rxjava3.core.Completable

interface PrefectureSetter {
    fun updatePrefecture(isVisible: Boolean, prefectureJp: PrefectureJp): Completable
}
