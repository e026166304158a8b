/*
 * Contract for reading, replacing and functionally updating a single AppLaunchMeasure.
 */
package app.diagnostics

import app.analytics.logging.param.AppLaunchMeasure

interface MeasureStore {
    fun updateMeasure(updateFunc: (AppLaunchMeasure) -> AppLaunchMeasure)
    fun setMeasure(measure: AppLaunchMeasure)
    fun get(): AppLaunchMeasure
}
