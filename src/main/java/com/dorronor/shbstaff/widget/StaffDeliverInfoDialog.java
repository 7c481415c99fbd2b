/*
 * Shows a staff level's title and, on the next line, its content, in a padded text view built in
 * code.
 */
package com.dorronor.shbstaff.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dorronor.shbstaff.model.Data;

/**
 * 描述: 配送员等级说明
 */
public class StaffDeliverInfoDialog extends Dialog {

    public StaffDeliverInfoDialog(Context context, Data.StaffLevel level) {
        super(context);
        TextView text = new TextView(context);
        text.setPadding(48, 48, 48, 48);
        // String concatenation prints a null title or content as "null". level itself must not be
        // null.
        text.setText(level.title + "\n" + level.content);
        setContentView(text);
    }
}
