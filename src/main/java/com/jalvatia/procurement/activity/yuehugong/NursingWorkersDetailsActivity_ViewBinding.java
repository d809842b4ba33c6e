/*
 * Binds NursingWorkersDetailsActivity's text, image, layout, rating-bar, scroll and tag-cloud
 * fields to their layout ids. Clicks on four views go to onViewClicked with the clicked view.
 * Three of those views are also fields, found once with findRequiredView and then cast; the back
 * image is click-only. Each clickable view is kept in its own field so unbind can detach its
 * listener after nulling every activity field, and unbind works once per binding.
 */
package com.jalvatia.procurement.activity.yuehugong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.utils.TagCloudView;

public class NursingWorkersDetailsActivity_ViewBinding implements Unbinder {
  private NursingWorkersDetailsActivity target;

  /**
   * Clickable view bound to woyaoyuyue_textview, held so its listener can be removed.
   */
  private View view2131297564;

  /**
   * Clickable sc_layout view, held so its listener can be removed.
   */
  private View view2131297184;

  /**
   * Clickable layout_gengduo view, held so its listener can be removed.
   */
  private View view2131296769;

  /**
   * Back image view, kept only so its listener can be removed.
   */
  private View view2131296459;

  @UiThread
  public NursingWorkersDetailsActivity_ViewBinding(NursingWorkersDetailsActivity target) {
    // The decor view serves as root, so every id below must be present in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NursingWorkersDetailsActivity_ViewBinding(final NursingWorkersDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each plain field lookup throws if the id is absent or the view has the wrong type, naming
    // the field in the message.
    target.cishu = Utils.findRequiredViewAsType(source, R.id.cishu, "field 'cishu'", TextView.class);
    target.baifenbi = Utils.findRequiredViewAsType(source, R.id.baifenbi, "field 'baifenbi'", TextView.class);
    target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", TextView.class);
    target.jianjie = Utils.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
    target.tc = Utils.findRequiredViewAsType(source, R.id.tc, "field 'tc'", TextView.class);
    target.gerentechang = Utils.findRequiredViewAsType(source, R.id.gerentechang, "field 'gerentechang'", TextView.class);
    target.shijian = Utils.findRequiredViewAsType(source, R.id.shijian, "field 'shijian'", TextView.class);
    target.pingjiaNeirongTexteView = Utils.findRequiredViewAsType(source, R.id.pingjia_neirong_texte_view, "field 'pingjiaNeirongTexteView'", TextView.class);
    target.dianhuahaomaTexteView = Utils.findRequiredViewAsType(source, R.id.dianhuahaoma_texte_view, "field 'dianhuahaomaTexteView'", TextView.class);
    // These image fields are typed as SimpleDraweeView, so the layout must use that class for
    // these ids.
    target.toudxiangImage = Utils.findRequiredViewAsType(source, R.id.toudxiang_image, "field 'toudxiangImage'", SimpleDraweeView.class);
    // Found without a type first because the same view also gets a listener; castView then checks
    // that it is a TextView.
    view = Utils.findRequiredView(source, R.id.woyaoyuyue_textview, "field 'woyaoyuyueTextview' and method 'onViewClicked'");
    target.woyaoyuyueTextview = Utils.castView(view, R.id.woyaoyuyue_textview, "field 'woyaoyuyueTextview'", TextView.class);
    view2131297564 = view;
    // Each listener is a DebouncingOnClickListener, so a rapid second tap is dropped. All four
    // share onViewClicked and pass in the view that was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ding = Utils.findRequiredViewAsType(source, R.id.ding, "field 'ding'", RelativeLayout.class);
    target.titilFuwupingjiaText = Utils.findRequiredViewAsType(source, R.id.titil_fuwupingjia_text, "field 'titilFuwupingjiaText'", TextView.class);
    target.souchangImage = Utils.findRequiredViewAsType(source, R.id.souchang_image, "field 'souchangImage'", ImageView.class);
    // sc_layout is cast to RelativeLayout and also made clickable.
    view = Utils.findRequiredView(source, R.id.sc_layout, "field 'scLayout' and method 'onViewClicked'");
    target.scLayout = Utils.castView(view, R.id.sc_layout, "field 'scLayout'", RelativeLayout.class);
    view2131297184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.di = Utils.findRequiredViewAsType(source, R.id.di, "field 'di'", RelativeLayout.class);
    // The same pattern for layout_gengduo: field, cast and click handler from one lookup.
    view = Utils.findRequiredView(source, R.id.layout_gengduo, "field 'layoutGengduo' and method 'onViewClicked'");
    target.layoutGengduo = Utils.castView(view, R.id.layout_gengduo, "field 'layoutGengduo'", RelativeLayout.class);
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.wu = Utils.findRequiredViewAsType(source, R.id.wu, "field 'wu'", RelativeLayout.class);
    // The tag cloud uses the app's own TagCloudView, and a different class in the layout makes
    // this cast throw.
    target.mCarerDetailTag = Utils.findRequiredViewAsType(source, R.id.carer_detail_tagCloudView, "field 'mCarerDetailTag'", TagCloudView.class);
    target.mHeadPortraitImageView = Utils.findRequiredViewAsType(source, R.id.carer_head_portrait_imageView, "field 'mHeadPortraitImageView'", SimpleDraweeView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.carer_name_textView, "field 'mNameTextView'", TextView.class);
    target.mPersonalInformationTextView = Utils.findRequiredViewAsType(source, R.id.carer_personal_information_textView, "field 'mPersonalInformationTextView'", TextView.class);
    target.mHospitalTextView = Utils.findRequiredViewAsType(source, R.id.carer_hospital_textView, "field 'mHospitalTextView'", TextView.class);
    target.mRankTextView = Utils.findRequiredViewAsType(source, R.id.carer_rank_textView, "field 'mRankTextView'", TextView.class);
    // Two RatingBar fields are bound here, ratingbar and ratingbarhaoping.
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.zongfen = Utils.findRequiredViewAsType(source, R.id.zongfen, "field 'zongfen'", TextView.class);
    target.meitianMoney = Utils.findRequiredViewAsType(source, R.id.meitian_money, "field 'meitianMoney'", TextView.class);
    target.ratingbarhaoping = Utils.findRequiredViewAsType(source, R.id.ratingbarhaoping, "field 'ratingbarhaoping'", RatingBar.class);
    // xian and diXian are taken as plain View, so no type check applies to them.
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.diXian = Utils.findRequiredView(source, R.id.di_xian, "field 'diXian'");
    target.xingji = Utils.findRequiredViewAsType(source, R.id.xingji, "field 'xingji'", TextView.class);
    target.haopingTextview = Utils.findRequiredViewAsType(source, R.id.haoping_textview, "field 'haopingTextview'", TextView.class);
    // The back image gets a handler but no activity field.
    view = Utils.findRequiredView(source, R.id.carer_detail_back_imageView, "method 'onViewClicked'");
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NursingWorkersDetailsActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, including those that are also click sources, so the activity
    // keeps no view references after unbind.
    target.cishu = null;
    target.baifenbi = null;
    target.jj = null;
    target.jianjie = null;
    target.tc = null;
    target.gerentechang = null;
    target.shijian = null;
    target.pingjiaNeirongTexteView = null;
    target.dianhuahaomaTexteView = null;
    target.toudxiangImage = null;
    target.woyaoyuyueTextview = null;
    target.ding = null;
    target.titilFuwupingjiaText = null;
    target.souchangImage = null;
    target.scLayout = null;
    target.di = null;
    target.layoutGengduo = null;
    target.scroll = null;
    target.wu = null;
    target.mCarerDetailTag = null;
    target.mHeadPortraitImageView = null;
    target.mNameTextView = null;
    target.mPersonalInformationTextView = null;
    target.mHospitalTextView = null;
    target.mRankTextView = null;
    target.ratingbar = null;
    target.zongfen = null;
    target.meitianMoney = null;
    target.ratingbarhaoping = null;
    target.xian = null;
    target.diXian = null;
    target.xingji = null;
    target.haopingTextview = null;

    // Listeners are detached from the four kept views before those references are dropped, so the
    // views stop calling back into the activity.
    view2131297564.setOnClickListener(null);
    view2131297564 = null;
    view2131297184.setOnClickListener(null);
    view2131297184 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
  }
}
