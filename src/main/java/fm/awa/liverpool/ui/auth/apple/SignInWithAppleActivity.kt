/*
 * Runs Sign in with Apple inside a WebView and returns the outcome to the caller as an activity
 * result. Callers start it through createIntent, which stores a SignInWithAppleBundle. onCreate
 * prefixes the bundle's state with "android:" and gives that same value to both the
 * AppleSignInWebViewClient and the first sign-in URL. When the client reports a result, the
 * activity returns it with RESULT_OK under KEY_RESULT and finishes. When the activity is
 * recreated, it saves and restores the WebView's own state instead of reloading the start page.
 */
package fm.awa.liverpool.ui.auth.apple

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.binding.WebViewBinding
import auth.signin.apple.AppleSignInWebViewClient
import auth.signin.apple.SignInUrlParams
import dagger.android.support.DaggerAppCompatActivity
import fm.awa.liverpool.R

class SignInWithAppleActivity : DaggerAppCompatActivity() {

    private lateinit var binding: WebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.sign_in_with_apple_activity)

        binding.webView.settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }

        // Without the extra, onCreate stops here: no client is attached and no page is loaded.
        val bundle: SignInWithAppleBundle = intent.getParcelableExtra(KEY_BUNDLE) ?: return
        val state = "android:${bundle.state}"

        binding.webView.webViewClient = AppleSignInWebViewClient(
            request = SignInUrlParams(
                callbackUrl = "https://auth.music.example/auth/apple/complete_android",
                state = state
            ),
            callback = { result ->
                val intent = Intent()
                intent.putExtra(KEY_RESULT, result)
                setResult(RESULT_OK, intent)
                finish()
            }
        )

        // On recreation the page comes back from the saved bundle instead of being reloaded, and
        // the client above is attached again before that happens.
        if (savedInstanceState != null) {
            val bundle = savedInstanceState.getBundle(KEY_STATE_WEB_VIEW)
            if (bundle != null) {
                binding.webView.restoreState(bundle)
            }
        } else {
            val uri = Uri.parse("https://auth.music.example/auth/apple")
                .buildUpon()
                .appendQueryParameter("state", state)
                .build()
            binding.webView.loadUrl(uri.toString())
        }
    }

    /**
     * This is the save side of the restore branch in onCreate; both use KEY_STATE_WEB_VIEW.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val bundle = Bundle()
        binding.webView.saveState(bundle)
        outState.putBundle(KEY_STATE_WEB_VIEW, bundle)
    }

    companion object {
        private const val KEY_BUNDLE = "key_bundle"
        private const val KEY_RESULT = "key_result"
        private const val KEY_STATE_WEB_VIEW = "key_state_web_view"

        fun createIntent(context: Context, bundle: SignInWithAppleBundle): Intent {
            return Intent(context, SignInWithAppleActivity::class.java)
                .putExtra(KEY_BUNDLE, bundle)
        }
    }
}
