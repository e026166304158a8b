/*
 * Abstract binding for a card layout that keeps final references to twelve views handed in by a
 * subclass constructor, plus a view data object and a click listener. Only subclass setters assign
 * those two fields, so both getters return null until a setter runs. The static inflate methods
 * inflate the layout and cast the result to this type, choosing either the default binding
 * component or one given by the caller.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.media.card.ImageCardView;

public abstract class FocusHeroCardBinding extends ViewDataBinding {

    public final android.widget.ImageView imageFirst;
    public final android.widget.ImageView imageSecond;
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final android.view.View dividerView;
    public final android.widget.TextView titleView;
    public final android.widget.Space spaceFirst;
    public final android.widget.Space spaceSecond;
    public final android.view.View backgroundView;
    public final android.widget.TextView subtitleView;
    public final android.widget.Space spaceThird;
    public final android.widget.ImageView iconImage;
    public final android.view.View overlayView;

    /**
     * Read back by getViewData and getClickListener; nothing in this class assigns them.
     */
    public ImageCardView.ViewData mViewData;
    public android.view.View.OnClickListener mClickListener;

    public FocusHeroCardBinding(Object _bindingComponent, View _root, int _localFieldCount
, android.widget.ImageView imageFirst
, android.widget.ImageView imageSecond
, androidx.constraintlayout.widget.Barrier barrier
, android.view.View dividerView
, android.widget.TextView titleView
, android.widget.Space spaceFirst
, android.widget.Space spaceSecond
, android.view.View backgroundView
, android.widget.TextView subtitleView
, android.widget.Space spaceThird
, android.widget.ImageView iconImage
, android.view.View overlayView
) {
        // Only stores the references; the views are not tagged, checked or bound here.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.barrier = barrier;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.spaceFirst = spaceFirst;
        this.spaceSecond = spaceSecond;
        this.backgroundView = backgroundView;
        this.subtitleView = subtitleView;
        this.spaceThird = spaceThird;
        this.iconImage = iconImage;
        this.overlayView = overlayView;
    }
    public abstract void setViewData(ImageCardView.ViewData viewData);

    public ImageCardView.ViewData getViewData() {
        return mViewData;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public static FocusHeroCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil, so both overloads share one path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FocusHeroCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout is inflated into root and attached only when attachToRoot is true; the cast
        // throws ClassCastException when that layout's binding is of another class.
        return (FocusHeroCardBinding)ViewDataBinding.inflateInternal(inflater, fm.awa.liverpool.R.layout.focus_hero_card_view, root, attachToRoot, bindingComponent);
    }

    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
