/*
 * Signs up anonymously through AuthManager, then passes the call that records the subscription
 * appeal as shown to andLazy. Errors are not mapped and reach the caller as raised.
 */
package auth.provider

import app.login.AuthManager
import app.subscription.TrialDisplayActions
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable

class LoginAndTrialDisplayImpl(
    private val loginCommand: AuthManager,
    private val trialDisplayCommand: TrialDisplayActions
) : LoginAndTrialDisplay {

    override fun invoke(): Completable {
        return loginCommand.signUpAnonymously()
            .andLazy { trialDisplayCommand.recordSubscriptionAppealShown() }
    }
}
