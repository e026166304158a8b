/*
 * An injector whose instances come from the nested factory's no-argument build method.
 */
package app.download.component

abstract class DownloadComponent : DownloadWorkerInjector() {
    interface Factory {
        fun build(): DownloadComponent
    }
}
