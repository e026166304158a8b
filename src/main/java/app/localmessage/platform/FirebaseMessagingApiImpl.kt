/*
 * Wraps the Firebase token Task in a Maybe. A failed task emits its exception, or a fallback
 * RuntimeException when none is given. A successful non-null token emits success, and a null
 * result completes empty.
 */
package app.localmessage.platform

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.rxjava3.core.Maybe

class FirebaseMessagingApiImpl : FirebaseMessagingApi {

    override fun getDeviceToken(): Maybe<String> = Maybe.create { emitter ->
        val firebaseMessaging = FirebaseMessaging.getInstance()

        firebaseMessaging.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                val error = task.exception ?: RuntimeException("FirebaseMessaging could not be gotten.")
                emitter.tryOnError(error)
                return@addOnCompleteListener
            }

            task.result
                ?.also {
                    emitter.onSuccess(it)
                }
                ?: emitter.onComplete()
        }
    }
}
