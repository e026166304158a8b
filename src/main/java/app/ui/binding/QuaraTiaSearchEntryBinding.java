/*
 * Binds a QuaraTiaAddSearchEntryViewModel to one PortQuaraTiaAddSearchEntryView, passing it the
 * search histories, the trend words and the model itself as listener. setState, the two
 * observable-field callbacks and invalidateAll record changes as bits in dirtyFlags and ask for a
 * rebind. executeBindings takes and clears those bits under the lock, re-reads and re-registers
 * only the affected fields, then calls only the view setters whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import io.realm.RealmResults;
import app.room.queue.search.entry.QuaraTiaAddSearchEntryViewModel;
import search.history.model.SearchHistory;
import fm.awa.data.search.dto.TrendSearchWord;
import fm.awa.liverpool.ui.room.queue.add.search.entry.PortQuaraTiaAddSearchEntryView;

import java.util.List;

public class QuaraTiaSearchEntryBinding extends PlayerActionBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sparseViewIds = null;
    
    public final PortQuaraTiaAddSearchEntryView entryView;
    // 0x1: search histories, 0x2: search trends, 0x4: state, 0x8: invalidate all
    public long dirtyFlags = -1;

    public QuaraTiaSearchEntryBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 matches the single entry in bindings, which becomes entryView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, 
                includedLayouts, sparseViewIds));
    }

    public QuaraTiaSearchEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids, 0 and 1, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2);
        entryView = (PortQuaraTiaAddSearchEntryView) bindings[0];
        entryView.setTag(null);
        setRootTag(root);
        // Replaces the starting value of -1 with 0x8, so the first pass pushes every value to the
        // view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x8 alone already falls within every mask
            // executeBindings tests.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case ids are the slots given to updateRegistration, so 0 is the histories field and 1 is
        // the trends field.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchHistories((ObservableField<RealmResults<SearchHistory>>) object, fieldId);
            case 1 :
                return onChangeSearchTrends((ObservableField<List<TrendSearchWord>>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeSearchHistories(ObservableField<RealmResults<SearchHistory>> state, int fieldId) {
        // Only fieldId 0 marks the bit; any other id leaves dirtyFlags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSearchTrends(ObservableField<List<TrendSearchWord>> state, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setState(QuaraTiaAddSearchEntryViewModel state) {
        this.mState = state;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a change that arrives while the views are updating
            // sets fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        ObservableField<RealmResults<SearchHistory>> searchHistories = null;
        List<TrendSearchWord> trendSearchWordsState = null;
        ObservableField<List<TrendSearchWord>> trendSearchWords = null;
        RealmResults<SearchHistory> searchHistoriesState = null;
        app.room.queue.search.entry.QuaraTiaAddSearchEntryViewModel state = this.mState;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is histories, state and invalidate-all, so a new model or a full refresh also
            // re-reads the histories.
            if ((dirtyFlags & 0xdL) != 0) {
                if (state != null) {
                    // read state.searchHistories
                    searchHistories = state.getSearchHistories();
                }
                // Runs even when searchHistories is null, so slot 0 always follows the current
                // model's field.
                updateRegistration(0, searchHistories);

                if (searchHistories != null) {
                    // read state.searchHistories.get()
                    searchHistoriesState = searchHistories.get();
                }
            }
            // 0xe is trends, state and invalidate-all.
            if ((dirtyFlags & 0xeL) != 0) {
                if (state != null) {
                    // read state.trendSearchWords
                    trendSearchWords = state.getTrendSearchWords();
                }
                updateRegistration(1, trendSearchWords);

                if (trendSearchWords != null) {
                    // read state.trendSearchWords.get()
                    trendSearchWordsState = trendSearchWords.get();
                }
            }
        }
        // 0xc is state and invalidate-all. For example, a history change alone gives 0x1 & 0xc =
        // 0, so the listener is not set again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.entryView.setListener(state);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.entryView.setSearchHistories(searchHistoriesState);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.entryView.setSearchTrends(trendSearchWordsState);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id is handled; any other id returns false without touching the binding.
        if (147 == variableId) {
            setState((QuaraTiaAddSearchEntryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
