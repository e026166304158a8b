/*
 * Binding for the edit room pager layout, exposing its ViewPager. It declares no variables, so it
 * offers only the constructor and the inflation helpers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import fm.awa.liverpool.R;

public abstract class EditRoomPagerBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager pager;

    public EditRoomPagerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
    }

    //noinspection deprecation
    @NonNull
    public static EditRoomPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to inflateWithComponent, passing the default binding component held by
        // DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EditRoomPagerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.edit_room_pager_view and returns that layout's
        // binding; the cast holds only if that binding extends this class.
        return (EditRoomPagerBinding)inflateInternal(inflater, R.layout.edit_room_pager_view, root, attachToRoot, component);
    }
}
