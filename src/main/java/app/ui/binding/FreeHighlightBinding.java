/*
 * Holds the views of a free-highlight playback alert layout for data binding: a background view,
 * an image view, a start guideline and an end guideline. It also has bindable slots for an alert
 * parameter holder and a listener. The setters are abstract, so a concrete subclass decides how a
 * new value reaches the views. The getters here only read back the stored fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.player.alert.FreeHighlightPlaybackAlertView;
import fm.awa.liverpool.ui.player.alert.FreeHighlightPlaybackBackgroundView;

public abstract class FreeHighlightBinding extends ViewDataBinding {

    @NonNull
    public final FreeHighlightPlaybackBackgroundView backgroundView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline startGuideline;

    @Bindable
    public FreeHighlightPlaybackAlertView.ParamHolder mViewModel;
    @Bindable
    public FreeHighlightPlaybackAlertView.Listener mListener;

    /**
     * Views arrive by position, so the start guideline must be passed before the end guideline,
     * even though the fields are declared the other way round.
     */
    public FreeHighlightBinding(Object bindingComponent, View root, int localFieldCount
        , FreeHighlightPlaybackBackgroundView backgroundView
        , ImageView imageView
        , Guideline startGuideline
        , Guideline endGuideline
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.imageView = imageView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    public abstract void setViewModel(@Nullable FreeHighlightPlaybackAlertView.ParamHolder viewModel);

    @Nullable
    public FreeHighlightPlaybackAlertView.ParamHolder getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(@Nullable FreeHighlightPlaybackAlertView.Listener listener);

    public FreeHighlightPlaybackAlertView.Listener getListener() {
        return mListener;
    }
}
