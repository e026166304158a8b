/*
 * Contract that turns a deep link URI into at most one navigation result, wrapped in a Maybe.
 */
package app.deeplink.parser

import android.net.Uri
import io.reactivex.rxjava3.core.Maybe

/**
 * ディープリンクからの遷移先を処理
 */
interface DeepLinkParser {

    fun parse(uri: Uri): Maybe<DeepLinkParseResult>

}
