package app.login.viewmodel

/**
 * Taps on the login view: account creation, e-mail/password login, login with the previously used
 * account, clearing the typed e-mail or password, terms, help, cancel and moving on to main.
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
