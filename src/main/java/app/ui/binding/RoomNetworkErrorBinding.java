/*
 * Typed holder for the room network error layout, keeping a RealtimeBlurView, a background view,
 * title and message texts, and a bindable RetryListener. inflate inflates room_network_error_view
 * and casts the result. A subclass implements setListener, filling the protected field that
 * getListener returns, which is null until then.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;

import androidx.databinding.DataBindingUtil;
import fm.awa.liverpool.ui.room.error.RoomNetworkErrorView.RetryListener;

public abstract class RoomNetworkErrorBinding extends ViewDataBinding {
    @NonNull
    public final RealtimeBlurView blurView;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final TextView messageText;
    @Bindable
    protected RetryListener listener;
    @NonNull
    public final TextView titleText;

    public abstract void setListener(@Nullable RetryListener retryListener);

    public static RoomNetworkErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z decides whether the inflated view is attached to viewGroup, and obj is the binding
     * component passed to inflateInternal. The cast requires that layout's binding to be this
     * class or a subclass.
     */
    @Deprecated
    public static RoomNetworkErrorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (RoomNetworkErrorBinding) ViewDataBinding.inflateInternal(layoutInflater, fm.awa.liverpool.R.layout.room_network_error_view, viewGroup, z, obj);
    }

    /**
     * The title precedes the message among the arguments; swapping the two TextView arguments
     * would compile and silently swap the texts.
     */
    public RoomNetworkErrorBinding(Object obj, View view, int i, @NonNull RealtimeBlurView realtimeBlurView, @NonNull View view2, @NonNull TextView textView, @NonNull TextView textView2) {
        super(obj, view, i);
        this.blurView = realtimeBlurView;
        this.backgroundView = view2;
        this.titleText = textView;
        this.messageText = textView2;
    }

    public RetryListener getListener() {
        return listener;
    }
}
