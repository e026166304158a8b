/*
 * Shows a fixed plan page in a WebView and hands every link the page tries to open to a
 * WebUrlHandler instead of navigating in place. The page loads during construction, with
 * JavaScript enabled and an extra user-agent suffix. The inner client drives a progress bar from
 * page start and finish. When a load error is reported it swaps the web view for a title view. It
 * also drops a repeat of the same URL within one second of the last one forwarded.
 */
package fm.awa.liverpool.ui.setting.account.plan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import app.ui.binding.SettingWebViewBinding
import app.player.injection.queue.JsBlockingChromeClient
import app.settings.web.WebUrlHandler

import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

import java.util.concurrent.TimeUnit

class PortSettingPlanDetailView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SettingWebViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * One client instance is kept so its lastUrl and lastLoadTime survive across navigations.
     */
    private val webViewClient = PlanWebViewClient()

    /**
     * Loading starts in init, before this can be set, so a link tapped before setListener runs is
     * silently dropped. That URL still counts as the last one for the repeat check.
     */
    private var listener: WebUrlHandler? = null

    init {
        binding.apply {
            webView.apply {
                setBackgroundColor(Color.TRANSPARENT)
                webChromeClient = JsBlockingChromeClient()
                webViewClient = this@PortSettingPlanDetailView.webViewClient
                settings.javaScriptEnabled = true
                // The formatted app string is appended after the WebView's default agent,
                // separated by a space, rather than replacing it.
                settings.userAgentString = settings.userAgentString + " " + context.getString(R.string.user_agent, "3.5.30")
                loadUrl(context.getString(R.string.plan_url))
            }
        }
    }

    fun setListener(listener: WebUrlHandler?) {
        this.listener = listener
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.miniPlayerState = miniPlayerState
        binding.executePendingBindings()
    }

    /**
     * The class is inner so it can reach the outer binding and listener.
     */
    internal inner class PlanWebViewClient: WebViewClient() {
        private var lastUrl: String? = null
        private var lastLoadTime: Long = 0L
        private val minIntervalMillis = TimeUnit.SECONDS.toMillis(1)

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressBar.visibility = View.GONE
        }

        /**
         * Both overloads return true, so the WebView never follows a link itself; the listener
         * decides what happens.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            handleUrl(url)
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            handleUrl(request?.url?.toString())
            return true
        }

        /**
         * This older overload has no frame information, so any reported error replaces the page.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            showError(errorCode)
        }

        /**
         * Only main-frame failures hide the page; a failed image or script inside an otherwise
         * loaded page is ignored.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            if (request?.isForMainFrame == true) {
                showError(error?.errorCode)
            }
        }

        /**
         * The web view stays hidden after this; nothing in this class makes it visible again.
         */
        private fun showError(errorCode: Int?) {
            binding.webView.visibility = View.GONE
            binding.titleView.visibility = View.VISIBLE
        }

        /**
         * Synchronized on the client instance so the check and the updates of lastUrl and
         * lastLoadTime happen together.
         */
        @Synchronized
        private fun handleUrl(url: String?) {
            url ?: return

            val time = System.currentTimeMillis()
            // Example: a URL forwarded at 1000 ms and tapped again at 1500 ms is ignored, since
            // 500 < 1000. Tapped again at 2100 ms it passes, because the ignored tap did not reset
            // lastLoadTime. A different URL always passes.
            if (lastUrl == url && time - lastLoadTime < minIntervalMillis) {
                // 短時間での同一URLへの遷移は無視する
                return
            }

            listener?.handleUrl(url)
            lastUrl = url
            lastLoadTime = time
        }
    }
}
