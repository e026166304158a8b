/*
 * Lists what the email settings screen can trigger: clearing fields, navigating and submitting.
 */
package f.a.g.p.settingaccountemail

interface SettingAccountEmailActions {

    fun clearRegisterEmail()
    fun clearRegisterPassword()
    fun clearRegisterPasswordConfirm()
    fun clearUpdateEmail()
    fun clearUpdatePassword()

    fun navigateNext()

    fun submitRegister()
    fun submitUpdateEmail()

}
