/*
 * Declares the abstract binding for a full-screen lyrics player layout: final references to the
 * alert view, divider, title, lyrics pager, control icons, progress bar, seek bar and duration
 * text, plus two bindable variables. The constructor only stores the views it is given. The
 * setters are left to a subclass, and the getters return the fields that the subclass's setters
 * are meant to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.player.detail.event.PlayerControlListener;
import app.player.detail.event.PlayerProgressState;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.player.alert.PlayerHighlightArtistPlanAlertView;
import fm.awa.liverpool.ui.player.lyrics.full_screen.PlayerFullScreenLyricsViewPager;

public abstract class PlayerLyricsBinding2 extends ViewDataBinding {

    @NonNull
    public final PlayerHighlightArtistPlanAlertView alertView;

    @NonNull
    public final View divider;

    @NonNull
    public final CustomFontTextView titleText;

    @NonNull
    public final PlayerFullScreenLyricsViewPager lyricsPager;

    @NonNull
    public final ImageView stateIcon;

    @NonNull
    public final ImageView repeatIcon;

    @NonNull
    public final ImageView shuffleIcon;

    @NonNull
    public final ImageView nextButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ProgressBar playingProgress;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final CustomFontTextView durationText;

    /**
     * Despite its name, this variable holds a PlayerControlListener.
     */
    @Bindable
    public PlayerControlListener mPlayerViewData;
    /**
     * Despite its name, this variable holds a PlayerProgressState.
     */
    @Bindable
    public PlayerProgressState mLyricsViewData;

    public PlayerLyricsBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , PlayerHighlightArtistPlanAlertView alertView, View divider, CustomFontTextView titleText
        , PlayerFullScreenLyricsViewPager lyricsPager, ImageView stateIcon, ImageView repeatIcon
        , ImageView shuffleIcon, ImageView nextButton, ImageView backButton, ProgressBar playingProgress
        , SeekBar seekBar, CustomFontTextView durationText) {
        // _localFieldCount is the number of observable slots the subclass registers. The view
        // arguments are stored unchanged, in parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertView = alertView;
        this.divider = divider;
        this.titleText = titleText;
        this.lyricsPager = lyricsPager;
        this.stateIcon = stateIcon;
        this.repeatIcon = repeatIcon;
        this.shuffleIcon = shuffleIcon;
        this.nextButton = nextButton;
        this.backButton = backButton;
        this.playingProgress = playingProgress;
        this.seekBar = seekBar;
        this.durationText = durationText;
    }

    /**
     * This class never assigns mPlayerViewData, so getPlayerViewData returns whatever the
     * subclass's setter stored, or null before any call.
     */
    public abstract void setPlayerViewData(@Nullable PlayerControlListener PlayerViewData);

    @Nullable
    public PlayerControlListener getPlayerViewData() {
        return mPlayerViewData;
    }

    /**
     * As with the player variable, mLyricsViewData is only written by the subclass's
     * implementation, so getLyricsViewData returns null until it runs.
     */
    public abstract void setLyricsViewData(@Nullable PlayerProgressState LyricsViewData);

    @Nullable
    public PlayerProgressState getLyricsViewData() {
        return mLyricsViewData;
    }
}
