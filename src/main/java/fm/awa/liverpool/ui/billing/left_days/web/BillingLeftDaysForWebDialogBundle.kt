/*
 * Holds a subscription notification's id, remaining days, expiry, plan and payment source so they
 * can travel in a Parcel. fromNotification builds it from a SubscriptionNotification.
 * writeToParcel and createFromParcel must keep the same field order: id, leftDays, expiredAt,
 * plan, paymentSource. Reading in any other order would assign values to the wrong fields.
 */
package fm.awa.liverpool.ui.billing.left_days.web

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.subscription.dto.PaymentSource
import fm.awa.data.subscription.dto.SubscriptionNotification
import fm.awa.data.subscription.dto.expiresAtDuration
import kotlin.time.Duration

data class BillingLeftDaysForWebDialogBundle(
    val id: String,
    val leftDays: Int,
    val expiredAt: Duration,
    val plan: SubscriptionNotification.Plan?,
    val paymentSource: PaymentSource?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(leftDays)
        // expiredAt goes through writeValue rather than a typed writer, so the creator must read
        // it with readValue and cast it back to Duration.
        dest.writeValue(expiredAt)
        dest.writeParcelable(plan, flags)
        dest.writeParcelable(paymentSource, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingLeftDaysForWebDialogBundle> = object : Parcelable.Creator<BillingLeftDaysForWebDialogBundle> {
            override fun createFromParcel(source: Parcel): BillingLeftDaysForWebDialogBundle {
                // The non-null assertion matches writeToParcel, which always writes a non-null id;
                // a null string here throws.
                val id = source.readString()!!
                val leftDays = source.readInt()
                // The cast throws if the value at this position is not a Duration, for example
                // when the write order changes.
                val expiredAt = source.readValue(BillingLeftDaysForWebDialogBundle::class.java.classLoader) as Duration
                // plan and paymentSource are nullable, and readParcelable gives back null wherever
                // writeParcelable stored null.
                val plan = source.readParcelable<SubscriptionNotification.Plan?>(BillingLeftDaysForWebDialogBundle::class.java.classLoader)
                val paymentSource = source.readParcelable<PaymentSource?>(BillingLeftDaysForWebDialogBundle::class.java.classLoader)

                return BillingLeftDaysForWebDialogBundle(
                    id,
                    leftDays,
                    expiredAt,
                    plan,
                    paymentSource
                )
            }

            override fun newArray(size: Int): Array<BillingLeftDaysForWebDialogBundle?> = arrayOfNulls(size)
        }

        /**
         * Copies the notification's fields one to one, except the expiry, which is converted to a
         * Duration by expiresAtDuration.
         */
        fun fromNotification(notification: SubscriptionNotification) = BillingLeftDaysForWebDialogBundle(
            notification.id,
            notification.leftDays,
            notification.expiresAtDuration(),
            notification.plan,
            notification.paymentSource
        )
    }
}
