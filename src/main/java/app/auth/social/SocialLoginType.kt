/*
 * Pairs each social sign-in or account-link kind with a fixed integer code.
 */
package app.auth.social

enum class SocialLoginType(val code: Int) {
    FACEBOOK_LOGIN(64206),
    TWITTER_LOGIN(140),
    GOOGLE_LOGIN(1000),
    GOOGLE_LINK(1001),
    APPLE_LOGIN(1010),
    APPLE_LINK(1011),
    ;
}
