package app.tutorial.achievement

import io.reactivex.rxjava3.core.Completable

/**
 * Invoked as provider() with no arguments, returning a Completable.
 */
interface TutorialClockAchievementProvider {
    operator fun invoke(): Completable
}
