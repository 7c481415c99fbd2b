/*
 * Shows and edits a staff member's account profile: avatar, name, phone, sex, identity and bank
 * status, level and delivery station. initView binds the views and subscribes to EventBus.
 * initData shows the cached station and starts requestUserData, whose response fills data, saves
 * it under the Hawk key "user" and draws the rows through initAccount. Taps open sub-screens with
 * request code 1; an OK result from any of them, or a "user_changed" event carrying true, reloads
 * the data. Sex is changed in place through a bottom popup and requestUpdateSex, with no reload.
 */
package com.dorronor.shbstaff.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorronor.shbstaff.R;
import com.dorronor.shbstaff.model.Data;
import com.dorronor.shbstaff.model.Global;
import com.dorronor.shbstaff.model.StaffResponse;
import com.dorronor.shbstaff.utils.HttpUtils;
import com.dorronor.shbstaff.utils.SnackUtils;
import com.dorronor.shbstaff.utils.ToastUtil;
import com.dorronor.shbstaff.utils.Utils;
import com.dorronor.shbstaff.widget.GlideCircleTransform;
import com.dorronor.shbstaff.widget.StaffDeliverInfoDialog;
import com.orhanobut.hawk.Hawk;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述:  用户信息管理
 */

public class UserManagerActivity extends BaseActivity implements View.OnClickListener {

    ImageView titleBack;
    TextView titleName;
    ImageView head;
    TextView userName;
    TextView userPhone;
    RelativeLayout userTitleLayout;
    TextView sex;
    LinearLayout setSex;
    TextView identityStatus;
    LinearLayout setIdentity;
    TextView bankStatus;
    LinearLayout setBank;
    LinearLayout updatePwd;
    LinearLayout progress;
    TextView tvGroupInfo;
    TextView tvLevel;

    /**
     * The last popup built by showChooseSex, null until the first one; dismiss reads it to close
     * whichever one is open.
     */
    PopupWindow chooseSexPop;
    /**
     * Holds the last successful staff/account/index result and is null until that first response
     * arrives; until then the rows whose screens need it ignore taps.
     */
    Data data;
    @Override
    public void initView() {
        setContentView(R.layout.activity_user_manager);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The request is asynchronous, so the next line reads the copy stored under "user" by an
        // earlier successful load; on a fresh install there is none yet, which shows 暂无所属配送站.
        // This response later overwrites the same key.
        requestUserData();
        userData = Hawk.get("user");
        // Example: with a cached group_name of X, the row reads the 所属配送站m label followed by X. A
        // missing cache or an empty name shows 暂无所属配送站 instead.
        tvGroupInfo.setText(getString(R.string.所属配送站m) + (userData == null || TextUtils.isEmpty(userData.group.group_name) ? getString(R.string.暂无所属配送站) : userData.group.group_name));
        titleName.setText(R.string.资料管理);
    }
    /**
     * Read only in initData; the live response is stored in data instead.
     */
    Data userData;

