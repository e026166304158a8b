/*
 * Wraps the event reported back from the moment-not-available dialog, stored under RESULT_KEY.
 * writeToParcel nests the event with writeParcelable. Dismissed is a stateless event with one
 * shared INSTANCE, and its equality depends only on its type.
 */
package fm.awa.liverpool.feature.fandom.moment.not_available

import android.os.Parcel
import android.os.Parcelable

public data class MomentNotAvailableResult(
    val event: Event,
) : Parcelable {
    public sealed interface Event : Parcelable {
        /**
         * The internal constructor keeps code outside the module from creating new Dismissed
         * objects, so it uses INSTANCE.
         */
        public class Dismissed internal constructor() : Event {
            override fun describeContents(): Int {
                return 0
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Dismissed) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                // A constant hash matches equals, which treats every Dismissed as equal to every
                // other.
                return 1929102152
            }

            override fun toString(): String {
                return "Dismissed"
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The event's whole payload is this single int.
                parcel.writeInt(1)
            }

            public companion object {
                @JvmField
                public val CREATOR: Parcelable.Creator<Dismissed> = DismissedCreator()

                @JvmField
                public val INSTANCE: Dismissed = Dismissed()
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the event's class name before its data, so reading it back needs
        // a class loader that can find the Event subclass.
        parcel.writeParcelable(event, flags)
    }

    public companion object {
        /**
         * The key is the class's fully qualified name.
         */
        @JvmField
        public val RESULT_KEY: String = MomentNotAvailableResult::class.java.name

        @JvmField
        public val CREATOR: Parcelable.Creator<MomentNotAvailableResult> = MomentNotAvailableResultCreator()
    }
}
