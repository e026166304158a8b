/*
 * Declares an abstract data-binding base for a user profile message layout. It holds two views, a
 * MessageLineView and a NavigatableMessageLineView, and has no bindable variables. The static
 * inflate overloads build the layout resource through ViewDataBinding.inflateInternal and cast the
 * result. The three-argument form is the one to call, and it supplies
 * DataBindingUtil.getDefaultComponent() as the binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.common.data_binder.NavigatableMessageLineView;
import fm.awa.liverpool.ui.common.view.MessageLineView;

public abstract class UserProfileMessageBinding extends ViewDataBinding {

    public final MessageLineView messageLine;

    public final NavigatableMessageLineView navigatableMessageLine;

    public UserProfileMessageBinding(final Object bindingComponent, final View root, final int fieldCount,
                                              final MessageLineView messageLine,
                                                final NavigatableMessageLineView navigatableMessageLine) {
        super(bindingComponent, root, fieldCount);
        this.messageLine = messageLine;
        this.navigatableMessageLine = navigatableMessageLine;
    }

    /**
     * The cast relies on the binding created for this layout being of this type. attachToRoot
     * decides whether the inflated view is added to root, as in LayoutInflater.inflate.
     */
    @Deprecated
    public static UserProfileMessageBinding inflate(final LayoutInflater inflater, final ViewGroup root,
                                          final boolean attachToRoot, final Object bindingComponent) {
        return (UserProfileMessageBinding)ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.user_profile_message_view
                , root, attachToRoot, bindingComponent);
    }

    public static UserProfileMessageBinding inflate(final LayoutInflater inflater, final ViewGroup root,
                                          final boolean attachToRoot) {
        // Forwards to the deprecated overload so that both paths inflate the same way, differing
        // only in where the binding component comes from.
        return UserProfileMessageBinding.inflate(inflater, root, attachToRoot,
                                                 DataBindingUtil.getDefaultComponent());
    }

}
