/*
 * Declares one abstract inject overload per widget provider type; WidgetInjector extends this
 * class, and the overload used is picked by the argument's static type.
 */
package app.widget.base

import fm.awa.liverpool.ui.music_recognition.widget.GalraTroWidgetProvider
import fm.awa.liverpool.ui.player.widget.WidgetPlayerProvider
import fm.awa.liverpool.ui.quick_play.QuickPlayWidgetProvider
import fm.awa.liverpool.ui.search.widget.SearchWidgetProvider

/**
 * Injection targets for the app widget providers.
 */
abstract class WidgetUpdater {

    abstract fun inject(widget: WidgetPlayerProvider)
    abstract fun inject(widget: QuickPlayWidgetProvider)
    abstract fun inject(widget: SearchWidgetProvider)
    abstract fun inject(widget: GalraTroWidgetProvider)
}
