/*
 * Opens the pending-download screen for any link, ignoring its path and query, with a fresh
 * fragment per subscription.
 */
package app.deeplink.parser

import android.net.Uri
import app.download.pending3.PendingDownloadFragment
import io.reactivex.rxjava3.core.Maybe

/**
 * ダウンロード待ちのディープリンクを引き受けるクラス
 */
class PendingDownloadParserImpl : PendingDownloadParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable { createPendingDownloadPage() }

    private fun createPendingDownloadPage() = DeepLinkParseResult.Page(PendingDownloadFragment.create())
}
