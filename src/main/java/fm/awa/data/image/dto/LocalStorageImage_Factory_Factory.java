/*
 * Dagger factory producing LocalStorageImage.Factory instances from Context, ImageUtil and Clock
 * providers, which are resolved at each get rather than at construction.
 */
package fm.awa.data.image.dto;

import android.content.Context;

import app.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalStorageImage_Factory_Factory implements Factory<LocalStorageImage.Factory> {
    private final Provider<Clock> clockProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ImageUtil> imageUtilProvider;

    /**
     * Parameter order is context, image util, clock, matching newInstance; the providers are only
     * stored here, so none is queried until get.
     */
    public LocalStorageImage_Factory_Factory(Provider<Context> contextProvider, Provider<ImageUtil> imageUtilProvider, Provider<Clock> clockProvider) {
        this.contextProvider = contextProvider;
        this.imageUtilProvider = imageUtilProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public LocalStorageImage.Factory get() {
        // Each call resolves all three providers and builds a fresh LocalStorageImage.Factory;
        // nothing is cached between calls.
        return newInstance(this.contextProvider.get(), this.imageUtilProvider.get(), this.clockProvider.get());
    }

    public static LocalStorageImage_Factory_Factory create(Provider<Context> contextProvider, Provider<ImageUtil> imageUtilProvider, Provider<Clock> clockProvider) {
        return new LocalStorageImage_Factory_Factory(contextProvider, imageUtilProvider, clockProvider);
    }

    public static LocalStorageImage.Factory newInstance(Context context, ImageUtil imageUtil, Clock clock) {
        return new LocalStorageImage.Factory(context, imageUtil, clock);
    }
}
