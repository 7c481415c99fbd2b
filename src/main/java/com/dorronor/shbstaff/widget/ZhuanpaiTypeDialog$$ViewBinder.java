/*
 * Binds three clickable views of a ZhuanpaiTypeDialog (the staff row, the diaodu text and the
 * cancel text), each to a dialog field and to its onViewClicked handler. bind returns an
 * InnerUnbinder holding the three views. Calling its unbind once removes the listeners and nulls
 * the fields.
 */
package com.dorronor.shbstaff.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.shbstaff.R;

public class ZhuanpaiTypeDialog$$ViewBinder<T extends ZhuanpaiTypeDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // llStaff goes through the same castView as the text views, so the view in the layout must
    // match whatever type the field declares, or binding fails.
    view = finder.findRequiredView(source, R.id.ll_staff, "field 'llStaff' and method 'onViewClicked'");
    target.llStaff = finder.castView(view, R.id.ll_staff, "field 'llStaff'");
    unbinder.staffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views route to onViewClicked rather than onClick, so the dialog must switch on
        // p0's id to decide the action.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_diaodu, "field 'tvDiaodu' and method 'onViewClicked'");
    target.tvDiaodu = finder.castView(view, R.id.tv_diaodu, "field 'tvDiaodu'");
    unbinder.diaoduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ZhuanpaiTypeDialog> implements Unbinder {
    private T target;

    View staffView;

    View diaoduView;

    View cancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is nulled only after unbind(target) returns, so if clearing throws partway, a later
      // call runs the clearing again instead of being rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      staffView.setOnClickListener(null);
      target.llStaff = null;
      diaoduView.setOnClickListener(null);
      target.tvDiaodu = null;
      cancelView.setOnClickListener(null);
      target.tvCancel = null;
    }
  }
}
