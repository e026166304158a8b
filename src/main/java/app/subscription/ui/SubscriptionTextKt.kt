/*
 * Extension functions that turn a Subscription into display values: an optional renewal text, the
 * free playback time left split into hours and minutes, and a localized plan name.
 */
package app.subscription.ui

import android.content.Context
import app.subscription.model.Subscription
import app.subscription.model.remainingSeconds
import fm.awa.liverpool.R
import fm.awa.common.extension.toFormattedDateYMDHM
import fm.awa.liverpool.ui.subscription.FreeLeftPlaybackTime
import fm.awa.liverpool.util.StringResource
import java.util.concurrent.TimeUnit
import kotlin.time.Duration

/**
 * Returns null only when remainingSeconds equals Duration.ZERO; any other duration, including a
 * negative one, is formatted.
 */
fun Subscription.formatRenewalDate(): String? {
    val remaining = remainingSeconds
    return if (remaining == Duration.ZERO) null else remaining.toFormattedDateYMDHM()
}

fun Subscription.getFreeLeftPlaybackTime(): StringResource {
    // typeValue is read as seconds and negatives clamp to 0; e.g. 3725 gives hour 1, minutes 2,
    // and the leftover 5 seconds are dropped.
    val totalTime: Long = typeValue.toLong().coerceAtLeast(0L)
    val hour = TimeUnit.SECONDS.toHours(totalTime)
    val minutes = TimeUnit.SECONDS.toMinutes(totalTime - TimeUnit.HOURS.toSeconds(hour))
    return FreeLeftPlaybackTime(hour, minutes)
}

fun Subscription.planName(context: Context): String {
    // Branch order settles overlapping flags: trial wins over all others, and a one-time standard
    // plan never reaches the yearly check.
    return when {
        isTrial          -> context.getString(R.string.plan_trial)
        isCampaign       -> context.getString(R.string.plan_campaign)
        isOneTimeStandard-> context.getString(R.string.plan_standard)
        isStandard       -> {
            if (isYearly) context.getString(R.string.plan_standard_yearly)
            else            context.getString(R.string.plan_standard)
        }
        // Yields an empty string when discount or its description is null.
        isArtistPlan     -> discount?.description.orEmpty()
        else             -> context.getString(R.string.plan_free)
    }
}
