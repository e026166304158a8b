/*
 * Abstract binding base for a layout of nine plain views plus one FrameLayout and one
 * LinearLayout, all handed in once by a subclass constructor and kept as public final fields. Its
 * one bound variable, a GalraTroButtonView.Listener, is written through the abstract setViewModel
 * and read back through getViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import fm.awa.liverpool.ui.music_recognition.GalraTroButtonView;

/**
 * Binding for the music recognition button layout, with eleven views fixed at construction. The
 * viewModel field is typed as GalraTroButtonView.Listener. It stays null until
 * setViewModel assigns it, and no getter exposes it.
 */
public abstract class GalraTroButtonBinding extends ViewDataBinding {
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final View fifthView;
    public final View sixthView;
    public final View seventhView;
    public final View eighthView;
    public final View ninthView;
    public final FrameLayout frameContainer;
    public final LinearLayout linearContainer;
    protected GalraTroButtonView.Listener viewModel;

    /**
     * Views are matched by position only, and nine parameters share the type View, so a swapped
     * argument still compiles but binds the wrong view to a field; final fields cannot be
     * corrected later.
     */
    public GalraTroButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, View firstView, View secondView, View thirdView, View fourthView, View fifthView, View sixthView, View seventhView, View eighthView, View ninthView, FrameLayout frameContainer, LinearLayout linearContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
    }

    public abstract void setViewModel(GalraTroButtonView.Listener viewModel);

    /**
     * Returns the protected field directly, without triggering a rebind.
     */
    public GalraTroButtonView.Listener getViewModel() {
        return viewModel;
    }
}
