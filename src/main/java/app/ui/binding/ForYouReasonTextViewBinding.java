/*
 * Declares an abstract binding for the for_you_reason_text_view layout. It holds three TextViews
 * inside a ConstraintLayout plus a ForYouReasonTextView.ViewData variable. getViewData returns
 * mViewData as is, while setViewData is left to the concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.home.for_you.ForYouReasonTextView;

public abstract class ForYouReasonTextViewBinding extends ViewDataBinding {

    public ForYouReasonTextView.ViewData mViewData;
    public abstract void setViewData(ForYouReasonTextView.ViewData viewData);
    public ForYouReasonTextView.ViewData getViewData() {
        return mViewData;
    }
    public final android.widget.TextView textPrimary
            ;
    public final android.widget.TextView textSecondary
            ;
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer
            ;
    public final android.widget.TextView textTertiary
            ;
    /**
     * Stores views that the caller has already located. localFieldCount goes to ViewDataBinding as
     * the number of observable slots the subclass may register.
     */
    public ForYouReasonTextViewBinding(Object bindingComponent,
        android.view.View root_, int localFieldCount, android.widget.TextView textPrimary,
        android.widget.TextView textSecondary, androidx.constraintlayout.widget.ConstraintLayout rootContainer,
        android.widget.TextView textTertiary) {
        super(bindingComponent, root_, localFieldCount);
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.rootContainer
                = rootContainer;
        this.textTertiary = textTertiary;
    }

    /**
     * Delegates to the four-argument overload using the application's default
     * DataBindingComponent.
     */
    public static ForYouReasonTextViewBinding inflate(LayoutInflater inflater, ViewGroup root,
                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout through ViewDataBinding.inflateInternal and casts the result to this
     * type. The cast only succeeds if that layout's binding is this class or a subclass.
     */
    @Deprecated
    public static ForYouReasonTextViewBinding inflate(LayoutInflater inflater, ViewGroup
                                         root, boolean attachToRoot, Object bindingComponent) {
        return (ForYouReasonTextViewBinding) ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.for_you_reason_text_view, root, attachToRoot,
            bindingComponent);
    }
}
