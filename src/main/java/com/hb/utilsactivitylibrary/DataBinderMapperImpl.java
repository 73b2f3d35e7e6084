/*
 * Turns an inflated layout id into its generated binding. The static SparseIntArray maps each
 * resource id to a local id, and getDataBinder switches on that id and checks the root view's tag
 * before building the binding. getLayoutId goes the other way, from tag to resource id. The tables
 * are filled once at class load, so both lookups must name the same two layouts and tags.
 * collectDependencies lists the mappers that other lookups are passed on to.
 */
package com.hb.utilsactivitylibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hb.utilsactivitylibrary.databinding.ActivityImagePreviewBindingImpl;
import com.hb.utilsactivitylibrary.databinding.ActivityStringBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this library's two data-bound layouts to their binding classes. Each layout gets an
 * internal id from 1 to 2; 0 means "not one of this module's layouts".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 1;

  private static final int LAYOUT_ACTIVITYSTRING = 2;

  /**
   * SparseIntArray.get returns 0 for an unknown key, which is why local ids start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.utilsactivitylibrary.R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.hb.utilsactivitylibrary.R.layout.activity_string, LAYOUT_ACTIVITYSTRING);
  }

  /**
   * Returns the binding for a root view inflated from layoutId, or null when the layout is not
   * this module's. A known layout with a missing or wrong root tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module gives 0 here, skips the whole block and ends in
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          // The root must carry exactly this tag; any other non-null tag throws below instead of
          // returning null.
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRING: {
          if ("layout/activity_string_0".equals(tag)) {
            return new ActivityStringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_string is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays get null before any lookup. For a known layout the only check is that
    // the first view has a tag; nothing is built from several roots, so the result is null either
    // way.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map and so 0, the same answer as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known ("_all"); SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.altemex.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes, so each table is built only when its lookup is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_image_preview_0", com.hb.utilsactivitylibrary.R.layout.activity_image_preview);
      sKeys.put("layout/activity_string_0", com.hb.utilsactivitylibrary.R.layout.activity_string);
    }
  }
}
