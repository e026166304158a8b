/*
 * Subclasses Glide's RequestBuilder so that every chained option call keeps the
 * GlideRequestBuilder type. Each override calls the superclass method of the same name and casts
 * the result back. GlideRequestManager.as creates these builders, and asBitmap, asDrawable and
 * load on that manager return them, so a chain started from GlideApp.with stays in this type from
 * load to the last option. The casts are to the raw type, so they check only the class and not
 * TranscodeType. They succeed only while the superclass returns this builder or an object of its
 * runtime class.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * All four arguments go to RequestBuilder unchanged; GlideRequestManager.as passes itself as
     * requestManager along with its own glide and context.
     */
    public GlideRequestBuilder(final Glide glide, final RequestManager requestManager, final Class<TranscodeType> transcodeClass, final Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(final RequestListener<TranscodeType> requestListener) {
        // Adds this listener to those already on the builder rather than replacing them.
        return (GlideRequestBuilder) super.addListener(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(final BaseRequestOptions<?> other) {
        return (GlideRequestBuilder) super.apply(other);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> centerInside() {
        return (GlideRequestBuilder) super.centerInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The cast relies on the copy having this builder's runtime class, which keeps the result
        // a GlideRequestBuilder.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(final Class<?> resourceType) {
        return (GlideRequestBuilder) super.decode(resourceType);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(final DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(final DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(final int errorId) {
        return (GlideRequestBuilder) super.error(errorId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(final RequestBuilder<TranscodeType> transitionOptions) {
        // The argument is a second builder of the same TranscodeType, started if this request
        // fails, so its result has the same type as this one's.
        return (GlideRequestBuilder) super.error(transitionOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> error(final Drawable errorDrawable) {
        return (GlideRequestBuilder) super.error(errorDrawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> listener(final RequestListener<TranscodeType> requestListener) {
        // Replaces every listener added earlier with this one; to keep more than one, call
        // addListener after this call.
        return (GlideRequestBuilder) super.listener(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(final Uri uri) {
        return (GlideRequestBuilder) super.load(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(final Integer id) {
        return (GlideRequestBuilder) super.load(id);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(final Object model) {
        // Overload choice follows the static type, so a String or Uri held in an Object variable
        // reaches this method and not load(String) or load(Uri).
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(final String uriString) {
        return (GlideRequestBuilder) super.load(uriString);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (GlideRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(final int size) {
        // The one value is used for both width and height, so override(100) asks for the same size
        // as override(100, 100).
        return (GlideRequestBuilder) super.override(size);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(final int width, final int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> fallback(final Drawable fallbackDrawable) {
        return (GlideRequestBuilder) super.fallback(fallbackDrawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> placeholder(final Drawable loadingPlaceholder) {
        return (GlideRequestBuilder) super.placeholder(loadingPlaceholder);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(final Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    /**
     * Option and value share the type parameter Y, so a value of the wrong type fails to compile
     * instead of failing when the image loads.
     */
    @Override
    public <Y extends Object> GlideRequestBuilder<TranscodeType> set(final Option<Y> option, final Y value) {
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(final Key key) {
        return (GlideRequestBuilder) super.signature(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(final float sizeMultiplier) {
        // Glide rejects a multiplier below 0 or above 1 with IllegalArgumentException; a
        // multiplier of 0.5 requests half the target's width and half its height.
        return (GlideRequestBuilder) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(final boolean isCacheable) {
        // Passing true makes the request bypass the memory cache; passing false leaves the cache
        // in use.
        return (GlideRequestBuilder) super.skipMemoryCache(isCacheable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(final RequestBuilder<TranscodeType> transitionOptions) {
        // The given builder runs alongside this one, and its result is shown until the main
        // request completes.
        return (GlideRequestBuilder) super.thumbnail(transitionOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transform(final Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder) super.transform(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> transition(final TransitionOptions<?, ? super TranscodeType> transitionFactory) {
        return (GlideRequestBuilder) super.transition(transitionFactory);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(final boolean isTransformationRequired) {
        return (GlideRequestBuilder) super.useUnlimitedSourceGeneratorsPool(isTransformationRequired);
    }
}
