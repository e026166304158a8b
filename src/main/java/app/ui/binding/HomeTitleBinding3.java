/*
 * Abstract data-binding holder for a title row made of a ShimmerFrameLayout and a title TextView,
 * with a click listener as its only bound variable. The listener is kept in mListener and applied
 * by a subclass through the abstract setListener. The inflate overloads load home_title_view; the
 * three-argument one passes the default binding component to the deprecated four-argument one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class  HomeTitleBinding3 extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Backing field for the click-listener variable; this class offers no getter for it.
     */
    public View.OnClickListener mListener;

    public  HomeTitleBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ShimmerFrameLayout shimmerLayout
        , TextView titleText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
    }

    public abstract void setListener(@Nullable android.view.View.OnClickListener Listener);

    @NonNull
            public static HomeTitleBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
                // Same as the deprecated four-argument overload, with androidx.databinding.DataBindingUtil.getDefaultComponent() as the
                // component.
                return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }
    @NonNull
            @Deprecated
            public static HomeTitleBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
                // The cast throws ClassCastException if the inflated layout yields a binding of
                // another type.
                return (HomeTitleBinding3)ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.home_title_view, root, attachToRoot, bindingComponent);
            }}
