/*
 * Turns a share type into something each share destination can use: a plain-text send intent for
 * the generic chooser, resolved apps for the Facebook and Twitter targets, or a formatted URI
 * string for LINE. Every method first fetches a shortened URL for its target and builds that
 * target's message text from it. It then either wraps the text in an intent or formats it into a
 * string. App lookups query the package manager with that intent and keep only activities from
 * known packages.
 */
package app.share.v2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

import fm.awa.liverpool.R.string as AppStrings

import fm.awa.data.share.dto.ShareApp
import fm.awa.data.share.dto.ShareMessage
import fm.awa.data.share.dto.ShareTarget
import fm.awa.data.share.dto.ShareTwitterApp
import fm.awa.data.share.dto.ShareType
import fm.awa.data.share.dto.ShareUrlProvider

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class AppShareTargetProvider(
    private val context: Context,
    private val shareUrlProvider: ShareUrlProvider,
) : ShareTargetProvider {
    override fun getOtherShareIntent(shareType: ShareType): Single<Intent> {
        return shareUrlProvider.getShorten(ShareTarget.OTHER, shareType)
            .subscribeOn(Schedulers.io())
            .map<Intent> { shortenUrl ->
                createIntent(ShareMessage.from(context, ShareTarget.OTHER, shareType, shortenUrl))
            }
    }

    /**
     * Emits nothing, rather than failing, when no Facebook activity can handle the intent, because
     * Maybe.fromCallable completes empty on a null result; only the first matching activity is
     * used.
     */
    override fun getFacebookShareApp(shareType: ShareType): Maybe<ShareApp> {
        return shareUrlProvider.getShorten(ShareTarget.FACEBOOK, shareType)
            .subscribeOn(Schedulers.io())
            .flatMapMaybe<ShareApp> { shortenUrl ->
                val intent = createIntent(ShareMessage.from(context, ShareTarget.FACEBOOK, shareType, shortenUrl))
                Maybe.fromCallable {
                    queryMatchingActivities(context.packageManager, intent, listOf(FACEBOOK_PACKAGE))
                        .firstOrNull()
                        ?.let { ShareApp(intent, it) }
                }
            }
    }

    /**
     * Returns one ShareApp per matching activity, all sharing the same intent; for example, two
     * installed matching apps give a list of two, and none gives an empty list rather than an
     * error.
     */
    override fun getTwitterShareApps(shareType: ShareType): Single<List<ShareApp>> {
        return shareUrlProvider.getShorten(ShareTarget.TWITTER, shareType)
            .subscribeOn(Schedulers.io())
            .map { shortenUrl ->
                val intent = createIntent(ShareMessage.from(context, ShareTarget.TWITTER, shareType, shortenUrl))
                queryMatchingActivities(context.packageManager, intent, ShareTwitterApp.allPackageNames)
                    .takeIf { it.isNotEmpty() }
                    ?.map { ShareApp(intent, it) }
                    ?: emptyList()
            }
    }

    override fun getLineShareUri(shareType: ShareType): Single<String> {
        return shareUrlProvider.getShorten(ShareTarget.LINE, shareType)
            .subscribeOn(Schedulers.io())
            .map { shortenUrl ->
                buildLineUri(context, ShareMessage.from(context, ShareTarget.LINE, shareType, shortenUrl))
            }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the intent be started from a Context that is not an Activity.
     */
    private fun createIntent(message: ShareMessage): Intent =
        Intent(Intent.ACTION_SEND)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(Intent.EXTRA_TEXT, message.message)
            .setType("text/plain")

    /**
     * The message text fills the format argument of the URI scheme string resource; the context
     * parameter shadows the field of the same name.
     */
    private fun buildLineUri(
        context: Context,
        message: ShareMessage,
    ): String =
        context.getString(AppStrings.share_line_uri_scheme, message.message)

    // Keeps only the activities that belong to one of the given packages.
    private fun queryMatchingActivities(
        pm: PackageManager,
        intent: Intent,
        allowedPackages: List<String>,
    ): List<ResolveInfo> =
        pm.queryIntentActivities(intent, 0)
            .filter { resolveInfo -> allowedPackages.contains(resolveInfo.activityInfo.packageName) }

    companion object {
        private const val FACEBOOK_PACKAGE = "com.facebook.katana"
    }
}
