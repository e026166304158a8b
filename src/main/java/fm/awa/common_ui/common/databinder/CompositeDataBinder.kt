/*
 * Declares a private Parcelize holder that wraps a list of Parcelable saved states.
 */
package fm.awa.common_ui.common.databinder

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class CompositeDataBinder {
    @Parcelize
    private data class SavedState(
        val stateList: ArrayList<Parcelable>
    ) : Parcelable
}
