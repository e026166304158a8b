/*
 * Resolves a deep link to the equalizer settings page. The URI is never read, so each call yields
 * a fresh page of the same kind.
 */
package app.deeplink.parser

import android.net.Uri
import app.setting.equalizer.SettingEqualizerFragment
import io.reactivex.rxjava3.core.Maybe

class EqualizerDeepLinkParser : SeeAllParser {

  override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.fromCallable {
    createEqualizerPage()
  }

  private fun createEqualizerPage(): DeepLinkParseResult {
    val fragment = SettingEqualizerFragment.newInstance()
    return DeepLinkParseResult.Page(fragment)
  }
}
