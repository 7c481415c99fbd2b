/*
 * Wires a CallDialog's title, message and button views from its layout through Butter Knife, and
 * returns an unbinder that undoes the wiring. bind looks up each required view by resource id and
 * casts it into the dialog's field. It sends both button clicks to the dialog's single onClick and
 * records the two button views on the InnerUnbinder. Calling unbind on the returned object clears
 * the listeners and fields, and it may be called only once.
 */
package com.dorronor.shbstaff.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.shbstaff.R;

public class CallDialog$$ViewBinder<T extends CallDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with a message naming the field if the id is absent from source, and
    // castView fails if the view is not of the field's type.
    target.tipTitle = finder.castView(finder.findRequiredView(source, R.id.tip_title, "field 'tipTitle'"), R.id.tip_title, "field 'tipTitle'");
    target.llTipTitle = finder.castView(finder.findRequiredView(source, R.id.ll_tip_title, "field 'llTipTitle'"), R.id.ll_tip_title, "field 'llTipTitle'");
    target.tipMessage = finder.castView(finder.findRequiredView(source, R.id.tip_message, "field 'tipMessage'"), R.id.tip_message, "field 'tipMessage'");
    target.tipTipMessage = finder.castView(finder.findRequiredView(source, R.id.ll_tip_message, "field 'tipTipMessage'"), R.id.ll_tip_message, "field 'tipTipMessage'");
    view = finder.findRequiredView(source, R.id.tip_negative, "field 'tipNegative' and method 'onClick'");
    target.tipNegative = finder.castView(view, R.id.tip_negative, "field 'tipNegative'");
    unbinder.tipNegativeView = view;
    // Both buttons share onClick, so the dialog must tell them apart by the id of the View it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tip_positive, "field 'tipPositive' and method 'onClick'");
    target.tipPositive = finder.castView(view, R.id.tip_positive, "field 'tipPositive'");
    unbinder.tipPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CallDialog> implements Unbinder {
    private T target;

    View tipNegativeView;

    View tipPositiveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second call throws, because target is set to null after the first clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tipTitle = null;
      target.llTipTitle = null;
      target.tipMessage = null;
      target.tipTipMessage = null;
      tipNegativeView.setOnClickListener(null);
      target.tipNegative = null;
      tipPositiveView.setOnClickListener(null);
      target.tipPositive = null;
    }
  }
}
