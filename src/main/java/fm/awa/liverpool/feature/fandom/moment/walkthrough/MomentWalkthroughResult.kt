/*
 * Parcelable result that wraps a sealed event, where SelectChannel is the only case. The
 * companion's className gives a string key taken from the class name.
 */
package fm.awa.liverpool.feature.fandom.moment.walkthrough

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MomentWalkthroughResult(
    val event: Event,
) : Parcelable {

    sealed interface Event : Parcelable {

        @Parcelize
        data object SelectChannel : Event
    }

    companion object {
        /**
         * Fully qualified name of this class, fixed at runtime.
         */
        val className = MomentWalkthroughResult::class.java.name
    }
}
