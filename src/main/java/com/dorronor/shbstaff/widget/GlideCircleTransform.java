/*
 * Glide transformation that turns each loaded picture into a circle through Utils.toRoundBitmap.
 */
package com.dorronor.shbstaff.widget;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.dorronor.shbstaff.utils.Utils;

/**
 * 描述: Glide 圆形图片
 */
public class GlideCircleTransform extends BitmapTransformation {

    public GlideCircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // pool, outWidth and outHeight are not used. The result is a new bitmap whose side equals
        // the source's shorter side.
        return Utils.toRoundBitmap(toTransform);
    }

    @Override
    public String getId() {
        // One fixed id serves every instance, so Glide treats them all as the same transformation.
        return getClass().getName();
    }
}
