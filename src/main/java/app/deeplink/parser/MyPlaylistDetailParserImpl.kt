/*
 * Opens the detail screen of the playlist whose id is the link's first path segment, with no
 * continuous-playback setting. A link with no segment yields null, so the Maybe completes empty.
 */
package app.deeplink.parser

import android.net.Uri
import app.myplaylist.detail.MyPlaylistDetailFragment
import fm.awa.liverpool.ui.my_playlists.detail.MyPlaylistDetailBundle
import io.reactivex.rxjava3.core.Maybe

/**
 * マイプレイリスト詳細のディープリンクを引き受けるクラス
 */
class MyPlaylistDetailParserImpl : MyPlaylistDetailParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable { createPlaylistDetailPage(uri) }

    private fun createPlaylistDetailPage(uri: Uri): DeepLinkParseResult? = uri.pathSegments?.firstOrNull()
        ?.let {
            MyPlaylistDetailBundle(
                playlistId = it,
                playbackContinuous = null,
            )
        }
        ?.let(MyPlaylistDetailFragment::newInstance)
        ?.let(DeepLinkParseResult::Page)
}
