/*
 * Parcelable result of the prefecture dialog. Its single event type, Confirm, carries the chosen
 * PrefectureJp and a visibility flag. className holds
 * fm.awa.liverpool.ui.demographic.prefecture_jp.DemographicInputPrefectureJpResult.
 */
package fm.awa.liverpool.ui.demographic.prefecture_jp

import android.os.Parcelable

import fm.awa.data.demographic.dto.PrefectureJp

import kotlinx.parcelize.Parcelize

@Parcelize
data class DemographicInputPrefectureJpResult(
    val event: Event,
) : Parcelable {
    sealed class Event : Parcelable {
        @Parcelize
        data class Confirm(
            val isVisible: Boolean,
            val prefectureJp: PrefectureJp,
        ) : Event()
    }

    companion object {
        @JvmField
        val className: String = DemographicInputPrefectureJpResult::class.java.name
    }
}
