/*
 * Carries one LeaveWhileEditingEvent across a Parcel by writing the enum constant's name as a
 * string and rebuilding it with valueOf.
 */
package fm.awa.liverpool.common_ui.dialog.blurred_alert.common

import editing.LeaveWhileEditingEvent
import android.os.Parcel
import android.os.Parcelable

data class LeaveWhileEditingBlurredAlertDialogResult(
    val event: LeaveWhileEditingEvent
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Storing the name rather than the ordinal keeps reads correct if constants are reordered,
        // but a renamed constant will no longer match.
        parcel.writeString(event.name)
    }

    companion object {

        // Shared creator; the index selects the type it builds.
        @JvmField
        val CREATOR = object : Parcelable.Creator<LeaveWhileEditingBlurredAlertDialogResult> {
            // valueOf throws IllegalArgumentException for a name with no matching constant, and
            // the !! throws if the parcel yields a null string.
            override fun createFromParcel(parcel: Parcel): LeaveWhileEditingBlurredAlertDialogResult =
                LeaveWhileEditingBlurredAlertDialogResult(LeaveWhileEditingEvent.valueOf(parcel.readString()!!))
        
            override fun newArray(size: Int): Array<LeaveWhileEditingBlurredAlertDialogResult?> = arrayOfNulls(size)
        }

        /**
         * Computed once when the companion object loads; holds this class's fully qualified JVM
         * name.
         */
        val className = LeaveWhileEditingBlurredAlertDialogResult::class.java.name
    }
}