    /**
     * Receives events posted with the tag user_changed; a false payload is ignored.
     */
    @Subscriber(tag = "user_changed")
    private void changed(boolean reload) {
        if (reload) requestUserData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // One Intent is reused for whichever screen the switch picks; cases that start nothing
        // leave it unused.
        Intent intent = new Intent();
        switch (v.getId()) {
            // 点击回退键
            case com.daochaoren.waimaistaff.R.id.title_back:
                finish();
                break;
            case R.id.set_sex:
                showChooseSex();
                break;
            case R.id.set_identity:
                // set_bank and update_intro pass no account values, so they open even before the
                // first response; the three data-dependent rows wait for it.
                if (data == null) break;
                intent.setClass(this, SetIdentityActivity.class);
                intent.putExtra("verify", data.verify);
                // Every sub-screen uses request code 1, which onActivityResult checks before
                // reloading.
                startActivityForResult(intent, 1);
                break;
            case R.id.set_bank:
                intent.setClass(this, SetBankActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.update_pwd:
                if (data == null) break;
                intent.setClass(this, UpdatePasswordActivity.class);
                intent.putExtra("phone", data.mobile);
                startActivityForResult(intent, 1);
                break;
            case R.id.update_intro:
                intent.setClass(this, UpdateIntroActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.user_title_layout:
                if (data == null) break;
                intent.setClass(this, BaseDataActivity.class);
                intent.putExtra("face", data.face);
                intent.putExtra("name", data.name);
                intent.putExtra("mobile", data.mobile);
                intent.putExtra("verify", data.verify);
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any sub-screen that returns OK shows the success message and reloads the account data.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            SnackUtils.show(setSex , getString(R.string.修改成功) , null);
            requestUserData();
        }
    }

    /**
     * 选择性别
     */
    private void showChooseSex() {
        // A new popup is built on every call and replaces the reference in chooseSexPop; it covers
        // the whole screen and is focusable.
        View contentView = LayoutInflater.from(this).inflate(R.layout.user_manager_pop, null);
        // 设置pop窗口的布局
        chooseSexPop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        chooseSexPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.transparent_bg));
        // Placed at the bottom of the screen with a 20-pixel y offset.
        chooseSexPop.showAtLocation(contentView, Gravity.BOTTOM, 0, 20);
        // Touches that neither option handles reach the content view and close the popup;
        // returning false leaves the event unconsumed.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
        TextView man = contentView.findViewById(R.id.man);
        TextView woman = contentView.findViewById(R.id.woman);
        man.setText(R.string.男);
        woman.setText(R.string.女);
        man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes without waiting for the request; the outcome arrives later as a
                // snackbar.
                requestUpdateSex(1);
                dismiss();
            }
        });
        woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestUpdateSex(2);
                dismiss();
            }
        });
    }

    private void dismiss() {
        // Checks both conditions, so it can run when no popup has been built or when the current
        // one is already closed.
        if (chooseSexPop != null && chooseSexPop.isShowing()) {
            chooseSexPop.dismiss();
        }
    }

    /**
     * 修改性别
     * @param sexCode 性别, 1 男, 2 女
     */
    private void requestUpdateSex(final int sexCode) {
        // Builds a body such as {"sex":2}, which is sent as a string to staff/account/sex.
        JSONObject obj = new JSONObject();
        try {
            obj.put("sex" , sexCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<StaffResponse> call = HttpUtils.requestData("staff/account/sex" ,  obj.toString());
        call.enqueue(new Callback<StaffResponse>() {
            @Override
            public void onResponse(Call<StaffResponse> call, Response<StaffResponse> response) {
                try {
                    StaffResponse responses = response.body();
                    // An error value of "0" means success. The label is set from sexCode directly,
                    // while data keeps its old sex until the next reload.
                    if (responses.error.equals("0")) {
                        if (sexCode == 1) {
                            sex.setText(R.string.男);
                        } else {
                            sex.setText(R.string.女);
                        }
                        SnackUtils.show(setSex , getString(R.string.修改成功) , null);
                    } else {
                        SnackUtils.show(setSex , response.body().message , null);
                    }
                } catch (Exception e) {
                    // A missing body or error field throws inside the try and lands here, where
                    // the exception is shown as a toast and written to a crash file.
                    ToastUtil.show(getApplicationContext() , getString(R.string.出现异常));
                    Utils.saveCrashInfo2File(e);
                }
            }

            @Override
            public void onFailure(Call<StaffResponse> call, Throwable t) {
                SnackUtils.show(setSex , getString(R.string.网络出了点小问题) , null);
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void requestUserData() {
        // Posts an empty body to staff/account/index; the same request serves the first load and
        // every reload.
        Call<StaffResponse> call = HttpUtils.requestData("staff/account/index" ,"");
        call.enqueue(new Callback<StaffResponse>() {
            @Override
            public void onResponse(Call<StaffResponse> call, Response<StaffResponse> response) {
                try {
                    StaffResponse responses = response.body();
                    if (responses.error.equals("0")) {
                        data = responses.data;
                        // Saving here lets initData show the delivery station on a later launch
                        // before this request returns.
                        Hawk.put("user" , data);
                        Global.intro = data.intro;
                        // The progress view is hidden only on success; a rejected or failed
                        // response leaves it showing.
                        progress.setVisibility(View.GONE);
                        // A verify of 2 or 3 shows 未认证, 1 shows 已认证 and 0 shows 待审核; any other
                        // value leaves the previous text in place.
                        if (data.verify.verify.equals("3") || data.verify.verify.equals("2")) {
                            identityStatus.setText(R.string.未认证);
                        } else if (data.verify.verify.equals("1")) {
                            identityStatus.setText(R.string.已认证);
                        } else if (data.verify.verify.equals("0")) {
                            identityStatus.setText(R.string.待审核);
                        }
                        // The bank row counts as set up when account_name is non-empty; no other
                        // account_info field is checked.
                        if (TextUtils.isEmpty(data.account_info.account_name)) {
                            bankStatus.setText(R.string.未认证);
                        } else {
                            bankStatus.setText(R.string.已认证);
                        }
                        initAccount();
                    } else {
                        SnackUtils.show(setSex , response.body().message , null);
                    }
                } catch (Exception e) {
                    // A null anywhere along the chain, such as a missing verify or account_info,
                    // throws and is reported here. Values assigned before the throw, including
                    // data and the Hawk copy, stay updated.
                    ToastUtil.show(getApplicationContext() , getString(R.string.出现异常));
                    Utils.saveCrashInfo2File(e);
                }
            }

            @Override
            public void onFailure(Call<StaffResponse> call, Throwable t) {
                // Nothing is retried; a new request only comes from an OK sub-screen result or a
                // user_changed event.
                SnackUtils.show(setSex , getString(R.string.网络出了点小问题) , null);
                Log.d("112233" , t.toString());
            }
        });
    }

    private void initAccount() {
        if(data != null){
            // A face that is empty or a single space falls back to the bundled default picture,
            // rounded to match the circle transform used for real avatars.
            if (TextUtils.isEmpty(data.face) || TextUtils.equals(data.face , " ")) {
                head.setImageBitmap(Utils.toRoundBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.order_default_pic)));
            } else {
                Glide.with(this).load(data.face).transform(new GlideCircleTransform(this)).into(head);
            }
            userPhone.setText(data.mobile);
            userName.setText(data.name);
            Global.from = data.from;
            // A sex of "1" or "2" picks the matching label; anything else, such as "0", shows 未设置.
            if (data.sex.equals("1")) {
                sex.setText(R.string.男);
            } else if (data.sex.equals("2")) {
                sex.setText(R.string.女);
            } else {
                sex.setText(R.string.未设置);
            }

            // Example: a level title of X is shown as (X).
            tvLevel.setText("(" + data.staff_level.title + ")");
            // The listener is replaced on every reload. It reads the data field when tapped, so
            // the dialog gets the staff_level from the latest response.
            tvLevel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new StaffDeliverInfoDialog(UserManagerActivity.this ,data.staff_level).show();
                }
            });
        }
    }

}
