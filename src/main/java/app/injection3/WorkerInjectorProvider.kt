/*
 * Exposes a single WorkerInjector to whatever implements this interface.
 */
package app.injection3

interface WorkerInjectorProvider {

    val injector: WorkerInjector
}
