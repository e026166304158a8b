package app.tutorial.achievement

import io.reactivex.rxjava3.core.Completable

/**
 * Invoked as provider(); it takes no input and returns a Completable.
 */
interface TutorialFinishAchievementProvider {
    operator fun invoke(): Completable
}
