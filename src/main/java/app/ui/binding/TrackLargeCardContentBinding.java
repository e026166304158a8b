/*
 * Abstract data binding base for the track_large_card_content_view layout. It keeps final
 * references to the layout's views, plus the current LargeViewData and LargeListener. inflate()
 * and inflateWithComponent() build an instance through ViewDataBinding.inflateInternal() and cast
 * the result to this type. Concrete subclasses implement setViewData() and setListener(), and the
 * getters here return the stored fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.ContentShadowView;
import fm.awa.liverpool.ui.common.view.PlayPauseButton;
import fm.awa.liverpool.ui.pop.PopView;
import fm.awa.liverpool.ui.track.TrackLargeCardContentView;

public abstract class TrackLargeCardContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView artworkView;
    /**
     * Both fields stay null until a subclass setter assigns them. The getters below return them
     * directly.
     */
    public TrackLargeCardContentView.LargeListener mListener;
    public TrackLargeCardContentView.LargeViewData mViewData;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final View badgeView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Space endSpacer;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Space leadingSpacer;
    @NonNull
    public final View overlayView;
    @NonNull
    public final PopView popView;
    @NonNull
    public final PlayPauseButton playPauseButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ContentShadowView shadowView;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final View selectionView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Space trailingSpacer;
    @NonNull
    public final View divider;

    /**
     * Parameter order differs from field order, and callers must keep it. The first TextView
     * becomes titleView and the last becomes subtitleView. The first ConstraintLayout becomes
     * contentLayout and the second rootLayout, and the first ImageView becomes artworkView and the
     * second badgeImage.
     */
    public TrackLargeCardContentBinding(Object obj, View view, int i, TextView textView, Space space, Guideline guideline2, View view2, ContentShadowView contentShadowView, Space space2, ImageView view3, View view4, Space space3, PlayPauseButton playPauseButton2, View view5, PopView popView2, ConstraintLayout constraintLayout, Space space4, ConstraintLayout constraintLayout2, View view6, ImageView imageView2, TextView textView2) {
        super(obj, view, i);
        // Each argument is stored as given, so every view reference is fixed for the life of the
        // binding.
        this.titleView = textView;
        this.spacer = space;
        this.guideline = guideline2;
        this.divider = view2;
        this.shadowView = contentShadowView;
        this.trailingSpacer = space2;
        this.artworkView = view3;
        this.overlayView = view4;
        this.leadingSpacer = space3;
        this.playPauseButton = playPauseButton2;
        this.selectionView = view5;
        this.popView = popView2;
        this.contentLayout = constraintLayout;
        this.endSpacer = space4;
        this.rootLayout = constraintLayout2;
        this.badgeView = view6;
        this.badgeImage = imageView2;
        this.subtitleView = textView2;
    }

    @NonNull
    public static TrackLargeCardContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Delegates to inflateWithComponent with the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). viewGroup may be
        // null.
        return inflateWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrackLargeCardContentBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is passed as attachToParent and obj as the binding component. The cast throws
        // ClassCastException if the layout yields a binding of another type.
        return (TrackLargeCardContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.track_large_card_content_view, viewGroup, z, obj);
    }

    @Nullable
    public TrackLargeCardContentView.LargeViewData getViewData() {
        return this.mViewData;
    }

    /**
     * Implemented by the concrete subclass, which decides how the data reaches the views.
     * getViewData() only returns what is stored.
     */
    public abstract void setViewData(@Nullable TrackLargeCardContentView.LargeViewData largeViewData);

    @Nullable
    public TrackLargeCardContentView.LargeListener getListener() {
        return this.mListener;
    }

    /**
     * Implemented by the concrete subclass. getListener() returns the stored listener, which is
     * null until set.
     */
    public abstract void setListener(@Nullable TrackLargeCardContentView.LargeListener largeListener);
}
