/*
 * Abstract binding base for a layout with caption, footer, subtitle and title text views. It also
 * holds a LicenseLineView listener in summary and a LicenseLineView state in item. Subclasses
 * implement both setters, and the getters return the protected fields as subclasses last wrote
 * them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.license.LicenseLineView;

public abstract class MediaTypeListBindingBase extends ViewDataBinding {

    protected LicenseLineView.LicenseLineListener summary;
    protected LicenseLineView.LicenseLineState item;

    public final TextView captionView;
    public final TextView footerView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The four views are final and assigned once, so a subclass can use them as soon as this
     * constructor returns.
     */
    public MediaTypeListBindingBase(Object component, View root, int fine, TextView captionView, TextView footerView, TextView subtitleView, TextView titleView) {
        super(component, root, fine);
        this.captionView = captionView;
        this.footerView = footerView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setSummary(LicenseLineView.LicenseLineListener c);

    public abstract void setItem(LicenseLineView.LicenseLineState c);

    public LicenseLineView.LicenseLineState getItem() {
        return item;
    }

    public LicenseLineView.LicenseLineListener getSummary() {
        return summary;
    }
}
