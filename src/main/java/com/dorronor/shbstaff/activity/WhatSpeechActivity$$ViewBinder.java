/*
 * Connects WhatSpeechActivity's title bar, web view and progress views to their fields from the
 * content layout, and wires the back view to the activity's no-argument onClick. Only the back
 * view gets a listener, so it is the only view the InnerUnbinder keeps. unbind removes that
 * listener and nulls all four fields, and a second unbind throws.
 */
package com.dorronor.shbstaff.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.daochaoren.waimaistaff.R;

public class WhatSpeechActivity$$ViewBinder<T extends WhatSpeechActivity>
        implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = finder.castView(view, R.id.title_back, "field 'titleBack'");
    unbinder.titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no argument, so the clicked view is dropped.
        target.onClick();
      }
    });
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    target.webView = finder.castView(finder.findRequiredView(source, com.dorronor.shbstaff.R.id.web, "field 'webView'"), com.dorronor.shbstaff.R.id.web, "field 'webView'");
    target.Progress = finder.castView(finder.findRequiredView(source, com.dorronor.shbstaff.R.id.Progress, "field 'Progress'"), com.dorronor.shbstaff.R.id.Progress, "field 'Progress'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends WhatSpeechActivity> implements Unbinder {
    private T target;

    /**
     * The one view with a listener, held so unbind can detach it.
     */
    View titleBackView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A repeated unbind finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      titleBackView.setOnClickListener(null);
      target.titleBack = null;
      target.titleName = null;
      target.webView = null;
      target.Progress = null;
    }
  }
}
