/*
 * Reports, as a single Boolean emission, whether any playlist exists.
 */
package app.local.query

import io.reactivex.rxjava3.core.Single

interface PlaylistExists {

    operator fun invoke(): Single<Boolean>

}
