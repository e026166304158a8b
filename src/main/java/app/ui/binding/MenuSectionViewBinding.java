/*
 * Holds the views of the menu_section_view layout (a ConstraintLayout, a divider view, a
 * SyncImageView and a title) and creates instances by inflating that layout. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.menu_section_view, and the
 * shorter one supplies DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.sync.SyncImageView;

public abstract class MenuSectionViewBinding extends ViewDataBinding {
    public final ConstraintLayout layout;
    public final View sectionDivider;
    public final SyncImageView sectionImage;
    public final TextView sectionTitle;

    public MenuSectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout, View sectionDivider, SyncImageView sectionImage, TextView sectionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.sectionDivider = sectionDivider;
        this.sectionImage = sectionImage;
        this.sectionTitle = sectionTitle;
    }

    public static MenuSectionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuSectionViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while the binding produced for R.layout.menu_section_view is a
        // MenuSectionViewBinding; with attachToRoot true the inflated view is also added to root.
        return (MenuSectionViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_section_view, root, attachToRoot, component);
    }
}
