/*
 * Holds the entered email and password for data binding. Each setter notifies only on a real
 * change. The bindable getters derive their state from the two fields, so the setters also notify
 * the ids of the derived bindables.
 */
package app.setting.accountlogin

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class SettingAccountLoginViewData : BaseObservable() {
    // Ids are the generated BR ids of this property and the bindables derived from it
    var email: String? = null
        set(value) {
            // Comparing first avoids redundant notifications. Setting "" over null still counts as
            // a change.
            if (field != value ) {
                field = value
                notifyPropertyChanged(29)
                notifyPropertyChanged(30)
                // Id 77 is notified by both setters, so a bindable that depends on both fields
                // refreshes when either one changes.
                notifyPropertyChanged(77)
            }
        }
    var password: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(104)
                notifyPropertyChanged(105)
                notifyPropertyChanged(77)
            }
        }

    @Bindable
    fun hasEmail(): Boolean {
        return !email.isNullOrEmpty()
    }

    @Bindable
    fun isCredentialsEmpty(): Boolean {
        // Returns true only when both email and password are non-empty, for example "a@b" and "x".
        return !(email.isNullOrEmpty() || password.isNullOrEmpty())
    }

    @Bindable
    fun hasPassword(): Boolean {
        return !password.isNullOrEmpty()
    }
}
