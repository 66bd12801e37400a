// Stand-in for the gznb common library (com.gznb.common): image loading with Glide.
package com.gznb.common.commonutils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageLoaderUtils {

    /** Rounded corners of 8 dp; the placeholder shows while loading and on error. */
    public static void displayCorners(Context context, ImageView imageView, String url, int placeholder) {
        displayCorners(context, imageView, url, placeholder, DisplayUtil.dip2px(8));
    }

    /** Centre-cropped with rounded corners of radiusPx pixels. */
    public static void displayCorners(Context context, ImageView imageView, String url, int placeholder, int radiusPx) {
        Glide.with(context).load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(radiusPx))
                .into(imageView);
    }

    public static void displayNoCorners(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    /** Plain load without a placeholder. */
    public static void displayCornersnos(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Cropped to a circle. */
    public static void displayRound(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .circleCrop()
                .into(imageView);
    }
}
