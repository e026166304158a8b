/*
 * Watches navigation in the Sign in with Apple WebView and turns a redirect to the callback URL
 * into a SignInWithAppleResult. Both shouldOverrideUrlLoading overloads pass the URL to
 * handleRedirectUrl, which reads code, state and error from the query and reports one result
 * through the callback.
 */
package auth.signin.apple

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import fm.awa.common.extension.orFalse
import fm.awa.liverpool.ui.auth.apple.SignInWithAppleResult

class AppleSignInWebViewClient(
    private val request: SignInUrlParams,
    private val callback: (SignInWithAppleResult) -> Unit
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleRedirectUrl(view, Uri.parse(url))
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return handleRedirectUrl(view, request?.url)
    }

    // Reports the sign-in result and returns true when the URL is the redirect URL.
    fun handleRedirectUrl(view: WebView?, url: Uri?): Boolean {
        // A null Uri makes the chain null, and orFalse turns that into false.
        return url?.toString()?.let { urlString ->
            if (urlString.contains(request.callbackUrl)) {
                val code: String? = url.getQueryParameter("code")
                val state: String? = url.getQueryParameter("state")
                val error: String? = url.getQueryParameter("error")
                when {
                    // Checked first, so a cancel is reported even when a code is also present.
                    error == "user_cancelled_authorize" -> {
                        callback(SignInWithAppleResult.Cancel)
                    }
                    code.isNullOrBlank() -> {
                        callback(SignInWithAppleResult.Failure("code not found"))
                    }
                    // A redirect whose state differs from the one in the request params is
                    // rejected.
                    state != request.state -> {
                        callback(SignInWithAppleResult.Failure("state not match"))
                    }
                    else -> {
                        callback(SignInWithAppleResult.Success(code))
                    }
                }
                // True stops the WebView from loading the redirect; other URLs return false and
                // load normally.
                true
            } else false
        }.orFalse()
    }
}
