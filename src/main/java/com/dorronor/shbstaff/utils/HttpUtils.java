/*
 * Gives callers a Call that posts one form field to a path under baseUrl and decodes the JSON
 * answer into StaffResponse with Gson. Callers enqueue the Call themselves.
 */
package com.dorronor.shbstaff.utils;

import com.dorronor.shbstaff.model.StaffResponse;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 描述: 网络请求, 每个接口 POST 表单字段 data (JSON 文本) 到 baseUrl + api
 */
public class HttpUtils {
    /** 服务器地址, 可由系统属性 shbstaff.baseUrl 或测试改变 */
    public static String baseUrl = System.getProperty("shbstaff.baseUrl", "http://127.0.0.1:8080/");

    /**
     * api is relative: "staff/account/name" against a base ending in "/" becomes base +
     * "staff/account/name". Retrofit rejects a base URL without the trailing slash.
     */
    interface Api {
        @FormUrlEncoded
        @POST
        Call<StaffResponse> post(@Url String api, @Field("data") String data);
    }

    /**
     * A fresh Retrofit client is built on each call, so a baseUrl changed at run time, as the
     * tests do, applies to the next request.
     */
    public static Call<StaffResponse> requestData(String api, String data) {
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                .build().create(Api.class).post(api, data);
    }
}
