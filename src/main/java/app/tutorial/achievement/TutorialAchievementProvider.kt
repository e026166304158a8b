package app.tutorial.achievement

import g.a.u.b.c_2

/**
 * Callers invoke this directly as provider() through its operator invoke.
 */
interface TutorialAchievementProvider {
    operator fun invoke(): c_2
}
