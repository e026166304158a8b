/*
 * Contract for reading the refresh-token state as one asynchronous value.
 */
package app.auth.linkstate

import fm.awa.data.login_v5.dto.RefreshTokenState
import io.reactivex.rxjava3.core.Single

interface RefreshTokenSource {
    operator fun invoke(): Single<RefreshTokenState>
}
