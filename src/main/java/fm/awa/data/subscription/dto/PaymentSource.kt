/*
 * Holds a user's payment method as a type plus value and makes it Parcelable. writeToParcel and
 * CREATOR must keep the same field order: type first, then value.
 */
package fm.awa.data.subscription.dto

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmStatic

/**
 * ユーザーの決済手段
 */
data class PaymentSource(
        val type: Type,
        val value: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the constant name, not its value string, so the reader must use valueOf; e.g.
        // CARD is written as "CARD".
        out.writeString(this.type.name)
        out.writeString(this.value)
    }

    enum class Type(val value: String) {
        CARD("card"),
        OTHER(""),
        ;
        companion object {
            /**
             * Exposed as a static Java method; maps a raw value such as "card" to CARD and
             * anything else to OTHER.
             */
            @JvmStatic
            fun find(value: String): Type {
                return values().firstOrNull { value == it.value } ?: OTHER
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSource> = object : Parcelable.Creator<PaymentSource> {
            override fun createFromParcel(parcel: Parcel): PaymentSource {
                // Reads in write order; valueOf throws on an unknown name, and !! throws if either
                // string is null.
                return PaymentSource(Type.valueOf(parcel.readString()!!), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PaymentSource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
