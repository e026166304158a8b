/*
 * Binds the rooms_empty_view layout: a title TextView, a rounded image view and a subtitle
 * TextView. It also carries one variable, sourceData, typed RoomsEmptyViewListener. Instances come
 * from the static inflate pair, which ends in ViewDataBinding.inflateInternal with that layout
 * resource. setSourceData is abstract, and getSourceData returns the stored field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.room.card.RoomsEmptyView.RoomsEmptyViewListener;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public abstract class RoomsEmptyViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final ColorDrawableSupportRoundedImageView imageView;
    @NonNull
    public final TextView subtitleView;
    /**
     * Null until a subclass setter stores a value, and the getter passes it back unchanged.
     */
    public RoomsEmptyViewListener mSourceData;

    /**
     * The two TextViews share a type, so swapping titleView and subtitleView in a call compiles
     * but swaps the fields.
     */
    public RoomsEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView titleView, ColorDrawableSupportRoundedImageView imageView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
    }

    /**
     * Uses DataBindingUtil's default component and otherwise forwards the arguments unchanged.
     */
    @NonNull
    public static RoomsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, but the three-argument form calls it, so both share one inflation path.
     */
    @NonNull
    @Deprecated
    public static RoomsEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view joins root only when attachToRoot is true; otherwise root serves only
        // to build layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rooms_empty_view, root, attachToRoot, component);
    }

    /**
     * Abstract, so the concrete binding decides how the listener reaches the title, image and
     * subtitle.
     */
    public abstract void setSourceData(@Nullable RoomsEmptyViewListener sourceData);

    public RoomsEmptyViewListener getSourceData() {
        return mSourceData;
    }
}
