/*
 * Binds a card layout of cover image, album image, title, subtitle and divider to a card state
 * object and a click listener. Seven observables of the state, in local slots 0 to 6, each own one
 * dirty bit from 0x1 to 0x40; the state object owns 0x80, the listener 0x100 and full invalidation
 * 0x200. Setters and change callbacks only set bits and ask for a rebind. executeBindings
 * snapshots the bits, rereads and re-registers only the observables whose masks hit, then applies
 * each value to its view through the binding helpers, so views whose inputs did not change are
 * left alone.
 */
package app.ui.binding;

import android.view.View;

import app.newmusic.NewMusicAttentionCardView;
import fm.awa.data.entity_image.dto.EntityImageRequest;

public class TrackInfoBinding extends CardImageBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the barrier is looked up by id, at index 6; the other views at indices 0 to 5 are found
     * by their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(fm.awa.liverpool.R.id.bottomBarrier, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TrackInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, indices 0 to 6, with the root layout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TrackInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 is the number of observable slots, local field ids 0 to 6, independent of the
        // view count.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (fm.awa.liverpool.ui.common.view.shape_image.ColorDrawableSupportRoundedImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that served to locate each view during mapping.
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.coverImage.setTag(null);
        // The root layout stays in this class; the base class receives the other six views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Sets only the full-invalidation bit so the first pass applies every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask in executeBindings, including the click mask 0x300,
                // so one invalidation reruns every read and view update.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit map: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10, 5 to 0x20, 6 to
        // 0x40; a true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLines((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeArtwork((app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest>) object, fieldId);
            case 4 :
                return onChangeTitle((app.events.DistinctStringLiveData) object, fieldId);
            case 5 :
                return onChangeImageRequest((app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest>) object, fieldId);
            case 6 :
                return onChangeSubtitle((app.events.DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x100 appears only in mask 0x300, so a new listener rewires the divider click and
            // rereads none of the state's observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }

    @Override
    public void setItemModel(NewMusicAttentionCardView.CardViewState ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            // 0x80 is part of all seven read masks but not 0x300, so a new state rereads every
            // observable and leaves the click listener as is.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    public final boolean onChangeImageRequest(app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest> ImageRequest, int fieldId) {
        // fieldId 0 is the whole-value notification sent on set; slot 5 holds the album image
        // state, which feeds loadImageRequest on imageView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(app.events.DistinctStringLiveData Title, int fieldId) {
        // Slot 4 holds the title state, whose string is set on titleView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLines(androidx.databinding.ObservableInt Lines, int fieldId) {
        // Slot 2 holds the title line count, passed to titleView.setLines.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the lock, so a change during view updates is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewMusicAttentionCardView.CardViewState itemModel = this.mItemModel;
        androidx.databinding.ObservableBoolean itemModelHasAlbumImage = null;
        boolean itemModelHasAlbumImageGet = false;
        java.lang.String itemModelTitleValue = null;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        androidx.databinding.ObservableBoolean itemModelHasTitle = null;
        boolean itemModelHasTitleGet = false;
        java.lang.String itemModelSubtitleValue = null;
        androidx.databinding.ObservableInt itemModelTitleMaxLines = null;
        androidx.databinding.ObservableField itemModelHeaderImageState = null;
        int itemModelTitleMaxLinesGet = 0;
        androidx.databinding.ObservableField itemModelAlbumImageState = null;
        EntityImageRequest itemModelAlbumImageStateValue = null;
        androidx.databinding.ObservableField itemModelSubtitle = null;
        EntityImageRequest itemModelHeaderImageStateValue = null;
        androidx.databinding.ObservableField itemModelTitle = null;

        // Example: setItemModel alone leaves 0x80, which hits every read mask from 0x281 to 0x2c0;
        // setClickListener alone leaves 0x100, which hits none of them and only reaches the 0x300
        // block.
        if ((dirtyFlags & 0x281L) != 0) {

                if (itemModel != null) {
                    // read itemModel.getHasAlbumImage()
                    itemModelHasAlbumImage = itemModel.getHasAlbumImage();
                }
            // Registers the observable in slot 0 so its changes come back through onFieldChange(0,
            // ...); when the state is null the slot is cleared.
            updateRegistration(0, itemModelHasAlbumImage);


                // Defaults apply when state or observable is null: false for flags, 0 for the line
                // count and null for strings and image requests.
                if (itemModelHasAlbumImage != null) {
                    // read itemModel.getHasAlbumImage().get()
                    itemModelHasAlbumImageGet = itemModelHasAlbumImage.get();
                }
        }
        if ((dirtyFlags & 0x282L) != 0) {

                if (itemModel != null) {
                    // read itemModel.getHasTitle()
                    itemModelHasTitle = itemModel.getHasTitle();
                }
            updateRegistration(1, itemModelHasTitle);


                if (itemModelHasTitle != null) {
                    // read itemModel.getHasTitle().get()
                    itemModelHasTitleGet = itemModelHasTitle.get();
                }
        }
        if ((dirtyFlags & 0x284L) != 0) {

                if (itemModel != null) {
                    // read itemModel.getTitleMaxLines()
                    itemModelTitleMaxLines = itemModel.getTitleMaxLines();
                }
            updateRegistration(2, itemModelTitleMaxLines);


                if (itemModelTitleMaxLines != null) {
                    // read itemModel.getTitleMaxLines().get()
                    itemModelTitleMaxLinesGet = itemModelTitleMaxLines.get();
                }
        }
        if ((dirtyFlags & 0x288L) != 0) {

                if (itemModel != null) {
                    // read itemModel.getHeaderImageState()
                    itemModelHeaderImageState = itemModel.getHeaderImageState();
                }
            // Slot 3 tracks the header image state; the raw ObservableField explains the cast to
            // EntityImageRequest below.
            updateRegistration(3, itemModelHeaderImageState);


                if (itemModelHeaderImageState != null) {
                    // read itemModel.getHeaderImageState().get()
                    itemModelHeaderImageStateValue = (EntityImageRequest) itemModelHeaderImageState.get();
                }
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

                if (itemModel != null) {
                    // read itemModel.getAlbumImageState()
                    itemModelAlbumImageState = itemModel.getAlbumImageState();
                }
            // Slot ids are fixed per observable, so registering slot 5 before slots 6 and 4 does
            // not change which callback fires.
            updateRegistration(5, itemModelAlbumImageState);


                if (itemModelAlbumImageState != null) {
                    // read itemModel.getAlbumImageState().get()
                    itemModelAlbumImageStateValue = (EntityImageRequest) itemModelAlbumImageState.get();
                }
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

                if (itemModel != null) {
                    // read itemModel.getDescriptionState()
                    itemModelSubtitle = itemModel.getDescriptionState();
                }
            // The description state is registered in slot 6 and drives subtitleView's text.
            updateRegistration(6, itemModelSubtitle);


                if (itemModelSubtitle != null) {
                    // read itemModel.getDescriptionState().get()
                    itemModelSubtitleValue = (java.lang.String) itemModelSubtitle.get();
                }
        }
        if ((dirtyFlags & 0x290L) != 0) {

                if (itemModel != null) {
                    // read itemModel.getTitleState()
                    itemModelTitle = itemModel.getTitleState();
                }
            // The title state goes into slot 4, matching the onChangeTitle case and bit 0x10.
            updateRegistration(4, itemModelTitle);


                if (itemModelTitle != null) {
                    // read itemModel.getTitleState().get()
                    itemModelTitleValue = (java.lang.String) itemModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // imageView visibility follows the album-image flag from slot 0, independent of
            // whether its image request is null.
            app.ui.binding2.ViewExtKt.setVisible(this.imageView, itemModelHasAlbumImageGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // The album image request goes to imageView with 0, 0, null and null for the helper's
            // extra arguments.
            app.ui.binding2.ImageViewExtKt.loadImageRequest(this.imageView, itemModelAlbumImageStateValue, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // When the state is null this passes the default 0 as the line count.
            this.titleView.setLines(itemModelTitleMaxLinesGet);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemModelTitleValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            // The header image request from slot 3 goes to coverImage, not to imageView.
            app.ui.binding2.ImageViewExtKt.loadImageRequest(this.coverImage, itemModelHeaderImageStateValue, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The click listener is attached to dividerView and reapplied only on a listener
            // change or full invalidation.
            app.ui.binding2.ViewExtKt.setOnClick(this.dividerView, clickListener, null, null);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // subtitleView's text comes from the description state in slot 6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemModelSubtitleValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // subtitleView's visibility comes from the flag in slot 1, read under mask 0x282.
            app.ui.binding2.ViewExtKt.setVisible(this.subtitleView, itemModelHasTitleGet);
        }
    }
    public final boolean onChangeArtwork(app.events.DistinctMutableLiveData<fm.awa.data.entity_image.dto.EntityImageRequest> Artwork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 3, the header image state, marks 0x8 so coverImage reloads.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 0, the album-image flag, marks 0x1 so imageView's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFavorite(androidx.databinding.ObservableBoolean Favorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 1 marks 0x2, which reruns the subtitleView visibility update.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(app.events.DistinctStringLiveData Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 6, the description state, marks 0x40 so subtitleView's text is
                    // reapplied.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // 119 and 146 map to the two setters.
        if (119 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (146 == variableId) {
            setItemModel((NewMusicAttentionCardView.CardViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
