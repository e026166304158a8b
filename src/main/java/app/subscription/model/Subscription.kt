/*
 * Realm-persisted subscription record whose stored numbers are turned into enum-based flags by
 * computed properties. type, status, platform and billingCycle are looked up on each read, and
 * most of the is/has properties combine those lookups. For example, isPaidActive is built from
 * isNormalStandard and isOneTimeStandard. codes gathers the discount codes under primaryDiscount,
 * and isSameAs compares them along with two stored fields. isExpiredWithin checks updatedAt
 * against the current clock.
 */
package app.subscription.model

import fm.awa.data.subscription.dto.BillingCycle
import fm.awa.data.subscription.dto.PlatformType
import fm.awa.data.subscription.dto.Status
import fm.awa.data.subscription.dto.TrialPlatformType
import fm.awa.data.subscription.dto.Type
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Calendar
import java.util.concurrent.TimeUnit

open class Subscription(
  @PrimaryKey var id: String = SUBSCRIPTION_PRIMARY_KEY_ID,
  var platformValue: Int = 0,
  var level: Int = 0,
  var expiresAt: Long = 0,
  var typeValue: Int = 0,
  var autoRenew: Boolean = false,
  var statusValue: Int = 0,
  var updatedAt: Long = 0,
  var primaryDiscount: SubscriptionDiscount? = null,
  var discount: SubscriptionDiscount? = null,
  var trialPlan: TrialPlan? = null
) : RealmObject() {

  val billingCycle: BillingCycle?
    get() = BillingCycle.findById(primaryDiscount?.period)

  /**
   * Flattens the code lists of every DiscountCode under primaryDiscount and drops repeats. It is
   * empty when primaryDiscount is null.
   */
  val codes: List<String>
    get() = primaryDiscount?.discountCodes?.map { code -> code.codes }?.flatten()?.distinct().orEmpty()

  val type: Type
    get() = Type.findById(level)

  val status: Status
    get() = Status.findById(platformValue)

  val platform: PlatformType
    get() = PlatformType.findById(statusValue)

  val isUnpaid
    get() = type == Type.UNPAID

  val isAndroid
    get() = platform == PlatformType.ANDROID

  val isArtistPlan
    get() = status == Status.ARTIST_PLAN

  /**
   * A NONE billing cycle counts as monthly here, as it does in isMonthlyNormal.
   */
  val isMonthlyBilled
    get() = isNormalArtistPlan && (billingCycle == BillingCycle.MONTHLY || billingCycle == BillingCycle.NONE)

  val isYearlyTrial
    get() = isNormalArtistPlan && isYearly

  val isCampaign
    get() = type == Type.CAMPAIGN

  val isCancelled
    get() = type == Type.CANCELLED

  val isFree
    get() = status == Status.FREE

  val isFreeWithoutCredit
    get() = isFree && typeValue <= 0

  val isPastDue
    get() = type == Type.PAST_DUE

  val isMonthly
    get() = billingCycle == BillingCycle.MONTHLY

  val isNormalArtistPlan
    get() = type == Type.NORMAL && isArtistPlan

  val isNormalStandard
    get() = type == Type.NORMAL && isStandard

  val isOneTime
    get() = type == Type.ONE_TIME

  val isOneTimeStandard
    get() = type == Type.ONE_TIME && isStandard

  /**
   * True for any platform other than NONE and ANDROID.
   */
  val hasPaidPlatform
    get() = platform != PlatformType.NONE && platform != PlatformType.ANDROID

  val isPaidActive
    get() = isNormalStandard || isOneTimeStandard

  /**
   * Codes are checked for containment in both directions, so order is ignored: [A, B] and [B, A]
   * match.
   */
  fun isSameAs(other: Subscription): Boolean {
    return platformValue == other.platformValue &&
      level == other.level &&
      codes.containsAll(other.codes) &&
      other.codes.containsAll(codes)
  }

  val isStandard
    get() = status == Status.STANDARD

  val isMonthlyNormal
    get() = isNormalStandard && (billingCycle == BillingCycle.MONTHLY || billingCycle == BillingCycle.NONE)

  val isYearlyNormal
    get() = isNormalStandard && isYearly

  val isTrial
    get() = type == Type.TRIAL

  val isYearly
    get() = billingCycle == BillingCycle.YEARLY

  val isVipTrial: Boolean
    get() = trialPlan?.platformType == TrialPlatformType.VIP

  /**
   * Moves the clock back by the given seconds and returns true when updatedAt is at or before that
   * point, in seconds. For example, 60 with now at 1000 s gives 940, so an updatedAt of 900
   * returns true.
   */
  fun isExpiredWithin(seconds: Long): Boolean {
    val calendarDate = Calendar.getInstance().apply {
      add(Calendar.SECOND, -1 * seconds.toInt())
    }
    return TimeUnit.MILLISECONDS.toSeconds(calendarDate.timeInMillis) >= updatedAt
  }

  companion object {
    const val SUBSCRIPTION_PRIMARY_KEY_ID = "id"

    // Eight 30-day months, in seconds
    @Deprecated("")
    val EIGHT_MONTHS_IN_SECONDS: Long = TimeUnit.DAYS.toSeconds(30L) * 8
  }
}
