/*
 * Abstract binding for one facility row. It holds the tick image and the name text that its
 * subclass finds by id, plus the FacilityData last set. The subclass's setter stores that model
 * and writes the facility name.
 */
package com.sybebex.certifyalert.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybebex.certifyalert.api.response.FacilityData;

/**
 * Data-bound handle on R.layout.facility_item; the facilityModel variable's facilityName shows in
 * textViewFacility.
 */
public abstract class FacilityItemBinding extends ViewDataBinding {
  /**
   * This binding never changes the tick's visibility; whatever shows or hides it does so directly
   * on this view.
   */
  @NonNull
  public final ImageView imageViewTick;

  @NonNull
  public final TextView textViewFacility;

  /**
   * Null until setFacilityModel is called, and null again if null is passed.
   */
  @Nullable
  protected FacilityData mFacilityModel;

  protected FacilityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewTick, TextView textViewFacility) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewTick = imageViewTick;
    this.textViewFacility = textViewFacility;
  }

  public abstract void setFacilityModel(@Nullable FacilityData facilityModel);

  @Nullable
  public FacilityData getFacilityModel() {
    return mFacilityModel;
  }
}
