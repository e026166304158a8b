/*
 * Binds a track-info ViewData and Listener onto eight child views and a root ConstraintLayout,
 * using a dirty-bit mask to decide which parts to refresh. Setters and the observable-change
 * handlers only set bits and ask for a rebind. executeBindings later copies and clears the mask
 * under the instance lock, then reads and re-registers only the observables the set bits call for
 * and writes the results to the views. Clicks go through three PositionClickListener instances to
 * onItemClick, which reads the current listener at click time. The constructor must end with
 * invalidateAll so the first pass binds every view and attaches the click callbacks.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;

import fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView;

/**
 * Binds ViewData and a Listener to the track info views. Clicks on background, previousButton and
 * nextButton come back through onItemClick by source index.
 */
public class PlayerDetailTrackInfoBinding2 extends PlayerDetailTrackInfoBinding implements app.ui.listener.PositionClickListener.ClickCallback {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-slot table for
     * this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback80;
    /**
     * The three callbacks are created once in the constructor and attached to views only in the
     * 0x100 pass of executeBindings. Their numeric suffixes do not match their source indexes: 80
     * carries 2, 81 carries 1 and 82 carries 3.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback82;
    @Nullable
    public final android.view.View.OnClickListener mCallback81;

    /**
     * Maps the inflated root into a nine-slot array, with slot 0 the root layout, and hands it to
     * the main constructor.
     */
    public PlayerDetailTrackInfoBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PlayerDetailTrackInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 6 reserves observer slots 0 to 5, which match the
        // updateRegistration indexes and the onFieldChange cases. The slot positions passed here
        // are fixed by mapBindings and must change together with the layout.
        super(bindingComponent, root, 6, (View) bindings[6], (TextView) bindings[5], (ImageView) bindings[3],
                (ImageView) bindings[7], (Space) bindings[4], (ImageView) bindings[8], (ImageView) bindings[2],
                (TextView) bindings[1]);
        // Clears each view's tag once mapBindings has found the views through it; setRootTag then
        // records this binding on the root.
        this.background.setTag(null);
        this.artistName.setTag(null);
        this.artworkImage.setTag(null);
        this.previousButton.setTag(null);
        this.spacer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.trackTitle.setTag(null);
        setRootTag(root);
        // These indexes are the sourceIndex values handled in onItemClick. 2 goes
        // to onMoreClick (background), 1 to onArtistClick (previousButton, the favourite icon), and 3 to onTitleClick
        // (nextButton).
        mCallback81 = new PositionClickListener(this, 1);
        mCallback80 = new PositionClickListener(this, 2);
        mCallback82 = new PositionClickListener(this, 3);
        // Sets 0x100, the only bit that attaches click callbacks, so the first executeBindings
        // pass binds them as well as all data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the mask. 0x100 is part of every view-update mask, so this bit
        // alone makes every block in executeBindings run.
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts here, including 0x80 from setListener, even though no view
            // depends on that bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewData(@Nullable fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView.ViewData viewData) {
        // The field is stored before the flag so the pass that requestRebind schedules reads the
        // new value. 0x40 is in every data mask (0x141 to 0x160), so a new ViewData re-reads all
        // six observables but does not reattach click callbacks.
        this.mViewData = viewData;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // 146 is the same variable id that setVariable routes to setViewData.
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView.Listener listener) {
        // 0x80 appears in no mask in executeBindings, so a new listener changes no view;
        // onItemClick picks it up on the next click.
        this.mListener = listener;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 visible, 1
        // trackPosition, 2 playing, 3 titleText, 4 favorite, 5 artistText. Unknown slots return
        // false and set no bit.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onExpandedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onTitleChanged((app.events.DistinctStringLiveData) object, fieldId);
            case 4 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onTrackChanged((app.events.DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets this handler's bit; any other property id returns false and leaves the
     * mask unchanged. Each handler's bit is its slot's bit, from 0x1 for slot 0 up to 0x20 for
     * slot 5.
     */
    public final boolean onLoadingChanged(androidx.databinding.ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(androidx.databinding.ObservableInt ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onExpandedChanged(androidx.databinding.ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(app.events.DistinctStringLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibleChanged(androidx.databinding.ObservableBoolean ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTrackChanged(app.events.DistinctStringLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the shared mask under the lock means changes that arrive during this
        // pass set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand when viewData or an observable is null: false goes to setVisible, 0
        // goes to setImageResourceSafe and null goes to the text setters.
        boolean viewDataVisibleGet = false;
        int viewDataTrackPositionGet = 0;
        ObservableBoolean viewDataPlaying = null;
        java.lang.String viewDataTitleTextGet = null;
        boolean viewDataFavoriteGet = false;
        java.lang.String viewDataArtistTextGet = null;
        boolean viewDataPlayingGet = false;
        PlayerDetailTrackInfoView.ViewData viewData = this.mViewData;

        // 0x17f is the union of every data mask, so a mask holding only 0x80 (listener) skips all
        // reads.
        if ((dirtyFlags & 0x17fL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {
                    ObservableBoolean viewDataVisible = null;

                    if (viewData != null) {
                        // read viewData.visible
                        viewDataVisible = viewData.getVisible();
                    }
                    // Registers the current visible observable in slot 0, so its later changes
                    // return through onFieldChange case 0 and set 0x1.
                    updateRegistration(0, viewDataVisible);

                if (viewDataVisible != null) {
                    // read viewData.visible.get()
                    viewDataVisibleGet = viewDataVisible.get();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    ObservableInt viewDataTrackPosition = null;

                    if (viewData != null) {
                        // read viewData.trackPosition
                        viewDataTrackPosition = viewData.getTrackPosition();
                    }
                    updateRegistration(1, viewDataTrackPosition);

                if (viewDataTrackPosition != null) {
                    // read viewData.trackPosition.get()
                    viewDataTrackPositionGet = viewDataTrackPosition.get();
                }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewData != null) {
                        // read viewData.playing
                        viewDataPlaying = viewData.getPlaying();
                    }
                    updateRegistration(2, viewDataPlaying);


                if (viewDataPlaying != null) {
                    // read viewData.playing.get()
                    viewDataPlayingGet = viewDataPlaying.get();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewDataTitleText = null;

                    if (viewData != null) {
                        // read viewData.titleText
                        viewDataTitleText = viewData.getTitleText();
                    }
                    updateRegistration(3, viewDataTitleText);

                if (viewDataTitleText != null) {
                    // read viewData.titleText.get()
                    viewDataTitleTextGet = viewDataTitleText.get();
                }
            }
            // Mask 0x154 includes the playing bit 0x4, so a change to playing also re-reads
            // favorite; the spacer needs both values.
            if ((dirtyFlags & 0x154L) != 0) {
                    ObservableBoolean viewDataFavorite = null;

                    if (viewData != null) {
                        // read viewData.favorite
                        viewDataFavorite = viewData.getFavorite();
                    }
                    updateRegistration(4, viewDataFavorite);


                if (viewDataFavorite != null) {
                    // read viewData.favorite.get()
                    viewDataFavoriteGet = viewDataFavorite.get();
                }
                // Picks a follow-up bit from favorite. False sets 0x200, which re-reads playing
                // below because the spacer then depends on playing; true sets 0x400, and the
                // spacer is shown whatever playing is.
                if ((dirtyFlags & 0x154L) != 0) {
                    if (viewDataFavoriteGet) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewDataArtist = null;

                    if (viewData != null) {
                        // read viewData.artistText
                        viewDataArtist = viewData.getArtistText();
                    }
                    updateRegistration(5, viewDataArtist);

                if (viewDataArtist != null) {
                    // read viewData.artistText.get()
                    viewDataArtistTextGet = viewDataArtist.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

                // Reached only when favorite was false. Re-reading playing here, and keeping slot
                // 2 registered, gives the spacer the current playing value even when the 0x144
                // block did not run, for example when only favorite (0x10) changed.
                if (viewData != null) {
                    // read viewData.playing
                    viewDataPlaying = viewData.getPlaying();
                }
                updateRegistration(2, viewDataPlaying);


            if (viewDataPlaying != null) {
                // read viewData.playing.get()
                viewDataPlayingGet = viewDataPlaying.get();
            }
        }
        // batch finished
        // read viewData.favorite.get() ? true : viewData.playing.get()
        boolean viewDataFavoriteGetViewDataPlayingGet = ((dirtyFlags & 0x154L) != 0) ? ((viewDataFavoriteGet) ? (true) : (viewDataPlayingGet)) : (false);

        // Only invalidateAll sets 0x100, so click callbacks are attached on the first pass and
        // after later full invalidations, never on data changes.
        if ((dirtyFlags & 0x100L) != 0) {

            app.ui.binding2.ViewExtKt.setOnClick(this.background, this.mCallback80, null, null);
            app.ui.binding2.ViewExtKt.setOnClick(this.previousButton, this.mCallback81, null, null);
            app.ui.binding2.ViewExtKt.setOnClick(this.nextButton, this.mCallback82, null, null);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Runs for any bit in 0x160: artistText's slot bit 0x20, a new ViewData or a full
            // invalidate.
            app.ui.binding2.TextViewExtKt.setTextAndSize(this.artistName, viewDataArtistTextGet, null);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // artworkImage visibility follows playing alone (mask 0x144).
            app.ui.binding2.ViewExtKt.setVisible(this.artworkImage, viewDataPlayingGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // Example: trackPosition changes, so slot 1 sets 0x2 and only the 0x142 read and this
            // write run; the int goes as-is to setImageResourceSafe on previousButton.
            app.ui.binding2.ImageViewExtKt.setImageResourceSafe(this.previousButton, viewDataTrackPositionGet);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // previousButton and nextButton share the single visible value read from slot 0.
            app.ui.binding2.ViewExtKt.setVisible(this.previousButton, viewDataVisibleGet);
            app.ui.binding2.ViewExtKt.setVisible(this.nextButton, viewDataVisibleGet);
        }
        if ((dirtyFlags & 0x154L) != 0) {

            // Example: favorite flips to false while playing is true. Slot 4's handler sets 0x10,
            // the 0x154 block reads false and adds 0x200, playing is re-read as true, and the
            // spacer gets true. With both values false it gets false.
            app.ui.binding2.ViewExtKt.setVisible(this.spacer, viewDataFavoriteGetViewDataPlayingGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // 0x150 leaves out the playing bit 0x4 because favoriteButton depends only on favorite.
            app.ui.binding2.ViewExtKt.setVisible(this.favoriteButton, viewDataFavoriteGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // trackTitle takes titleText from slot 3 (mask 0x148).
            app.ui.binding2.TextViewExtKt.setTextAndSize(this.trackTitle, viewDataTitleTextGet, null);
        }
    }
    @Override
    public final void onItemClick(int sourceIndex, android.view.View callbackArg_0) {
        switch(sourceIndex) {
            case 2: {
                fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView.Listener listener = this.mListener;


                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.onMoreClick()


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onMoreClick();
                }
                break;
            }
            case 1: {
                fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView.Listener listener = this.mListener;


                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.onArtistClick()


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onArtistClick();
                }
                break;
            }
            case 3: {
                fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView.Listener listener = this.mListener;


                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.onTitleClick()


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onTitleClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData.visible
        flag 1 (0x2L): viewData.trackPosition
        flag 2 (0x4L): viewData.playing
        flag 3 (0x8L): viewData.titleText
        flag 4 (0x10L): viewData.favorite
        flag 5 (0x20L): viewData.artistText
        flag 6 (0x40L): viewData
        flag 7 (0x80L): listener
        flag 8 (0x100L): null
        flag 9 (0x200L): viewData.favorite.get() ? true : viewData.playing.get()
        flag 10 (0x400L): viewData.favorite.get() ? true : viewData.playing.get()
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 146 and 70 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        boolean variableSet = true;
        if (146 == variableId) {
            setViewData((fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView.ViewData) variable);
        }
        else if (70 == variableId) {
            setListener((fm.awa.liverpool.ui.player.detail.track_info.PlayerDetailTrackInfoView.Listener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
