/*
 * Observable form data for the reset email layout: the entered address and its error text, from
 * which hasEmailError is derived.
 */
package app.ui.setting.resetemail

import androidx.databinding.BaseObservable

class ResetEmailFormState : BaseObservable() {
    var email: String? = null
        get() = field
        set(value) {
            if (field != value) {
                field = value
                // Changing the address clears any shown error, and that setter also notifies the
                // error properties.
                emailError = ""
                notifyPropertyChanged(29)
            }
        }

    var emailError: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(33)
                notifyPropertyChanged(34)
            }
        }

    val hasEmailError: Boolean
        get() = !emailError.isNullOrEmpty()
}
