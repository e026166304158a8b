/*
 * Declares the base binding for a large playlist card layout. It holds seven final view references
 * filled by the constructor, plus a CardListener presenter and CardState view data whose setters
 * are abstract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.playlist.card.PlaylistCardView2;
import fm.awa.liverpool.ui.playlist.PlaylistLargeCardView;
import fm.awa.liverpool.ui.user.UserImageView;

public abstract class PlaylistLargeCardBinding6 extends ViewDataBinding {
    public final ConstraintLayout mRootLayout;
    public final ImageView mCardImage;
    public final PlaylistLargeCardView mCard;
    public final TextView mTitle;
    public final View mDivider;
    public final UserImageView mUserImage;
    public final TextView mSubtitle;
    /**
     * Both fields are null until assigned, and the getters return them as stored.
     */
    public PlaylistCardView2.CardListener mPresenter;
    public PlaylistCardView2.CardState mViewData;

    /**
     * A concrete binding calls this with the views it mapped from the layout. localFieldCount is
     * passed on and sizes its observable slots.
     */
    public PlaylistLargeCardBinding6(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView cardImage, fm.awa.liverpool.ui.playlist.PlaylistLargeCardView card, android.widget.TextView title, android.view.View divider, fm.awa.liverpool.ui.user.UserImageView userImage, android.widget.TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.mRootLayout = rootLayout;
        this.mCardImage = cardImage;
        this.mCard = card;
        this.mTitle = title;
        this.mDivider = divider;
        this.mUserImage = userImage;
        this.mSubtitle = subtitle;
    }
    /**
     * The abstract setters leave it to the concrete binding how the presenter and view data reach
     * the views.
     */
    public abstract void setPresenter(PlaylistCardView2.CardListener Presenter);
    public abstract void setViewData(PlaylistCardView2.CardState ViewData);
    public PlaylistCardView2.CardState getViewData() {
        return mViewData;
    }

    public PlaylistCardView2.CardListener getPresenter() {
        return mPresenter;
    }
}
