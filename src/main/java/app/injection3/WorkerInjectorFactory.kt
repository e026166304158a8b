/*
 * Turns a component Builder into a WorkerInjector by calling build.
 */
package app.injection3

class WorkerInjectorFactory {

    fun buildInjector(componentFactory: WorkerInjectorComponent.Builder): WorkerInjector {
        return componentFactory.build()
    }
}
