/*
 * Asks the ComponentHolder to build a DownloadWorkerInjector from the given factory; Dagger's
 * checkNotNullFromProvides throws NullPointerException if the result is null.
 */
package app.download.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentDownloadFactory {

    public static DownloadWorkerInjector provide(ComponentHolder componentHolder,
            DownloadComponent.Factory factory) {
        return Preconditions.checkNotNullFromProvides(componentHolder.createComponent(factory));
    }
}
