/*
 * Signs in with a Facebook access token, reporting only completion or failure.
 */
package auth.provider

import com.facebook.AccessToken
import io.reactivex.rxjava3.core.Completable

interface FacebookLogin {
    fun loginByFacebook(accessToken: AccessToken): Completable
}
