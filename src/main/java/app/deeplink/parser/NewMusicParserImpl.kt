/*
 * Opens the new-releases screen without a header image for every link.
 */
package app.deeplink.parser

import android.net.Uri
import androidx.fragment.app.Fragment
import app.newmusic.NewMusicFragment
import fm.awa.data.genre.dto.GenreId
import fm.awa.liverpool.ui.new_music.NewMusicBundle
import io.reactivex.rxjava3.core.Maybe

/**
 * newmusic のディープリンクを引き受けるクラス
 */
class NewMusicParserImpl : NewMusicParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable { createNewMusicPage(uri) }.map { it.toPage() }

    /**
     * The first segment is still looked up as a genre id, but the following let always returns
     * null. The elvis fallback therefore builds the same unfiltered page, and parse never
     * completes empty.
     */
    private fun createNewMusicPage(uri: Uri): Fragment = uri.pathSegments
        ?.firstOrNull()
        ?.let { GenreId.findById(it) }
        ?.let {
            // ジャンル別の表示は未対応のため、常に全体の新着を表示する
            null
        }
        ?: NewMusicFragment.newInstance(NewMusicBundle(headerImageRequest = null))

    private fun Fragment.toPage() = DeepLinkParseResult.Page(this)
}
