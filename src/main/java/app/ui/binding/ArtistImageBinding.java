/*
 * Binds an artist card state to a card layout with a selectable artist image, an artwork image, a
 * subtitle text and a tappable overlay. Observable changes and setter calls set bits in dirtyFlags
 * and request a rebind. executeBindings then takes those bits, re-reads only the affected
 * observables and updates only the views that depend on them. The constructor captures the views
 * and calls invalidateAll, so the first pass reads everything and attaches the overlay click
 * listener. Taps on the overlay go through a PositionClickListener back into onItemClick, which
 * forwards them to the card click listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.discovery.artist.SelectableArtistImageViewKt;
import app.startdiscovery.artists.ArtistCardView2;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;
import fm.awa.liverpool.ui.quick_discovery.SelectableArtistImageView;

/**
 * Implements ClickCallback so the PositionClickListener built in the constructor can hand overlay
 * taps back to onItemClick.
 */
public class ArtistImageBinding extends SelectableArtistBindingBase implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Gives bindings slot 5 to the artistNameArea view by id; the slot must stay below the 6 slots
     * requested from mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(fm.awa.liverpool.R.id.artistNameArea, 5);
    }
    public final View.OnClickListener clickListener;
    public final ConstraintLayout container;
    /**
     * Bits are 1 image request, 2 selected, 4 artist name, 8 view model, 16 listener and 32 full
     * rebind. Reads and writes hold the lock on this.
     */
    public long dirtyFlags = -1L;


    public ArtistImageBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the size of the bindings array, so indexes 0 to 5 are valid.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    public ArtistImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange and the
        // three updateRegistration slots in executeBindings.
        super(bindingComponent, root, 3
                , (CustomFontTextView) bindings[5]
                , (CustomFontTextView) bindings[3]
                , (ImageView) bindings[2]
                , (View) bindings[4]
                , (SelectableArtistImageView) bindings[1]
        );
        // Removes the layout tags that mapBindings used to find these views, once the views are
        // held in fields.
        this.artistImage.setTag(null);
        this.artworkImage.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.selectedOverlay.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // The 1 comes back as sourceId in onItemClick. One listener instance serves every bind.
        this.clickListener = new PositionClickListener(this, 1);
        // Replaces the initial -1 with bit 32 alone and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 1:
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeArtistName((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeArtistName(DistinctStringLiveData observable, int fieldId) {
        // Only fieldId 0 sets bit 4; any other id returns false and leaves the flags alone.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeSelected(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // The listener is read at tap time, so the latest setListener value applies. A null
        // listener makes the tap do nothing.
        ArtistCardView2.CardClickListener listener = this.mListener;

        boolean hasListener = (listener) != (null);
        if (hasListener) {

            listener.onClick();
        }
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EntityImageRequest imageRequest = null;
        String viewArtistName = null;
        ObservableBoolean viewSelected = null;
        boolean viewSelectedGetBoolean = false;
        ArtistCardView2.CardState viewModel = this.mViewModel;
        ObservableField<EntityImageRequest> viewModelImageRequest = null;
        ObservableField<String> viewModelArtistName = null;

        // 47 is 32, 8, 4, 2 and 1 together. Bit 16 is left out because the listener is only read
        // when a tap happens.
        if ((dirtyFlags & 47L) != 0) {


            // 43 is 32, 8, 2 and 1. The image request and selected state are read together because
            // bindImageRequest needs both. For example, a selected change sets 2, and 2 & 43 = 2,
            // so both are re-read.
            if ((dirtyFlags & 43L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imageRequest
                    viewModelImageRequest = viewModel.getImageRequest();
                    // read viewModel.selected
                    viewSelected = viewModel.getSelected();
                }
                // Registration follows whatever the current view model returns, null included, so
                // later changes reach onFieldChange as slots 0 and 1.
                updateRegistration(0, viewModelImageRequest);
                updateRegistration(1, viewSelected);


                if (viewModelImageRequest != null) {
                    // read viewModel.imageRequest.get()
                    imageRequest = viewModelImageRequest.get();
                }

                if (viewSelected != null) {
                    // read viewModel.selected.get()
                    viewSelectedGetBoolean = viewSelected.get();
                }
            }
            // 44 is 32, 8 and 4, so the name is re-read only for a name change, a new view model
            // or a full rebind.
            if ((dirtyFlags & 44L) != 0) {

                if (viewModel != null) {
                    // read viewModel.artistName
                    viewModelArtistName = viewModel.getArtistName();
                }
                updateRegistration(2, viewModelArtistName);


                if (viewModelArtistName != null) {
                    // read viewModel.artistName.get()
                    viewArtistName = viewModelArtistName.get();
                }
            }
        }
        if ((dirtyFlags & 44L) != 0) {

            TextViewExtKt.setTextAndSize(this.subtitleText, viewArtistName, null);
        }
        // 42 is 32, 8 and 2. For example, a name-only change sets 4, and 4 & 42 = 0, so artwork
        // visibility is not touched.
        if ((dirtyFlags & 42L) != 0) {

            ViewExtKt.setVisible(this.artworkImage, viewSelectedGetBoolean);
        }
        // Bit 32 is set only by invalidateAll, so the overlay click and the white border colour
        // are applied once per full rebind.
        if ((dirtyFlags & 32L) != 0) {

            ViewExtKt.setOnClick(this.selectedOverlay, this.clickListener, null, null);
            this.artistImage.setSelectedBorderColor(ViewDataBinding.getColorFromResource(this.artistImage, fm.awa.common.R.color.white));
        }
        if ((dirtyFlags & 43L) != 0) {

            // With no view model this receives a null request and false.
            SelectableArtistImageViewKt.bindImageRequest(this.artistImage, imageRequest, viewSelectedGetBoolean);
        }
    }

    @Override
    public void setListener(ArtistCardView2.CardClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 16 is in no executeBindings mask, so this pass changes no view; the new listener
            // takes effect on the next tap.
            dirtyFlags |= 16;
        }
        // 70 is the same id that setVariable routes to setListener.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ArtistCardView2.CardState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 appears in every mask except the bit-32-only one, so a new view model re-reads
            // and re-registers all three observables.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 70 or 146 returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (70 == variableId) {
            setListener((ArtistCardView2.CardClickListener) variable);
        }
        else if (146 == variableId) {
            setViewModel((ArtistCardView2.CardState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
