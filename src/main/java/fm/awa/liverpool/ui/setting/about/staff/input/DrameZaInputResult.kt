/*
 * Parcelable result of an input screen: a negative click, or a positive click carrying an input
 * type and possibly null text; TAG holds the class name.
 */
package fm.awa.liverpool.ui.setting.about.staff.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ww.InputType

@Parcelize
class DrameZaInputResult(val event: Event) : Parcelable {

    sealed class Event : Parcelable {
        @Parcelize
        object OnNegativeButtonClicked : Event()

        @Parcelize
        data class OnPositiveButtonClicked(val type: InputType, val inputText: String?) : Event()
    }

    companion object {
        val TAG: String = DrameZaInputResult::class.java.name
    }
}
