/*
 * Resolves this module's data-binding layouts: a layout resource id is turned into a small
 * internal code, the root view's tag is checked against the expected string, and the matching
 * generated binding class is built. Two static tables give the reverse lookups, tag string to
 * layout id and binding id to variable name. The base-adapters mapper is reported as a dependency.
 * All tables are static and filled once at class load, so no call keeps state of its own.
 */
package com.prilavik.threee;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilavik.threee.databinding.FragmentShopBindingImpl;
import com.prilavik.threee.databinding.LayoutTopBindingImpl;
import com.prilavik.threee.databinding.ShopTestAdapterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTSHOP = 1;

  private static final int LAYOUT_LAYOUTTOP = 2;

  private static final int LAYOUT_SHOPTESTADAPTER = 3;

  /**
   * Keyed by R.layout id; SparseIntArray.get returns 0 for an unknown key, which is why the
   * internal codes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilavik.threee.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilavik.threee.R.layout.layout_top, LAYOUT_LAYOUTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prilavik.threee.R.layout.shop_test_adapter, LAYOUT_SHOPTESTADAPTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.layout_top gives 2, so only a root tagged "layout/layout_top_0" yields a
    // LayoutTopBindingImpl, and any other tag throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOP: {
          if ("layout/layout_top_0".equals(tag)) {
            return new LayoutTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPTESTADAPTER: {
          if ("layout/shop_test_adapter_0".equals(tag)) {
            return new ShopTestAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_test_adapter is invalid. Received: " + tag);
        }
      }
    }
    // Layouts not in the table get null rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check above: a tag maps to its layout id, and a null or unknown tag gives
    // 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, such as 8.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Reports the library's base-adapters mapper as the single dependency of this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Mirrors the BR constants; as a nested static class it is initialised only on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(1, "CartBean");
      sKeys.put(2, "MFrag");
      sKeys.put(3, "ShopModel");
      sKeys.put(0, "_all");
      sKeys.put(4, "adapter");
      sKeys.put(5, "commodityMoq");
      sKeys.put(6, "otNum");
      sKeys.put(7, "position");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_shop_0", com.prilavik.threee.R.layout.fragment_shop);
      sKeys.put("layout/layout_top_0", com.prilavik.threee.R.layout.layout_top);
      sKeys.put("layout/shop_test_adapter_0", com.prilavik.threee.R.layout.shop_test_adapter);
    }
  }
}
