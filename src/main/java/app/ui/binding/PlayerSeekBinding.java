/*
 * Declares the views and two bound variables for a mini-player layout with a seek arc, and leaves
 * the variable setters to a concrete subclass. The constructor only stores the fourteen views it
 * is handed. The getters return whatever the subclass setters last placed in the protected fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.triggertrap.seekarc.SeekArc;

import app.miniplayer.ui.MiniPlayerView;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView;

public abstract class PlayerSeekBinding extends ViewDataBinding {
    
    public final ImageView artworkView;
    public final ProgressBar progressBar;
    public final ImageView iconView;
    public final CustomFontTextView titleView;
    public final Space spacer;
    /**
     * Holds the state object for setSecondViewData; it stays null until a subclass implementation
     * assigns it.
     */
    protected MiniPlayerView.BindingState secondViewData;
    public final ConstraintLayout layout;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final FrameLayout frame;
    public final SeekArc seekArc;
    public final ImageView thumbView;
    public final View dividerView;
    public final ColorDrawableSupportRoundedImageView coverView;
    public final CustomFontTextView subtitleView;
    /**
     * Holds the click listener for setFirstViewData; it stays null until a subclass implementation
     * assigns it.
     */
    protected MiniPlayerView.ClickListener firstViewData;
    
    public PlayerSeekBinding(Object object, View view, int fieldId,
                             ImageView artworkView,
                             ProgressBar progressBar,
                             ImageView iconView,
                             CustomFontTextView titleView,
                             Space spacer,
                             ConstraintLayout layout,
                             ImageView leftIcon,
                             ImageView rightIcon,
                             FrameLayout frame,
                             SeekArc seekArc,
                             ImageView thumbView,
                             View dividerView,
                             ColorDrawableSupportRoundedImageView coverView,
                             CustomFontTextView subtitleView
    ) {
        // The third argument is passed as ViewDataBinding's count of observable slots.
        super(object, view, fieldId);
        this.artworkView = artworkView;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.titleView = titleView;
        this.spacer = spacer;
        this.layout = layout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.frame = frame;
        this.seekArc = seekArc;
        this.thumbView = thumbView;
        this.dividerView = dividerView;
        this.coverView = coverView;
        this.subtitleView = subtitleView;
    }
    
    public MiniPlayerView.BindingState getSecondViewData() {
        return secondViewData;
    }
    
    /**
     * getFirstViewData returns only what an implementation of this method stores in firstViewData.
     */
    public abstract void setFirstViewData(MiniPlayerView.ClickListener FirstViewData);
    
    /**
     * Likewise, getSecondViewData reflects only what an implementation stores in secondViewData.
     */
    public abstract void setSecondViewData(MiniPlayerView.BindingState SecondViewData);

    public MiniPlayerView.ClickListener getFirstViewData() {
        return firstViewData;
    }
}
