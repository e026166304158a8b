/*
 * Resolves any deep link to the new-music page with a bundle built from null. The URI is never
 * read.
 */
package app.deeplink.parser

import android.net.Uri
import app.newmusic.NewMusicFragment
import fm.awa.liverpool.ui.new_music.NewMusicBundle
import io.reactivex.rxjava3.core.Maybe

class NewMusicDeepLinkParser : NewArrivalsParser {

  override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable {
    createNewMusicPage()
  }

  private fun createNewMusicPage(): DeepLinkParseResult {
    val bundle = NewMusicBundle(null)
    val fragment = NewMusicFragment.newInstance(bundle)
    return DeepLinkParseResult.Page(fragment)
  }
}
