/*
 * Base for the form screens. onCreate runs initView and then initData. submit turns field pairs
 * into one JSON text, posts it through HttpUtils, and then either ends the screen with RESULT_OK
 * through onSaved or shows the error in a Snackbar. Subclasses set their layout in initView, so
 * initData and text can look up views. A subclass overrides onSaved to act before the screen
 * closes.
 */
package com.dorronor.shbstaff.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dorronor.shbstaff.R;
import com.dorronor.shbstaff.model.StaffResponse;
import com.dorronor.shbstaff.utils.HttpUtils;
import com.dorronor.shbstaff.utils.SnackUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述: 所有界面的基类, onCreate 里先 initView 再 initData
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must come first: it sets the layout that initData and every later findViewById
        // depend on.
        initView();
        initData();
    }

    public abstract void initView();

    public void initData() {
    }

    /** 输入框的文字 */
    protected String text(int id) {
        // Throws ClassCastException if the id is not a TextView or a subclass such as EditText.
        return ((TextView) findViewById(id)).getText().toString();
    }

    /**
     * 提交表单: keysAndValues 依次为字段名和值, 组成 JSON 后 POST 到 api;
     * error "0" 时 onSaved, 否则显示服务器的消息
     */
    protected void submit(String api, String... keysAndValues) {
        JSONObject obj = new JSONObject();
        try {
            // Pairs are read two at a time, so keysAndValues must have even length; an odd count
            // makes keysAndValues[i + 1] go out of range. For example ("name", "Li") gives
            // {"name":"Li"}. A repeated key keeps its last value.
            for (int i = 0; i < keysAndValues.length; i += 2) {
                obj.put(keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The content view is looked up before the call, so the callback can show its Snackbar on
        // this screen.
        final View view = findViewById(android.R.id.content);
        HttpUtils.requestData(api, obj.toString()).enqueue(new Callback<StaffResponse>() {
            @Override
            public void onResponse(Call<StaffResponse> call, Response<StaffResponse> response) {
                // body() is null when the server answers with a non-2xx status or no body, and
                // that case falls to the generic message.
                StaffResponse body = response.body();
                if (body != null && "0".equals(body.error)) {
                    onSaved();
                } else {
                    SnackUtils.show(view, body == null ? getString(R.string.出现异常) : body.message, null);
                }
            }

            @Override
            public void onFailure(Call<StaffResponse> call, Throwable t) {
                // onFailure covers transport errors such as a dropped connection, not error codes
                // sent by the server.
                SnackUtils.show(view, getString(R.string.网络出了点小问题), null);
            }
        });
    }

    /** 提交成功: 返回 RESULT_OK */
    protected void onSaved() {
        setResult(RESULT_OK);
        finish();
    }
}
