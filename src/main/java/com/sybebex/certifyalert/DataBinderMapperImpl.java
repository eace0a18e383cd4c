/*
 * Resolves data-binding objects for five layouts of this package. getDataBinder turns an R.layout
 * id into a small local constant, then checks the root view's tag against the expected layout tag
 * before building the matching binding class. getLayoutId runs the other way, from a tag string to
 * the R.layout id. convertBrIdToString turns BR variable ids into names. collectDependencies
 * supplies one further mapper from the data-binding library.
 */
package com.sybebex.certifyalert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybebex.certifyalert.databinding.AlertActivityBindingImpl;
import com.sybebex.certifyalert.databinding.AlertItemBindingImpl;
import com.sybebex.certifyalert.databinding.FacilityActivityBindingImpl;
import com.sybebex.certifyalert.databinding.FacilityFragmentBindingImpl;
import com.sybebex.certifyalert.databinding.FacilityItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_ALERTACTIVITY = 1;

  private static final int LAYOUT_ALERTITEM = 2;

  private static final int LAYOUT_FACILITYACTIVITY = 3;

  private static final int LAYOUT_FACILITYFRAGMENT = 4;

  private static final int LAYOUT_FACILITYITEM = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_activity, LAYOUT_ALERTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_item, LAYOUT_ALERTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_activity, LAYOUT_FACILITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_fragment, LAYOUT_FACILITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facility_item, LAYOUT_FACILITYITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any layout id missing from the table yields 0, skips the tag checks and falls through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout whose root view carries no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALERTACTIVITY: {
          // The tag must match exactly; for example, a view tagged "layout/alert_item_0" reaching
          // this case throws IllegalArgumentException instead of building the wrong binding.
          if("layout/alert_activity_0".equals(tag)) {
            return new AlertActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTITEM: {
          if("layout/alert_item_0".equals(tag)) {
            return new AlertItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYACTIVITY: {
          if("layout/facility_activity_0".equals(tag)) {
            return new FacilityActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYFRAGMENT: {
          if("layout/facility_fragment_0".equals(tag)) {
            return new FacilityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FACILITYITEM: {
          if("layout/facility_item_0".equals(tag)) {
            return new FacilityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facility_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the multi-view variant, a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a handled layout, only the first view's tag is checked, and only for presence; every
    // path here still ends in null.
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
    // Null and unknown tags both give 0; a known tag gives its R.layout value, for example
    // "layout/facility_item_0" gives R.layout.facility_item.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 yield null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper from the data-binding library as the single dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys and names mirror the constants in BR; a BR id with no entry here converts to null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "eventModel");
      sKeys.put(2, "facilityModel");
      sKeys.put(3, "view");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tag strings checked in getDataBinder, so a tag resolved here leads to a
     * layout that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/alert_activity_0", R.layout.alert_activity);
      sKeys.put("layout/alert_item_0", R.layout.alert_item);
      sKeys.put("layout/facility_activity_0", R.layout.facility_activity);
      sKeys.put("layout/facility_fragment_0", R.layout.facility_fragment);
      sKeys.put("layout/facility_item_0", R.layout.facility_item);
    }
  }
}
