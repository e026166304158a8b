/*
 * Abstract data-binding class for a player layout with a seek bar, a progress bar, title and
 * subtitle text, artwork, and next, previous, shuffle and repeat buttons, each exposed as a final
 * field. It holds two bound variables, a PlaybackAppealListener and a ViewState, which generated
 * subclasses assign through the abstract setters and the getters return.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import app.playback.highlight.PlaybackHighlight.PlaybackAppealListener;
import app.playback.highlight.PlaybackHighlight.ViewState;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

public abstract class PlayerSeekBarBinding2 extends ViewDataBinding {

    protected PlaybackAppealListener primaryItem;

    protected ViewState secondaryItem;
    public final ImageView artworkView;
    public final View divider;
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final ProgressBar progressBar;
    public final ImageView repeatButton;
    public final SeekBar seekBar;
    public final ImageView shuffleButton;
    public final CustomFontTextView subtitleView;
    public final CustomFontTextView titleView;

    /**
     * The parameters run in a different order from the field declarations. A subclass must pass
     * progress bar, title, subtitle, artwork, divider, next, previous, shuffle, repeat, then seek
     * bar.
     */
    public PlayerSeekBarBinding2(Object obj, View view, int localFieldCount, ProgressBar progressBar, CustomFontTextView customFontTextView, CustomFontTextView customFontTextView2, ImageView imageView, View view2, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, SeekBar seekBar) {
        super(obj, view, localFieldCount);
        this.progressBar = progressBar;
        this.titleView = customFontTextView;
        this.subtitleView = customFontTextView2;
        this.artworkView = imageView;
        this.divider = view2;
        this.nextButton = imageView2;
        this.previousButton = imageView3;
        this.shuffleButton = imageView4;
        this.repeatButton = imageView5;
        this.seekBar = seekBar;
    }

    /**
     * Implementations store the listener in primaryItem, which getPrimaryItem returns.
     */
    public abstract void setPrimaryItem(PlaybackAppealListener playbackAppealListener);

    public abstract void setSecondaryItem(ViewState viewState);

    public PlaybackAppealListener getPrimaryItem() {
        return this.primaryItem;
    }

    public ViewState getSecondaryItem() {
        return secondaryItem;
    }
}
