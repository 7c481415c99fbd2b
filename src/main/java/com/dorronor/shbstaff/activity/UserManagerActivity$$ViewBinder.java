/*
 * Connects UserManagerActivity's view fields to the views in its content layout and sends clicks
 * on seven of them to the activity's onClick. bind looks up each required view by id, casts it to
 * the field's type and stores it on the activity. For each clickable view it also records the view
 * in an InnerUnbinder, so the listener can be removed later. Calling unbind on that InnerUnbinder
 * reverses the work: it clears the listeners and nulls the fields, and it may run only once per
 * bind.
 */
package com.dorronor.shbstaff.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.daochaoren.waimaistaff.R;

/**
 * Typed on T so the same binder works for the activity or any subclass of it; every click callback
 * passes on the clicked view, which onClick tells apart by id.
 */
public class UserManagerActivity$$ViewBinder<T extends UserManagerActivity>
        implements ViewBinder<T> {
  /**
   * source is the object searched for views; findRequiredView throws with the quoted description
   * when an id is absent, so binding stops at the first missing view. The returned Unbinder must
   * be kept to undo these bindings.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as soon as it is
    // bound.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    // Kept so unbind can detach the listener through the view itself, independent of the activity
    // field it also nulls.
    unbinder.titleBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on a row starts
    // one sub-screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are looked up and cast in one expression; with no listener to remove, the
    // unbinder keeps no reference to them.
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    target.head = finder.castView(finder.findRequiredView(source, com.dorronor.shbstaff.R.id.head, "field 'head'"), com.dorronor.shbstaff.R.id.head, "field 'head'");
    target.userName = finder.castView(finder.findRequiredView(source, com.dorronor.shbstaff.R.id.user_name, "field 'userName'"), com.dorronor.shbstaff.R.id.user_name, "field 'userName'");
    target.userPhone = finder.castView(finder.findRequiredView(source, com.dorronor.shbstaff.R.id.user_phone, "field 'userPhone'"), com.dorronor.shbstaff.R.id.user_phone, "field 'userPhone'");
    view = finder.findRequiredView(source, com.dorronor.shbstaff.R.id.user_title_layout, "field 'userTitleLayout' and method 'onClick'");
    target.userTitleLayout = finder.castView(view, com.dorronor.shbstaff.R.id.user_title_layout, "field 'userTitleLayout'");
    unbinder.userTitleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sex = finder.castView(finder.findRequiredView(source, com.dorronor.shbstaff.R.id.sex, "field 'sex'"), com.dorronor.shbstaff.R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, com.dorronor.shbstaff.R.id.set_sex, "field 'setSex' and method 'onClick'");
    target.setSex = finder.castView(view, com.dorronor.shbstaff.R.id.set_sex, "field 'setSex'");
    unbinder.setSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.identityStatus = finder.castView(finder.findRequiredView(source, com.dorronor.shbstaff.R.id.identity_status, "field 'identityStatus'"), com.dorronor.shbstaff.R.id.identity_status, "field 'identityStatus'");
    view = finder.findRequiredView(source, com.dorronor.shbstaff.R.id.set_identity, "field 'setIdentity' and method 'onClick'");
    target.setIdentity = finder.castView(view, com.dorronor.shbstaff.R.id.set_identity, "field 'setIdentity'");
    unbinder.setIdentityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankStatus = finder.castView(finder.findRequiredView(source, com.dorronor.shbstaff.R.id.bank_status, "field 'bankStatus'"), com.dorronor.shbstaff.R.id.bank_status, "field 'bankStatus'");
    view = finder.findRequiredView(source, com.dorronor.shbstaff.R.id.set_bank, "field 'setBank' and method 'onClick'");
    target.setBank = finder.castView(view, com.dorronor.shbstaff.R.id.set_bank, "field 'setBank'");
    unbinder.setBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.shbstaff.R.id.update_pwd, "field 'updatePwd' and method 'onClick'");
    target.updatePwd = finder.castView(view, com.dorronor.shbstaff.R.id.update_pwd, "field 'updatePwd'");
    unbinder.updatePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progress = finder.castView(finder.findRequiredView(source, com.dorronor.shbstaff.R.id.progress_wheel, "field 'progress'"), com.dorronor.shbstaff.R.id.progress_wheel, "field 'progress'");
    target.tvGroupInfo = finder.castView(finder.findRequiredView(source, com.dorronor.shbstaff.R.id.tv_groupInfo, "field 'tvGroupInfo'"), com.dorronor.shbstaff.R.id.tv_groupInfo, "field 'tvGroupInfo'");
    target.tvLevel = finder.castView(finder.findRequiredView(source, com.dorronor.shbstaff.R.id.tv_level, "field 'tvLevel'"), com.dorronor.shbstaff.R.id.tv_level, "field 'tvLevel'");
    // This row is bound only for its click: no activity field holds it, so the unbinder's
    // reference is the only way to remove its listener.
    view = finder.findRequiredView(source, com.dorronor.shbstaff.R.id.update_intro, "method 'onClick'");
    unbinder.updateIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * A separate hook, so a subclass binder can return its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the activity and the clickable views between bind and unbind.
   */
  protected static class InnerUnbinder<T extends UserManagerActivity> implements Unbinder {
    /**
     * Set to null once unbind has run; a null here marks the bindings as cleared.
     */
    private T target;

    View titleBackView;

    View userTitleLayoutView;

    View setSexView;

    View setIdentityView;

    View setBankView;

    View updatePwdView;

    View updateIntroView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call finds target null and throws, instead of touching views whose bindings were
      // already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared after the fields are reset, so the unbinder stops holding the activity.
      this.target = null;
    }

    /**
     * Removes every click listener set in bind and nulls every field bind assigned, in the same
     * order bind set them.
     */
    protected void unbind(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.titleName = null;
      target.head = null;
      target.userName = null;
      target.userPhone = null;
      userTitleLayoutView.setOnClickListener(null);
      target.userTitleLayout = null;
      target.sex = null;
      setSexView.setOnClickListener(null);
      target.setSex = null;
      target.identityStatus = null;
      setIdentityView.setOnClickListener(null);
      target.setIdentity = null;
      target.bankStatus = null;
      setBankView.setOnClickListener(null);
      target.setBank = null;
      updatePwdView.setOnClickListener(null);
      target.updatePwd = null;
      target.progress = null;
      target.tvGroupInfo = null;
      target.tvLevel = null;
      updateIntroView.setOnClickListener(null);
    }
  }
}
