/*
 * Declares the base binding for the user biography layout. It holds the bio text, divider, scroll
 * view, icon and title views. The view data, mini player state and link listener are kept as
 * public fields, and their setters are left abstract. inflate() uses the default binding
 * component, and inflateWithObject() inflates R.layout.user_biography_view and casts the result to
 * this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.user.biography.UserBiographyLinkListener;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.AutoLinkTextView;
import fm.awa.liverpool.ui.user.biography.PortUserBiographyView;

public abstract class UserBiographyViewBinding extends ViewDataBinding {
    public final AutoLinkTextView bioText;
    public final View dividerView;
    public final ScrollView scrollView;
    public final ImageView iconImage;
    public final TextView titleText;
    /**
     * mViewData is the view's PortUserBiographyView.ViewData and mListener its
     * UserBiographyLinkListener, matching setViewData and setListener.
     */
    public PortUserBiographyView.ViewData mViewData;
    public MiniPlayerState mMiniPlayerState;
    public UserBiographyLinkListener mListener;

    public UserBiographyViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoLinkTextView bioText, View dividerView, ScrollView scrollView, ImageView iconImage, TextView titleText) {
        // _localFieldCount is passed straight to ViewDataBinding, which uses it as the number of
        // observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.bioText = bioText;
        this.dividerView = dividerView;
        this.scrollView = scrollView;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public static UserBiographyViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithObject(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserBiographyViewBinding inflateWithObject(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the layout's binding extends this class; otherwise it throws
        // ClassCastException.
        return (UserBiographyViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_biography_view, root, attachToRoot, component);
    }

    public abstract void setViewData(PortUserBiographyView.ViewData viewData);

    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);

    public abstract void setListener(UserBiographyLinkListener listener);

    /**
     * The getters only return the fields, which are null until something assigns them, and none of
     * them requests a rebind.
     */
    public UserBiographyLinkListener getListener() {
        return this.mListener;
    }

    public PortUserBiographyView.ViewData getViewData() {
        return mViewData;
    }

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }
}
