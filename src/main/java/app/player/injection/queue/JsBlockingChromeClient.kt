/*
 * Keeps pages loaded in a WebView from showing JavaScript dialogs. Each handler cancels the
 * pending result, so the page's script sees a dismissed dialog. Each also returns true, telling
 * the WebView the dialog was handled so it shows no UI of its own.
 */
package app.player.injection.queue

import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

// Cancels every JavaScript alert, confirm and prompt dialog.
internal class JsBlockingChromeClient : WebChromeClient() {
    override fun onJsPrompt(view: WebView,
                            url: String?,
                            message: String?,
                            defaultValue: String?,
                            result: JsPromptResult): Boolean {
        // A cancelled prompt gives the script null rather than defaultValue.
        result.cancel()

        return true
    }

    override fun onJsConfirm(view: WebView,
                             url: String?,
                             message: String?,
                             result: JsResult): Boolean {
        result.cancel()

        return true
    }

    override fun onJsAlert(view: WebView,
                           url: String?,
                           message: String?,
                           result: JsResult): Boolean {
        result.cancel()

        return true
    }
}
