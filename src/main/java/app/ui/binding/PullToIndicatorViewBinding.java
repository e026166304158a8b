/*
 * Holds the two views of the pull_to_indicator_view layout, a root ConstraintLayout and a Lottie
 * animation view, and inflates that layout into a binding of this type. The three-argument inflate
 * supplies the default binding component and hands off to the four-argument one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import fm.awa.liverpool.R;

public abstract class PullToIndicatorViewBinding extends ViewDataBinding {
    public final LottieAnimationView indicatorView;
    public final ConstraintLayout rootLayout;

    public PullToIndicatorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout2, LottieAnimationView indicatorView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout2;
        this.indicatorView = indicatorView2;
    }

    public static PullToIndicatorViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PullToIndicatorViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws if the inflated layout yields a binding of another type.
        return (PullToIndicatorViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pull_to_indicator_view, root, attachToRoot, component);
    }
}
