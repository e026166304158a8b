/*
 * Reports, as a single Boolean emission, whether any artist media exists.
 */
package app.local.query

import io.reactivex.rxjava3.core.Single

interface ArtistMediaExists {

    operator fun invoke(): Single<Boolean>

}
