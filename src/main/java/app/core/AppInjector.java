/*
 * Assigns collaborators into fields of an App instance, one static method per field, so the code
 * that builds the object graph can fill App after construction. Each method only stores its
 * argument, with no null check and no guard against overwriting an earlier value.
 */
package app.core;

import app.comment.topreplies.cache.TextCache;
import app.inject.widget.WidgetInjector;
import app.widget.base.WidgetUpdater;

import fm.awa.liverpool.App;
import fm.awa.liverpool.AppLifecycleObserver;

import javax.inject.Provider;

public final class AppInjector {

    public static void injectLifecycleObserver(App app, AppLifecycleObserver appLifecycleObserver) {
        app.appLifecycleObserver = appLifecycleObserver;
    }

    public static void injectActionHandlerProvider(App app, Provider<TextCache> commentCacheProvider) {
        app.commentCacheProvider = commentCacheProvider;
    }

    public static void injectDependencyGraph(App app, WidgetInjector component) {
        app.component = component;
    }

    public static void injectStartupProvider(App app, Provider<WidgetUpdater> widgetInjectorProvider) {
        app.widgetInjectorProvider = widgetInjectorProvider;
    }
}
