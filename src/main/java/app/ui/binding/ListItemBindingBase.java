/*
 * Abstract binding base for a list item layout that exposes twelve views as public final fields
 * and holds one bound RequestPermissionView item. The constructor passes the binding component,
 * root and local field count to ViewDataBinding and stores each view unchanged. Subclasses
 * implement setItem, and getItem returns whatever the protected item field currently holds, which
 * is null until a subclass assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.requestpermission.RequestPermissionView;

public abstract class ListItemBindingBase extends ViewDataBinding {

    /***************************************
     *            Variables                *
     ***************************************/
    public final ImageView leadingIcon;

    public final Space leadingSpace;

    public final android.view.View topDivider;

    public final android.view.View bottomDivider;

    public final TextView titleText;

    public final Space trailingSpace;

    public final ImageView trailingIcon;

    public final Space bottomSpace;

    public final TextView subtitleText;

    public final android.view.View overlay;

    public final TextView captionText;

    public final android.view.View separator;

    /**
     * Nothing in this class writes this field; subclasses are expected to assign it in setItem.
     */
    protected RequestPermissionView item;

    /***************************************
     *             Constructor.            *
     ***************************************/
    public ListItemBindingBase(final Object _bindingComponent, final View _root, final int _localFieldCount, final ImageView leadingIcon, final Space leadingSpace, final View topDivider, final View bottomDivider, final TextView titleText, final Space trailingSpace, final ImageView trailingIcon, final Space bottomSpace, final TextView subtitleText, final View overlay, final TextView captionText, final View separator) {
        // Views are stored exactly as passed, in parameter order. The fields are final, so a
        // binding cannot swap a view later.
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.leadingSpace = leadingSpace;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.trailingSpace = trailingSpace;
        this.trailingIcon = trailingIcon;
        this.bottomSpace = bottomSpace;
        this.subtitleText = subtitleText;
        this.overlay = overlay;
        this.captionText = captionText;
        this.separator = separator;
    }

    /***************************************
     *           Setters for variables.    *
     ***************************************/
    public abstract void setItem(final RequestPermissionView item);

    /**
     * Returns the stored reference itself, which is null before any setItem call has assigned the
     * field.
     */
    public RequestPermissionView getItem() {
        return this.item;
    }

}
