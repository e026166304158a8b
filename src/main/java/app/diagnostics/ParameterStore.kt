/*
 * Contract for replacing and reading one non-null AnalyticsEventParameter.
 */
package app.diagnostics

import app.analytics.logging.param.AnalyticsEventParameter

interface ParameterStore {
    fun setParameters(parameters: AnalyticsEventParameter)
    fun get(): AnalyticsEventParameter
}
