/*
 * Binds a credit view data object to five line views inside a scroll view, using a long of dirty
 * bits to decide which lines need refreshing. Setting the credit data or invalidating everything
 * marks bits and requests a rebind, and change callbacks from the five registered observable text
 * fields mark one bit each. executeBindings then snapshots and clears the bits under the lock,
 * re-reads and re-registers only the text fields whose bits are set, and passes each string read
 * to bindValue for its line view. Every write to mDirtyFlags happens while holding the binding's
 * own monitor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.events.DistinctStringLiveData;
import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.ui.track.credit.PortGarleRexView;

public class GarleRexBinding3 extends GarleRexBinding2 {
  
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  
  @NonNull
  public final ScrollView root;
  
  /**
   * Dirty bits: 0x1 to 0x10 are the five observable slots, 0x20 is the credit data variable and
   * 0x80 is full invalidation. It starts at -1 (all bits set), and the constructor's invalidateAll
   * replaces that with 0x80.
   */
  public long mDirtyFlags = -1L;
  
  public GarleRexBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the inflated hierarchy into an array of six views: index 0 is the root ScrollView and
    // indexes 1 to 5 are the line views handed to the super constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  public GarleRexBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observable slots, 0 to 4, that executeBindings registers.
    super(bindingComponent, root, 5
        , (fm.awa.liverpool.ui.track.credit.GarleRexLineView) bindings[4]
        , (fm.awa.liverpool.ui.track.credit.GarleRexLineView) bindings[1]
        , (fm.awa.liverpool.ui.track.credit.GarleRexLineView) bindings[3]
        , (fm.awa.liverpool.ui.track.credit.GarleRexLineView) bindings[5]
        , (fm.awa.liverpool.ui.track.credit.GarleRexLineView) bindings[2]
        );
    // Clears the layout tags that mapBindings used to locate these views.
    this.lineView1.setTag(null);
    this.lineView2.setTag(null);
    this.lineView3.setTag(null);
    this.lineView4.setTag(null);
    this.lineView5.setTag(null);
    this.root = (android.widget.ScrollView) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Schedules the first full bind.
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the initial -1, means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, because 0x80 alone is part of every mask that executeBindings
      // tests.
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change from observable slot 0 to 4 to the handler that sets bit 1 << slot; an
    // unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLoadState((DistinctStringLiveData) object, fieldId);
      case 1 :
        return onChangeTrackState((DistinctStringLiveData) object, fieldId);
      case 2 :
        return onChangeContext((DistinctStringLiveData) object, fieldId);
      case 3 :
        return onChangeAccountState((DistinctStringLiveData) object, fieldId);
      case 4 :
        return onChangeVolume((DistinctStringLiveData) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeAccountState(DistinctStringLiveData AccountState, int fieldId) {
    // fieldId 0 means the whole observable changed. Only then is bit 0x8 (slot 3) set and true
    // returned, which lets a rebind be scheduled; other field ids leave the bits alone.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLoadState(DistinctStringLiveData LoadState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeContext(DistinctStringLiveData Context, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTrackState(DistinctStringLiveData TrackState, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeVolume(DistinctStringLiveData Volume, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public void setMiniPlayerState(@Nullable MiniPlayerState MiniPlayerState) {
    // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings does
    // not read it.
    this.miniPlayerState = MiniPlayerState;
  }
  
  @Override
  public void setCreditViewData(@Nullable PortGarleRexView.CreditViewData CreditViewData) {
    // Bit 0x20 is in every per-line mask, so a new credit data object refreshes all five lines on
    // the next pass.
    this.creditViewData = CreditViewData;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    // 146 is the same variable id that setVariable accepts for this value.
    notifyPropertyChanged(146);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits in one locked step, so a change that arrives during binding sets
    // fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    fm.awa.liverpool.ui.track.credit.PortGarleRexView.CreditViewData creditViewData = this.creditViewData;
    ObservableField<java.lang.String> creditViewDataArtistText = null;
    ObservableField<java.lang.String> creditViewDataLyricistText = null;
    ObservableField<java.lang.String> creditViewDataComposerText = null;
    ObservableField<java.lang.String> creditViewDataLabelText = null;
    ObservableField<java.lang.String> creditViewDataArrangerText = null;
    java.lang.String creditViewDataArtistTextGet = null;
    java.lang.String creditViewDataLyricistTextGet = null;
    java.lang.String creditViewDataComposerTextGet = null;
    java.lang.String creditViewDataLabelTextGet = null;
    java.lang.String creditViewDataArrangerTextGet = null;

    // 0xbf is the union of all per-line masks; each mask below is 0xa0 (full invalidation or new
    // credit data) plus one slot bit.
    if ((dirtyFlags & 0xbfL) != 0) {


        if ((dirtyFlags & 0xa1L) != 0) {
            if (creditViewData != null) {
                creditViewDataArtistText = creditViewData.getArtistText();
            }
            // Re-registers slot 0 against the artist text field of the current credit data, so its
            // later changes come back through onFieldChange with local id 0; when there is no
            // credit data, null is passed.
            updateRegistration(0, creditViewDataArtistText);


            if (creditViewDataArtistText != null) {
                // read creditViewData.artistText.get()
                creditViewDataArtistTextGet = creditViewDataArtistText.get();
            }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            if (creditViewData != null) {
                creditViewDataLyricistText = creditViewData.getLyricistText();
            }
            updateRegistration(1, creditViewDataLyricistText);


            if (creditViewDataLyricistText != null) {
                // read creditViewData.lyricistText.get()
                creditViewDataLyricistTextGet = creditViewDataLyricistText.get();
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            if (creditViewData != null) {
                creditViewDataComposerText = creditViewData.getComposerText();
            }
            updateRegistration(2, creditViewDataComposerText);


            if (creditViewDataComposerText != null) {
                // read creditViewData.composerText.get()
                creditViewDataComposerTextGet = creditViewDataComposerText.get();
            }
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            if (creditViewData != null) {
                creditViewDataArrangerText = creditViewData.getArrangerText();
            }
            updateRegistration(3, creditViewDataArrangerText);


            if (creditViewDataArrangerText != null) {
                // read creditViewData.arrangerText.get()
                creditViewDataArrangerTextGet = creditViewDataArrangerText.get();
            }
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            if (creditViewData != null) {
                // read creditViewData.labelText
                creditViewDataLabelText = creditViewData.getLabelText();
            }
            updateRegistration(4, creditViewDataLabelText);


            if (creditViewDataLabelText != null) {
                // read creditViewData.labelText.get()
                creditViewDataLabelTextGet = creditViewDataLabelText.get();
            }
        }
    }
    // Example: a change on slot 3 sets only 0x8, so 0xa8 matches and only lineView1 gets the
    // arranger text, while the other four views are left untouched.
    if ((dirtyFlags & 0xa8L) != 0) {

        // When the credit data or its field is null, bindValue receives null.
        app.garlerex.GarleRexLineViewKt.bindValue(this.lineView1, creditViewDataArrangerTextGet);
    }
    if ((dirtyFlags & 0xa1L) != 0) {

        app.garlerex.GarleRexLineViewKt.bindValue(this.lineView2, creditViewDataArtistTextGet);
    }
    if ((dirtyFlags & 0xa4L) != 0) {

        app.garlerex.GarleRexLineViewKt.bindValue(this.lineView3, creditViewDataComposerTextGet);
    }
    if ((dirtyFlags & 0xb0L) != 0) {

        app.garlerex.GarleRexLineViewKt.bindValue(this.lineView4, creditViewDataLabelTextGet);
    }
    if ((dirtyFlags & 0xa2L) != 0) {

        app.garlerex.GarleRexLineViewKt.bindValue(this.lineView5, creditViewDataLyricistTextGet);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 146 is handled; any other id returns false so the caller knows it was not
    // set here.
    if (146 == variableId) {
      setCreditViewData((PortGarleRexView.CreditViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
