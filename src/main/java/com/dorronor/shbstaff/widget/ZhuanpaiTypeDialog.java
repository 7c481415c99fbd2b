/*
 * Offers the ways to hand an order on and forwards the chosen view to the caller's listener.
 */
package com.dorronor.shbstaff.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorronor.shbstaff.R;

/**
 * 描述: 转派方式: 转给其他配送员或转给调度
 */
public class ZhuanpaiTypeDialog extends Dialog {

    LinearLayout llStaff;
    TextView tvDiaodu;
    TextView tvCancel;
    private final View.OnClickListener listener;

    public ZhuanpaiTypeDialog(Context context, View.OnClickListener listener) {
        super(context);
        this.listener = listener;
        setContentView(R.layout.dialog_zhuanpai_type);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View v) {
        // Every view except tv_cancel goes to the listener, which tells the choices apart by view
        // id. The dialog closes in every case.
        if (v.getId() != R.id.tv_cancel) {
            listener.onClick(v);
        }
        dismiss();
    }
}
