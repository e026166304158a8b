/*
 * Carries the user's choice from the permission rationale dialog, together with the dialog's
 * bundle, as a Parcelable. The outer result adds nothing of its own to the parcel: it writes its
 * Event's fields directly, so its creator reads them back with Event's creator in the same layout
 * (choice name, then bundle).
 */
package fm.awa.liverpool.ui.permission

import android.os.Parcel
import android.os.Parcelable

data class PermissionRationaleResult(
    val event: Event
) : Parcelable {

    companion object {
        val className = PermissionRationaleResult::class.java.name
        @JvmField
        val CREATOR: Parcelable.Creator<PermissionRationaleResult> = object : Parcelable.Creator<PermissionRationaleResult> {
            // No header precedes the event fields, so this must stay in step with the delegation
            // in writeToParcel below.
            override fun createFromParcel(parcel: Parcel): PermissionRationaleResult =
                PermissionRationaleResult(Event.CREATOR.createFromParcel(parcel))
        
            override fun newArray(size: Int): Array<PermissionRationaleResult?> = arrayOfNulls(size)
        }
    }

    data class Event(
        val type: PermissionRationaleChoice,
        val bundle: PermissionRationaleDialogBundle
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
                // Reads in write order; an unknown choice name makes valueOf throw, and a missing
                // string or bundle fails on the non-null assertion.
                override fun createFromParcel(parcel: Parcel): Event =
                    Event(
                        PermissionRationaleChoice.valueOf(parcel.readString()!!),
                        parcel.readParcelable<PermissionRationaleDialogBundle>(PermissionRationaleDialogBundle::class.java.classLoader)!!
                    )
            
                override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int
        ) {
            dest.writeString(type.name)
            dest.writeParcelable(bundle, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        event.writeToParcel(dest, flags)
    }

}
