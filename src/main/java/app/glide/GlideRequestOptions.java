package app.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import d.d.a.p.n.j_2;
import d.d.a.p.p.d.l_2;
import d.d.a.t.a;
import d.d.a.t.h_2;

/**
 * Every override only narrows the return type so chained calls keep GlideRequestOptions. The
 * behaviour is entirely the superclass's, and each cast requires super to return this class.
 */
public final class GlideRequestOptions extends h_2 implements Cloneable {

    @Override
    public GlideRequestOptions h(final l_2 downsampleStrategy) {
        return (GlideRequestOptions) super.h(downsampleStrategy);
    }

    @Override
    public GlideRequestOptions i(final int errorId) {
        return (GlideRequestOptions) super.i(errorId);
    }

    @Override
    public GlideRequestOptions j(final Drawable errorDrawable) {
        return (GlideRequestOptions) super.j(errorDrawable);
    }

    @Override
    public GlideRequestOptions k(final d.d.a.p.b_2 decodeFormat) {
        return (GlideRequestOptions) super.k(decodeFormat);
    }

    @Override
    public GlideRequestOptions S() {
        return (GlideRequestOptions) super.S();
    }

    @Override
    public GlideRequestOptions T() {
        return (GlideRequestOptions) super.T();
    }

    @Override
    public GlideRequestOptions U() {
        return (GlideRequestOptions) super.U();
    }

    @Override
    public GlideRequestOptions W() {
        return (GlideRequestOptions) super.W();
    }

    @Override
    public GlideRequestOptions d0(final int width, final int height) {
        return (GlideRequestOptions) super.d0(width, height);
    }

    @Override
    public GlideRequestOptions e0(final Drawable loadingPlaceholder) {
        return (GlideRequestOptions) super.e0(loadingPlaceholder);
    }

    @Override
    public GlideRequestOptions f0(final d.d.a.h_2 priority) {
        return (GlideRequestOptions) super.f0(priority);
    }

    /**
     * Y binds the option's value type to value, so passing a mismatched pair fails to compile
     * rather than at runtime.
     */
    @Override
    public <Y extends Object> GlideRequestOptions j0(final d.d.a.p.g_2<Y> option, final Y value) {
        return (GlideRequestOptions) super.j0(option, value);
    }

    @Override
    public GlideRequestOptions k0(final d.d.a.p.f_2 key) {
        return (GlideRequestOptions) super.k0(key);
    }

    @Override
    public GlideRequestOptions l0(final float sizeMultiplier) {
        return (GlideRequestOptions) super.l0(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions m0(final boolean isCacheable) {
        return (GlideRequestOptions) super.m0(isCacheable);
    }

    @Override
    public GlideRequestOptions n0(final d.d.a.p.l_2<Bitmap> transformation) {
        return (GlideRequestOptions) super.n0(transformation);
    }

    @Override
    public GlideRequestOptions r0(final boolean isTransformationRequired) {
        return (GlideRequestOptions) super.r0(isTransformationRequired);
    }

    /**
     * The argument can be any a subtype, but the result is cast back to GlideRequestOptions.
     */
    @Override
    public GlideRequestOptions a(final a<?> other) {
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    /**
     * The cast relies on super.clone producing an object whose runtime class is
     * GlideRequestOptions.
     */
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions f(final Class<?> resourceType) {
        return (GlideRequestOptions) super.f(resourceType);
    }

    @Override
    public GlideRequestOptions g(final j_2 strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }
}
