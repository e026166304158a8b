/*
 * Binds an artist biography layout: a scroll view around a frame layout that holds an avatar, a
 * name text, a divider and an auto-link body text. The three setters store the presenter,
 * biography item and mini-player state and each sets one dirty bit. Three observable fields read
 * from the item set their own bits through onFieldChange. executeBindings takes those bits and
 * pushes only the affected values into the views: image request to the avatar, name and notes
 * texts to their text views, presenter to the body text listener, and player visibility to the
 * frame layout's bottom padding. Avatar clicks reach the presenter through onItemClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.artist.biography.ArtistBiographyListener;
import app.events.DistinctMutableLiveData;
import app.events.DistinctStringLiveData;
import app.ui.binding2.ImageViewExtKt;
import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import app.ui.listener.PositionClickListener;

import fm.awa.data.entity_image.dto.EntityImageRequest;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.artist.biography.PortArtistBiographyView;
import fm.awa.liverpool.ui.common.view.AutoLinkTextView;

public class ArtistBiographyBinding3 extends ArtistBiographyBinding2 implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids that have no binding expression to their slot in the bindings array, so
     * mapBindings can still find them by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 5 is the last of the six slots allocated in the two-argument constructor; slots 0
        // to 4 are the tagged views cast in the three-argument constructor.
        sViewsWithIds.put(R.id.divider, 5);
    }

    public final FrameLayout frameLayout;

    /**
     * Created once in the constructor and attached to the avatar only on a full invalidation,
     * since the instance never changes.
     */
    public final View.OnClickListener mCallback;

    public final ScrollView scrollView;

    /**
     * Pending-change bits: 0x1, 0x2 and 0x4 for registrations 0, 1 and 2, 0x8 biography item, 0x10
     * presenter, 0x20 player state, 0x40 full invalidation; every read and write happens inside
     * synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public ArtistBiographyBinding3(DataBindingComponent bindingComponent, View root) {
        // Six slots: scroll view 0, frame layout 1, name text 2, avatar 3, body text 4 and the
        // id-only divider 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ArtistBiographyBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registrations this binding uses, indices 0 to 2 in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 3
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[5]
                , (AutoLinkTextView) bindings[4]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.bodyText.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the bits, and again
            // after any setter or field change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 is in every mask tested in executeBindings (79, 73,
            // 74, 76, 80, 96 and 64), so earlier bits add nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // Dispatches by the registration index used in executeBindings: 0 is the item's notes
        // text, 1 its image request, 2 its name text; any other index is ignored.
        switch (index) {
            case 0:
                return onChangeViewState((DistinctStringLiveData) object, fieldId);
            case 1:
                return onChangeRequest((DistinctMutableLiveData<EntityImageRequest>) object, fieldId);
            case 2:
                return onChangeStatus((DistinctStringLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Reads presenter and item at click time rather than values from the last bind, so a click
     * after setBiographyItem already uses the new item. Does nothing when either is null or the
     * item has no image request; otherwise forwards the request's current value, which may itself
     * be null. The position argument is not used.
     */
    @Override
    public final void onItemClick(int position, View view) {
        ArtistBiographyListener listener = this.presenter;
        PortArtistBiographyView.ViewData itemViewData = this.biographyItem;
        boolean listenerNotNull = listener != null;
        if (listenerNotNull && itemViewData != null) {
            ObservableField<EntityImageRequest> onFullScreenImageRequested = itemViewData.getImageRequest();
            boolean flowNotNull = onFullScreenImageRequested != null;
            if (flowNotNull) {
                listener.onFullScreenImageRequested(onFullScreenImageRequested.get());
            }
        }
    }

    /**
     * Field id 0 means the whole observable changed; it sets 0x1, which mask 73 in executeBindings
     * tests to refresh the body text. Returning false for other ids schedules no rebind.
     */
    public final boolean onChangeViewState(DistinctStringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2 for registration 1, tested through mask 74 to reload the avatar image.
     */
    public final boolean onChangeRequest(DistinctMutableLiveData<EntityImageRequest> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4 for registration 2, tested through mask 76 to refresh the name text.
     */
    public final boolean onChangeStatus(DistinctStringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10 so mask 80 re-attaches the presenter as the body text listener; the property id is
     * the same one setVariable routes here.
     */
    @Override
    public void setPresenter(ArtistBiographyListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Sets 0x20 so executeBindings recomputes the bottom padding from isVisible().
     */
    @Override
    public void setPlayerState(MiniPlayerState playerState) {
        this.playerState = playerState;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * Sets 0x8, which all three item-field masks include, so a new item re-reads and re-registers
     * every field it supplies.
     */
    @Override
    public void setBiographyItem(PortArtistBiographyView.ViewData biographyItem) {
        this.biographyItem = biographyItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        EntityImageRequest requestGValue = null;
        ObservableField<EntityImageRequest> requestFlowData = null;
        boolean playerStateIsVisiblePlayerState = false;
        ObservableField<String> statusFlowData = null;
        float scrollViewBottomPadding = 0.0f;
        String statusGValue = null;
        ObservableField<String> viewStateFlowData = null;
        String viewStateGValue = null;
        // Snapshot and clear under the lock, then bind without it; a change arriving during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArtistBiographyListener listener = this.presenter;
        PortArtistBiographyView.ViewData itemViewData = this.biographyItem;
        MiniPlayerState currentPlayerState = this.playerState;
        // 79 is 0x4F, that is 0x1, 0x2, 0x4, 0x8 or 0x40: any reason to re-read an item field.
        if ((dirtyFlags & 79) != 0) {
            if ((dirtyFlags & 73) != 0) {
                if (itemViewData != null) {
                    statusFlowData = itemViewData.getNotesText();
                }
                // Called even with null so that a field observed from an earlier item is
                // unregistered at index 0.
                updateRegistration(0, statusFlowData);

                if (statusFlowData != null) {
                    statusGValue = statusFlowData.get();
                }
            }
            if ((dirtyFlags & 74) != 0) {
                if (itemViewData != null) {
                    requestFlowData = itemViewData.getImageRequest();
                }
                updateRegistration(1, requestFlowData);

                if (requestFlowData != null) {
                    requestGValue = requestFlowData.get();
                }
            }
            if ((dirtyFlags & 76) != 0) {
                if (itemViewData != null) {
                    viewStateFlowData = itemViewData.getNameText();
                }
                updateRegistration(2, viewStateFlowData);

                if (viewStateFlowData != null) {
                    viewStateGValue = viewStateFlowData.get();
                }
            }
        }
        // 96 is 0x20 | 0x40: a new player state or a full invalidation.
        if ((dirtyFlags & 96) != 0) {

            if (currentPlayerState != null) {
                // read currentPlayerState.isVisible()
                playerStateIsVisiblePlayerState = currentPlayerState.isVisible();
            }
            if ((dirtyFlags & 96) != 0) {
                if (playerStateIsVisiblePlayerState) {
                    dirtyFlags |= 0x100;
                } else {
                    dirtyFlags |= 0x80;
                }

            }
            // Example: a visible player gives bottom_app_bar_height_expanded, otherwise
            // bottom_app_bar_height; a null player state counts as not visible.
            scrollViewBottomPadding = frameLayout.getResources().getDimension(playerStateIsVisiblePlayerState ?
                    R.dimen.bottom_app_bar_height_expanded :
                    R.dimen.bottom_app_bar_height
            );
        }
        if ((dirtyFlags & 74) != 0) {
            ImageViewExtKt.loadImageRequest(this.avatar, requestGValue, 0, 0, null, null);
        }
        // Runs only on full invalidation because mCallback never changes after construction.
        if ((dirtyFlags & 64) != 0) {
            ViewExtKt.setOnClick(this.avatar, mCallback, null, null);
        }
        if ((dirtyFlags & 76) != 0) {
            TextViewExtKt.setTextAndSize(this.nameText, viewStateGValue, null);
        }
        // 80 is 0x10 | 0x40; a null presenter is handed to the body text as null.
        if ((dirtyFlags & 80) != 0) {

            this.bodyText.setListener(listener);
        }
        if ((dirtyFlags & 73) != 0) {
            TextViewExtKt.setTextAndSize(this.bodyText, statusGValue, null);
        }
        if ((dirtyFlags & 96) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.frameLayout, scrollViewBottomPadding);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts exactly the three ids the setters notify; any other id returns false.
        if (70 == variableId) {
            setPresenter((ArtistBiographyListener) variable);
        }
        else if (83 == variableId) {
            setPlayerState((MiniPlayerState) variable);
        }
        else if (146 == variableId) {
            setBiographyItem((PortArtistBiographyView.ViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
