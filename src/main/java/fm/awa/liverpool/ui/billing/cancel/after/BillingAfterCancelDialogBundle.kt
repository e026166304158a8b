/*
 * Carries a subscription notification's id, plan name and expiry into a dialog as a Parcelable.
 * fromNotification copies the fields from a SubscriptionNotification. writeToParcel flattens them
 * in the order id, planName, expiresAt, and the CREATOR's ParcelCreator reads them back in that
 * same order, so both sides must change together.
 */
package fm.awa.liverpool.ui.billing.cancel.after

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.subscription.dto.SubscriptionNotification
import fm.awa.data.subscription.dto.expiresAtDuration
import kotlin.time.Duration

data class BillingAfterCancelDialogBundle(
    val id: String,
    val planName: String?,
    val expiresAt: Duration,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(planName)
        out.writeValue(expiresAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingAfterCancelDialogBundle> = ParcelCreator()

        /**
         * planName is null whenever the notification has no plan.
         */
        fun fromNotification(subscriptionNotification: SubscriptionNotification): BillingAfterCancelDialogBundle {
            return BillingAfterCancelDialogBundle(
                id = subscriptionNotification.id,
                planName = subscriptionNotification.plan?.name,
                expiresAt = subscriptionNotification.expiresAtDuration(),
            )
        }

        private class ParcelCreator : Parcelable.Creator<BillingAfterCancelDialogBundle> {
            override fun createFromParcel(parcel: Parcel): BillingAfterCancelDialogBundle {
                return BillingAfterCancelDialogBundle(
                    id = parcel.readString()!!,
                    planName = parcel.readString(),
                    expiresAt = parcel.readValue(BillingAfterCancelDialogBundle::class.java.classLoader) as Duration,
                )
            }

            override fun newArray(size: Int): Array<BillingAfterCancelDialogBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
