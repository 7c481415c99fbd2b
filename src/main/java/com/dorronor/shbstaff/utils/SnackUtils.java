/*
 * Snackbar.make searches upward from the given view for a suitable parent, so any view inside the
 * screen, such as its content view, can be passed.
 */
package com.dorronor.shbstaff.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackUtils {
    /** 短时 Snackbar; listener 不为空时成为它的按钮 */
    public static void show(View view, String message, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        if (listener != null) snackbar.setAction(android.R.string.ok, listener);
        snackbar.show();
    }
}
