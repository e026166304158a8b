/*
 * Works out the welcome and trial-end dialog flags from the first subscription status, read inside
 * a Realm scope. It then writes those flags through the display actions. Nothing is read until
 * subscription, and the welcome write is chained before the trial-end write.
 */
package f.a.g.k.trialdisplay

import app.data.realm.RealmUtil
import app.purchase.SubscriptionStatusSource
import app.subscription.TrialDisplayActions
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class TrialDialogUpdater(
    private val realmUtil : RealmUtil,
    private val trialDisplayCommand : TrialDisplayActions,
    private val subscriptionStatusQuery : SubscriptionStatusSource
) : TrialDialogStateUpdater {

    /**
     * Because of defer, each subscription reads the status again on the io scheduler, not when
     * invoke is called.
     */
    override fun invoke(): Completable = Completable.defer { buildUpdates(this) }.subscribeOn(Schedulers.io())

    companion object {

        // A null flag leaves the stored dialog setting unchanged.
        private fun buildUpdates(c:TrialDialogUpdater) = c.realmUtil.withRealm {
                // The status is read inside withRealm, but both writes are built after withRealm
                // returns. A missing status gives two nulls, so nothing is written.
                c.subscriptionStatusQuery.get().firstOrNull().let {
                    (if (it?.isPaidActive.orFalse()) false else null) to when {
                        it == null -> null
                        // Trial or campaign comes first. For example, a status that is both trial
                        // and paid-active gives trial-end true and welcome false.
                        it.isTrial || it.isCampaign -> true
                        it.isPaidActive -> false
                        else -> null
                    }
                }
            }.let { (shouldShowWelcome, shouldShowTrialEnd) ->
                val updateWelcome = Completable.defer { updateWelcomeDialog(shouldShowWelcome,c) }
                val updateTrialEnd = Completable.defer { updateTrialEndDialog(shouldShowTrialEnd,c) }
                // The trial-end write is chained after the welcome write.
                updateWelcome.andLazy {
                    updateTrialEnd
                }
            }

        private fun updateWelcomeDialog(b1:Boolean?,c:TrialDialogUpdater) =
            b1?.let { c.trialDisplayCommand.setShouldShowWelcomeDialog(it) } ?: Completable.complete()

        private fun updateTrialEndDialog(b1:Boolean?,c:TrialDialogUpdater) =
            b1?.let { c.trialDisplayCommand.setShouldShowTrialEndDialog(it) } ?: Completable.complete()
    }
}
