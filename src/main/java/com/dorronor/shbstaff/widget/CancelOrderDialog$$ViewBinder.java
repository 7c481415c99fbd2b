/*
 * Binds a CancelOrderDialog's note input, title and two buttons to its fields, and hands back an
 * unbinder that releases them once. Both buttons feed the dialog's one onClick handler. The
 * unbinder keeps its own references to the button views, so their listeners can be removed
 * independently of the dialog's fields.
 */
package com.dorronor.shbstaff.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.shbstaff.R;

public class CancelOrderDialog$$ViewBinder<T extends CancelOrderDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    target.etNote = finder.castView(finder.findRequiredView(source, R.id.et_note, "field 'etNote'"), R.id.et_note, "field 'etNote'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.tv_cancle_title, "field 'title'"), R.id.tv_cancle_title, "field 'title'");
    // If tv_ok is missing, this description becomes part of the error, so it names both the field
    // and the handler that depend on the view.
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    // The unbinder holds this view itself rather than relying on target.tvOk, which unbind sets to
    // null.
    unbinder.okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = finder.castView(view, R.id.tv_cancle, "field 'tvCancel'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * This method is protected, so a binder for a subclass of the dialog can return its own
   * InnerUnbinder that overrides unbind(T) to clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CancelOrderDialog> implements Unbinder {
    private T target;

    View okView;

    View cancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.etNote = null;
      target.title = null;
      okView.setOnClickListener(null);
      target.tvOk = null;
      cancelView.setOnClickListener(null);
      target.tvCancel = null;
    }
  }
}
