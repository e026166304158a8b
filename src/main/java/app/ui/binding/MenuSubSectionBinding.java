/*
 * Holds typed references to the three child views of a menu sub-section layout and inflates that
 * layout through the data binding runtime. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which builds the concrete binding and returns it as this
 * abstract type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MenuSubSectionBinding extends ViewDataBinding {
    @NonNull
    public final TextView icon;
    @NonNull
    public final ImageView subtitle;
    @NonNull
    public final TextView title;

    public MenuSubSectionBinding(Object obj, View view, int binding, TextView iconView, ImageView subtitleView, @NonNull TextView titleView) {
        super(obj, view, binding);
        this.icon = iconView;
        this.subtitle = subtitleView;
        this.title = titleView;
    }

    @NonNull
    public static MenuSubSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MenuSubSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object obj) {
        // The cast throws ClassCastException if the binding class built for this layout does not
        // extend this type.
        return (MenuSubSectionBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.menu_sub_section_view, container, attachToRoot, obj);
    }
}
