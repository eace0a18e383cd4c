/*
 * Concrete alert-row binding. The constructor finds the card and text views by id. setEventModel
 * stores the model for getEventModel and copies its event name into the text view at once.
 */
package com.sybebex.certifyalert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sybebex.certifyalert.R;
import com.sybebex.certifyalert.api.response.AlertEventData;

public class AlertItemBindingImpl extends AlertItemBinding {
  public AlertItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.cardView),
        root.findViewById(R.id.textView));
  }

  @Override
  public void setEventModel(@Nullable AlertEventData eventModel) {
    mEventModel = eventModel;
    // A null model clears the text rather than throwing.
    textView.setText(eventModel == null ? null : eventModel.getEventName());
  }
}
