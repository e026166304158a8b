/*
 * Parcelable result that the management screen hands to its parent, wrapping a navigation choice;
 * the only choice here opens the add screen with its bundle.
 */
package fm.awa.liverpool.ui.room.queue.management

import android.os.Parcelable
import fm.awa.liverpool.ui.room.queue.add.QuaraTiaAddBundle
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuaraTiaManagementResult(
    val navigation : Navigation
) : Parcelable {

    sealed interface Navigation : Parcelable {

        @Parcelize
        data class ToQuaraTiaAdd( val bundle: QuaraTiaAddBundle ) : Navigation

    }

    companion object {
        /**
         * The class name serves as both the fragment result key and the bundle key.
         */
        @JvmField
        val className = QuaraTiaManagementResult::class.java.name
    }

}
