/*
 * Activates a code by passing it straight to LoginCodeRepository.activateDevice and returning that
 * Completable unchanged, with no checks of its own.
 */
package app.activation

import app.login.code.LoginCodeRepository
import io.reactivex.rxjava3.core.Completable

class ActivationCodeUseCaseImpl(
    private val activationCodeCommand: LoginCodeRepository
) : ActivationCodeUseCase {
    override fun activate(code: String): Completable {
        return activationCodeCommand.activateDevice(code)
    }
}
