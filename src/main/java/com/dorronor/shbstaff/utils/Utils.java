/*
 * Image and crash helpers. toRoundBitmap crops a centred circle and is used for profile pictures.
 * saveCrashInfo2File appends crash details to a file under the app's files directory and needs
 * App.instance to be set.
 */
package com.dorronor.shbstaff.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.dorronor.shbstaff.App;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Date;

public class Utils {
    /** 把图片居中裁成圆形 */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        // The output is a square with the shorter side. For example, 200x100 gives 100x100 and
        // draws the source at (-50, 0), keeping its middle 100 columns.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        // SRC_IN keeps source pixels only where the circle was drawn, so everything outside the
        // circle stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, (size - bitmap.getWidth()) / 2f, (size - bitmap.getHeight()) / 2f, paint);
        return out;
    }

    /** 把时间和异常堆栈追加到 crash.log */
    public static void saveCrashInfo2File(Throwable e) {
        // true opens the file in append mode. Any exception, including one from a null
        // App.instance, is swallowed so that logging does not raise another one.
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(App.instance.getFilesDir(), "crash.log"), true))) {
            writer.println(new Date());
            e.printStackTrace(writer);
        } catch (Exception ignored) {
        }
    }
}
