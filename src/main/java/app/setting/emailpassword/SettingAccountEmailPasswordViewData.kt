/*
 * Holds the three password fields for two-way binding and works out whether the form can be
 * submitted. Each setter ignores a value equal to the current one. Otherwise it notifies its own
 * property and a second id that all three setters share, so bound views re-read validity whenever
 * any field changes.
 */
package app.setting.emailpassword

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

// Change notifications use the generated data binding field ids.
class SettingAccountEmailPasswordViewData : BaseObservable() {

    @get:Bindable var currentPassword: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(21)
                notifyPropertyChanged(125)
            }
        }

    @get:Bindable var password: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(104)
                notifyPropertyChanged(125)
            }
        }

    @get:Bindable var confirmPassword: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(106)
                notifyPropertyChanged(125)
            }
        }

    /**
     * For example, "old", "new1", "new1" gives true, while "old", "new1", "new2" gives false; any
     * null or empty field also gives false, and the current password is never compared with the
     * new one.
     */
    @Bindable
    fun isValid(): Boolean = (!currentPassword.isNullOrEmpty() && !password.isNullOrEmpty() && !confirmPassword.isNullOrEmpty() && (password == confirmPassword))
}
