/*
 * Subclasses Glide's RequestOptions so that each chained setter keeps the GlideRequestOptions
 * type. Every override calls the superclass method of the same name and casts the result back.
 * GlideRequestManager.setRequestOptions copies any other options object into a new instance of
 * this class before storing it. The casts hold only while the superclass returns this object or a
 * copy with its runtime class.
 */
package app.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public GlideRequestOptions downsample(final DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public GlideRequestOptions error(final int errorId) {
        return (GlideRequestOptions) super.error(errorId);
    }

    @Override
    public GlideRequestOptions error(final Drawable errorDrawable) {
        return (GlideRequestOptions) super.error(errorDrawable);
    }

    @Override
    public GlideRequestOptions format(final DecodeFormat decodeFormat) {
        return (GlideRequestOptions) super.format(decodeFormat);
    }

    @Override
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public GlideRequestOptions override(final int width, final int height) {
        // Sets width and height together in pixels, and a later call replaces both values.
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public GlideRequestOptions placeholder(final Drawable loadingPlaceholder) {
        return (GlideRequestOptions) super.placeholder(loadingPlaceholder);
    }

    @Override
    public GlideRequestOptions priority(final Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public <Y extends Object> GlideRequestOptions set(final Option<Y> option, final Y value) {
        // Option and value share Y, so the compiler rejects a value of the wrong type.
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public GlideRequestOptions signature(final Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    public GlideRequestOptions sizeMultiplier(final float sizeMultiplier) {
        // Glide rejects values below 0 or above 1 with IllegalArgumentException; a value of 0.25
        // asks for a quarter of the target's width and a quarter of its height.
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions skipMemoryCache(final boolean isCacheable) {
        // Passing true turns the memory cache off for requests that use these options; passing
        // false keeps it on.
        return (GlideRequestOptions) super.skipMemoryCache(isCacheable);
    }

    @Override
    public GlideRequestOptions transform(final Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    public GlideRequestOptions useUnlimitedSourceGeneratorsPool(final boolean isTransformationRequired) {
        return (GlideRequestOptions) super.useUnlimitedSourceGeneratorsPool(isTransformationRequired);
    }

    @Override
    public GlideRequestOptions apply(final BaseRequestOptions<?> other) {
        // Settings made on other overwrite the matching ones here, and the result is this same
        // object, so new GlideRequestOptions().apply(...) in GlideRequestManager yields a
        // filled-in instance.
        return (GlideRequestOptions) super.apply(other);
    }

    @Override
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    public GlideRequestOptions clone() {
        // The copy has this object's runtime class, which is what lets the cast succeed.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions decode(final Class<?> resourceType) {
        return (GlideRequestOptions) super.decode(resourceType);
    }

    @Override
    public GlideRequestOptions diskCacheStrategy(final DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }
}
