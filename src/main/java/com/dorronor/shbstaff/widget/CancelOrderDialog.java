/*
 * Asks for a note when cancelling an order and passes the typed text, possibly empty, to the
 * listener only when OK is pressed.
 */
package com.dorronor.shbstaff.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorronor.shbstaff.R;

/**
 * 描述: 取消订单, 确定后把备注交给 listener
 */
public class CancelOrderDialog extends Dialog {

    public interface OnNoteListener {
        void onNote(String note);
    }

    EditText etNote;
    TextView title;
    TextView tvOk;
    TextView tvCancel;
    private final OnNoteListener listener;

    public CancelOrderDialog(Context context, String title, OnNoteListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.dialog_cancel_order);
        ButterKnife.bind(this);
        this.title.setText(title);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            // Reached only for tv_ok, so the listener must not be null on this path. The note is
            // passed even when it is empty.
            listener.onNote(etNote.getText().toString());
        }
        // Cancel and OK both close the dialog.
        dismiss();
    }
}
