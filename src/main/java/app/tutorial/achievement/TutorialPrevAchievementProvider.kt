package app.tutorial.achievement

import g.a.u.b.c_2

/**
 * Has a single operator invoke, so an instance is called like a function.
 */
interface TutorialPrevAchievementProvider {
    operator fun invoke(): c_2
}
