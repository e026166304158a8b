/*
 * Typed holder for the room countdown layout: a FrameLayout container, a LottieAnimationView and
 * an overlay view, with no bindable variables. inflate inflates room_detail_countdown_view and
 * casts the binding produced for it, so callers get the three views without searching for them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingUtil;

public abstract class RoomCountdownBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View overlayView;

    public static RoomCountdownBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * obj is the binding component forwarded to inflateInternal, and z decides whether the result
     * is attached to viewGroup.
     */
    @Deprecated
    public static RoomCountdownBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (RoomCountdownBinding) ViewDataBinding.inflateInternal(layoutInflater, fm.awa.liverpool.R.layout.room_detail_countdown_view, viewGroup, z, obj);
    }

    /**
     * The container comes first, then the animation view, then the overlay. The first three
     * arguments go straight to ViewDataBinding unchanged.
     */
    public RoomCountdownBinding(Object obj, View view, int i, @NonNull FrameLayout frameLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull View view2) {
        super(obj, view, i);
        this.container = frameLayout;
        this.animationView = lottieAnimationView;
        this.overlayView = view2;
    }
}
