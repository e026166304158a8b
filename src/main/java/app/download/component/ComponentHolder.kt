/*
 * Builds the download worker injector by calling the factory it is given.
 */
package app.download.component

class ComponentHolder {
    fun createComponent(componentFactory: DownloadComponent.Factory): DownloadWorkerInjector {
        return componentFactory.build()
    }
}
