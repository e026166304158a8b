package app.inject.widget

import app.widget.base.WidgetUpdater
import dagger.android.AndroidInjector
import fm.awa.liverpool.App

/**
 * Injects the [App] and the widget providers declared by [WidgetUpdater].
 */
abstract class WidgetInjector : WidgetUpdater(), AndroidInjector<App> {

    /**
     * Builds the App injector through Dagger's AndroidInjector factory contract.
     */
    interface Factory : AndroidInjector.Factory<App>
}
