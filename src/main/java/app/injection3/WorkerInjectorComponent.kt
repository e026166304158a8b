/*
 * An abstract injector that a nested Builder produces through build.
 */
package app.injection3

abstract class WorkerInjectorComponent : WorkerInjector() {

    interface Builder {
        fun build(): WorkerInjectorComponent
    }
}
