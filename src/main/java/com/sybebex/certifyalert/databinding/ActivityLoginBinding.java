/*
 * Gives callers typed references to the twenty views of the activity_login layout, under a
 * RelativeLayout root. The inflate overloads only build the tree and forward its root to bind.
 * bind looks up every child by id in a fixed order and constructs the binding only when all are
 * present. Besides platform widgets, it binds a CountryCodePicker from the rilixtech library and
 * the project's OtpEditText, so the layout must use those exact classes under their ids. Once
 * built, the fields never change and simply mirror the views found.
 */
package com.sybebex.certifyalert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sybebex.certifyalert.R;
import com.sybebex.certifyalert.common.OtpEditText;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final Button buttonCompany;

  /**
   * Declared as CountryCodePicker, so the generic lookup result is assigned straight to that type;
   * a view of another class under ccp would throw ClassCastException at the assignment in bind,
   * not a missing-view error.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText editTextCompany;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  /**
   * Typed as the project's OtpEditText; as with ccp, a plain EditText under et_otp would fail the
   * assignment in bind rather than be accepted.
   */
  @NonNull
  public final OtpEditText etOtp;

  @NonNull
  public final ImageView imgPass;

  @NonNull
  public final LinearLayout linearEtEmail;

  @NonNull
  public final LinearLayout linearEtPhoneNumber;

  @NonNull
  public final LinearLayout linearLayoutCompany;

  @NonNull
  public final LinearLayout linearLayoutMobile;

  @NonNull
  public final TextView providePno;

  @NonNull
  public final TextView registerPno;

  @NonNull
  public final TextView termsLogin;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvOtpNumber;

  @NonNull
  public final TextView tvOtpNumberHeader;

  @NonNull
  public final TextView tvResendOtp;

  /**
   * Reached only from bind once all twenty lookups returned non-null views, which is what makes
   * the NonNull annotations on every field hold.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btSubmit,
      @NonNull Button buttonCompany, @NonNull CountryCodePicker ccp,
      @NonNull EditText editTextCompany, @NonNull EditText etEmail, @NonNull EditText etMobile,
      @NonNull OtpEditText etOtp, @NonNull ImageView imgPass, @NonNull LinearLayout linearEtEmail,
      @NonNull LinearLayout linearEtPhoneNumber, @NonNull LinearLayout linearLayoutCompany,
      @NonNull LinearLayout linearLayoutMobile, @NonNull TextView providePno,
      @NonNull TextView registerPno, @NonNull TextView termsLogin, @NonNull TextView textView3,
      @NonNull TextView tvConnect, @NonNull TextView tvOtpNumber,
      @NonNull TextView tvOtpNumberHeader, @NonNull TextView tvResendOtp) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.buttonCompany = buttonCompany;
    this.ccp = ccp;
    this.editTextCompany = editTextCompany;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etOtp = etOtp;
    this.imgPass = imgPass;
    this.linearEtEmail = linearEtEmail;
    this.linearEtPhoneNumber = linearEtPhoneNumber;
    this.linearLayoutCompany = linearLayoutCompany;
    this.linearLayoutMobile = linearLayoutMobile;
    this.providePno = providePno;
    this.registerPno = registerPno;
    this.termsLogin = termsLogin;
    this.textView3 = textView3;
    this.tvConnect = tvConnect;
    this.tvOtpNumber = tvOtpNumber;
    this.tvOtpNumberHeader = tvOtpNumberHeader;
    this.tvResendOtp = tvResendOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout parameters are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so that layout parameters are resolved; attaching is done by hand
    // below so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each search, so on break it still holds the id that failed; for
    // example, if both tv_connect and tv_resendOtp are absent, tv_connect is reported because it
    // is checked first.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.buttonCompany;
      Button buttonCompany = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompany == null) {
        break missingId;
      }

      id = R.id.ccp;
      // The search runs under rootView, so a view with this id elsewhere in the window is not
      // found here.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.editTextCompany;
      EditText editTextCompany = ViewBindings.findChildViewById(rootView, id);
      if (editTextCompany == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_otp;
      OtpEditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.img_pass;
      ImageView imgPass = ViewBindings.findChildViewById(rootView, id);
      if (imgPass == null) {
        break missingId;
      }

      id = R.id.linear_et_email;
      LinearLayout linearEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (linearEtEmail == null) {
        break missingId;
      }

      id = R.id.linear_et_phone_number;
      LinearLayout linearEtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (linearEtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.linearLayout_company;
      LinearLayout linearLayoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompany == null) {
        break missingId;
      }

      id = R.id.linearLayout_mobile;
      LinearLayout linearLayoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMobile == null) {
        break missingId;
      }

      id = R.id.provide_pno;
      TextView providePno = ViewBindings.findChildViewById(rootView, id);
      if (providePno == null) {
        break missingId;
      }

      id = R.id.register_pno;
      TextView registerPno = ViewBindings.findChildViewById(rootView, id);
      if (registerPno == null) {
        break missingId;
      }

      id = R.id.terms_login;
      TextView termsLogin = ViewBindings.findChildViewById(rootView, id);
      if (termsLogin == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_otp_number;
      TextView tvOtpNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpNumber == null) {
        break missingId;
      }

      id = R.id.tv_otp_number_header;
      TextView tvOtpNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpNumberHeader == null) {
        break missingId;
      }

      id = R.id.tv_resendOtp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; any other root type throws ClassCastException
      // after all children were found.
      return new ActivityLoginBinding((RelativeLayout) rootView, btSubmit, buttonCompany, ccp,
          editTextCompany, etEmail, etMobile, etOtp, imgPass, linearEtEmail, linearEtPhoneNumber,
          linearLayoutCompany, linearLayoutMobile, providePno, registerPno, termsLogin, textView3,
          tvConnect, tvOtpNumber, tvOtpNumberHeader, tvResendOtp);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
