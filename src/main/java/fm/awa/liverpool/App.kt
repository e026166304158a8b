/*
 * Application class that builds its dependency graph through WidgetInjectorFactory and hands
 * injected objects to the rest of the app. The process lifecycle observer, widget updater and text
 * cache all come from fields that the injector fills.
 */
package fm.awa.liverpool

import android.content.Context
import app.comment.topreplies.cache.TextCache
import app.comment.topreplies.cache.TextCacheProvider
import app.inject.widget.WidgetInjectorFactory
import app.injection.BaseApplication
import app.widget.base.WidgetUpdater
import app.widget.base.WidgetUpdaterHolder
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import javax.inject.Inject
import javax.inject.Provider

class App : BaseApplication(), WidgetUpdaterHolder, TextCacheProvider {

    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver

    @Inject
    lateinit var widgetInjectorProvider: Provider<WidgetUpdater>

    @Inject
    lateinit var commentCacheProvider: Provider<TextCache>

    override fun getProcessLifecycleObserver(): AppLifecycleObserver = appLifecycleObserver

    /**
     * This calls the provider on every read, so whether callers share one WidgetUpdater depends on
     * how the binding is scoped, not on this property.
     */
    override val widgetUpdater: WidgetUpdater
        get() = widgetInjectorProvider.get()

    override val textCache: TextCache
        get() = commentCacheProvider.get()

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return WidgetInjectorFactory.factory().create(this)
    }

    companion object {
        /**
         * This casts the application context, so it throws ClassCastException if the running
         * application class is not App.
         */
        fun get(context: Context): App = context.applicationContext as App
    }
}
