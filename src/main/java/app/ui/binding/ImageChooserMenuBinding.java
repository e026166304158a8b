/*
 * Abstract binding for the image chooser menu layout: it exposes its nine child views as final
 * fields and carries a selected flag and a DeletableItemView.Listener as bindable variables.
 * Callers get an instance through inflate, which inflates R.layout.image_chooser_menu_view with
 * the default binding component. Subclasses implement the two abstract setters and write the
 * protected fields, and getClickListener reads the listener back from its field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import app.ui.adapter.DeletableItemView;
import fm.awa.liverpool.R;

public abstract class ImageChooserMenuBinding extends ViewDataBinding {

    public final View overlayView;
    public final ImageView iconImage;
    public final TextView titleText;
    public final View divider;
    public final ImageView secondIcon;
    public final TextView subtitleText;
    public final View footerDivider;
    public final ImageView thumbnailImage;
    public final TextView captionText;

    protected boolean selected;
    /**
     * Null until a subclass's setClickListener stores a value; getClickListener returns whatever
     * was last stored.
     */
    protected DeletableItemView.Listener clickListener;

    /**
     * The views arrive already located by the concrete subclass and are only stored here; the base
     * ViewDataBinding receives the root view and the number of observed local fields.
     */
    public ImageChooserMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, View overlayView, ImageView iconImage, TextView titleText, View divider, ImageView secondIcon, TextView subtitleText, View footerDivider, ImageView thumbnailImage, TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlayView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.divider = divider;
        this.secondIcon = secondIcon;
        this.subtitleText = subtitleText;
        this.footerDivider = footerDivider;
        this.thumbnailImage = thumbnailImage;
        this.captionText = captionText;
    }

    public abstract void setSelected(boolean selected);

    public abstract void setClickListener(DeletableItemView.Listener clickListener);

    /**
     * Passes DataBindingUtil's default component, so binding adapters installed as the default
     * apply to this layout.
     */
    public static ImageChooserMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageChooserMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed as
        // this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.image_chooser_menu_view, root, attachToRoot, component);
    }

    public DeletableItemView.Listener getClickListener() {
        return clickListener;
    }
}
