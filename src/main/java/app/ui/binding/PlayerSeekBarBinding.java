/*
 * Holds thirteen child views of a player layout: artwork and blur images, a list, playback icons,
 * a progress bar, a seek bar, and elapsed and duration texts. Each view is passed once to the
 * constructor and kept in a public final field. Two variables, a QueueActionListener and a
 * PlayerQueueViewModel, live in protected fields. Subclasses fill those fields through the
 * abstract setters. The getters only read the fields, so they return null until the matching
 * setter has run.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.player.queue2.PlayerQueueViewModel;
import app.player.queue2.QueueActionListener;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;

public abstract class PlayerSeekBarBinding extends ViewDataBinding {

    public final ImageView blurImage;

    public final CustomFontTextView titleText;

    public final ImageView artworkImage;

    public final SharedViewPoolRecyclerView seekList;

    public final ImageView playIcon;

    public final ImageView nextIcon;

    public final ImageView previousIcon;

    public final ImageView repeatIcon;

    public final ProgressBar progressBar;

    public final SeekBar seekBar;

    public final TextView elapsedText;

    public final LinearLayout controlsLayout;

    public final CustomFontTextView durationText;

    /**
     * Holds the QueueActionListener passed to setPlaybackState.
     */
    protected QueueActionListener playbackState;

    /**
     * Holds the PlayerQueueViewModel passed to setUiState.
     */
    protected PlayerQueueViewModel uiState;

    /**
     * Each view argument goes to one field in argument order, so swapping two same-typed
     * arguments, such as the four icon ImageViews, silently swaps the fields. The first three
     * arguments go unchanged to ViewDataBinding.
     */
    public PlayerSeekBarBinding(Object obj, View view, int i, ImageView imageView, CustomFontTextView customFontTextView, ImageView imageView2, SharedViewPoolRecyclerView sharedViewPoolRecyclerView, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ProgressBar progressBar, SeekBar seekBar, TextView textView, LinearLayout linearLayout, CustomFontTextView customFontTextView2) {
        super(obj, view, i);
        this.blurImage = imageView;
        this.titleText = customFontTextView;
        this.artworkImage = imageView2;
        this.seekList = sharedViewPoolRecyclerView;
        this.playIcon = imageView3;
        this.nextIcon = imageView4;
        this.previousIcon = imageView5;
        this.repeatIcon = imageView6;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.elapsedText = textView;
        this.controlsLayout = linearLayout;
        this.durationText = customFontTextView2;
    }

    public QueueActionListener getPlaybackState() {
        return this.playbackState;
    }

    public PlayerQueueViewModel getUiState() {
        return this.uiState;
    }

    /**
     * Subclasses must store the listener in playbackState for getPlaybackState to return it.
     */
    public abstract void setPlaybackState(QueueActionListener queueActionListener);

    public abstract void setUiState(PlayerQueueViewModel playerQueueViewModel);
}
