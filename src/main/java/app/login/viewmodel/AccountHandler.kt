package app.login.viewmodel

/**
 * Actions of the login screen's account view, handled by [LoginViewModel].
 */
interface AccountHandler {

    fun onCreateAccountClicked()

    fun onTermsClicked()

    fun onClearPassword()

    fun onCancelClicked()

    fun onNavigateToMain()

    fun onClearEmail()

    fun onHelpClicked()

    fun onLoginWithEmailClicked()

    fun onLoginWithPreviousAccountClicked()
}
