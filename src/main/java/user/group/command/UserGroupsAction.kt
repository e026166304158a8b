/*
 * Declares a no-argument invoke command for user groups that returns a Completable.
 */
package user.group.command

import io.reactivex.rxjava3.core.Completable

interface UserGroupsAction {
    operator fun invoke(): Completable
}
