/*
 * Holds the views of a guide layout: title and description text views, a content layout and a
 * Lottie animation view. It also keeps the GuideListener and GuideState bound to them. Subclasses
 * implement the two setters, and the getters only return the stored fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.guide.GuideView;

public abstract class GuideViewBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final CustomFontTextView descriptionView;
    public GuideView.GuideListener mListener;
    public GuideView.GuideState mStateListener;
    public final CustomFontTextView titleView;
    public final LottieAnimationView animationView;

    public abstract void setListener(GuideView.GuideListener listener);

    public abstract void setStateListener(GuideView.GuideState guideState);

    public GuideView.GuideState getStateListener() {
        return this.mStateListener;
    }

    /**
     * Only the four views are stored; mListener and mStateListener keep their default null until a
     * setter assigns them.
     */
    public GuideViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomFontTextView titleView2, ConstraintLayout contentLayout2, CustomFontTextView descriptionView2, LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView2;
        this.contentLayout = contentLayout2;
        this.descriptionView = descriptionView2;
        this.animationView = animationView;
    }

    public GuideView.GuideListener getListener() {
        return mListener;
    }
}
