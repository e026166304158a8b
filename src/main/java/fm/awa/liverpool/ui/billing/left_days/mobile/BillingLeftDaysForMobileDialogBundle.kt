/*
 * Carries a subscription notification's id, plan name, remaining days, expiry, platform and
 * billing cycle into a mobile dialog as a Parcelable. fromNotification pulls these from a
 * SubscriptionNotification and its optional plan. writeToParcel writes them in declaration order,
 * and ParcelCreator reads them in the same order. The nullable billing cycle is written behind an
 * int flag, so the reader must consume the flag before deciding whether a name follows.
 */
package fm.awa.liverpool.ui.billing.left_days.mobile

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.subscription.dto.BillingCycle
import fm.awa.data.subscription.dto.SubscriptionNotification
import fm.awa.data.subscription.dto.expiresAtDuration
import kotlin.time.Duration

data class BillingLeftDaysForMobileDialogBundle(
    val id: String,
    val planName: String?,
    val leftDays: Int,
    val expiresAt: Duration,
    val platform: SubscriptionNotification.Platform,
    val billingCycle: BillingCycle?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(planName)
        out.writeInt(leftDays)
        out.writeValue(expiresAt)
        out.writeString(platform.name)
        // A null cycle writes only the flag 0; a non-null one writes 1 and then the constant name,
        // so the record ends with one or two slots.
        if (billingCycle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(billingCycle.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingLeftDaysForMobileDialogBundle> = ParcelCreator()

        /**
         * When the notification has no plan, both planName and billingCycle become null; leftDays
         * is copied without any range check.
         */
        fun fromNotification(subscriptionNotification: SubscriptionNotification): BillingLeftDaysForMobileDialogBundle {
            return BillingLeftDaysForMobileDialogBundle(
                id = subscriptionNotification.id,
                planName = subscriptionNotification.plan?.name,
                leftDays = subscriptionNotification.leftDays,
                expiresAt = subscriptionNotification.expiresAtDuration(),
                platform = subscriptionNotification.platform,
                billingCycle = subscriptionNotification.plan?.billingCycle,
            )
        }

        private class ParcelCreator : Parcelable.Creator<BillingLeftDaysForMobileDialogBundle> {
            override fun createFromParcel(parcel: Parcel): BillingLeftDaysForMobileDialogBundle {
                return BillingLeftDaysForMobileDialogBundle(
                    id = parcel.readString()!!,
                    planName = parcel.readString(),
                    leftDays = parcel.readInt(),
                    expiresAt = parcel.readValue(BillingLeftDaysForMobileDialogBundle::class.java.classLoader) as Duration,
                    platform = SubscriptionNotification.Platform.valueOf(parcel.readString()!!),
                    billingCycle = if (parcel.readInt() == 0) null else BillingCycle.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<BillingLeftDaysForMobileDialogBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
