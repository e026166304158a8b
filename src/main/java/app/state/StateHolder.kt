/*
 * Declares a holder for tutorial achievement state that is set and read directly and observed as a
 * Flowable.
 */
package app.state

import app.tutorial.model.TutorialAchievement
import io.reactivex.rxjava3.core.Flowable

interface StateHolder {

    val stateSubject: Flowable<TutorialAchievement>

    fun setState(state: TutorialAchievement)
    fun get(): TutorialAchievement
}
