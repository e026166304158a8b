/*
 * Lets a WebView load resources normally while passing the URL of each resource request and
 * navigation to one listener. Both the deprecated string-URL overloads and the WebResourceRequest
 * overloads are overridden, so the listener sees the URL whichever one the platform calls. The
 * listener may receive null.
 */
package app.player.injection.queue

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

// Reports every requested URL to the listener and keeps the WebView from navigating itself.
@Suppress("OverridingDeprecatedMember")
internal class UrlInterceptingWebViewClient(private val listener: UrlListener) : WebViewClient() {

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        listener.onUrl(url)

        // Returning null lets the WebView fetch the resource itself.
        return null
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        listener.onUrl(url)

        // Returning true cancels the navigation and leaves the current page in place.
        return true
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        listener.onUrl(request.url?.toString())

        return null
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        listener.onUrl(request.url?.toString())

        return true
    }

    interface UrlListener {
        fun onUrl(url: String?)
    }
}
