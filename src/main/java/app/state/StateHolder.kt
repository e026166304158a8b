package app.state

import app.tutorial.model.TutorialAchievement
import g.a.u.b.j_2

/**
 * Holds one TutorialAchievement; setState replaces it and get reads it.
 */
interface StateHolder {

    val stateSubject: j_2<TutorialAchievement>

    fun setState(state: TutorialAchievement)
    fun get(): TutorialAchievement
}
