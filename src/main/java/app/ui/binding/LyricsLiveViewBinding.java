/*
 * Holds the views of the lyrics_live_view layout and declares a LyricsLiveView.Listener variable
 * that subclasses store through setViewModel. The views are an LSEView, two ImageViews for artwork
 * and background, and the root ConstraintLayout. Inflation goes through the data binding library,
 * which creates the binding for that layout and returns it cast to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltetor.lse.LSEView;

import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.lyrics.LyricsLiveView;

public abstract class LyricsLiveViewBinding extends ViewDataBinding {
    public final LSEView lyricsView;
    public final ImageView artworkView;
    public final ImageView backgroundView;
    public final ConstraintLayout rootLayout;
    /**
     * This is returned by getViewModel and stays null until a subclass assigns it.
     */
    protected LyricsLiveView.Listener viewModel;

    public LyricsLiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LSEView lseView, ImageView artworkView, ImageView backgroundView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyricsView = lseView;
        this.artworkView = artworkView;
        this.backgroundView = backgroundView;
        this.rootLayout = rootLayout;
    }

    public static LyricsLiveViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LyricsLiveViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only if the binding the library builds for lyrics_live_view extends
        // this class.
        return (LyricsLiveViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lyrics_live_view, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(LyricsLiveView.Listener viewModel);

    public LyricsLiveView.Listener getViewModel() {
        return this.viewModel;
    }
}
