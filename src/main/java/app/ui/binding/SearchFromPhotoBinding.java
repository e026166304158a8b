/*
 * Base binding for a photo-search result layout built on a MotionLayout. It holds the header
 * image, title, result list, a SearchWithAnotherButton and spacing views. It carries three
 * variables: the PhotoSearchTarget, the MiniPlayerState and a SampleImageListener. Subclasses
 * implement the three abstract setters, and each getter only returns its matching public field,
 * which nothing in this class assigns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import app.search.photo.failure.injector.SampleImageListener;
import fm.awa.data.image.dto.PhotoSearchTarget;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.search.photo.SearchFromPhotoResultHeaderImageView;
import fm.awa.liverpool.ui.search.photo.SearchWithAnotherButton;

public abstract class SearchFromPhotoBinding extends ViewDataBinding {
    public final Space leftSpace;
    public final TextView titleText;
    public final View divider;
    public final SearchFromPhotoResultHeaderImageView headerImage;
    public final SharedViewPoolRecyclerView recyclerView;
    public final MotionLayout motionLayout;
    public final SearchWithAnotherButton searchWithAnotherButton;
    public final Space rightSpace;

    /**
     * Public and non-final like the other variable fields, so it can be written without the
     * setter; it stays null until written.
     */
    public PhotoSearchTarget mPhotoSearchTarget;

    public MiniPlayerState mMiniPlayerState;

    public SampleImageListener mSearchFromPhotoItem;

    /**
     * Each view is stored exactly as passed. Since the two Spaces share a type, the argument order
     * alone decides which one becomes leftSpace and which rightSpace.
     */
    public SearchFromPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Space leftSpace, TextView titleText, View divider, SearchFromPhotoResultHeaderImageView headerImage,
                                  SharedViewPoolRecyclerView recyclerView, MotionLayout motionLayout, SearchWithAnotherButton searchWithAnotherButton,
                                  Space rightSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftSpace = leftSpace;
        this.titleText = titleText;
        this.divider = divider;
        this.headerImage = headerImage;
        this.recyclerView = recyclerView;
        this.motionLayout = motionLayout;
        this.searchWithAnotherButton = searchWithAnotherButton;
        this.rightSpace = rightSpace;
    }

    /**
     * Abstract setters: how and when each value reaches the views is left to the subclass.
     */
    public abstract void setPhotoSearchTarget(PhotoSearchTarget photoSearchTarget);
    public abstract void setMiniPlayerState(MiniPlayerState miniPlayerState);
    public abstract void setSearchFromPhotoItem(SampleImageListener item);

    public PhotoSearchTarget getPhotoSearchTarget() {
        return mPhotoSearchTarget;
    }

    public MiniPlayerState getMiniPlayerState() {
        return mMiniPlayerState;
    }

    public SampleImageListener getSearchFromPhotoItem() {
        return mSearchFromPhotoItem;
    }
}
