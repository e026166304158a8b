/*
 * Turns linked-account, user-profile and subscription data into display-ready strings, flags and
 * image requests for an account settings screen. Callers push data in through the bind and set
 * methods, and each one overwrites its group of observable fields, which a bound view reads.
 * bindAppeal calls bindStatus first, so binding the appeal also refreshes the plan status, flags
 * and discount label. The Context supplies every string resource and builds the artwork config
 * once per instance.
 */
package app.account.settings

import android.content.Context
import androidx.databinding.ObservableBoolean
import app.artwork.ArtworkConfig
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ranking.userlist.UserNames
import app.subscription.model.Subscription
import app.subscription.ui.formatRenewalDate
import app.subscription.ui.getFreeLeftPlaybackTime
import app.subscription.ui.planName
import app.user.linkedprovider.model.UserLinkedProvider
import f.a.e.i3.user.model.UserProfileEntity
import f.a.e.i3.user.model.UserRecord
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.orTrue
import fm.awa.common.extension.toFormattedDateYMD
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.json.dto.PreStandardTermMessage
import fm.awa.data.subscription.dto.DiscountType
import fm.awa.liverpool.ui.subscription.SubscriptionAppealView
import java.util.Calendar
import java.util.TimeZone
import kotlin.time.Duration.Companion.milliseconds

/**
 * The opt-in covers the Long-to-Duration conversion used when formatting the free-plan reset date.
 */
@OptIn(kotlin.time.ExperimentalTime::class)
class AccountSettingsViewModel(private val context: Context) {


    /**
     * Despite its name, bindStatus sets this to true when the subscription is past due or unpaid.
     */
    val hasDiscount = ObservableBoolean()
    /**
     * Holds text only for a student discount; every other discount state leaves it null.
     */
    val discountLabel = DistinctStringLiveData()
    val planDescription = DistinctStringLiveData()
    val planTitle = DistinctStringLiveData()

    val appealTitle = DistinctStringLiveData()
    val appealSubtitle = DistinctStringLiveData()
    /**
     * Set to null, together with appealTitle and appealSubtitle, whenever bindAppeal hides the
     * appeal.
     */
    val appealStyle = DistinctMutableLiveData<SubscriptionAppealView.BackgroundType>()

    /**
     * showChangePlan is written by bindAppeal; the other three flags are written by bindStatus.
     */
    val showChangePlan = ObservableBoolean()
    val showSubscribe = ObservableBoolean()
    val showTrial = ObservableBoolean()
    val showCancel = ObservableBoolean()

    val primaryName = DistinctStringLiveData()
    val secondaryName = DistinctStringLiveData()
    /**
     * Null when no profile is bound, so a previous avatar request is cleared.
     */
    val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
    /**
     * Created once and passed to every EntityImageRequest.from call made by bindAvatar.
     */
    private val imageFactory = ArtworkConfig(context)

    /**
     * Each holds either the linked account text or a localized placeholder, never null.
     */
    val googleAccount = DistinctStringLiveData()
    val appleAccount = DistinctStringLiveData()
    val facebookAccount = DistinctStringLiveData()
    val twitterAccount = DistinctStringLiveData()
    val emailAddress = DistinctStringLiveData()

    /**
     * True only when the matching setter received a non-empty account.
     */
    val hasGoogleAccount = ObservableBoolean()
    val hasAppleAccount = ObservableBoolean()
    val hasFacebookAccount = ObservableBoolean()
    val hasTwitterAccount = ObservableBoolean()

    /**
     * An empty string is treated like null: "" gives false from isNotEmpty, and null gives null,
     * which orFalse turns into false.
     */
    fun setGoogleAccount(account: String?) {
        // account が null のときはプレースホルダーと hasGoogleAccount は false
        val hasAccount = account?.isNotEmpty().orFalse()
        googleAccount.set(
            if (hasAccount) account else context.getString(R.string.setting_account_google_account_placeholder)
        )
        hasGoogleAccount.set(hasAccount)
    }


    fun setTwitterAccount(account: String?) {
        val hasAccount = account?.isNotEmpty().orFalse()
        twitterAccount.set(
            if (hasAccount) "@$account" else context.getString(R.string.setting_account_twitter_account_placeholder)
        )
        hasTwitterAccount.set(hasAccount)
    }

    fun setAppleAccount(email: String?) {
        // account が null のときはプレースホルダーと hasAppleAccount は false
        val hasAccount = email?.isNotEmpty().orFalse()
        appleAccount.set(
            if (hasAccount) email else context.getString(R.string.setting_account_apple_account_placeholder)
        )
        hasAppleAccount.set(hasAccount)
    }

    fun setFacebookAccount(account: String?) {
        // account が null のときはプレースホルダーと hasFacebookAccount は false
        val hasAccount = account?.isNotEmpty().orFalse()
        facebookAccount.set(
            if (hasAccount) account else context.getString(R.string.setting_account_facebook_account_placeholder)
        )
        hasFacebookAccount.set(hasAccount)
    }

