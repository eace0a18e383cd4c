/*
 * Abstract binding for one alert row. It keeps the card and text views that its subclass finds by
 * id, plus the AlertEventData last set. getEventModel returns that model, and the subclass's
 * setEventModel stores it and writes its name into the text view.
 */
package com.sybebex.certifyalert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.sybebex.certifyalert.api.response.AlertEventData;

/**
 * Data-bound handle on R.layout.alert_item; the eventModel variable's eventName shows in textView.
 */
public abstract class AlertItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView;

  /**
   * Null until setEventModel is first called, and null again whenever null is passed.
   */
  @Nullable
  protected AlertEventData mEventModel;

  protected AlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textView = textView;
  }

  public abstract void setEventModel(@Nullable AlertEventData eventModel);

  @Nullable
  public AlertEventData getEventModel() {
    return mEventModel;
  }
}
