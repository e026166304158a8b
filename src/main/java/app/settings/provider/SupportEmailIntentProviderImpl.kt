/*
 * Builds a send intent for a support email once lordeRoQuery.getShareUri() emits a URI. It gathers
 * the user id, OS version, root state and plan details, then fills the recipient, subject and body
 * from string resources. The URI is attached after filer converts it with the file provider
 * authority. All gathering runs inside map, so it happens on each subscription and only after the
 * URI is available.
 */
package app.settings.provider

import android.content.Context
import android.content.Intent
import app.R
import app.analytics.core.ShareUriProvider
import app.data.realm.RealmUtil
import app.device.DeviceInfoSupplier
import app.deviceconfig.DeviceConfigProvider
import app.purchase.SubscriptionStatusSource
import app.subscription.ui.planName
import fm.awa.common.util.DeviceUtil
import fm.awa.common.util.Filer
import fm.awa.data.build_version.dto.BuildVersion
import io.reactivex.rxjava3.core.Single

class SupportEmailIntentProviderImpl(
    private val context: Context,
    private val realmUtil: RealmUtil,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val lordeRoQuery: ShareUriProvider,
    private val deviceConfigQuery: DeviceConfigProvider,
    private val deviceInfoQuery: DeviceInfoSupplier,
    private val filer: Filer,
    private val buildVersion: BuildVersion
) : SupportEmailIntentProvider {
    // Maps the collected log file to a mail intent that carries it as attachment.
    override fun invoke(): Single<Intent> = lordeRoQuery.getShareUri()
        .map { shareUri ->
            val intent = Intent()
            // A missing device config or user id becomes an empty string, so the subject and body
            // still format.
            val userId = deviceConfigQuery.get()?.userId.orEmpty()
            val androidVersion =
                context.getString(R.string.contact_version_name, DeviceUtil.getVersionNumber())
            val isRooted = deviceInfoQuery.get().isRooted
            // The plan lookup runs inside realmUtil.withRealmBlock and returns a pair that is
            // destructured here. With no subscription, the pair falls back to "-" for plan and an
            // empty planInfo.
            val (plan, planInfo) = realmUtil.withRealmBlock {
                subscriptionStatusQuery.get().firstOrNull()
                    ?.let { subscription ->
                        val plan = subscription.planName(context)
                        // The leading empty string forces string concatenation of the three values
                        // with no separators between them. A null billingCycle appends the text
                        // null, because Kotlin renders null that way in concatenation.
                        val planInfo =
                            "" + subscription.platformValue + subscription.level + subscription.billingCycle?.code
                        plan to planInfo
                    } ?: ("-" to "")
            }

            intent.action = Intent.ACTION_SEND
            intent.type = "plain/text"
            intent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(context.getString(R.string.contact_email))
            )
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                context.getString(
                    R.string.contact_title,
                    userId,
                    androidVersion,
                    buildVersion.versionName
                )
            )
            // Body arguments are positional and must match the placeholders in
            // R.string.contact_text. The user id and planInfo share the first slot, separated by a
            // space.
            intent.putExtra(
                Intent.EXTRA_TEXT,
                context.getString(
                    R.string.contact_text,
                    "$userId $planInfo",
                    androidVersion,
                    buildVersion.versionName,
                    DeviceUtil.getDeviceName(),
                    when (isRooted) {
                        // A rooted device is marked with "-" in the body, and a non-rooted one
                        // with an empty string.
                        true -> "-"
                        else -> ""
                    },
                    buildVersion.versionCode,
                    plan
                )
            )
            intent.putExtra(
                Intent.EXTRA_STREAM,
                filer.toAttachableUri(
                    shareUri,
                    context.getString(R.string.file_provider_authority)
                )
            )

            // The finished intent is the Single's only value. An exception thrown in any step
            // above fails the Single instead.
            intent
        }
}
