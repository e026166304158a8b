/*
 * Receives view state changes keyed by content, plus an onStop call; InViewLogger implements it.
 */
package app.inview

import fm.awa.logging.constant.ViewFactorContent

interface InViewSink {
    fun onViewStateChanged(factorContent: ViewFactorContent, state: InViewDetector.ViewState)

    fun onStop()
}
