/*
 * Implements AccountLinker by forwarding each operation to one of the injected APIs, with
 * subscription moved to the IO scheduler. sync fetches the user's linked state from meApi, maps it
 * with the converter and stores the result in the repository. syncIfNeeded skips that fetch once
 * the repository already holds a value. Linking by email and changing email both run validateEmail
 * first and chain the API call after it through andLazy. The provider methods pull the needed
 * fields from the SDK objects before calling meApi: the Facebook user id, token and expiry, the
 * Twitter id, name, token and secret, and the Google ID token.
 */
package app.login

import app.user.api.AccountActionApi
import app.user.api.UserActionApi
import app.user.linkedprovider.mapper.UserLinkedMapper as UserLinkedProviderConverter
import app.login.store.ListHolder as UserLinkedProviderRepository
import app.booleanOrFalse
import app.user.api2.MainApi
import app.validation.api.ValidationApi
import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterSession
import fm.awa.common.rx.andLazy
import fm.awa.data.exception.InvalidEmailException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AccountLinkerImpl(
    private val meApi: MainApi,
    private val resetApi: AccountActionApi,
    private val credentialApi: UserActionApi,
    private val validationApi: ValidationApi,
    private val userLinkedProviderRepository: UserLinkedProviderRepository,
    private val userLinkedProviderConverter: UserLinkedProviderConverter
) : AccountLinker {

    /**
     * The store happens in doOnSuccess, so the repository changes only after a successful fetch;
     * on failure it keeps its previous value and the error reaches the caller. ignoreElement drops
     * the fetched value, so subscribers see only completion.
     */
    override fun sync(): Completable {
        return meApi.getUserLinked()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                val userLinkedProvider = userLinkedProviderConverter.map(it)
                userLinkedProviderRepository.set(userLinkedProvider)
            }
            .ignoreElement()
    }

    override fun unlinkByGoogle(): Completable {
        return meApi.unlinkByGoogle()
            .subscribeOn(Schedulers.io())
    }

    /**
     * A rejected address fails through validateEmail with InvalidEmailException, chained ahead of
     * the linking call by andLazy.
     */
    override fun linkByEmail(email: String, password: String): Completable {
        return validateEmail(email).andLazy {
            meApi.linkByEmail(email, password)
        }.subscribeOn(Schedulers.io())
    }

    override fun updatePassword(
        email: String,
        currentPassword: String,
        newPassword: String
    ): Completable {
        return credentialApi.updatePassword(
            email,
            currentPassword,
            newPassword
        ).subscribeOn(Schedulers.io())
    }

    override fun unlinkByTwitter(): Completable {
        return meApi.unlinkByTwitter()
            .subscribeOn(Schedulers.io())
    }

    override fun unlinkByApple(): Completable {
        return meApi.unlinkByApple()
            .subscribeOn(Schedulers.io())
    }

    override fun linkByApple(authorizationCode: String): Completable {
        return meApi.linkByApple(authorizationCode)
            .subscribeOn(Schedulers.io())
    }

    override fun updateEmail(email: String, password: String): Completable {
        return validateEmail(email).andLazy {
            credentialApi.updateEmail(email, password)
        }.subscribeOn(Schedulers.io())
    }

    override fun unlinkByFacebook(): Completable {
        return meApi.unlinkByFacebook()
            .subscribeOn(Schedulers.io())
    }

    override fun sendResetPassword(email: String): Completable {
        return resetApi.sendResetPassword(email)
            .subscribeOn(Schedulers.io())
    }

    /**
     * defer reads the repository at subscription time rather than when this Completable is built;
     * a non-null stored value completes at once with no network call, while null runs a full sync.
     */
    override fun syncIfNeeded(): Completable {
        return Completable.defer {
            if (userLinkedProviderRepository.get() != null) {
                return@defer Completable.complete()
            }

            return@defer sync()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * The expiry Date is read as epoch milliseconds and truncated to whole seconds, e.g. 90_500 ms
     * becomes 90 s.
     */
    override fun linkByFacebook(accessToken: AccessToken): Completable {
        return meApi.linkByFacebook(
            userId = accessToken.userId,
            accessToken = accessToken.token,
            expirationDate = TimeUnit.MILLISECONDS.toSeconds(accessToken.expires.time)
        ).subscribeOn(Schedulers.io())
    }

    override fun linkByTwitter(twitterSession: TwitterSession): Completable {
        // Each cast throws ClassCastException unless authToken is a TwitterAuthToken.
        return meApi.linkByTwitter(
            twitterSession.id.toString(),
            twitterSession.userName,
            (twitterSession.authToken as TwitterAuthToken).token,
            (twitterSession.authToken as TwitterAuthToken).secret
        ).subscribeOn(Schedulers.io())
    }

    /**
     * fromCallable reads idToken only on subscription, on the IO thread; a null token ends the
     * Completable with IllegalArgumentException and meApi.linkByGoogle is never called.
     */
    override fun linkByGoogle(account: GoogleSignInAccount): Completable {
        return Single.fromCallable {
            return@fromCallable account.idToken
                ?: throw IllegalArgumentException("idToken is required.")
        }.flatMapCompletable {
            meApi.linkByGoogle(it)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Applies no scheduler of its own; the public callers add subscribeOn(Schedulers.io()) around
     * the chain.
     */
    fun validateEmail(email: String): Completable {
        return validationApi.validateEmail(email).flatMapCompletable {
            // Anything other than a true isVerified, after booleanOrFalse, is treated as a
            // rejected address.
            if (!it.isVerified.booleanOrFalse()) {
                // A null or blank localizedMessage leaves the exception with a null message
                // instead of an empty one.
                val message = it.localizedMessage
                    ?.takeIf { msg -> msg.isNotBlank() }
                    ?.let { msg -> InvalidEmailException.Message(msg) }
                return@flatMapCompletable Completable.error(InvalidEmailException(message))
            }

            Completable.complete()
        }
    }
}
