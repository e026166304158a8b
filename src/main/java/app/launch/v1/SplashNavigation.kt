package app.launch.v1

/**
 * Where the launch screen goes once the stored refresh-token state is known.
 */
sealed class SplashNavigation {
    /** No account yet: the entry flow from its first step. */
    object StartScreen : SplashNavigation()

    /** An account whose token is no longer active: the entry flow's login step. */
    object LoginScreen : SplashNavigation()

    /** A usable account: the main screen. */
    object MainScreen : SplashNavigation()
}
