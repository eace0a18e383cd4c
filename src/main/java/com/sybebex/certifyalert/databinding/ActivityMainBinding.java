/*
 * Gives callers typed references to the ten child views of the activity_main layout, whose root is
 * a ConstraintLayout. Inflating the layout and binding an existing tree both end in bind. bind
 * searches the tree for each id in turn and throws on the first id it cannot find, so a returned
 * binding always has every field set. The instance holds no state beyond these final references.
 */
package com.sybebex.certifyalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybebex.certifyalert.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewAlert;

  @NonNull
  public final CardView cardViewSos;

  @NonNull
  public final ImageView imageAlert;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeAlert;

  @NonNull
  public final RelativeLayout relativeSOS;

  @NonNull
  public final TextView textViewSOSMessage;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView tvSos;

  /**
   * Only bind calls this, once every lookup has produced a view, so no field is ever null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewAlert,
      @NonNull CardView cardViewSos, @NonNull ImageView imageAlert,
      @NonNull FrameLayout mainContainer, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeAlert, @NonNull RelativeLayout relativeSOS,
      @NonNull TextView textViewSOSMessage, @NonNull TextView textViewStatus,
      @NonNull TextView tvSos) {
    this.rootView = rootView;
    this.cardViewAlert = cardViewAlert;
    this.cardViewSos = cardViewSos;
    this.imageAlert = imageAlert;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.relativeAlert = relativeAlert;
    this.relativeSOS = relativeSOS;
    this.textViewSOSMessage = textViewSOSMessage;
    this.textViewStatus = textViewStatus;
    this.tvSos = tvSos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root's layout parameters unset and its placement
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the parent only provides layout parameters; the explicit
    // add below then happens at most once, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each search keeps it equal to the id that failed when the block is left by
    // a break; the fixed order decides which id is reported when several are absent.
    missingId: {
      id = R.id.cardView_alert;
      CardView cardViewAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAlert == null) {
        break missingId;
      }

      id = R.id.cardView_sos;
      CardView cardViewSos = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSos == null) {
        break missingId;
      }

      id = R.id.image_alert;
      ImageView imageAlert = ViewBindings.findChildViewById(rootView, id);
      if (imageAlert == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_alert;
      RelativeLayout relativeAlert = ViewBindings.findChildViewById(rootView, id);
      if (relativeAlert == null) {
        break missingId;
      }

      id = R.id.relativeSOS;
      RelativeLayout relativeSOS = ViewBindings.findChildViewById(rootView, id);
      if (relativeSOS == null) {
        break missingId;
      }

      id = R.id.textViewSOSMessage;
      TextView textViewSOSMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewSOSMessage == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.tv_sos;
      TextView tvSos = ViewBindings.findChildViewById(rootView, id);
      if (tvSos == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, after all ten
      // children have been found.
      return new ActivityMainBinding((ConstraintLayout) rootView, cardViewAlert, cardViewSos,
          imageAlert, mainContainer, progressBar, relativeAlert, relativeSOS, textViewSOSMessage,
          textViewStatus, tvSos);
    }
    // Runs only after a break; getResourceName turns the failing id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
