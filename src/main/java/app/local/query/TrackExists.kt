/*
 * Reports, as a single Boolean emission, whether any track exists.
 */
package app.local.query

import io.reactivex.rxjava3.core.Single

interface TrackExists {

    operator fun invoke(): Single<Boolean>

}
