/*
 * Abstract data-binding holder for the artist-thumbnail layout used in notifications. It keeps
 * final references to the artist image view and a placeholder view. It holds fields for an image
 * model and a click listener whose setters are left abstract. The static inflate methods inflate
 * the layout through ViewDataBinding and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.notification.thumb.EntityImageSimpleView;
import androidx.databinding.DataBindingUtil;
import fm.awa.liverpool.ui.artist.ArtistImageView;

public abstract class ArtistThumbBinding extends ViewDataBinding {
    public final ArtistImageView artistImageView;
    public View.OnClickListener mClickListener;
    public EntityImageSimpleView.ViewData mImageModel;
    public final View placeholderView;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setImageModel(EntityImageSimpleView.ViewData viewData);

    public ArtistThumbBinding(Object obj, View view, int i, View view2, ArtistImageView artistImageView) {
        super(obj, view, i);
        this.placeholderView = view2;
        this.artistImageView = artistImageView;
    }

    /**
     * Passes DataBindingUtil's default component, so callers need not supply one.
     */
    public static ArtistThumbBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ArtistThumbBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The boolean goes through as attachToParent. The cast fails unless the layout's binding
        // class extends this type.
        return (ArtistThumbBinding) ViewDataBinding.inflateInternal(layoutInflater, fm.awa.liverpool.R.layout.notification_thumb_artist_view, viewGroup, z, obj);
    }

    public EntityImageSimpleView.ViewData getImageModel() {
        return this.mImageModel;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
