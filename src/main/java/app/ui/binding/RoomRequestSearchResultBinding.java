/*
 * Binds a request search result view model to a search result view. It feeds the view downloaded
 * album ids, a search result and a downloaded-content checker, each read from an ObservableField,
 * and sets the view model as the view's listener. setSelectionItem and the three field callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings copies and clears the bits
 * under the lock, re-reads and re-registers only the observables whose bits are set, then calls
 * the matching view setters. Every mask includes the invalidate-all bit, so the pass after
 * construction updates everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.content.DownloadedContentCheckerForSearchTrack;
import fm.awa.liverpool.ui.room.request.search.result.RoomRequestSearchResultViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import fm.awa.data.search.dto.SearchResult;
import fm.awa.liverpool.ui.room.request.search.result.PortRoomRequestSearchResultView;

import java.util.List;

public class RoomRequestSearchResultBinding extends SelectionItemBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;
  public final PortRoomRequestSearchResultView mSearchResultView;

  // dirty bits: 0x1 album ids, 0x2 search result, 0x4 content checker, 0x8 view model, 0x10 invalidate all
  public long mDirtyFlags = -1L;

  public RoomRequestSearchResultBinding(DataBindingComponent bindingComponent, View root)
  {
    // A single slot, because the root itself is the search result view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public RoomRequestSearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Three observable slots, one for each ObservableField handled in onFieldChange.
    super(bindingComponent, root, 3);
    this.mSearchResultView = ((PortRoomRequestSearchResultView) bindings[0]);
    this.mSearchResultView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0)
      {
        return true;
      }
      return false;
    }
  }
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // These casts are unchecked, so the slot numbers must stay in step with the updateRegistration
    // calls in executeBindings: 0 album ids, 1 search result, 2 content checker.
    switch (localFieldId)
    {
      case 0 :
        return onChangeViewModelDownloadedAlbumIds((ObservableField<List<String>>) object, fieldId);
      case 1 :
        return onChangeViewModelSearchResult((ObservableField<SearchResult>) object, fieldId);
      case 2 :
        return onChangeViewModelDownloadedContentChecker((ObservableField<DownloadedContentCheckerForSearchTrack>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeViewModelDownloadedAlbumIds(ObservableField<List<String>> ViewModelDownloadedAlbumIds, int fieldId)
  {
    // Only a whole-value notification, field id 0, which ObservableField.set sends, marks the
    // album ids dirty.
    if (fieldId == 0)
    {
      synchronized(this)
      {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSearchResult(ObservableField<SearchResult> ViewModelSearchResult, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelDownloadedContentChecker(ObservableField<DownloadedContentCheckerForSearchTrack> ViewModelDownloadedContentChecker, int fieldId)
  {
    if (fieldId == 0)
    {
      synchronized(this)
      {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }


  @Override
  public void setSelectionItem(RoomRequestSearchResultViewModel viewModel)
  {
    this.selectionItem = viewModel;
    synchronized(this)
    {
      mDirtyFlags |= 0x8L;
    }
    // Uses the same variable id that setVariable matches, so observers of this binding learn the
    // variable changed.
    notifyPropertyChanged(147);
    super.requestRebind();
  }

  @Override
  public void executeBindings()
  {
    long dirtyFlags = 0;
    synchronized(this)
    {
      // Taking and clearing the bits together under the lock means a change made during this pass
      // sets new bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<String> viewModelDownloadedAlbumIds = null;
    DownloadedContentCheckerForSearchTrack viewModelDownloadedContentChecker = null;
    SearchResult viewModelSearchResult = null;
    ObservableField<List<String>> androidDatabindingObservableValueJavaUtilListJavaLangStringViewModelDownloadedAlbumIds = null;
    ObservableField<SearchResult> androidDatabindingObservableValueFmAwaDataSearchDtoSearchResultViewModelSearchResult = null;
    RoomRequestSearchResultViewModel viewModel = null;
    ObservableField<DownloadedContentCheckerForSearchTrack> androidDatabindingObservableValueAppContentDownloadedContentCheckerForSearchTrackViewModelDownloadedContentChecker = null;

    viewModel = this.selectionItem;
    // 0x1f is every bit, so this block runs on any change, and each inner test narrows it to the
    // reads that bit affects.
    if ((dirtyFlags & 0x1fL) != 0)
    {
        // 0x19 means invalidate-all, view model or album ids. A search-result change alone (0x2)
        // fails this test and leaves the album id list untouched.
        if ((dirtyFlags & 0x19L) != 0)
        {
            // read viewModel.searchHistory
            androidDatabindingObservableValueJavaUtilListJavaLangStringViewModelDownloadedAlbumIds = null;

                if (viewModel != null)
                {
                    // read viewModel.searchHistory()
                    androidDatabindingObservableValueJavaUtilListJavaLangStringViewModelDownloadedAlbumIds = viewModel.getDownloadedAlbumIds();
                }
            // Re-registering slot 0 detaches the listener from the previous view model's field,
            // and a null view model unregisters it.
            updateRegistration(0, androidDatabindingObservableValueJavaUtilListJavaLangStringViewModelDownloadedAlbumIds);

                if (androidDatabindingObservableValueJavaUtilListJavaLangStringViewModelDownloadedAlbumIds != null)
                {
                    // read viewModel.searchHistory.get()
                    viewModelDownloadedAlbumIds = androidDatabindingObservableValueJavaUtilListJavaLangStringViewModelDownloadedAlbumIds.get();
                }
        }
        // 0x1a means invalidate-all, view model or search result.
        if ((dirtyFlags & 0x1aL) != 0)
        {
            // read viewModel.searchResult
            androidDatabindingObservableValueFmAwaDataSearchDtoSearchResultViewModelSearchResult = null;

                if (viewModel != null)
                {
                    // read viewModel.searchResult()
                    androidDatabindingObservableValueFmAwaDataSearchDtoSearchResultViewModelSearchResult = viewModel.getSearchResult();
                }
            updateRegistration(1, androidDatabindingObservableValueFmAwaDataSearchDtoSearchResultViewModelSearchResult);

                if (androidDatabindingObservableValueFmAwaDataSearchDtoSearchResultViewModelSearchResult != null)
                {
                    // read viewModel.searchResult.get()
                    viewModelSearchResult = androidDatabindingObservableValueFmAwaDataSearchDtoSearchResultViewModelSearchResult.get();
                }
        }
        // 0x1c means invalidate-all, view model or content checker.
        if ((dirtyFlags & 0x1cL) != 0)
        {
            // read viewModel.downloadedContent
            androidDatabindingObservableValueAppContentDownloadedContentCheckerForSearchTrackViewModelDownloadedContentChecker = null;

                if (viewModel != null)
                {
                    // read viewModel.downloadedContent()
                    androidDatabindingObservableValueAppContentDownloadedContentCheckerForSearchTrackViewModelDownloadedContentChecker = viewModel.getDownloadedContent();
                }
            updateRegistration(2, androidDatabindingObservableValueAppContentDownloadedContentCheckerForSearchTrackViewModelDownloadedContentChecker);

                if (androidDatabindingObservableValueAppContentDownloadedContentCheckerForSearchTrackViewModelDownloadedContentChecker != null)
                {
                    // read viewModel.downloadedContent.get()
                    viewModelDownloadedContentChecker = androidDatabindingObservableValueAppContentDownloadedContentCheckerForSearchTrackViewModelDownloadedContentChecker.get();
                }
        }
    }
    // The write masks match the read masks, so each setter gets a freshly read value, or null when
    // the view model or field is absent.
    if ((dirtyFlags & 0x19L) != 0)
    {
        this.mSearchResultView.setDownloadedAlbumIds(viewModelDownloadedAlbumIds);
    }
    if ((dirtyFlags & 0x1cL) != 0)
    {
        this.mSearchResultView.setDownloadedContentCheckerForSearchTrack(viewModelDownloadedContentChecker);
    }
    // 0x18 means view model or invalidate-all, so field changes leave the listener as it is. For
    // example, setSelectionItem sets 0x8, which passes all four write tests, so every setter runs.
    if ((dirtyFlags & 0x18L) != 0)
    {
        this.mSearchResultView.setListener(viewModel);
    }
    if ((dirtyFlags & 0x1aL) != 0)
    {
        this.mSearchResultView.setSearchResult(viewModelSearchResult);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (147 == variableId) {
      setSelectionItem((RoomRequestSearchResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
