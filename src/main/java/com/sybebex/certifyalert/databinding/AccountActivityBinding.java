/*
 * Gives callers direct, typed references to the views of the account_activity layout, so they need
 * no lookups of their own. Either inflate overload builds the layout's view tree and hands its
 * root to bind. bind finds each required child by id and stops at the first one that is absent;
 * otherwise it passes all twelve children and the root to the private constructor. After that the
 * instance only exposes those fixed references, plus the LinearLayout root through getRoot.
 */
package com.sybebex.certifyalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybebex.certifyalert.R;

public final class AccountActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object that was given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewAppInfo;

  @NonNull
  public final CardView cardViewLegal;

  @NonNull
  public final CardView cardViewSettings;

  @NonNull
  public final RelativeLayout rrPrivacy;

  @NonNull
  public final RelativeLayout rrTerms;

  @NonNull
  public final SwitchCompat switchMenuLocation;

  @NonNull
  public final SwitchCompat switchMenuPush;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvLocationServices;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPushNotification;

  @NonNull
  public final TextView tvTermsOfUse;

  /**
   * Called only from bind, after every lookup has succeeded, so none of the stored references can
   * be null.
   */
  private AccountActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewAppInfo, @NonNull CardView cardViewLegal,
      @NonNull CardView cardViewSettings, @NonNull RelativeLayout rrPrivacy,
      @NonNull RelativeLayout rrTerms, @NonNull SwitchCompat switchMenuLocation,
      @NonNull SwitchCompat switchMenuPush, @NonNull TextView tvAppVersion,
      @NonNull TextView tvLocationServices, @NonNull TextView tvPrivacy,
      @NonNull TextView tvPushNotification, @NonNull TextView tvTermsOfUse) {
    this.rootView = rootView;
    this.cardViewAppInfo = cardViewAppInfo;
    this.cardViewLegal = cardViewLegal;
    this.cardViewSettings = cardViewSettings;
    this.rrPrivacy = rrPrivacy;
    this.rrTerms = rrTerms;
    this.switchMenuLocation = switchMenuLocation;
    this.switchMenuPush = switchMenuPush;
    this.tvAppVersion = tvAppVersion;
    this.tvLocationServices = tvLocationServices;
    this.tvPrivacy = tvPrivacy;
    this.tvPushNotification = tvPushNotification;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root receives no layout parameters from a
    // parent and the caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent still
    // supplies the root's layout parameters while the single add happens below; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before searching, so a break leaves id holding exactly the view not
    // found; if two views are absent, the one earlier in this fixed order is reported.
    missingId: {
      id = R.id.card_view_app_info;
      CardView cardViewAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAppInfo == null) {
        break missingId;
      }

      id = R.id.card_view_legal;
      CardView cardViewLegal = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLegal == null) {
        break missingId;
      }

      id = R.id.card_view_settings;
      CardView cardViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSettings == null) {
        break missingId;
      }

      id = R.id.rr_privacy;
      RelativeLayout rrPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rrPrivacy == null) {
        break missingId;
      }

      id = R.id.rr_terms;
      RelativeLayout rrTerms = ViewBindings.findChildViewById(rootView, id);
      if (rrTerms == null) {
        break missingId;
      }

      id = R.id.switch_menu_location;
      SwitchCompat switchMenuLocation = ViewBindings.findChildViewById(rootView, id);
      if (switchMenuLocation == null) {
        break missingId;
      }

      id = R.id.switch_menu_push;
      SwitchCompat switchMenuPush = ViewBindings.findChildViewById(rootView, id);
      if (switchMenuPush == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_location_services;
      TextView tvLocationServices = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationServices == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_push_notification;
      TextView tvPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNotification == null) {
        break missingId;
      }

      id = R.id.tv_terms_of_use;
      TextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here, even though every child was found.
      return new AccountActivityBinding((LinearLayout) rootView, cardViewAppInfo, cardViewLegal,
          cardViewSettings, rrPrivacy, rrTerms, switchMenuLocation, switchMenuPush, tvAppVersion,
          tvLocationServices, tvPrivacy, tvPushNotification, tvTermsOfUse);
    }
    // Reached only through a break; turns the numeric id into its resource name, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
