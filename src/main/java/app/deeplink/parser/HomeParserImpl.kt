/*
 * Ignores the link's path and query and always opens the home screen on its For You tab. A fresh
 * fragment is built on each subscription.
 */
package app.deeplink.parser

import android.net.Uri
import app.feed.ui.HomeFragment
import app.feed.ui.HomeTab
import fm.awa.liverpool.ui.home.HomeBundle
import io.reactivex.rxjava3.core.Maybe

/**
 * ホーム画面のディープリンクを引き受けるクラス
 */
class HomeParserImpl  : HomeParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable { createForYouPage() }

    private fun createForYouPage() = DeepLinkParseResult.Page(
        HomeFragment.newInstance(
            HomeBundle(
                HomeTab.FOR_YOU,
            ),
        ),
    )
}
