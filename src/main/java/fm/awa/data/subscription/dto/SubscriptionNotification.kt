/*
 * Carries a subscription notice as mutable fields with defaults, and derives Android billing
 * states from platform plus notificationType. Only Plan is Parcelable; the nested Status, Platform
 * and NotificationType enums hold the categories. The lookup helpers fall back to a default rather
 * than throwing: Status to OTHER, Platform to ANDROID.
 */
package fm.awa.data.subscription.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * サブスクリプション関係の通知情報。
 */
data class SubscriptionNotification(
    var id: String = "",
    var status: Status = Status.OTHER,
    var plan: Plan? = null,
    /** UnixTimeStamp (sec). */
    var expiresAt: Long = 0,
    var firstTime: Boolean = false,
    var leftDays: Int = 0,
    var platform: Platform = Platform.ANDROID,
    var paymentSource: PaymentSource? = null,
    var notificationType: NotificationType = NotificationType.OTHER
) {

    /**
     * True only when an unpaid notice concerns Android billing; an UNPAID notice from IOS stays
     * false.
     */
    val isAccountHold: Boolean
        get() = notificationType == NotificationType.UNPAID && this.isAndroidBilling

    val isAndroidBilling: Boolean
        get() = this.platform == Platform.ANDROID

    /**
     * Same pattern for PAST_DUE: e.g. platform BOKU with PAST_DUE gives false.
     */
    val isGracePeriod: Boolean
        get() = notificationType == NotificationType.PAST_DUE && this.isAndroidBilling

    enum class Status(val value: String) {

        CANCELED("canceled"),
        PAST_DUE("past_due"),
        UNPAID("unpaid"),
        OTHER("");

        companion object {

            fun find(value: String): Status {
                return values().firstOrNull { value == it.value } ?: OTHER
            }
        }
    }

    enum class Platform(val value: Int) {
        IOS(1),
        ANDROID(2),
        STRIPE(3),
        BOKU(4);

        companion object {

            fun find(value: Int): Platform {
                // Unknown ids default to ANDROID, so isAndroidBilling is true for them; e.g.
                // find(9) returns ANDROID.
                return values().firstOrNull { value == it.value } ?: ANDROID
            }
        }
    }

    enum class NotificationType {
        AFTER_CANCEL,
        BEFORE_3_DAYS,
        BEFORE_1_DAY,
        PAST_DUE,
        UNPAID,
        OTHER;
    }

    data class Plan(val id: String, val billingCycle: BillingCycle, val amount: Long, val name: String) : Parcelable {

        override fun describeContents() = 0

        /**
         * Writes billingCycle by constant name, so createFromParcel must use valueOf and read the
         * four fields in this same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(id)
            writeString(billingCycle.name)
            writeLong(amount)
            writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Plan> = object : Parcelable.Creator<Plan> {
                override fun createFromParcel(parcel: Parcel): Plan = Plan(
                    parcel.readString()!!,
                    BillingCycle.valueOf(parcel.readString()!!),
                    parcel.readLong(),
                    parcel.readString()!!
                )
                override fun newArray(size: Int): Array<Plan?> = arrayOfNulls(size)
            }
        }
    }
}
