/*
 * Produces the trial-end dialog only when the trial state asks for it and the account is free. The
 * trial flag gates everything: only a true flag leads to the subscription status read and, if that
 * status is free, to fetching the trial message and narrowing it to its localized trialEndDialog.
 */
package app.startdiscovery.display

import app.data.realm.RealmUtil
import app.notice.NoticeSource
import app.purchase.SubscriptionStatusSource
import app.subscription.TrialStateSource
import fm.awa.data.base.dto.Translation
import fm.awa.data.json.dto.trial_message.TrialMessage
import io.reactivex.rxjava3.core.Maybe

class TrialEndDialogSourceImpl(
    private val realmUtil: RealmUtil,
    private val jsonQuery: NoticeSource,
    private val trialDisplayQuery: TrialStateSource,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
) : TrialEndDialogSource {
    override fun invoke(): Maybe<TrialMessage.TrialEndDialog> =
        trialDisplayQuery.observeTrialEndDialog()
            .filter { it -> it }
            .flatMap { deferTrialEndDialog() }

    /**
     * Defer postpones the Realm read until a true flag has arrived, rather than doing it when the
     * chain is assembled.
     */
    private fun deferTrialEndDialog() =
        Maybe.defer(::fetchTrialEndDialogIfFree)

    /**
     * A missing status (null) and a non-free status both give empty; errors from getTrialMessage
     * are not caught here and reach the subscriber.
     */
    private fun fetchTrialEndDialogIfFree(): Maybe<TrialMessage.TrialEndDialog> =
        isFreeAccount()?.let { isFree ->
            if (isFree)
                fetchTrialMessage()
            else
                Maybe.empty()
        } ?: Maybe.empty()

    private fun isFreeAccount(): Boolean? = realmUtil.withRealmBlock {
        subscriptionStatusQuery.get().firstOrNull()?.isFree
    }

    private fun fetchTrialMessage() =
        jsonQuery.getTrialMessage()
            .flatMapMaybe(::trialEndDialogFromTranslation)

    private fun trialEndDialogFromTranslation(translation: Translation<TrialMessage>): Maybe<TrialMessage.TrialEndDialog> =
        Maybe.fromCallable { extractTrialEndDialog(translation) }

    /**
     * Null, and so empty, when there is no appropriate-language message or it has no
     * trialEndDialog.
     */
    private fun extractTrialEndDialog(translation: Translation<TrialMessage>): TrialMessage.TrialEndDialog? =
        translation.appropriateLanguage?.trialEndDialog
}
