package app.login.viewmodel

/**
 * Screens the login screen can move to.
 */
sealed class LoginNavigation {
    object CreateAccount : LoginNavigation()
    object Terms : LoginNavigation()
    object Cancel : LoginNavigation()
    object Help : LoginNavigation()
    object ToMain : LoginNavigation()
}
