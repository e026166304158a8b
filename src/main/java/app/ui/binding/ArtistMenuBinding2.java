/*
 * Binds an artist menu dialog. A view model passed to setItemListener() supplies four observable
 * values, which drive the artist image, the title and subtitle texts and which of two buttons is
 * visible. An ArtistMenuListener passed to setItem() receives the clicks. Four
 * PositionClickListener objects route each click back into onItemClick() with a fixed id, and
 * onItemClick() reads the current listener at click time. Field changes set dirty bits through
 * onFieldChange(); executeBindings() drains them under the lock, re-reads and re-registers only
 * the affected fields and updates the matching views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.artist.menu.dialog.ArtistMenuListener;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.binding2.ImageViewExtKt;
import app.ui.listener.PositionClickListener;
import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.liverpool.ui.artist.ArtistImageView;
import fm.awa.liverpool.ui.artist.menu.PortArtistMenuDialogView;
import fm.awa.liverpool.ui.common.view.ActionMenuButtonView;
import fm.awa.liverpool.ui.common.view.ActionMenuItemView;

public class ArtistMenuBinding2 extends PortArtistMenuDialogBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views are found by id rather than by tag: menuWrapper lands in slot 8 and topSpace in
     * slot 9 of the array mapBindings() returns.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(fm.awa.liverpool.R.id.menuWrapper, 8);
        sViewsWithIds.put(fm.awa.liverpool.R.id.topSpace, 9);
    }

    public ArtistMenuBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, as read by the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ArtistMenuBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching STATE_ ids 0 to 3.
        super(bindingComponent, root, 4
                , (ArtistImageView) bindings[1]
                , (ActionMenuButtonView) bindings[4]
                , (LinearLayout) bindings[8]
                , (ScrollView) bindings[0]
                , (ActionMenuItemView) bindings[7]
                , (ActionMenuItemView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (Space) bindings[9]
                , (ActionMenuButtonView) bindings[5]
        );
        // Tags are cleared only on the views from slots 0 to 7; the two views found by id are left
        // as they are.
        this.artistImage.setTag(null);
        this.menuButton.setTag(null);
        this.scrollView.setTag(null);
        this.firstItemView.setTag(null);
        this.secondItemView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.closeButton.setTag(null);

        setRootTag(root);
        // The number given to each listener is the id that onItemClick switches on. Which view
        // gets which listener is set in executeBindings() under bit 0x40.
        moreClickListener = new PositionClickListener(this, 4);
        playClickListener = new PositionClickListener(this, 2);
        shareClickListener = new PositionClickListener(this, 3);
        closeClickListener = new PositionClickListener(this, 1);
        // This must run after the listeners exist, because the first pass attaches them to the
        // views under bit 0x40.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending until the next pass clears it, including 0x20 from
        // setItem(), which no mask reads.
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
            // 0x40 is the full-rebind bit: every read mask includes it, and it alone attaches the
            // click listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are the ones executeBindings() registers; any other slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case STATE_HIDDEN :
                return onChangeHidden((ObservableBoolean) object, fieldId);
            case STATE_IMAGE_REQUEST :
                return onChangeImageRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case STATE_ARTIST :
                return onChangeArtist((DistinctStringLiveData) object, fieldId);
            case STATE_ALBUM :
                return onChangeAlbum((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the library's whole-value change id, sets the bit, and returning true asks
     * the base class for a rebind. The three methods below do the same with bits 0x2, 0x4 and 0x8.
     */
    public final boolean onChangeHidden(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeImageRequest(DistinctMutableLiveData<EntityImageRequest> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeArtist(DistinctStringLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAlbum(DistinctStringLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * No mask in executeBindings() includes 0x20. mItem is read only when a click arrives, so a new item takes
     * effect on the next click without touching any view.
     */
    @Override
    public void setItem(@Nullable ArtistMenuListener Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Reports the change to observers of this binding; 70 is the id setVariable() routes to
        // setItem().
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void setItemListener(@Nullable PortArtistMenuDialogView.ArtistMenuViewModel ItemListener) {
        // Bit 0x10 is in every read mask, so a new view model re-reads and re-registers all four
        // fields and refreshes the image, texts and button visibility. The click listeners,
        // handled under 0x40 alone, stay as they are.
        this.mItemListener = ItemListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. If it is null, every value keeps its default of false or
        // null and every slot stops listening.
        PortArtistMenuDialogView.ArtistMenuViewModel itemListener = mItemListener;
        boolean hiddenGet = false;
        boolean hiddenInvFalseBoolean = false;
        EntityImageRequest imageRequestGet = null;
        androidx.databinding.ObservableField imageRequest = null;
        String titleGet = null;
        androidx.databinding.ObservableField title = null;
        String subtitleGet = null;
        androidx.databinding.ObservableField subtitle = null;
        ObservableBoolean hidden = null;

        // 0x5f is every bit except 0x20, so a pass caused only by setItem() reads nothing and
        // changes no view.
        if ((dirtyFlags & 0x5fL) != 0) {


            if (((dirtyFlags & 0x51L) != 0)) {

                // The boolean comes from getFavorite(). Example: while it is false,
                // hiddenInvFalseBoolean is true, so menuButton shows and its click reaches id 1
                // (onAddFavorite). While it is true, closeButton shows and its click reaches id 2
                // (onRemoveFavorite).
                if (itemListener != null) {
                    // read itemListener.hidden
                    hidden = itemListener.getFavorite();
                }
                updateRegistration(0, hidden);


                if (hidden != null) {
                    // read itemListener.hidden.get()
                    hiddenGet = hidden.get();
                }


                // read !itemListener.hidden.get()
                hiddenInvFalseBoolean = !hiddenGet;
            }
            if (((dirtyFlags & 0x52L) != 0)) {

                if (itemListener != null) {
                    // read itemListener.imageRequest
                    imageRequest = itemListener.getImageRequest();
                }
                updateRegistration(1, imageRequest);


                if (imageRequest != null) {
                    // read itemListener.imageRequest.get()
                    imageRequestGet = (EntityImageRequest) imageRequest.get();
                }
            }
            if (((dirtyFlags & 0x54L) != 0)) {

                // The title text is the value of getName().
                if (itemListener != null) {
                    // read itemListener.title
                    title = itemListener.getName();
                }
                updateRegistration(2, title);


                if (title != null) {
                    // read itemListener.title.get()
                    titleGet = (String) title.get();
                }
            }
            if (((dirtyFlags & 0x58L) != 0)) {

                // The subtitle text is the value of getImageUrl(), read as a String.
                if (itemListener != null) {
                    // read itemListener.subtitle
                    subtitle = itemListener.getImageUrl();
                }
                updateRegistration(3, subtitle);


                if (subtitle != null) {
                    // read itemListener.subtitle.get()
                    subtitleGet = (String) subtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The request is passed even when null, which happens with no view model or an empty
            // field.
            ImageViewExtKt.loadImageRequest(this.artistImage, imageRequestGet, 0, 0, null, null);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // the menu button shows while not hidden, the close button while hidden
            ViewExtKt.setVisible(this.menuButton, hiddenInvFalseBoolean);
            ViewExtKt.setVisible(this.closeButton, hiddenGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Full wiring: menuButton goes to id 1 (onAddFavorite), firstItemView to id 4
            // (onPlayRadio), secondItemView to id 3 (onShare) and closeButton to id 2
            // (onRemoveFavorite). Only 0x40 runs this block, so the listeners are attached once
            // per invalidateAll().
            ViewExtKt.setOnClick(this.menuButton, closeClickListener, null, null);
            ViewExtKt.setOnClick(this.firstItemView, moreClickListener, null, null);
            ViewExtKt.setOnClick(this.secondItemView, shareClickListener, null, null);
            ViewExtKt.setOnClick(this.closeButton, playClickListener, null, null);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewExtKt.setTextAndSize(this.titleText, titleGet, null);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewExtKt.setTextAndSize(this.subtitleText, subtitleGet, null);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int id, View view) {
        // mItem is read fresh on each click, so a click before setItem() or after setItem(null)
        // does nothing, and so does an unknown id.
        switch (id) {
            case (1) : {
                final ArtistMenuListener item = mItem;
                if (item != null) {
                    item.onAddFavorite();
                }
                break;
            }
            case (2) : {
                final ArtistMenuListener item = mItem;
                if (item != null) {
                    item.onRemoveFavorite();
                }
                break;
            }
            case (3) : {
                final ArtistMenuListener item = mItem;
                if (item != null) {
                    item.onShare();
                }
                break;
            }
            case (4) : {
                final ArtistMenuListener item = mItem;
                if (item != null) {
                    item.onPlayRadio();
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    // StateFields
    private static final int STATE_HIDDEN = 0;
    /**
     * Each is created once in the constructor and never replaced, and forwards its clicks to
     * onItemClick() with its own id.
     */
    public final View.OnClickListener moreClickListener;
    public final View.OnClickListener playClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener closeClickListener;

    private static final int STATE_IMAGE_REQUEST = 1;
    private static final int STATE_ARTIST = 2;

    private static final int STATE_ALBUM = 3;

    /**
     * Id 70 sets the click listener and 146 the view model; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setItem((ArtistMenuListener) variable);
        }
        else if (146 == variableId) {
            setItemListener((PortArtistMenuDialogView.ArtistMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
