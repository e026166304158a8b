package auth.signin.apple

/**
 * What the sign-in web flow is checked against: the redirect URL that ends it and the state value
 * sent with the start URL, which the redirect must carry back.
 */
data class SignInUrlParams(
    val redirectUrl: String,
    val state: String
)
