/*
 * Exposes one download worker injector through a read-only property.
 */
package app.download.component

interface ComponentProvider {
    val component: DownloadWorkerInjector
}
