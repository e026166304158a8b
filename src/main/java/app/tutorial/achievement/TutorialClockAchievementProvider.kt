package app.tutorial.achievement

import g.a.u.b.c_2

/**
 * Invoked as provider() with no arguments, returning a c_2.
 */
interface TutorialClockAchievementProvider {
    operator fun invoke(): c_2
}
