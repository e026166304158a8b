/*
 * Builds the welcome modal for eligible free users on the io scheduler. The welcome flag and the
 * stored subscription status gate the chain. A billing check then yields a boolean that selects a
 * pre-term or standard modal type, using user groups after they are synced. The chosen type's URL
 * is fetched and converted into WebModalContent. A missing type or an unconvertible page fails the
 * Maybe with a RuntimeException.
 */
package app.startdiscovery.display

import android.content.Context
import app.billing.purchase.PurchaseFacade
import app.data.realm.RealmUtil
import app.di.network.WebPageRepository
import app.purchase.SubscriptionStatusSource
import app.subscription.TrialStateSource
import app.user.group.UserGroupSync
import app.user.group.UserGroupsSource
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazySingle
import fm.awa.data.user_group.dto.UserGroups
import fm.awa.data.web.dto.WebModalContent
import fm.awa.data.web.dto.WebModalType
import fm.awa.data.web.dto.WebPage
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class WelcomeModalSourceImpl(
    private val context: Context,
    private val realmUtil: RealmUtil,
    private val subscriptionStatusQuery: SubscriptionStatusSource,
    private val trialDisplayQuery: TrialStateSource,
    private val userGroupsCommand: UserGroupSync,
    private val userGroupsQuery: UserGroupsSource,
    private val webPageQuery: WebPageRepository,
    private val billingController: PurchaseFacade,
) : WelcomeModalSource {

    /**
     * A false flag or an ineligible status ends the chain empty, before billing or the network is
     * touched.
     */
    override fun invoke(): Maybe<WebModalContent> = trialDisplayQuery.observeWelcomeDialog()
        .subscribeOn(Schedulers.io())
        .filter { it }
        .filter(::isEligibleForWelcome)
        .flatMapSingle(::loadPurchaseHistory)
        .flatMapSingle(::syncAndLoadUserGroups)

    /**
     * Eligible only with a stored status that is free and not unpaid; no status gives false.
     */
    private fun isEligibleForWelcome(doProvide: Boolean): Boolean = realmUtil.withRealmBlock {
        subscriptionStatusQuery.get()
            .firstOrNull()
            ?.let { it.isFree && !it.isUnpaid }
            .orFalse()
    }

    private fun loadPurchaseHistory(doProvide: Boolean) = hasPurchaseHistory()

    /**
     * The boolean from the billing check arrives here as isPreStandardTerm and is carried through
     * to type selection.
     */
    private fun syncAndLoadUserGroups(isPreStandardTerm: Boolean) =
        userGroupsCommand.sync()
            .andLazySingle(userGroupsQuery::get)
            .flatMap { userGroups -> loadWelcomeWebPage(isPreStandardTerm, userGroups) }

    private fun loadWelcomeWebPage(
        isPreStandardTerm: Boolean,
        userGroups: UserGroups,
    ): Single<WebModalContent> {
        val welcomeModalType = selectWelcomeType(userGroups, isPreStandardTerm)

        return webPageQuery.fetchWebPage(welcomeModalType.url)
            .map { webPage -> toWelcomeModalContent(welcomeModalType, webPage) }
    }

    private fun toWelcomeModalContent(type: WebModalType, webPage: WebPage): WebModalContent =
        WebModalContent.from(type, webPage) ?: throw RuntimeException("Invalid contents.")

    // Falls back to the generic welcome type when no term-specific one matches.
    private fun selectWelcomeType(
        userGroups: UserGroups,
        isPreStdTerm: Boolean,
    ): WebModalType = when {
        // When forWelcome also returns null, the thrown RuntimeException surfaces as the Maybe's
        // error.
        isPreStdTerm -> WebModalType.forWelcomePre(context, userGroups)
        else -> WebModalType.forWelcomeStandard(context, userGroups)
    } ?: WebModalType.forWelcome(context, userGroups)
    ?: throw RuntimeException("Target UserGroup does not found.")

    /**
     * True only when billing reports unavailable within one second; a timeout or any error gives
     * false. For example, available billing maps to false, so the standard type is chosen.
     */
    private fun hasPurchaseHistory(): Single<Boolean> =
        billingController.isBillingAvailable()
            .map(Boolean::not)
            .timeout(1, TimeUnit.SECONDS)
            .onErrorReturn { false }
}
