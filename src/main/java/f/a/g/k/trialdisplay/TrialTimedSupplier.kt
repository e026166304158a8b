/*
 * Dismisses the welcome dialog by setting its show flag to false. It then records the subscription
 * appeal as shown, chained after that first write.
 */
package f.a.g.k.trialdisplay

import app.subscription.TrialDisplayActions
import fm.awa.common.rx.andLazy

class TrialTimedSupplier(
    private val trialDisplayCommand : TrialDisplayActions
) : WelcomeDialogDismisser {
     override fun invoke() = trialDisplayCommand.setShouldShowWelcomeDialog(false).andLazy {
         trialDisplayCommand.recordSubscriptionAppealShown()
     }
}
