/*
 * Holds the email settings form state for two flows, registering an email with a password and
 * updating the current email, plus flags for whether an email is registered and whether loading
 * has finished.
 */
package f.a.g.p.settingaccountemail

import androidx.databinding.BaseObservable
import app.events.observeField
import app.events.observeFields

// The numbers passed to the delegates are data binding field ids.
class EmailFormData : BaseObservable() {

    /**
     * The second id, 126, is shared by all three register fields, so changing any of them notifies
     * the same observers.
     */
    var registerEmail: String? by observeFields(listOf(114, 126), null)

    /**
     * True only for a non-blank email and two passwords of at least eight characters each, so
     * seven fails; whether they match is checked in submitRegister.
     */
    val isRegisterValid: Boolean
        get() = registerEmail.isNullOrBlank().not() && registerPassword.orEmpty().length >= 8 && registerPasswordConfirm.orEmpty().length >= 8

    var registerPassword: String? by observeFields(listOf(115, 126), null)

    var registerPasswordConfirm: String? by observeFields(listOf(116, 126), null)

    var isRegistered: Boolean by observeField(117, false)

    var updateEmail: String? by observeFields(listOf(138, 127), null)

    val isUpdateValid: Boolean
        get() = !updateEmail.isNullOrBlank() && !updatePassword.isNullOrBlank()

    var updatePassword: String? by observeFields(listOf(139, 127), null)

    var isLoaded: Boolean by observeField(71, false)
}
