/*
 * Subclasses Glide's RequestManager so that the builders and options it hands out are the types in
 * this package. The as method builds a GlideRequestBuilder directly, and the other entry points
 * cast what the superclass returns. setRequestOptions makes sure the stored options are
 * GlideRequestOptions. GlideApp.with casts Glide's manager to this class.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(final Glide glide, final Lifecycle lifecycle, final RequestManagerTreeNode requestManagerTreeNode, final Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public <ResourceType extends Object> GlideRequestBuilder<ResourceType> as(final Class<ResourceType> resourceClass) {
        // The casts in asBitmap, asDrawable and both load methods succeed only while the
        // superclass creates those builders by calling as, which this override answers.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @Override
    public GlideRequestBuilder<Drawable> load(final Integer resourceId) {
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(final Object model) {
        return (GlideRequestBuilder) super.load(model);
    }

    // Foreign options are wrapped in GlideRequestOptions before being applied
    @Override
    protected void setRequestOptions(final RequestOptions requestOptions) {
        // Instances of GlideRequestOptions go to super.setRequestOptions as they are; any other options object is
        // never passed to super.setRequestOptions directly.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // A fresh GlideRequestOptions takes on the given settings through apply, so the
            // caller's object is not the one that gets stored.
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }
}
