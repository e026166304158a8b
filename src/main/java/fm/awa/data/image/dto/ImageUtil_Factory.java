/*
 * Dagger factory that builds an ImageUtil from a ContentResolver supplier.
 */
package fm.awa.data.image.dto;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUtil_Factory implements Factory<ImageUtil> {
    private final Provider<ContentResolver> contentResolverProvider;

    public ImageUtil_Factory(Provider<ContentResolver> contentResolverProvider) {
        this.contentResolverProvider = contentResolverProvider;
    }

    @Override
    public ImageUtil get() {
        // Asks the provider on every call and returns a new ImageUtil each time, since this
        // factory caches nothing.
        return newInstance(this.contentResolverProvider.get());
    }

    public static ImageUtil_Factory create(Provider<ContentResolver> contentResolverProvider) {
        return new ImageUtil_Factory(contentResolverProvider);
    }

    /**
     * Lets callers that already hold a ContentResolver build an ImageUtil without going through a
     * provider.
     */
    public static ImageUtil newInstance(ContentResolver contentResolver) {
        return new ImageUtil(contentResolver);
    }
}
