package app.deeplink.parser

import androidx.fragment.app.Fragment

/**
 * Where a deep link leads: a page shown in the app, a URL opened outside it, or a pop-up.
 */
sealed class DeepLinkParseResult {

    class Page(val fragment: Fragment) : DeepLinkParseResult()

    class Web(val uri: String) : DeepLinkParseResult()

    class PopUp(val popUp: ui.popup.PopUp) : DeepLinkParseResult()
}
