/*
 * Contract asking whether the running app needs an update on a given platform.
 */
package f.a.g.k.maintenance.update

import f.a.g.k.maintenance.platform.Platform
import io.reactivex.rxjava3.core.Single

interface UpdateTargetSource {

    fun isUpdateTarget(targetDevice: Platform): Single<Boolean>
}
