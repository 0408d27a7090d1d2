/*
 * Wires the views of AddTaobaoAccountFragment's layout into that fragment's fields, and later
 * releases them, following Butter Knife's Unbinder contract. The constructor looks up each view by
 * resource id inside the given root view. It casts each view to the expected widget type and
 * assigns it straight onto the fragment's package-visible fields. unbind then nulls those same
 * fields. The binding holds the fragment between the two calls, so the constructor comes first and
 * unbind may run only once.
 */
package com.alrevio.byw_xh.ui.fragment.main.home.novice.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrevio.byw_xh.R;

public class AddTaobaoAccountFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; it is set in the constructor and cleared at the
   * start of unbind, which is how a repeated unbind is detected.
   */
  private AddTaobaoAccountFragment target;

  /**
   * Must run on the UI thread with source being a root that contains every id below; a missing id
   * or a view of the wrong class stops binding with an exception whose message uses the quoted
   * field description.
   */
  @UiThread
  public AddTaobaoAccountFragment_ViewBinding(AddTaobaoAccountFragment target, View source) {
    this.target = target;

    // Spinners for the selectable account attributes; nothing here sets adapters or listeners on
    // them.
    target.sp_buyer_level = Utils.findRequiredViewAsType(source, R.id.sp_buyer_level, "field 'sp_buyer_level'", Spinner.class);
    target.sp_add_huabei = Utils.findRequiredViewAsType(source, R.id.sp_add_huabei, "field 'sp_add_huabei'", Spinner.class);
    target.sp_taobao_value = Utils.findRequiredViewAsType(source, R.id.sp_taobao_value, "field 'sp_taobao_value'", Spinner.class);
    target.sp_delivery_address = Utils.findRequiredViewAsType(source, R.id.sp_delivery_address, "field 'sp_delivery_address'", Spinner.class);
    // Bound as a RecyclerView; no adapter or layout manager is set on it here.
    target.rv_buyer_type = Utils.findRequiredViewAsType(source, R.id.rv_buyer_type, "field 'rv_buyer_type'", RecyclerView.class);
    target.sp_add_age = Utils.findRequiredViewAsType(source, R.id.sp_add_age, "field 'sp_add_age'", Spinner.class);
    // Only the button reference is bound; no click listener is attached in this class.
    target.add_taobao_account_commit = Utils.findRequiredViewAsType(source, R.id.add_taobao_account_commit, "field 'add_taobao_account_commit'", Button.class);
    // Text inputs for the account name, level and delivery details, bound as EditText so the
    // fragment can read and change their text.
    target.et_taobao_account_name = Utils.findRequiredViewAsType(source, R.id.et_taobao_account_name, "field 'et_taobao_account_name'", EditText.class);
    target.et_taobao_level = Utils.findRequiredViewAsType(source, R.id.et_taobao_level, "field 'et_taobao_level'", EditText.class);
    target.et_delivery_username = Utils.findRequiredViewAsType(source, R.id.et_delivery_username, "field 'et_delivery_username'", EditText.class);
    target.et_delivery_mobile = Utils.findRequiredViewAsType(source, R.id.et_delivery_mobile, "field 'et_delivery_mobile'", EditText.class);
    target.et_detail_address = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'et_detail_address'", EditText.class);
    // The two gender choices are bound as separate RadioButton fields; nothing here groups them or
    // sets which one is checked.
    target.rb_man = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rb_man'", RadioButton.class);
    target.rb_women = Utils.findRequiredViewAsType(source, R.id.rb_women, "field 'rb_women'", RadioButton.class);
    // Each LinearLayout container in this run has an ImageView bound below under the same suffix,
    // e.g. ll_creditRatingImg pairs with iv_creditRatingImg.
    target.ll_creditRatingImg = Utils.findRequiredViewAsType(source, R.id.ll_creditRatingImg, "field 'll_creditRatingImg'", LinearLayout.class);
    target.ll_zfbAuthenticateImg = Utils.findRequiredViewAsType(source, R.id.ll_zfbAuthenticateImg, "field 'll_zfbAuthenticateImg'", LinearLayout.class);
    target.ll_taobaoValueImg = Utils.findRequiredViewAsType(source, R.id.ll_taobaoValueImg, "field 'll_taobaoValueImg'", LinearLayout.class);
    target.ll_huabei_authenticateImg = Utils.findRequiredViewAsType(source, R.id.ll_huabei_authenticateImg, "field 'll_huabei_authenticateImg'", LinearLayout.class);
    target.ll_accountExperienceImg = Utils.findRequiredViewAsType(source, R.id.ll_accountExperienceImg, "field 'll_accountExperienceImg'", LinearLayout.class);
    target.iv_creditRatingImg = Utils.findRequiredViewAsType(source, R.id.iv_creditRatingImg, "field 'iv_creditRatingImg'", ImageView.class);
    target.iv_zfbAuthenticateImg = Utils.findRequiredViewAsType(source, R.id.iv_zfbAuthenticateImg, "field 'iv_zfbAuthenticateImg'", ImageView.class);
    target.iv_taobaoValueImg = Utils.findRequiredViewAsType(source, R.id.iv_taobaoValueImg, "field 'iv_taobaoValueImg'", ImageView.class);
    target.iv_huabei_authenticateImg = Utils.findRequiredViewAsType(source, R.id.iv_huabei_authenticateImg, "field 'iv_huabei_authenticateImg'", ImageView.class);
    target.iv_accountExperienceImg = Utils.findRequiredViewAsType(source, R.id.iv_accountExperienceImg, "field 'iv_accountExperienceImg'", ImageView.class);
    target.iv_defaultAddressImg = Utils.findRequiredViewAsType(source, R.id.iv_defaultAddressImg, "field 'iv_defaultAddressImg'", ImageView.class);
    target.tv_add_taobao_exa = Utils.findRequiredViewAsType(source, R.id.tv_add_taobao_exa, "field 'tv_add_taobao_exa'", TextView.class);
    // Field and id names differ on these two lines: ll_ww_gener is filled from R.id.ll_ww_gender,
    // and iv_ww_gender from R.id.iv_ww_genderImg; a lookup failure reports the field name, not the
    // id.
    target.ll_ww_gener = Utils.findRequiredViewAsType(source, R.id.ll_ww_gender, "field 'll_ww_gener'", LinearLayout.class);
    target.iv_ww_gender = Utils.findRequiredViewAsType(source, R.id.iv_ww_genderImg, "field 'iv_ww_gender'", ImageView.class);
    target.tv_exa_1 = Utils.findRequiredViewAsType(source, R.id.tv_exa_1, "field 'tv_exa_1'", TextView.class);
    target.tv_exa_2 = Utils.findRequiredViewAsType(source, R.id.tv_exa_2, "field 'tv_exa_2'", TextView.class);
    target.tv_exa_3 = Utils.findRequiredViewAsType(source, R.id.tv_exa_3, "field 'tv_exa_3'", TextView.class);
    target.tv_exa_4 = Utils.findRequiredViewAsType(source, R.id.tv_exa_4, "field 'tv_exa_4'", TextView.class);
    target.tv_exa_5 = Utils.findRequiredViewAsType(source, R.id.tv_exa_5, "field 'tv_exa_5'", TextView.class);
    target.tv_exa_6 = Utils.findRequiredViewAsType(source, R.id.tv_exa_6, "field 'tv_exa_6'", TextView.class);
    target.tv_exa_7 = Utils.findRequiredViewAsType(source, R.id.tv_exa_7, "field 'tv_exa_7'", TextView.class);
  }

  /**
   * Drops every view reference the constructor set so the fragment no longer holds its views;
   * subclasses overriding this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddTaobaoAccountFragment target = this.target;
    // Copying target to a local and nulling the field before clearing makes a repeated call fail
    // fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any field added to the constructor needs a matching line here, or the fragment keeps that
    // view after unbind.
    target.sp_buyer_level = null;
    target.sp_add_huabei = null;
    target.sp_taobao_value = null;
    target.sp_delivery_address = null;
    target.rv_buyer_type = null;
    target.sp_add_age = null;
    target.add_taobao_account_commit = null;
    target.et_taobao_account_name = null;
    target.et_taobao_level = null;
    target.et_delivery_username = null;
    target.et_delivery_mobile = null;
    target.et_detail_address = null;
    target.rb_man = null;
    target.rb_women = null;
    target.ll_creditRatingImg = null;
    target.ll_zfbAuthenticateImg = null;
    target.ll_taobaoValueImg = null;
    target.ll_huabei_authenticateImg = null;
    target.ll_accountExperienceImg = null;
    target.iv_creditRatingImg = null;
    target.iv_zfbAuthenticateImg = null;
    target.iv_taobaoValueImg = null;
    target.iv_huabei_authenticateImg = null;
    target.iv_accountExperienceImg = null;
    target.iv_defaultAddressImg = null;
    target.tv_add_taobao_exa = null;
    target.ll_ww_gener = null;
    target.iv_ww_gender = null;
    target.tv_exa_1 = null;
    target.tv_exa_2 = null;
    target.tv_exa_3 = null;
    target.tv_exa_4 = null;
    target.tv_exa_5 = null;
    target.tv_exa_6 = null;
    target.tv_exa_7 = null;
  }
}
