/*
 * Shows or hides four views of a maintenance screen according to which fields of a
 * MaintenanceContent.Info are present. setMaintenanceInfo() stores the info and raises bit 1, and
 * invalidateAll() writes 2. executeBindings() clears the flags under the lock, reads the title,
 * content, link and term, and applies visibility and text in one block. Two further views are
 * located through the id table and are only stored.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.TextViewExtKt;
import app.ui.binding2.ViewExtKt;
import fm.awa.data.json.dto.MaintenanceContent;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.CustomFontTextView;

/**
 * Fills the maintenance screen from one MaintenanceContent.Info. Bit 1 means the info changed and
 * bit 2 forces a full refresh; mask 3 in executeBindings() matches either.
 */
public class MaintenanceBinding2 extends MaintenanceBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Non-null here, unlike the other bindings in this package, because two views are located by
     * their ids through this table.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The numbers are slots in the bindings array, after 0 root, 1 footerView, 2 messageView,
        // 3 titleView and 4 retryButton. mapBindings() is asked for 7 slots so that index 6 fits.
        sparseIntArray.put(R.id.backgroundView, 5);
        viewsWithIds.put(R.id.markImageView, 6);
    }

    public MaintenanceBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    public MaintenanceBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 means no observable slots are used. Slots 5 and 6 are the id-mapped views, and the
        // other views come from slots 1 to 4.
        super(bindingComponent, root, 0, (View) bindings[5], (CustomFontTextView) bindings[2], (Button) bindings[4], (View) bindings[6], (TextView) bindings[3], (TextView) bindings[1]);
        // invalidateAll() overwrites -1 with 2, so the first pass runs before any info is set and
        // hides every view.
        this.dirtyFlags = -1L;
        this.messageView.setTag(null);
        this.retryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMaintenanceInfo(@Nullable MaintenanceContent.Info info) {
        this.maintenanceInfo = info;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean hasTitle;
        boolean hasContent;
        boolean hasLink;
        boolean hasTerm;
        String title;
        String content;
        String term;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MaintenanceContent.Info info = this.maintenanceInfo;
        if ((j & 3) != 0) {
            String link;
            title = info != null ? info.getTitle() : null;
            content = info != null ? info.getContent() : null;
            // The link is only tested for null and its text is not shown anywhere.
            link = info != null ? info.getLink() : null;
            term = info != null ? info.getTerm() : null;
            // Each flag is a plain null check, so an empty string still counts as present and its
            // view is shown.
            hasTitle = title != null;
            hasContent = content != null;
            hasLink = link != null;
            hasTerm = term != null;
        } else {
            title = null;
            content = null;
            term = null;
            hasTitle = false;
            hasContent = false;
            hasLink = false;
            hasTerm = false;
        }
        if ((j & 3) != 0) {
            // Example: title "A", content null, link set and term null hides messageView and
            // titleView, shows retryButton, and shows footerView with "A". footerView takes the
            // title and titleView takes the term. A null info hides all four views and passes null
            // text.
            ViewExtKt.setVisible(this.messageView, hasContent);
            TextViewExtKt.setTextAndSize(this.messageView, content, null);
            ViewExtKt.setVisible(this.retryButton, hasLink);
            ViewExtKt.setVisible(this.titleView, hasTerm);
            TextViewExtKt.setTextAndSize(this.titleView, term, null);
            ViewExtKt.setVisible(this.footerView, hasTitle);
            TextViewExtKt.setTextAndSize(this.footerView, title, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 52 is the id that setMaintenanceInfo() announces. Other ids return false.
        if (52 == variableId) {
            setMaintenanceInfo((MaintenanceContent.Info) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
