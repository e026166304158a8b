/*
 * Carries the arguments of a subscription modal across a Parcel: an optional nested AuthCallback
 * and a yearly-campaign flag. A Parcel stores values by position with no keys, so each CREATOR
 * must read fields in exactly the order writeToParcel wrote them. The outer writer puts a 1 or 0
 * marker before the callback's four strings, and the outer reader uses that marker to decide
 * whether to hand the parcel to AuthCallback.CREATOR before it reads the flag.
 */
package fm.awa.liverpool.ui.subscription.modal

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionModalBundle(
    val authCallback: AuthCallback? = null,
    val isYearlyCampaign: Boolean = false
) : Parcelable {
    data class AuthCallback(
        val userId: String,
        val clientAppId: String,
        val trackId: String?,
        val callbackUrl: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(userId)
            out.writeString(clientAppId)
            out.writeString(trackId)
            out.writeString(callbackUrl)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AuthCallback> =
                object : Parcelable.Creator<AuthCallback> {
                    override fun createFromParcel(source: Parcel): AuthCallback {
                        // Only trackId may come back null. The other three strings are asserted
                        // non-null, so a parcel holding null in any of those positions throws
                        // here.
                        return AuthCallback(
                            source.readString()!!,
                            source.readString()!!,
                            source.readString(),
                            source.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<AuthCallback?> = arrayOfNulls(size)
                }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A present callback writes a 1 marker followed by its four strings, while a null callback
        // writes just a 0. For example, no callback with the flag set writes 0 then 1.
        authCallback?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)
        out.writeInt(if (isYearlyCampaign) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionModalBundle> =
            object : Parcelable.Creator<SubscriptionModalBundle> {

                override fun createFromParcel(source: Parcel): SubscriptionModalBundle {
                    // Any nonzero marker counts as present, not only 1.
                    val authCallback = when (source.readInt()) {
                        0 -> null
                        else -> SubscriptionModalBundle.AuthCallback.CREATOR.createFromParcel(source)
                    }

                    val isYearlyCampaign = source.readInt() != 0

                    return SubscriptionModalBundle(
                        authCallback = authCallback,
                        isYearlyCampaign = isYearlyCampaign
                    )
                }

                override fun newArray(size: Int): Array<SubscriptionModalBundle?> = arrayOfNulls(size)
            }
    }
}
