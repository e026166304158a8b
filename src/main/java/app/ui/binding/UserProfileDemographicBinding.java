/*
 * Holds an icon and a label for one demographic entry of a user profile, with a bindable
 * DemographicModel; storing it is left to the abstract setDemographicItem, and getDemographicItem
 * returns the stored value, which may be null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.user.profile.UserProfileDemographicView;

public abstract class UserProfileDemographicBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    @Bindable
    protected UserProfileDemographicView.DemographicModel demographicItem;

    public UserProfileDemographicBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView iconView, TextView labelView) {
        super(dataBindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public abstract void setDemographicItem(@Nullable UserProfileDemographicView.DemographicModel item);

    @Nullable
    public UserProfileDemographicView.DemographicModel getDemographicItem() {
        return demographicItem;
    }
}
