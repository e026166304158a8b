/*
 * Maps integer layout ids to generated binding objects for ten layouts. b handles a layout with
 * one root view and c one with several roots, which only the small loading view supports. Both
 * first turn the incoming id into a local constant through layoutIds, then check the root view's
 * tag against the expected layout string. A match builds the binding and a mismatch throws.
 * collectDependencies names the other mappers of the data binding library, and getLayoutId goes
 * the other way, from a tag string to an id.
 */
package fm.awa.liverpool.common_ui;

import bindings.ActionMenuButtonViewBinding;
import bindings.ActionMenuItemViewBinding;
import bindings.CellDividerViewBinding;
import bindings.GetStandardDialogViewBinding;
import bindings.SelectShareActionDialogBinding;
import bindings.SelectShareActionViewBinding;
import bindings.ShareActionHeaderViewBinding;
import bindings.ShareActionLineViewBinding;
import bindings.SmallLoadingViewBinding;
import bindings.SubscriptionAppealViewBinding;

import strings.FieldStringFormatter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import java.util.ArrayList;
import java.util.List;

import commonuilayouts.LayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
     * reserved to mean "layout not handled here".
     */
    private static final int LAYOUT_ACTIONMENUBUTTONVIEW = 1;
    private static final int LAYOUT_ACTIONMENUITEMVIEW = 2;
    private static final int LAYOUT_CELLDIVIDERVIEW = 3;
    private static final int LAYOUT_GETSTANDARDDIALOGVIEW = 4;
    private static final int LAYOUT_SELECTSHAREACTIONDIALOG = 5;
    private static final int LAYOUT_SELECTSHAREACTIONVIEW = 6;
    private static final int LAYOUT_SHAREACTIONHEADERVIEW = 7;
    private static final int LAYOUT_SHAREACTIONLINEVIEW = 8;
    private static final int LAYOUT_SMALLLOADINGVIEW = 9;
    private static final int LAYOUT_SUBSCRIPTIONAPPEALVIEW = 10;

    /**
     * Keys are the layout ids b and c receive; values are the local constants above. Capacity 10
     * matches the ten entries put below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(10);

    static {
        layoutIds.put(2131623968, LAYOUT_ACTIONMENUBUTTONVIEW);
        layoutIds.put(2131623969, LAYOUT_ACTIONMENUITEMVIEW);
        layoutIds.put(2131624028, LAYOUT_CELLDIVIDERVIEW);
        layoutIds.put(2131624295, LAYOUT_GETSTANDARDDIALOGVIEW);
        layoutIds.put(2131624859, LAYOUT_SELECTSHAREACTIONDIALOG);
        layoutIds.put(2131624860, LAYOUT_SELECTSHAREACTIONVIEW);
        layoutIds.put(2131624896, LAYOUT_SHAREACTIONHEADERVIEW);
        layoutIds.put(2131624897, LAYOUT_SHAREACTIONLINEVIEW);
        layoutIds.put(2131624917, LAYOUT_SMALLLOADINGVIEW);
        layoutIds.put(2131624940, LAYOUT_SUBSCRIPTIONAPPEALVIEW);
    }

    @Override
    public final List collectDependencies() {
        // Holds two dependency mappers, the data binding base adapters and the common_ui mapper
        // from another package.
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new fm.awa.common_ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // An id absent from the table yields 0, skips every check and ends in the final return
        // null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A handled layout whose root carries no tag is an error, not a null result.
                throw new RuntimeException("view must have a tag");
            } else {
                switch(localizedLayoutId) {
                    case LAYOUT_ACTIONMENUBUTTONVIEW: {
                        // The tag must equal the exact string, including the _0 suffix. For
                        // example, a tag of "layout/action_menu_button_view_1" reaches the throw
                        // below.
                        if ("layout/action_menu_button_view_0".equals(tag)) {
                            return new ActionMenuButtonViewBinding(view);
                        }
                        throw new IllegalArgumentException(FieldStringFormatter.concat("The tag for action_menu_button_view is invalid. Received: ", tag));
                    }
                    case LAYOUT_ACTIONMENUITEMVIEW: {
                        if ("layout/action_menu_item_view_0".equals(tag)) {
                            return new ActionMenuItemViewBinding(view);
                        }
                        throw new IllegalArgumentException(FieldStringFormatter.concat("The tag for action_menu_item_view is invalid. Received: ", tag));
                    }
                    case LAYOUT_CELLDIVIDERVIEW: {
                        if ("layout/cell_divider_view_0".equals(tag)) {
                            return new CellDividerViewBinding(view);
                        }
                        throw new IllegalArgumentException(FieldStringFormatter.concat("The tag for cell_divider_view is invalid. Received: ", tag));
                    }
                    case LAYOUT_GETSTANDARDDIALOGVIEW: {
                        if ("layout/get_standard_dialog_view_0".equals(tag)) {
                            return new GetStandardDialogViewBinding(view);
                        }
                        throw new IllegalArgumentException(FieldStringFormatter.concat("The tag for get_standard_dialog_view is invalid. Received: ", tag));
                    }
                    case LAYOUT_SELECTSHAREACTIONDIALOG: {
                        if ("layout/select_share_action_dialog_0".equals(tag)) {
                            return new SelectShareActionDialogBinding(view);
                        }
                        throw new IllegalArgumentException(FieldStringFormatter.concat("The tag for select_share_action_dialog is invalid. Received: ", tag));
                    }
                    case LAYOUT_SELECTSHAREACTIONVIEW: {
                        if ("layout/select_share_action_view_0".equals(tag)) {
                            // Unlike the simpler cases, this binding is assembled here: element 0
                            // of the array returned by ViewDataBinding.n, asked with count 1, is
                            // cast to ObservableRecyclerView and handed to the constructor.
                            SelectShareActionViewBinding binding = new SelectShareActionViewBinding(null, view, (ObservableRecyclerView) ViewDataBinding.n(view, 1, null, null)[0]);
                            // -1L sets all 64 bits of dirtyFlags before l() runs.
                            binding.dirtyFlags = -1L;
                            // The child view's tag is reset to null once the child has been handed
                            // to the binding; the other hand-built cases do the same for each
                            // child.
                            binding.recyclerView.setTag(null);
                            // Attach the binding to its root view
                            view.setTag(2131428248, binding);
                            // l() comes last, after the flags and both tags are set.
                            binding.l();
                            return binding;
                        }
                        throw new IllegalArgumentException(FieldStringFormatter.concat("The tag for select_share_action_view is invalid. Received: ", tag));
                    }
                    case LAYOUT_SHAREACTIONHEADERVIEW: {
                        if ("layout/share_action_header_view_0".equals(tag)) {
                            // Same pattern as the share-action list case, with element 0 cast to
                            // TextView.
                            ShareActionHeaderViewBinding binding = new ShareActionHeaderViewBinding(null, view, (TextView) ViewDataBinding.n(view, 1, null, null)[0]);
                            binding.dirtyFlags = -1L;
                            binding.textView.setTag(null);
                            view.setTag(2131428248, binding);
                            binding.l();
                            return binding;
                        }
                        throw new IllegalArgumentException(FieldStringFormatter.concat("The tag for share_action_header_view is invalid. Received: ", tag));
                    }
                    case LAYOUT_SHAREACTIONLINEVIEW: {
                        if ("layout/share_action_line_view_0".equals(tag)) {
                            return new ShareActionLineViewBinding(view);
                        }
                        throw new IllegalArgumentException(FieldStringFormatter.concat("The tag for share_action_line_view is invalid. Received: ", tag));
                    }
                    case LAYOUT_SMALLLOADINGVIEW: {
                        if ("layout/small_loading_view_0".equals(tag)) {
                            // Wraps the single root in a one-element array and uses the same
                            // constructor that c uses for several roots.
                            return new SmallLoadingViewBinding(new View[]{view});
                        }
                        throw new IllegalArgumentException(FieldStringFormatter.concat("The tag for small_loading_view is invalid. Received: ", tag));
                    }
                    case LAYOUT_SUBSCRIPTIONAPPEALVIEW: {
                        if ("layout/subscription_appeal_view_0".equals(tag)) {
                            // Four entries are requested. Index 0 is cast to ConstraintLayout,
                            // index 1 to View, and indexes 2 and 3 to TextView, and they are
                            // passed in the order 1, 0, 3, 2.
                            Object[] boundViews = ViewDataBinding.n(view, 4, null, null);
                            SubscriptionAppealViewBinding binding = new SubscriptionAppealViewBinding(null, view, (View) boundViews[1],
                                    (ConstraintLayout) boundViews[0], (TextView) boundViews[3], (TextView) boundViews[2]);
                            binding.dirtyFlags = -1L;
                            // All four children have their tags cleared before the binding is
                            // stored on the root and l() is called.
                            binding.contentView.setTag(null);
                            binding.rootLayout.setTag(null);
                            binding.primaryText.setTag(null);
                            binding.secondaryText.setTag(null);
                            view.setTag(2131428248, binding);
                            binding.l();
                            return binding;
                        }
                        throw new IllegalArgumentException(FieldStringFormatter.concat("The tag for subscription_appeal_view is invalid. Received: ", tag));
                    }
                }
            }
        }
        // Reached for unknown ids only, since every one of the ten mapped constants has a case
        // that either returns or throws.
        return null;
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, which would otherwise throw an
        // index error.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is checked; the remaining views are passed along
            // unchecked.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Any other handled layout returns null here even when its tag is valid, because
                // only the small loading view has a multi-root binding.
                if (localizedLayoutId == LAYOUT_SMALLLOADINGVIEW) {
                    if ("layout/small_loading_view_0".equals(tag)) {
                        return new SmallLoadingViewBinding(views);
                    }
                    throw new IllegalArgumentException(FieldStringFormatter.concat("The tag for small_loading_view is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Both a null tag and a tag missing from the lookup give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIdLookup.layoutIds.get(tag);
        // Unboxes the Integer only after the null check, so a missing key cannot throw.
        return tmpVal == null ? 0 : tmpVal;
    }
}
