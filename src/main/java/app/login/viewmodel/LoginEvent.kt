package app.login.viewmodel

/**
 * One-off events the login screen reacts to, apart from navigation.
 */
sealed class LoginEvent {
    object ToMain : LoginEvent()
}
