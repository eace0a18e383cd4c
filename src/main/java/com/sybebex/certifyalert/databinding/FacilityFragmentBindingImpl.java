/*
 * Concrete binding for the facility_fragment layout. Its constructor finds the list and search
 * view by id in the root and passes them up with zero observed fields.
 */
package com.sybebex.certifyalert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sybebex.certifyalert.R;

public class FacilityFragmentBindingImpl extends FacilityFragmentBinding {
  public FacilityFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.recyclerviewFacility),
        root.findViewById(R.id.searchViewFacility));
  }
}
