/*
 * A data binding mapper that builds no bindings of its own. Both getDataBinder overloads return
 * null after an optional tag check, getLayoutId looks names up in LayoutIds.idsByName, and the
 * base adapters mapper is declared as the single dependency.
 */
package fm.awa.app_base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout ids mapped here to a positive value require the root view to carry a tag.
     * SparseIntArray.get returns 0 for an absent id, so unlisted layouts skip the check.
     */
    public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    public static class LayoutIds {
        public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i2) {
        if (tagRequiredLayouts.get(i2) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i2) {
        // The array form checks only the first view's tag, and it skips the check for a null or
        // empty array.
        if (viewArr != null && viewArr.length != 0 && tagRequiredLayouts.get(i2) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // Null and unknown names both yield 0, so callers cannot tell them apart.
        if (str == null || (num = LayoutIds.idsByName.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id that is absent, and id 0 maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
