/*
 * Base binding for R.layout.swipe_able_dialog, exposing a RealtimeBlurView, a background image and
 * the container for dialog content. Both inflate methods return the binding from inflateInternal
 * cast to this type; the three-argument form supplies DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;

import fm.awa.liverpool.R;

public abstract class SwipeAbleDialogBinding extends ViewDataBinding {
    public final RealtimeBlurView blurView;
    public final ImageView backgroundImage;
    public final FrameLayout dialogContainer;

    public SwipeAbleDialogBinding(Object obj, View view, int i, RealtimeBlurView blurView, ImageView backgroundImage, FrameLayout dialogContainer) {
        super(obj, view, i);
        this.blurView = blurView;
        this.backgroundImage = backgroundImage;
        // No observable state is kept here; the class only holds view references assigned once in
        // this constructor.
        this.dialogContainer = dialogContainer;
    }

    public static SwipeAbleDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwipeAbleDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (SwipeAbleDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.swipe_able_dialog, viewGroup, attachToParent, bindingComponent);
    }
}
