/*
 * Binds the screen shown after a room has finished. Nine observable values from a
 * RoomFinishedViewModel feed a PortRoomFinishedView and a RoomToolbarView, and the view model
 * itself becomes the listener of both. onFieldChange() maps each registered slot to one dirty bit,
 * setItem() sets 0x200 and invalidateAll() sets 0x400. executeBindings() drains the bits under the
 * lock, re-reads and re-registers only the fields whose masks match, then calls the setters tied
 * to the same masks. Values that go to both views are set on both in the same pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import app.room.finished.RoomFinishedViewModel;
import app.room.model.RoomMeta;
import app.room.model.RoomTrackList;
import fm.awa.data.room.dto.RoomFinishedBanners;
import fm.awa.liverpool.ui.room.finished.PortRoomFinishedView;
import fm.awa.liverpool.ui.toolbar.room.RoomToolbarView;

public class RoomFinishedBinding extends PortRoomFinishedBinding

 {

    /**
     * There are no included layouts and no id table, so all three views in the mapped array come
     * from tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RoomToolbarView toolbar;

    // StateFields
    private static final int STATE_BANNERS = 0;
    private static final int STATE_IS_FAVORITE = 1;
    private static final int STATE_OWNER_NAME = 2;
    private static final int STATE_DESCRIPTION_OPEN = 3;
    private static final int STATE_OWNER_ID = 4;
    private static final int STATE_ROOM = 5;
    private static final int STATE_IS_MINE = 6;
    private static final int STATE_RECOMMEND_SECTIONS = 7;
    private static final int STATE_ASPECT_RATIO = 8;
    /**
     * The constructor's call to invalidateAll() overwrites this.
     */
    public long mDirtyFlags = -1L;

    public RoomFinishedBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the FrameLayout, 1 the finished view handed to the superclass and 2
        // the toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RoomFinishedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching STATE_ ids 0 to 8.
        super(bindingComponent, root, 9
            , (PortRoomFinishedView) bindings[1]
            );
        // finishedView is assigned by the superclass, so its tag can be cleared right after
        // super() returns.
        this.finishedView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.toolbar = (RoomToolbarView) bindings[2];
        this.toolbar.setTag(null);

        setRootTag(root);
        // Runs last so the first pass finds every view field assigned; that pass pushes every
        // value once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock the writers hold; any bit, including 0x200 and 0x400, counts
        // as pending.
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
            // 0x400 is the only bit that makes executeBindings() call toolbar.setIsFinished(true), and only invalidateAll()
            // sets it.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n, so slot 8 sets 0x100. Which field fills each slot is fixed by
        // the updateRegistration() calls in executeBindings(); for example, slot 8 holds the
        // ObservableFloat from getAspectRatio().
        switch (localFieldId) {
            case STATE_BANNERS :
                return onChangeBanners((androidx.databinding.ObservableField<RoomFinishedBanners>) object, fieldId);
            case STATE_IS_FAVORITE :
                return onChangeOwnerFavorited((ObservableBoolean) object, fieldId);
            case STATE_OWNER_NAME :
                return onChangeTitle((DistinctStringLiveData) object, fieldId);
            case STATE_DESCRIPTION_OPEN :
                return onChangeDescriptionVisible((ObservableBoolean) object, fieldId);
            case STATE_OWNER_ID :
                return onChangeTotalJoined((ObservableLong) object, fieldId);
            case STATE_ROOM :
                return onChangeRoomMeta((androidx.databinding.ObservableField<RoomMeta>) object, fieldId);
            case STATE_IS_MINE :
                return onChangeOwner((ObservableBoolean) object, fieldId);
            case STATE_RECOMMEND_SECTIONS :
                return onChangeRecommendSections((androidx.databinding.ObservableField<RoomTrackList>) object, fieldId);
            case STATE_ASPECT_RATIO :
                return onChangeBackgroundAlpha((ObservableFloat) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the library's whole-value change id, sets bit 0x1; any other id returns
     * false and requests no rebind. The eight methods below follow the same rule with bits 0x2 to
     * 0x100.
     */
    public final boolean onChangeBanners(androidx.databinding.ObservableField<RoomFinishedBanners> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOwnerFavorited(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(DistinctStringLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescriptionVisible(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches only mask 0x610, which re-reads getOwnerId() and calls
     * toolbar.setTotalJoined().
     */
    public final boolean onChangeTotalJoined(ObservableLong ObservableLong, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRoomMeta(androidx.databinding.ObservableField<RoomMeta> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOwner(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRecommendSections(androidx.databinding.ObservableField<RoomTrackList> ObservableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reaches mask 0x700, so a change re-reads getAspectRatio() and passes the float to
     * toolbar.setBackgroundAlpha().
     */
    public final boolean onChangeBackgroundAlpha(ObservableFloat ObservableFloat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable RoomFinishedViewModel Item) {
        // Bit 0x200 is in every read mask and in 0x600, so a new item re-reads all nine fields and
        // re-sets both listeners. The toolbar's finished state is left as the last full pass set
        // it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that variable 147 changed; setVariable() routes 147
        // here.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and zeroed in one locked step, so a change arriving mid-pass sets its
            // bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. With no item every local keeps its default (null objects,
        // false booleans, 0f and 0L), and those defaults reach the views.
        RoomFinishedViewModel item = mItem;
        RoomFinishedBanners roomFinishedBannersGet = null;
        androidx.databinding.ObservableField<RoomFinishedBanners> banners = null;
        boolean isMineGet = false;
        boolean descriptionOpenGet = false;
        boolean isFavoriteGet = false;
        float aspectRatioGet = 0f;
        long ownerIdGet = 0L;
        RoomTrackList roomTrackListGet = null;
        androidx.databinding.ObservableField<RoomTrackList> recommendSections = null;
        ObservableBoolean isMine = null;
        ObservableBoolean descriptionOpen = null;
        String ownerNameGet = null;
        androidx.databinding.ObservableField ownerName = null;
        RoomMeta roomMetaGet = null;
        androidx.databinding.ObservableField<RoomMeta> roomMeta = null;
        ObservableBoolean isFavorite = null;
        ObservableFloat aspectRatio = null;
        ObservableLong ownerId = null;

        // 0x7ff covers all eleven bits. Example: isMine flips and sets 0x40. Only mask 0x640
        // matches among the blocks, so one field is read and both setOwner() and setIsOwner() run,
        // while the 0x600 listener block is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if (((dirtyFlags & 0x601L) != 0)) {

                    if (item != null) {
                        // read item.banners
                        banners = item.getRoomFinishedBanners();
                    }
                    // Re-registering with the current item's field keeps slot 0 listening to it; a
                    // null field ends listening on that slot, and the other slots below work the
                    // same way.
                    updateRegistration(0, banners);


                    if (banners != null) {
                        // read item.banners.get()
                        roomFinishedBannersGet = banners.get();
                    }
            }
            if (((dirtyFlags & 0x602L) != 0)) {

                    // The value later given to setOwnerFavorited() comes from isFavorite().
                    if (item != null) {
                        // read item.favorited
                        isFavorite = item.isFavorite();
                    }
                    updateRegistration(1, isFavorite);


                    if (isFavorite != null) {
                        // read item.favorited.get()
                        isFavoriteGet = isFavorite.get();
                    }
            }
            if (((dirtyFlags & 0x604L) != 0)) {

                    if (item != null) {
                        // read item.ownerName
                        ownerName = item.getOwnerName();
                    }
                    updateRegistration(2, ownerName);


                    if (ownerName != null) {
                        // read item.ownerName.get()
                        ownerNameGet = (String) ownerName.get();
                    }
            }
            if (((dirtyFlags & 0x608L) != 0)) {

                    if (item != null) {
                        // read item.descriptionOpen
                        descriptionOpen = item.isDescriptionOpen();
                    }
                    updateRegistration(3, descriptionOpen);


                    if (descriptionOpen != null) {
                        // read item.descriptionOpen.get()
                        descriptionOpenGet = descriptionOpen.get();
                    }
            }
            if (((dirtyFlags & 0x610L) != 0)) {

                    if (item != null) {
                        // read item.ownerId
                        ownerId = item.getOwnerId();
                    }
                    updateRegistration(4, ownerId);


                    if (ownerId != null) {
                        // read item.ownerId.get()
                        ownerIdGet = ownerId.get();
                    }
            }
            if (((dirtyFlags & 0x620L) != 0)) {

                    if (item != null) {
                        // read item.room
                        roomMeta = item.getRoom();
                    }
                    updateRegistration(5, roomMeta);


                    if (roomMeta != null) {
                        // read item.room.get()
                        roomMetaGet = roomMeta.get();
                    }
            }
            if (((dirtyFlags & 0x640L) != 0)) {

                    if (item != null) {
                        // read item.mine
                        isMine = item.isMine();
                    }
                    updateRegistration(6, isMine);


                    if (isMine != null) {
                        // read item.mine.get()
                        isMineGet = isMine.get();
                    }
            }
            if (((dirtyFlags & 0x680L) != 0)) {

                    if (item != null) {
                        // read item.recommendSections
                        recommendSections = item.getRecommendSections();
                    }
                    updateRegistration(7, recommendSections);


                    if (recommendSections != null) {
                        // read item.recommendSections.get()
                        roomTrackListGet = recommendSections.get();
                    }
            }
            if (((dirtyFlags & 0x700L) != 0)) {

                    if (item != null) {
                        // read item.aspectRatio
                        aspectRatio = item.getAspectRatio();
                    }
                    updateRegistration(8, aspectRatio);


                    if (aspectRatio != null) {
                        // read item.aspectRatio.get()
                        aspectRatioGet = aspectRatio.get();
                    }
            }
        }
        // descriptionOpen drives both views in one block, so finishedView and the toolbar always
        // receive the same description state in the same pass.
        if ((dirtyFlags & 0x608L) != 0) {
            this.finishedView.setDescriptionVisible(descriptionOpenGet);
            this.toolbar.setIsDescription(descriptionOpenGet);
        }
        // 0x600 holds no field bit: the listeners change only with a new item or a full rebind,
        // and the item itself is the listener of both views.
        if ((dirtyFlags & 0x600L) != 0) {
            this.finishedView.setListener(item);
            this.toolbar.setListener(item);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.finishedView.setOwner(isMineGet);
            this.toolbar.setIsOwner(isMineGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.finishedView.setOwnerFavorited(isFavoriteGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.finishedView.setRecommendSections(roomTrackListGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.finishedView.setRoomBanners(roomFinishedBannersGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.finishedView.setRoomMeta(roomMetaGet);
        }
        // The float from getAspectRatio() sets the toolbar's background alpha; with no item it is
        // 0f.
        if ((dirtyFlags & 0x700L) != 0) {
            this.toolbar.setBackgroundAlpha(aspectRatioGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            this.toolbar.setIsFinished(true);
        }
        // The toolbar title is the owner name read from slot 2; the total-joined value below is
        // the long from getOwnerId(), which is 0L with no item.
        if ((dirtyFlags & 0x604L) != 0) {
            this.toolbar.setTitle(ownerNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.toolbar.setTotalJoined(ownerIdGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 147 is the only variable id this binding accepts; any other id returns false.
        if (147 == variableId) {
            setItem((RoomFinishedViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
