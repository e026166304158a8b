/*
 * Links a Facebook access token to the current account as a Completable.
 */
package auth.provider

import com.facebook.AccessToken
import io.reactivex.rxjava3.core.Completable

interface FacebookLinker {
    fun linkByFacebook(accessToken: AccessToken): Completable
}
