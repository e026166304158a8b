/*
 * Contract for an object that owns a GuideViewModel and acts on its requests.
 */
package app.guide2

interface GuideHost {

    val guideViewModel: GuideViewModel

    fun handleEvent(event: GuideViewRequest)
}
