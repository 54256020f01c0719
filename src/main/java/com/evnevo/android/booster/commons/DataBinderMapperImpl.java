/*
 * Maps layout resource ids to generated binding classes for three layouts. A static table turns
 * each resource id into a small local id. getDataBinder switches on that local id and checks the
 * root view's tag before building the binding. getLayoutId goes the other way, from tag to
 * resource id, and convertBrIdToString turns BR ids back into names. collectDependencies adds two
 * further mappers alongside this one.
 */
package com.evnevo.android.booster.commons;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.CommonAppBarBindingImpl;
import app.binding.CommonBottomNavBarBindingImpl;
import app.binding.FragmentWebBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int commonAppBarId = 1;
  private static final int commonBottomNavBarId = 2;
  private static final int fragmentWebId = 3;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.common_app_bar, commonAppBarId);
    layoutIds.put(R.layout.common_bottom_nav_bar, commonBottomNavBarId);
    layoutIds.put(R.layout.fragment_web, fragmentWebId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout that is not in the table yields 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  commonAppBarId: {
          // The tag must match exactly: a view tagged "layout/common_app_bar_0" is bound, and any
          // other tag throws rather than building the wrong class.
          if ("layout/common_app_bar_0".equals(tag)) {
            return new CommonAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_app_bar is invalid. Received: " + tag);
        }
        case  commonBottomNavBarId: {
          if ("layout/common_bottom_nav_bar_0".equals(tag)) {
            return new CommonBottomNavBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_bottom_nav_bar is invalid. Received: " + tag);
        }
        case  fragmentWebId: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same result as a null tag.
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // None of the three layouts has a multi-view case, so a known layout only has its first view's
    // tag checked for null and still returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry, such as 4 to 9.
    String id = BrIdLookup.namesById.get(localId);
    return id;
  }

  public static class BrIdLookup {
    public static final SparseArray<String> namesById = new SparseArray<String>(4);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "data");
      namesById.put(2, "time");
      namesById.put(3, "title");
      namesById.put(10, "url");
    }

    private BrIdLookup() {
    }
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(3);

    static {
      layoutIdsByTag.put("layout/common_app_bar_0", R.layout.common_app_bar);
      layoutIdsByTag.put("layout/common_bottom_nav_bar_0", R.layout.common_bottom_nav_bar);
      layoutIdsByTag.put("layout/fragment_web_0", R.layout.fragment_web);
    }

    private LayoutIdLookup() {
    }
  }
}
