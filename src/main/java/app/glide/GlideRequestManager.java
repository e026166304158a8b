package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import d.d.a.k_2;
import d.d.a.q.l_2;
import d.d.a.q.q_2;
import d.d.a.t.h_2;

public class GlideRequestManager extends k_2 {

    public GlideRequestManager(final d.d.a.c_2 glide, final l_2 lifecycle, final q_2 requestManagerTreeNode, final Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    /**
     * This builds a GlideRequestBuilder directly. The casts in the methods below succeed only if
     * the superclass hands back builders of this class.
     */
    @Override
    public <ResourceType extends Object> GlideRequestBuilder<ResourceType> b(final Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(v, this, resourceClass, w);
    }

    @Override
    public GlideRequestBuilder<Bitmap> c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public GlideRequestBuilder<Drawable> d() {
        return (GlideRequestBuilder) super.d();
    }

    /**
     * This is a new name over super.q; the Integer is passed on without unboxing, so null reaches
     * the superclass.
     */
    public GlideRequestBuilder<Drawable> asDrawableFromId(final Integer resourceId) {
        return (GlideRequestBuilder) super.q(resourceId);
    }

    @Override
    public GlideRequestBuilder<Drawable> r(final Object model) {
        return (GlideRequestBuilder) super.r(model);
    }

    // Foreign options are wrapped in GlideRequestOptions before being applied
    @Override
    public void w(final h_2 requestOptions) {
        // Instances of GlideRequestOptions go to super.w as they are; any other options object is
        // never passed to super.w directly.
        if (requestOptions instanceof GlideRequestOptions) {
            super.w(requestOptions);
        } else {
            super.w(new GlideRequestOptions().a(requestOptions));
        }
    }
}
