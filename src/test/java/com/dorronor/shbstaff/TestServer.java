package com.dorronor.shbstaff;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorronor.shbstaff.utils.HttpUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The tests' server: a MockWebServer that HttpUtils points at, and waits on the main looper. */
public class TestServer {

    public static MockWebServer start() throws IOException {
        MockWebServer server = new MockWebServer();
        server.start();
        HttpUtils.baseUrl = server.url("/").toString();
        return server;
    }

    public static MockResponse answer(String error, String message, String data) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody("{\"error\":\"" + error + "\",\"message\":\"" + message + "\",\"data\":" + data + "}");
    }

    /** The next request's path and its decoded form field data, as "path data". */
    public static String next(MockWebServer server) throws Exception {
        RecordedRequest request = server.takeRequest();
        String body = request.getBody().readUtf8();
        return request.getPath() + " " + URLDecoder.decode(body.substring("data=".length()), "UTF-8");
    }

    /** Runs the main looper until done holds (at most 5 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Clicks and lets the click's debounce end. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String snack(Activity activity) {
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