    /**
     * There is no has-flag for email; ifEmpty maps "" to null, so both "" and null fall through
     * the elvis to the placeholder.
     */
    fun setEmailAddress(email: String?) {
        emailAddress.set(
            email?.ifEmpty { null } ?: context.getString(R.string.setting_account_email_placeholder)
        )
    }

    /**
     * A missing provider, or a null linkedProvider, hands null to its setter, which shows that
     * provider's placeholder. The five calls are independent, so their order does not matter.
     */
    fun bindAccounts(linkedProvider: UserLinkedProvider?) {
        setGoogleAccount(linkedProvider?.google?.account)
        setAppleAccount(linkedProvider?.apple?.account)
        setFacebookAccount(linkedProvider?.facebook?.account)
        setTwitterAccount(linkedProvider?.twitter?.account)
        setEmailAddress(linkedProvider?.email?.account)
    }

    fun bindUserInfo(user: UserRecord?) {
        primaryName.set(UserNames.getDetailUserName(user, context))
        secondaryName.set(UserNames.formatDateYmd(user))
    }

    /**
     * A null profile sets null rather than leaving the old request in place.
     */
    fun bindAvatar(userProfile: UserProfileEntity?) {
        imageRequest.set(
            userProfile?.let {
                EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageFactory)
            }
        )
    }


    /**
     * planDescription is chosen by precedence: a cancelled or one-time-standard subscription shows
     * its end date, even if it is also a trial. After that come trial or campaign, free, monthly,
     * yearly, and finally a generic renewal text.
     */
    fun bindStatus(subscription: Subscription) {
        planTitle.set(subscription.planName(context))

        if (subscription.isCancelled || subscription.isOneTimeStandard) {
            planDescription.set(
                context.getString(
                    R.string.setting_account_standard_end_date, subscription.formatRenewalDate()
                )
            )
        } else {
            if (subscription.isTrial || subscription.isCampaign) {
                planDescription.set(
                    context.getString(
                        R.string.setting_account_standard_trial_description,
                        subscription.formatRenewalDate()
                    )
                )
            } else if (subscription.isFree) {
                // The remaining free playback time is resolved into display text with the screen's
                // Context.
                val leftPlaybackTime = subscription.getFreeLeftPlaybackTime()
                val formattedLeftPlaybackTime = leftPlaybackTime.resolve(context)

                // first day of next month
                val nextMonth = Calendar.getInstance(TimeZone.getDefault())
                // Adding a month and then setting the day to its minimum gives the first day of
                // next month. For example, on Jan 31 the add clamps the date to Feb 28 or 29, and
                // the set then moves it to Feb 1. The time of day is kept, and the device's
                // default time zone applies.
                nextMonth.apply {
                    add(Calendar.MONTH, 1)
                    set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
                }

                // The epoch millis are wrapped as a Duration and then formatted as a
                // year-month-day string.
                val formattedDate = nextMonth.timeInMillis.milliseconds.toFormattedDateYMD()

                planDescription.set(
                    context.getString(
                        R.string.setting_account_free_time_left,
                        formattedLeftPlaybackTime,
                        formattedDate
                    )
                )
            } else {
                if (subscription.isMonthlyNormal || subscription.isMonthlyBilled) {
                    planDescription.set(
                        context.getString(
                            R.string.setting_account_standard_next_renewal_date_monthly,
                            subscription.formatRenewalDate()
                        )
                    )
                } else {
                    if (subscription.isYearlyNormal || subscription.isYearlyTrial) {
                        planDescription.set(
                            context.getString(
                                R.string.setting_account_standard_next_renewal_date_yearly,
                                subscription.formatRenewalDate()
                            )
                        )
                    } else {
                        planDescription.set(
                            context.getString(
                                R.string.setting_account_standard_next_renewal_date,
                                subscription.formatRenewalDate()
                            )
                        )
                    }
                }
            }
        }

        // This when is used as an expression, so it must cover null and every DiscountType. Adding
        // an enum entry therefore requires a branch here. Only STUDENT produces a label.
        discountLabel.set(
            when (subscription.discount?.discountType) {
                null -> null
                DiscountType.NONE -> null
                DiscountType.STUDENT -> context.getString(R.string.setting_account_student)
                DiscountType.FAMILY -> null
            }
        )

        // This one value drives both hasDiscount and the hiding of the cancel action.
        val isPaymentPastdue = subscription.isPastDue || subscription.isUnpaid
        hasDiscount.set(isPaymentPastdue)
        showTrial.set(subscription.isArtistPlan)
        // Cancel is offered only on an artist plan whose payment is in good standing.
        showCancel.set(subscription.isArtistPlan && !isPaymentPastdue)
        // Subscribe is shown only when the subscription is not free, cancelled, one-time or trial.
        showSubscribe.set(
            !subscription.isFree && !subscription.isCancelled && !subscription.isOneTime && !subscription.isTrial
        )
    }

    /**
     * Because bindStatus runs first, the status fields always reflect the same subscription as the
     * appeal.
     */
    fun bindAppeal(subscription: Subscription, message: PreStandardTermMessage?) {
        bindStatus(subscription)

        // A cancellation made on a paid platform hides the appeal, while other cancellations get
        // the re-subscribe appeal below.
        val cancelledOnPaidPlatform = subscription.hasPaidPlatform && subscription.isCancelled

        // 支払い状況がよくない状態は非表示。Unpaid, Pastdueなら非表示
        // VIP trialでも非表示
        // アーティストプラン契約中(isArtistPlan)は非表示
        val show =
            !subscription.isUnpaid
                    && !subscription.isPastDue
                    && !subscription.isVipTrial
                    && !subscription.isArtistPlan
                    && !subscription.isOneTimeStandard
                    && !cancelledOnPaidPlatform

        // showChangePlan and the appeal fields share the same show decision.
        showChangePlan.set(show)
        // Clearing all three appeal fields prevents text from an earlier bind from staying visible
        // while the appeal is hidden.
        if (!show) {
            appealTitle.set(null)
            appealSubtitle.set(null)
            appealStyle.set(null)

            return
        }

        // With no message, orTrue makes veteran true; the veteran branches then fall back to the
        // resource defaults, because every message lookup below is null.
        val veteran = message?.let { subscription.isExpiredWithin(it.veteranThreshold) }.orTrue()

        // These resource strings are defaults that the server message fields may replace in the
        // monthly, yearly and fallback branches.
        var title = context.getString(R.string.setting_account_change_plan)
        var subtitle = context.getString(R.string.setting_account_get_standard_sub_text)
        var changeToYearlyCaption = context.getString(R.string.setting_account_change_to_standard_yearly_caption)

        // Branch order matters: cancelled is checked before the plan term, so a cancelled monthly
        // subscription gets the re-subscribe caption with its renewal date, not the yearly upsell.
        if (subscription.isCancelled) {
            title = context.getString(R.string.setting_account_re_subscribe)
            val caption = context.getString(
                R.string.setting_account_re_subscribe_sub_text,
                subscription.formatRenewalDate()
            )
            appealTitle.set(title)
            appealSubtitle.set(caption)
            appealStyle.set(SubscriptionAppealView.BackgroundType.AWA_RED)
        } else if (subscription.isNormalStandard && subscription.hasPaidPlatform) {
            appealTitle.set(title)
            appealSubtitle.set(null)
            appealStyle.set(SubscriptionAppealView.BackgroundType.GRAY)
        } else if (subscription.isMonthlyNormal) {
            // Both branches set the same fields in red and differ only in which message fields
            // they read.
            if (veteran) {
                title = message?.changeTermToYearlyTitleForVeteran ?: title
                changeToYearlyCaption =
                    message?.changeTermToYearlyDescriptionForVeteran ?: changeToYearlyCaption
                appealTitle.set(title)
                appealSubtitle.set(changeToYearlyCaption)
                appealStyle.set(SubscriptionAppealView.BackgroundType.AWA_RED)
            } else {
                title = message?.changeTermToYearlyTitle ?: title
                changeToYearlyCaption = message?.changeTermToYearlyDescription ?: changeToYearlyCaption
                appealTitle.set(title)
                appealSubtitle.set(changeToYearlyCaption)
                appealStyle.set(SubscriptionAppealView.BackgroundType.AWA_RED)
            }
        } else if (subscription.isYearlyNormal) {
            // Unlike the monthly case, a missing message description here becomes an empty
            // subtitle rather than a resource default.
            if (veteran) {
                title = message?.changeTermToMonthlyTitleForVeteran ?: title
                appealTitle.set(title)
                appealSubtitle.set(message?.changeTermToMonthlyDescriptionForVeteran ?: "")
                appealStyle.set(SubscriptionAppealView.BackgroundType.GRAY)
            } else {
                title = message?.changeTermToMonthlyTitle ?: title
                appealTitle.set(title)
                appealSubtitle.set(message?.changeTermToMonthlyDescription ?: "")
                appealStyle.set(SubscriptionAppealView.BackgroundType.GRAY)
            }
        } else {
            // Any other state that is not hidden, cancelled, monthly or yearly gets the purchase
            // appeal, with commonPurchase overriding the default subtitle.
            title = context.getString(R.string.setting_account_get_standard)
            subtitle = message?.commonPurchase ?: subtitle
            appealTitle.set(title)
            appealSubtitle.set(subtitle)
            appealStyle.set(SubscriptionAppealView.BackgroundType.AWA_RED)
        }
    }
}
