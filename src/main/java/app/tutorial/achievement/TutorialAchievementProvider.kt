/*
 * Declares an invokable tutorial command with no arguments that returns a Completable.
 */
package app.tutorial.achievement

import io.reactivex.rxjava3.core.Completable

interface TutorialAchievementProvider {
    operator fun invoke(): Completable
}
