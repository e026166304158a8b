/*
 * Data-binding mapper with no layouts of its own: both lookup tables are empty, so getDataBinder
 * never throws and returns null, and getLayoutId returns 0 for any tag. The base-adapters mapper
 * is returned as its only dependency.
 */
package com.zalritia.databinding;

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
	 * Lists the base-adapters mapper as the single dependency, so the framework can also consult
	 * that mapper.
	 */
	@Override public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}
	@Override public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// SparseIntArray.get returns 0 for a missing key, and the table is empty, so this check
		// never throws.
		if(layoutTagRequirements.get(layoutId) > 0 && view.getTag() == null) {
			throw new RuntimeException("view must have a tag");
		}
		return null;
	}
	@Override public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// Null or empty arrays return null before the tag check; after that only the first view's
		// tag is checked.
		if(views == null || views.length == 0) {
			return null;
		}
		if(layoutTagRequirements.get(layoutId) > 0 && views[0].getTag() == null) {
			throw new RuntimeException("view must have a tag");
		}
		return null;
	}
	@Override public int getLayoutId(String tag) {
		if(tag == null) {
			return 0;
		}
		// A null tag and any tag not in the empty map both give 0.
		Integer tmpVal = NameIdMap.idsByName.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	public static final SparseIntArray layoutTagRequirements = new SparseIntArray(0);
	public static class NameIdMap {
		public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
	}

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for id 0 and null for any other id, because SparseArray.get yields null for
    // missing keys.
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
