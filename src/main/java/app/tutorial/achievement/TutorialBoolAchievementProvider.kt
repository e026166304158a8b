package app.tutorial.achievement

import g.a.u.b.c_2

/**
 * Takes no parameters, so the written value is decided entirely by the implementation.
 */
interface TutorialBoolAchievementProvider {
    operator fun invoke(): c_2
}
