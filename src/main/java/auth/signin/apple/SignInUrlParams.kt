package auth.signin.apple

/**
 * What AppleSignInWebViewClient checks a redirect against: the callback URL the sign-in page
 * redirects to, and the state sent with the start URL, which the redirect must carry back.
 */
data class SignInUrlParams(
    val callbackUrl: String,
    val state: String
)
