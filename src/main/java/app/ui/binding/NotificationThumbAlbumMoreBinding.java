/*
 * Declares an abstract data-binding base for an album thumbnail layout that has a root view and a
 * thumbnail image, plus two variables set through abstract setters. The album model is an
 * EntityImageLabelView.ViewData that can be read back through getAlbumModel, while the click
 * listener has no getter. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.notification.thumb.EntityImageLabelView;

public abstract class NotificationThumbAlbumMoreBinding extends ViewDataBinding {

    public final View rootView;

    public final ImageView thumbImage;

    protected EntityImageLabelView.ViewData albumModel;

    protected View.OnClickListener clickListener;

    public NotificationThumbAlbumMoreBinding(final Object bindingComponent, final View root, final int fieldCount,
                                                final View rootView, final ImageView thumbImage) {
        super(bindingComponent, root, fieldCount);
        this.rootView = rootView;
        this.thumbImage = thumbImage;
    }

    /**
     * Inflates the layout resource and casts the binding that inflateInternal returns. root and
     * attachToRoot behave as in LayoutInflater.inflate, and bindingComponent is handed to the new
     * binding.
     */
    @Deprecated
    public static NotificationThumbAlbumMoreBinding inflate(final LayoutInflater inflater, final ViewGroup root,
                                          final boolean attachToRoot, final Object bindingComponent) {
        return (NotificationThumbAlbumMoreBinding)ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.notification_thumb_album_more_view
                , root, attachToRoot, bindingComponent);
    }

    /**
     * The overload to call: it forwards to the deprecated one and supplies the default component
     * from DataBindingUtil, so callers need not pass their own.
     */
    public static NotificationThumbAlbumMoreBinding inflate(final LayoutInflater inflater, final ViewGroup root,
                                          final boolean attachToRoot) {
        return NotificationThumbAlbumMoreBinding.inflate(inflater, root, attachToRoot,
                                                         DataBindingUtil.getDefaultComponent());
    }

    public abstract void setAlbumModel(final EntityImageLabelView.ViewData albumModel);

    public EntityImageLabelView.ViewData getAlbumModel() { return this.albumModel; }

    public abstract void setClickListener(final View.OnClickListener clickListener);

}
