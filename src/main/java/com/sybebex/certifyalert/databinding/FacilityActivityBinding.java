/*
 * Abstract binding for the facility picker screen. It holds the back icon, the facility list and
 * the search box that its subclass constructor finds by id, and has no bound variables of its own.
 */
package com.sybebex.certifyalert.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-bound handle on R.layout.facility_activity; FacilityActivityBindingImpl finds its views.
 */
public abstract class FacilityActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView recyclerviewFacility;

  @NonNull
  public final SearchView searchViewFacility;

  /**
   * Takes the three views in the order the subclass passes them: back icon, list, then search box.
   */
  protected FacilityActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBack, RecyclerView recyclerviewFacility, SearchView searchViewFacility) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.recyclerviewFacility = recyclerviewFacility;
    this.searchViewFacility = searchViewFacility;
  }
}
