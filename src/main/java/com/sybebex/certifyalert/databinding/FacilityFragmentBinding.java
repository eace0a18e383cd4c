/*
 * Abstract binding for the facility_fragment layout. It is like the facility activity binding but
 * has no back icon: it keeps only the list and the search box that the subclass finds by id.
 */
package com.sybebex.certifyalert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-bound handle on R.layout.facility_fragment; FacilityFragmentBindingImpl finds its views.
 */
public abstract class FacilityFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewFacility;

  @NonNull
  public final SearchView searchViewFacility;

  protected FacilityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewFacility, SearchView searchViewFacility) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewFacility = recyclerviewFacility;
    this.searchViewFacility = searchViewFacility;
  }
}
