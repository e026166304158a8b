/*
 * Keeps the latest AnalyticsEventParameter in memory, starting from a default instance, so get
 * never returns null.
 */
package app.diagnostics

import app.analytics.logging.param.AnalyticsEventParameter

class ParameterHolder : ParameterStore {
    private var parameters: AnalyticsEventParameter = AnalyticsEventParameter()

    override fun setParameters(parameters: AnalyticsEventParameter) {
        this.parameters = parameters
    }

    override fun get() = parameters
}
