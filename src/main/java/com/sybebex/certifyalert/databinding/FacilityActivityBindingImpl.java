/*
 * Concrete facility-screen binding. The constructor looks up the back icon, the list and the
 * search view by id in the root, and hands them to the base class with zero observed fields.
 */
package com.sybebex.certifyalert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sybebex.certifyalert.R;

public class FacilityActivityBindingImpl extends FacilityActivityBinding {
  public FacilityActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.imageViewBack),
        root.findViewById(R.id.recyclerviewFacility), root.findViewById(R.id.searchViewFacility));
  }
}
