package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import d.d.a.h_2;
import com.bumptech.glide.RequestBuilder;
import d.d.a.k_2;
import d.d.a.p.p.d.l_2;
import d.d.a.t.a;

/**
 * Overrides only narrow return types so chained calls stay GlideRequestBuilder. Each cast throws
 * ClassCastException if the superclass returns a different class.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * The arguments are forwarded to the superclass unchanged and in the same order.
     */
    public GlideRequestBuilder(final d.d.a.c_2 glide, final k_2 requestManager, final Class<TranscodeType> transcodeClass, final Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> s0(final d.d.a.t.g_2<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.s0(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(final a<?> other) {
        return (GlideRequestBuilder) super.a(other);
    }

    /**
     * This is not an override. It gives super.d() a readable name and casts the result to this
     * builder type.
     */
    public GlideRequestBuilder<TranscodeType> dontTransition() {
        return (GlideRequestBuilder) super.d();
    }

    /**
     * The cast relies on super.clone keeping GlideRequestBuilder as the runtime class.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f(final Class<?> resourceType) {
        return (GlideRequestBuilder) super.f(resourceType);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g(final d.d.a.p.n.j_2 strategy) {
        return (GlideRequestBuilder) super.g(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h(final l_2 downsampleStrategy) {
        return (GlideRequestBuilder) super.h(downsampleStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> i(final int errorId) {
        return (GlideRequestBuilder) super.i(errorId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> y0(final RequestBuilder<TranscodeType> transitionOptions) {
        return (GlideRequestBuilder) super.y0(transitionOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j(final Drawable errorDrawable) {
        return (GlideRequestBuilder) super.j(errorDrawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> G0(final d.d.a.t.g_2<TranscodeType> requestListener) {
        return (GlideRequestBuilder) super.G0(requestListener);
    }

    /**
     * This is a new name over super.H0, kept so callers loading a Uri get the narrowed builder
     * type.
     */
    public GlideRequestBuilder<TranscodeType> loadUri(final Uri uri) {
        return (GlideRequestBuilder) super.H0(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> I0(final Integer id) {
        return (GlideRequestBuilder) super.I0(id);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> J0(final Object model) {
        return (GlideRequestBuilder) super.J0(model);
    }

    /**
     * This is a new name over super.K0, taking the model as a String.
     */
    public GlideRequestBuilder<TranscodeType> loadString(final String uriString) {
        return (GlideRequestBuilder) super.K0(uriString);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> S() {
        return (GlideRequestBuilder) super.S();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> T() {
        return (GlideRequestBuilder) super.T();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> U() {
        return (GlideRequestBuilder) super.U();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> W() {
        return (GlideRequestBuilder) super.W();
    }

    /**
     * This is a new name over super.Z, taking a primitive int, so null cannot be passed here,
     * unlike I0.
     */
    public GlideRequestBuilder<TranscodeType> loadResourceId(final int resourceId) {
        return (GlideRequestBuilder) super.Z(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> d0(final int width, final int height) {
        return (GlideRequestBuilder) super.d0(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> e0(final Drawable loadingPlaceholder) {
        return (GlideRequestBuilder) super.e0(loadingPlaceholder);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f0(final h_2 priority) {
        return (GlideRequestBuilder) super.f0(priority);
    }

    /**
     * Y ties the value's type to the option's type, so a mismatched pair is rejected at compile
     * time.
     */
    @Override
    public <Y extends Object> GlideRequestBuilder<TranscodeType> j0(final d.d.a.p.g_2<Y> option, final Y value) {
        return (GlideRequestBuilder) super.j0(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> k0(final d.d.a.p.f_2 key) {
        return (GlideRequestBuilder) super.k0(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l0(final float sizeMultiplier) {
        return (GlideRequestBuilder) super.l0(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> m0(final boolean isCacheable) {
        return (GlideRequestBuilder) super.m0(isCacheable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> P0(final RequestBuilder<TranscodeType> transitionOptions) {
        return (GlideRequestBuilder) super.P0(transitionOptions);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> n0(final d.d.a.p.l_2<Bitmap> transformation) {
        return (GlideRequestBuilder) super.n0(transformation);
    }

    /**
     * The ? super bound accepts factories declared for a supertype of TranscodeType as well.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> Q0(final d.d.a.l_2<?, ? super TranscodeType> transitionFactory) {
        return (GlideRequestBuilder) super.Q0(transitionFactory);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> r0(final boolean isTransformationRequired) {
        return (GlideRequestBuilder) super.r0(isTransformationRequired);
    }
}
