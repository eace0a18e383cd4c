/*
 * Concrete facility-row binding. The constructor finds the tick and name views by id.
 * setFacilityModel keeps the model for getFacilityModel and puts its facility name into the text
 * view straight away.
 */
package com.sybebex.certifyalert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sybebex.certifyalert.R;
import com.sybebex.certifyalert.api.response.FacilityData;

public class FacilityItemBindingImpl extends FacilityItemBinding {
  public FacilityItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.imageViewTick),
        root.findViewById(R.id.textViewFacility));
  }

  @Override
  public void setFacilityModel(@Nullable FacilityData facilityModel) {
    mFacilityModel = facilityModel;
    // A null model clears the name text, and the tick is left as it was.
    textViewFacility.setText(facilityModel == null ? null : facilityModel.getFacilityName());
  }
}
