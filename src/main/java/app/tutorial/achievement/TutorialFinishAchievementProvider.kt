package app.tutorial.achievement

import g.a.u.b.c_2

/**
 * Invoked as provider(); it takes no input and returns a c_2.
 */
interface TutorialFinishAchievementProvider {
    operator fun invoke(): c_2
}
