/*
 * Opens the playlist list screen whatever the link's path or query, building a new fragment on
 * each subscription.
 */
package app.deeplink.parser

import android.net.Uri
import app.myplaylist.list.MyPlaylistsFragment
import io.reactivex.rxjava3.core.Maybe

/**
 * マイプレイリスト一覧のディープリンクを引き受けるクラス
 */
class MyPlaylistsParserImpl : MyPlaylistsParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable { createMyPlaylistsPage() }

    private fun createMyPlaylistsPage() = DeepLinkParseResult.Page(MyPlaylistsFragment.newInstance())
}
