package app.download.component;

import di.core.c_2;
import di.core.g_2;

public final class ContentDownloadFactory implements c_2<DownloadWorkerInjector> {

    public static DownloadWorkerInjector provide(ComponentHolder componentHolder,
            DownloadComponent.Factory factory) {
        // Builds the injector by asking the holder to create a component from the factory.
        return g_2.d(componentHolder.createComponent(factory));
    }
}
