package app.tutorial.achievement

import io.reactivex.rxjava3.core.Completable

/**
 * Callers run it as provider(), and the result is a Completable.
 */
interface TutorialNextAchievementProvider {
    operator fun invoke(): Completable
}
