/*
 * Abstract binding for a layout of thirteen views, among them two ForYouReasonTextView fields, an
 * artist image and an artwork image, all passed in by a subclass constructor and fixed from then
 * on. A ReasonViewData and a click listener sit beside them, assigned only by subclass setters, so
 * getViewData and getClickListener return null before those run. The inflate pair builds the
 * layout with the default or a caller-supplied binding component and casts the result to this
 * type.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.home.for_you.ForYouReasonView;

public abstract class ForYouReasonBinding2 extends ViewDataBinding {

    public final android.widget.Space spaceFirst;
    public final android.widget.ImageView iconImage;
    public final android.widget.Space spaceSecond;
    public final fm.awa.liverpool.ui.artist.ArtistImageView artistImage;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final fm.awa.liverpool.ui.home.for_you.ForYouReasonTextView reasonTextFirst;
    public final fm.awa.liverpool.ui.home.for_you.ForYouReasonTextView reasonTextSecond;
    public final android.widget.Space spaceThird;
    public final android.view.View dividerView;
    public final android.widget.TextView titleView;
    public final android.widget.Space spaceFourth;
    public final fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView artworkImage;

    /**
     * Returned unchanged by getViewData; the abstract setViewData is where a subclass stores it.
     */
    public ForYouReasonView.ReasonViewData mViewData;
    public android.view.View.OnClickListener mClickListener;

    public ForYouReasonBinding2(Object _bindingComponent, View _root, int _localFieldCount
, android.widget.Space spaceFirst
, android.widget.ImageView iconImage
, android.widget.Space spaceSecond
, fm.awa.liverpool.ui.artist.ArtistImageView artistImage
, androidx.constraintlayout.widget.Guideline guideline
, androidx.constraintlayout.widget.Barrier barrier
, fm.awa.liverpool.ui.home.for_you.ForYouReasonTextView reasonTextFirst
, fm.awa.liverpool.ui.home.for_you.ForYouReasonTextView reasonTextSecond
, android.widget.Space spaceThird
, android.view.View dividerView
, android.widget.TextView titleView
, android.widget.Space spaceFourth
, fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView artworkImage
) {
        // Only keeps the references; no view is tagged, checked for null or bound here.
        super(_bindingComponent, _root, _localFieldCount);
        this.spaceFirst = spaceFirst;
        this.iconImage = iconImage;
        this.spaceSecond = spaceSecond;
        this.artistImage = artistImage;
        this.guideline = guideline;
        this.barrier = barrier;
        this.reasonTextFirst = reasonTextFirst;
        this.reasonTextSecond = reasonTextSecond;
        this.spaceThird = spaceThird;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.spaceFourth = spaceFourth;
        this.artworkImage = artworkImage;
    }
    public abstract void setViewData(ForYouReasonView.ReasonViewData viewData);

    public ForYouReasonView.ReasonViewData getViewData() {
        return mViewData;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public static ForYouReasonBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, so callers without a
        // component of their own take the same path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ForYouReasonBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout is inflated into root and attached only if attachToRoot is true; the cast
        // throws ClassCastException if that layout's binding is some other class.
        return (ForYouReasonBinding2)ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.for_you_reason_view, root, attachToRoot, bindingComponent);
    }

    public android.view.View.OnClickListener getClickListener() {
        // Returns the stored listener, not one read back from any view.
        return mClickListener;
    }
}
