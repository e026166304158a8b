/*
 * Returns the same page for any URI routed here, ignoring path and query. fromCallable creates a
 * new fragment on each subscription.
 */
package app.deeplink.parser

import android.net.Uri
import app.teltaza.ui.TeltaZaFragment
import io.reactivex.rxjava3.core.Maybe

class TeltaZaDeepLinkParserImpl : ArtistTracksParser {

    override fun parse(uri: Uri): Maybe<DeepLinkParseResult> =
            Maybe.fromCallable { parseTeltaZa() }

    private fun parseTeltaZa(): DeepLinkParseResult =
            DeepLinkParseResult.Page(TeltaZaFragment.newInstance())
}
