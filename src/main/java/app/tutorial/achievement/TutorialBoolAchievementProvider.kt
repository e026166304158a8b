/*
 * Declares another tutorial command with no arguments; invoking it returns a Completable.
 */
package app.tutorial.achievement

import io.reactivex.rxjava3.core.Completable

interface TutorialBoolAchievementProvider {
    operator fun invoke(): Completable
}
