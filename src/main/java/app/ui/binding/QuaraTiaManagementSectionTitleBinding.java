/*
 * Holds a section title row made of a container, an icon and a title text, bound to one section
 * view-data variable. inflate builds it from room_queue_management_section_title_view through the
 * data binding runtime. setSection is left to a subclass, and getSection returns the stored field.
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

import app.room.queue.management.SectionTitleView;
import fm.awa.liverpool.R;

public abstract class QuaraTiaManagementSectionTitleBinding extends ViewDataBinding {

    @NonNull
    public final View container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * This class never assigns this field, so getSection returns null unless another writer stores
     * a section.
     */
    @Nullable
    public SectionTitleView.ViewData mSection;

    public QuaraTiaManagementSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, View container, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.title = title;
    }

    public abstract void setSection(@Nullable SectionTitleView.ViewData object);

    @Nullable
    public SectionTitleView.ViewData getSection() {
        return mSection;
    }

    @NonNull
    public static QuaraTiaManagementSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuaraTiaManagementSectionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. In that case nothing is attached, and per LayoutInflater no parent
        // layout params are applied to the inflated root view.
        return (QuaraTiaManagementSectionTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.room_queue_management_section_title_view, root, attachToRoot, component);
    }
}
