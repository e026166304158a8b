/*
 * Holds one AppLaunchMeasure, starting from a default instance; updateMeasure reads the current
 * value, applies the function and stores the result under the object's lock.
 */
package app.diagnostics

import app.analytics.logging.param.AppLaunchMeasure

class MeasureHolder : MeasureStore {
    private var measure = AppLaunchMeasure()

    @Synchronized
    override fun updateMeasure(updateFunc: (AppLaunchMeasure) -> AppLaunchMeasure) {
        setMeasure(updateFunc(get()))
    }

    override fun setMeasure(measure: AppLaunchMeasure) {
        this.measure = measure
    }

    override fun get() = measure
}
