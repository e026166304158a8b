/*
 * Copies a share link or embed code to the system clipboard. Each public method fetches its text
 * from the URL provider, wraps it in a target-specific message, and hands it to one private helper
 * that writes a plain-text clip. The returned Completable finishes once the clip is set and fails
 * if fetching the text fails.
 */
package app.share.v2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import fm.awa.liverpool.R.string as AppStrings

import fm.awa.data.share.dto.ShareMessage
import fm.awa.data.share.dto.ShareTarget
import fm.awa.data.share.dto.ShareType
import fm.awa.data.share.dto.ShareUrlProvider

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

class ClipboardShareCopier(
    private val context: Context,
    private val shareUrlProvider: ShareUrlProvider,
) : ShareCopyActions {
    override fun copyShortUrl(shareType: ShareType): Completable =
        shareUrlProvider.getShorten(ShareTarget.COPY, shareType).flatMapCompletable { shortenUrl ->
            copyToClipboard2(ShareMessage.from(context, ShareTarget.COPY, shareType, shortenUrl).message)
        }

    /**
     * Uses the embed code instead of a shortened URL, so it goes through getEmbed;
     * flatMapCompletable makes the inferred return type Completable.
     */
    override fun copyEmbedCode(shareType: ShareType) =
        shareUrlProvider.getEmbed(shareType).flatMapCompletable { embedCode ->
            copyToClipboard2(ShareMessage.from(context, ShareTarget.COPY_EMBED_CODE, shareType, embedCode).message)
        }

    override fun copyShortLink(shareType: ShareType): Completable =
        shareUrlProvider.getShorten(ShareTarget.COPY_LINK, shareType).flatMapCompletable { shortenUrl ->
            copyToClipboard2(ShareMessage.from(context, ShareTarget.COPY_LINK, shareType, shortenUrl).message)
        }

    // Clipboard access has to happen on the main thread.
    private fun copyToClipboard2(content: String): Completable {
        // Nothing runs until subscription, and each subscription writes the clip again, replacing
        // whatever the clipboard held.
        return Completable
            .fromAction {
                val label = context.getString(AppStrings.share_clipboard_label)
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(label, content))
            }
            .subscribeOn(AndroidSchedulers.mainThread())
    }
}
