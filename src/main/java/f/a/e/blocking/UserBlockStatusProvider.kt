package f.a.e.blocking

import app.blocking.model.UserBlockStatus
import app.realm.d1

/**
 * Exposes block flags that UserBlockServiceImpl writes after server calls succeed.
 */
interface UserBlockStatusProvider {
    fun observeUserBlockStatus(): d1<UserBlockStatus>
}
