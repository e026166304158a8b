/*
 * Pairs an event type with an IntroductionDialogBundle in one parcelable value, so a dialog result
 * carries the variant it came from.
 */
package fm.awa.liverpool.ui.common.dialog.introduction

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IntroductionDialogResult(
    val event: Event,
) : Parcelable {

    @Parcelize
    data class Event(
        val type: IntroductionDialogEventType,
        val bundle: IntroductionDialogBundle,
    ) : Parcelable

    companion object {

        /**
         * This is the fully qualified class name, computed once.
         */
        val className: String = IntroductionDialogResult::class.java.name
    }
}
