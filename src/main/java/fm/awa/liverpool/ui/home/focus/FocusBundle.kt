/*
 * Parcelable holder for an optional scroll target, where null means that no scroll is requested.
 */
package fm.awa.liverpool.ui.home.focus

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FocusBundle(
    val scrollTarget: ScrollTarget? = null
) : Parcelable {
    /**
     * Because the class is sealed, a target is either one package by id or the essentials.
     */
    @Parcelize
    sealed class ScrollTarget : Parcelable {
        @Parcelize
        data class ToOperationPackage(val packageId: String) : ScrollTarget()

        @Parcelize
        object ToEssentials : ScrollTarget()
    }
}
