/*
 * Hosts a WebView inside a FrameLayout that shows HTML pages supplied as WebPageRequest objects
 * and turns URLs the page navigates to into WebModalCommand values for a registered handler. The
 * init block wires the WebView's clients once. UrlInterceptingWebViewClient reports URLs to
 * webViewCallback, which drops quick repeats, parses each URL and forwards any command to the
 * current listener. setListener can be called at any time, and setWebPageRequest loads content,
 * optionally clearing the cache first.
 */
package fm.awa.liverpool.ui.web

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.player.injection.queue.JsBlockingChromeClient
import app.player.injection.queue.UrlInterceptingWebViewClient
import app.player.injection.queue.WebModalCommandHandler
import app.player.injection.queue.WebPageRequest
import app.ui.binding.WebViewBinding
import fm.awa.data.web.dto.WebModalUserAgent
import fm.awa.liverpool.R
import java.io.File
import java.util.concurrent.TimeUnit

class PortWebModalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr){
    private val binding = DataBindingUtil.inflate<WebViewBinding>(
        LayoutInflater.from(context),
        R.layout.web_modal_view,
        this,
        true
    )
    private val webViewCallback = object : UrlInterceptingWebViewClient.UrlListener {

        private val mDebounceMillis = TimeUnit.SECONDS.toMillis(1)

        private var mLastUrl: String? = null
        private var mLastTime: Long = 0

        // Ignores the same URL when it arrives again within the debounce interval
        @Synchronized
        override fun onUrl(url: String?) {
            val time = System.currentTimeMillis()
            // The time is stored only for URLs that get through, so with the 1000 ms window URL A
            // at 0 ms is handled, A at 500 ms is dropped and A at 1200 ms is handled again. A
            // different URL is never dropped.
            if (mLastUrl == url && time - mLastTime < mDebounceMillis) {
                return
            }
            if (url != null) {
                val command = WebModalCommand.parse(url)
                // With no listener set, or when parse yields null, the URL is still recorded for
                // the repeat check but nothing is dispatched.
                command?.let { listener?.onCommand(it) }
            }
            mLastUrl = url
            mLastTime = time
        }
    }

    private var listener: WebModalCommandHandler? = null

    init {
        binding.webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            webChromeClient = JsBlockingChromeClient()
            webViewClient = UrlInterceptingWebViewClient(webViewCallback)
            settings.apply {
                javaScriptEnabled = true
                // Keeps the WebView's default agent string and appends the app-specific part after
                // a space.
                userAgentString += " " + WebModalUserAgent.getUserAgent(context, "3.5.30")
                setAppCacheEnabled(true)
                setAppCachePath(cacheDirFor(context))
            }
        }
    }

    fun setListener(listener: WebModalCommandHandler?) {
        this.listener = listener
    }

    fun setWebPageRequest(webPageRequest: WebPageRequest?) {
        if (webPageRequest != null) {
            if (webPageRequest.clearCache) {
                // Passing true also removes cached disk files, and this happens before the new
                // page is loaded.
                binding.webView.clearCache(true)
            }
            // The page URL is used as the base URL, so relative links and the page origin resolve
            // against it. A null request loads nothing.
            binding.webView.loadDataWithBaseURL(
                webPageRequest.webPage.url,
                webPageRequest.webPage.html,
                "text/html",
                "utf-8",
                null
            )
        }
    }

    companion object {
        fun cacheDirFor(context: Context): String = File(context.cacheDir, "web_modal_view_cache").absolutePath
    }
}
