package app.tutorial.achievement

import g.a.u.b.c_2

/**
 * Callers run it as provider(), and the result is a c_2.
 */
interface TutorialNextAchievementProvider {
    operator fun invoke(): c_2
}
