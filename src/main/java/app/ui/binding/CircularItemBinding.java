/*
 * Holds the views of a list row (a circular image, an icon, name and subtitle texts, and a
 * divider) together with the item and selection state bound to it. Concrete subclasses implement
 * setItem and setSelectedState, and getSelectedState reads back the stored selection.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.listener.MegaphoneLineView;

import com.github.siyamed.shapeimageview.CircularImageView;

public abstract class CircularItemBinding extends ViewDataBinding {
    public final CircularImageView circularImageView;
    public final View divider;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView subtitleView;
    protected MegaphoneLineView.MegaphoneListener item;
    protected MegaphoneLineView.MegaphoneState selectedState;

    /**
     * The constructor only stores view references. The protected item and selectedState fields
     * start null, so getSelectedState returns null until a subclass assigns the field.
     */
    public CircularItemBinding(final Object o, final View view, final int n, final ImageView iconView, final TextView nameView, final CircularImageView circularImageView, final View divider, final TextView subtitleView) {
        super(o, view, n);
        this.iconView = iconView;
        this.nameView = nameView;
        this.circularImageView = circularImageView;
        this.divider = divider;
        this.subtitleView = subtitleView;
    }

    public MegaphoneLineView.MegaphoneState getSelectedState() {
        return this.selectedState;
    }

    public abstract void setItem(final MegaphoneLineView.MegaphoneListener p0);

    public abstract void setSelectedState(final MegaphoneLineView.MegaphoneState p0);
}
