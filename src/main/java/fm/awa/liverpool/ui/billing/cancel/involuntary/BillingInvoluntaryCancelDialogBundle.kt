/*
 * Packs a subscription notification's id, plan name, notification type and platform for a dialog
 * as a Parcelable. fromNotification copies those fields, writeToParcel writes four strings in a
 * fixed order, and ParcelCreator reads them back in that order. The two enums travel as their
 * constant names.
 */
package fm.awa.liverpool.ui.billing.cancel.involuntary

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.subscription.dto.SubscriptionNotification

data class BillingInvoluntaryCancelDialogBundle(
    val id: String,
    val planName: String?,
    val notificationType: SubscriptionNotification.NotificationType,
    val platform: SubscriptionNotification.Platform,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(planName)
        // Enum constants are stored by name, so renaming a constant breaks reading any parcel that
        // holds the old name.
        out.writeString(notificationType.name)
        out.writeString(platform.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingInvoluntaryCancelDialogBundle> = ParcelCreator()

        /**
         * planName is null when the notification has no plan; the other fields are copied
         * unchanged.
         */
        fun fromNotification(subscriptionNotification: SubscriptionNotification): BillingInvoluntaryCancelDialogBundle {
            return BillingInvoluntaryCancelDialogBundle(
                id = subscriptionNotification.id,
                planName = subscriptionNotification.plan?.name,
                notificationType = subscriptionNotification.notificationType,
                platform = subscriptionNotification.platform,
            )
        }

        private class ParcelCreator : Parcelable.Creator<BillingInvoluntaryCancelDialogBundle> {
            override fun createFromParcel(parcel: Parcel): BillingInvoluntaryCancelDialogBundle {
                return BillingInvoluntaryCancelDialogBundle(
                    id = parcel.readString()!!,
                    planName = parcel.readString(),
                    notificationType = SubscriptionNotification.NotificationType.valueOf(parcel.readString()!!),
                    platform = SubscriptionNotification.Platform.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<BillingInvoluntaryCancelDialogBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
