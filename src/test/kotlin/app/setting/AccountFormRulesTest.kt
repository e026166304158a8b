/*
 * Checks the validity rules of two account form view-data objects by setting their fields directly
 * and reading their flags after each change. No screen or server is involved.
 */
package app.setting

import app.setting.accountlogin.SettingAccountLoginViewData
import app.setting.emailpassword.SettingAccountEmailPasswordViewData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountFormRulesTest {

    @Test
    fun passwordChangeNeedsAllThreeFieldsAndMatchingNewPasswords() {
        val form = SettingAccountEmailPasswordViewData()
        form.currentPassword = "old"
        form.password = "new"
        // Differs from the new password only in letter case, so the comparison is case-sensitive
        // and the form is invalid.
        form.confirmPassword = "New"
        assertFalse(form.isValid())
        form.confirmPassword = "new"
        assertTrue(form.isValid())
        // Clearing only the current password makes the form invalid again, even though the new
        // passwords still match.
        form.currentPassword = ""
        assertFalse(form.isValid())
    }

    @Test
    fun loginNeedsBothEmailAndPassword() {
        val form = SettingAccountLoginViewData()
        form.email = "a@example.com"
        assertTrue(form.hasEmail())
        assertFalse(form.isCredentialsEmpty())
        // With only the email set, isCredentialsEmpty was false; with both fields set, it returns
        // true.
        form.password = "secret"
        assertTrue(form.isCredentialsEmpty())
    }
}
