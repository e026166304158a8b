package app.tutorial.achievement

import g.a.u.b.c_2

/**
 * Operator invoke lets callers trigger the write as provider().
 */
interface TutorialSkipAchievementProvider {
    operator fun invoke(): c_2
}
