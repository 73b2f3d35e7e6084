/*
 * Turns a layout resource id and its inflated root view into one of the common module's binding
 * objects. The layout id is first mapped to a small internal id through INTERNAL_LAYOUT_ID_LOOKUP,
 * and then the root view's tag is checked against the one expected string before the matching
 * binding class is built. getLayoutId works the other way, from a tag string back to a resource
 * id. convertBrIdToString names the binding variable ids. collectDependencies adds the base
 * adapters mapper so that a merged mapper also consults it.
 */
package com.altemex.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altemex.common.databinding.DialogCommonCardShareBindingImpl;
import com.altemex.common.databinding.DialogPostersCardShareBindingImpl;
import com.altemex.common.databinding.DialogShopCardShareBindingImpl;
import com.altemex.common.databinding.DialogToolBindingImpl;
import com.altemex.common.databinding.LayoutPostersSharePreviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the common module's five data-bound layouts to their binding classes. Each layout gets an
 * internal id from 1 to 5; 0 means "not one of this module's layouts".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean that the layout was not found.
   */
  private static final int LAYOUT_DIALOGCOMMONCARDSHARE = 1;

  private static final int LAYOUT_DIALOGPOSTERSCARDSHARE = 2;

  private static final int LAYOUT_DIALOGSHOPCARDSHARE = 3;

  private static final int LAYOUT_DIALOGTOOL = 4;

  private static final int LAYOUT_LAYOUTPOSTERSSHAREPREVIEW = 5;

  /**
   * Keys are R.layout ids and values are the constants above. The capacity of 5 matches the five
   * put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altemex.common.R.layout.dialog_common_card_share, LAYOUT_DIALOGCOMMONCARDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altemex.common.R.layout.dialog_posters_card_share, LAYOUT_DIALOGPOSTERSCARDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altemex.common.R.layout.dialog_shop_card_share, LAYOUT_DIALOGSHOPCARDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altemex.common.R.layout.dialog_tool, LAYOUT_DIALOGTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.altemex.common.R.layout.layout_posters_share_preview, LAYOUT_LAYOUTPOSTERSSHAREPREVIEW);
  }

  /**
   * Returns the binding for a root view inflated from layoutId, or null when the layout is not
   * this module's. A known layout with a missing or wrong root tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table gives 0, so the test below skips straight to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; no other part of the view is checked.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.dialog_tool maps to 4, so only the LAYOUT_DIALOGTOOL case runs. A root
      // tagged "layout/dialog_tool_0" yields a DialogToolBindingImpl. Any other tag throws
      // IllegalArgumentException, so a binding is never built for the wrong layout.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOMMONCARDSHARE: {
          if ("layout/dialog_common_card_share_0".equals(tag)) {
            return new DialogCommonCardShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_card_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOSTERSCARDSHARE: {
          if ("layout/dialog_posters_card_share_0".equals(tag)) {
            return new DialogPostersCardShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_posters_card_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOPCARDSHARE: {
          if ("layout/dialog_shop_card_share_0".equals(tag)) {
            return new DialogShopCardShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_card_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTOOL: {
          if ("layout/dialog_tool_0".equals(tag)) {
            return new DialogToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOSTERSSHAREPREVIEW: {
          if ("layout/layout_posters_share_preview_0".equals(tag)) {
            return new LayoutPostersSharePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_posters_share_preview is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for layouts outside the table, because each case above either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this method still returns null after the tag check; only a missing tag on
    // the first view throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same "not found" value used by the internal ids.
    if (tag == null) {
      return 0;
    }
    // The key is the full tag string: for example, "layout/dialog_tool_0" gives
    // R.layout.dialog_tool.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, as "_all". Any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The single entry lets a merged mapper reach the base adapters mapper as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes load only when first touched, so this map is built on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag string instead of resource id. It
   * is built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/dialog_common_card_share_0", com.altemex.common.R.layout.dialog_common_card_share);
      sKeys.put("layout/dialog_posters_card_share_0", com.altemex.common.R.layout.dialog_posters_card_share);
      sKeys.put("layout/dialog_shop_card_share_0", com.altemex.common.R.layout.dialog_shop_card_share);
      sKeys.put("layout/dialog_tool_0", com.altemex.common.R.layout.dialog_tool);
      sKeys.put("layout/layout_posters_share_preview_0", com.altemex.common.R.layout.layout_posters_share_preview);
    }
  }
}
