/*
 * Static helpers that start Glide loads of a URL string, resource id or any model into an
 * ImageView, or into a view's background, choosing placeholder and error drawables per method.
 * Most String methods show a fallback resource directly when the URL is null or empty instead of
 * starting a load. Several pick a branch by whether the URL ends in "gif", changing disk caching
 * or cropping. The only shared state is ERROR_IMG, the default drawable that many overloads and
 * branches fall back to.
 */
package com.cyveto.kotlin.samples.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.cyveto.kotlin.samples.R;

public class ImageUtil {
    
    /**
     * Public and not final, so reassigning it changes the placeholder or error drawable of every
     * later call that reads it.
     */
    public static int ERROR_IMG = R.color.transparent;
    
    /**
     * Passes ERROR_IMG as the error id, so placeholder and error are the same drawable.
     */
    public static void loadNotPlace(Context context, ImageView imageView, String imgUrl) {
        loadNotPlace(context, imageView, imgUrl, ERROR_IMG);
    }
    
    /**
     * The only method that checks context and imageView for null; an empty URL leaves the view
     * unchanged, and the load sets no placeholder or error drawable.
     */
    public static void simpleBindImg(Context context, ImageView imageView, String imgUrl) {
        if (null == context) {
            return;
        }
        if (null == imageView) {
            return;
        }
        if (TextUtils.isEmpty(imgUrl)) {
            return;
        }
        
        Glide.with(context)
                .load(imgUrl)
                .into(imageView);
    }
    
    public static void loadPlace(Context context, ImageView imageView, String imgUrl) {
        loadPlace(context, imageView, imgUrl, ERROR_IMG);
    }
    
    /**
     * Behaves exactly like the three-argument loadPlace.
     */
    public static void loadPlace2(Context context, ImageView imageView, String imgUrl) {
        loadPlace(context, imageView, imgUrl, ERROR_IMG);
    }
    
    /**
     * The imageView must be non-null: a null or empty URL calls setImageResource(errorId) on it
     * without starting a load.
     */
    public static void loadNotPlace(Context context, ImageView imageView, String imgUrl, int errorId) {
        if (TextUtils.isEmpty(imgUrl)) {
            imageView.setImageResource(errorId);
            return;
        }
        try {
            // Case-sensitive suffix test on the last three characters: "a.gif" (length 5) gives
            // substring(2, 5) = "gif" and takes this branch, while "a.GIF", "x.gif?v=1" and the
            // bare "gif" (length 3, not > 3) do not.
            if (imgUrl.length() > 3 && "gif".equals(imgUrl.substring(imgUrl.length() - 3, imgUrl.length()))) {
                // The GIF branch shows errorId while loading and skips the disk cache entirely.
                Glide.with(context)
                        .load(imgUrl)
                        .placeholder(errorId)
                        .error(errorId)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            } else {
                // Here the placeholder is always ERROR_IMG, whatever errorId was passed.
                Glide.with(context)
                        .load(imgUrl)
                        .placeholder(ERROR_IMG)
                        .error(errorId)
                        .dontAnimate()
                        .into(imageView);
            }
        } catch (Exception e) {
            // Only exceptions thrown while building or starting the request land here and are
            // printed; a failed download is handled by the error drawable.
            e.printStackTrace();
        }
        
        
    }
    
    public static void loadPlace(Context context, ImageView imageView, String imgUrl, int placeholderId) {
        // An empty URL shows ERROR_IMG, not placeholderId.
        if (TextUtils.isEmpty(imgUrl)) {
            imageView.setImageResource(ERROR_IMG);
            return;
        }
        try {
            if (imgUrl.length() > 3 && "gif".equals(imgUrl.substring(imgUrl.length() - 3, imgUrl.length()))) {
                // Differs from the other branch only by setting DiskCacheStrategy.AUTOMATIC
                // explicitly.
                Glide.with(context)
                        .load(imgUrl)
                        .placeholder(placeholderId)
                        .error(placeholderId)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(imgUrl)
                        .placeholder(placeholderId)
                        .error(placeholderId)
                        .dontAnimate()
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        
    }
    
    /**
     * No placeholder is set; failures show ERROR_IMG for GIF URLs but the launcher icon for
     * others.
     */
    public static void loadNotPlace2(Context context, ImageView imageView, String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            imageView.setImageResource(ERROR_IMG);
            return;
        }
        try {
            if (imgUrl.length() > 3 && "gif".equals(imgUrl.substring(imgUrl.length() - 3, imgUrl.length()))) {
                // Only GIF URLs are center-cropped.
                Glide.with(context)
                        .load(imgUrl)
                        .centerCrop()
                        .error(ERROR_IMG)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(imageView);
            } else {
                Glide.with(context)
                        .load(imgUrl)
                        .error(R.mipmap.ic_launcher)
                        .dontAnimate()
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
    /**
     * 加载Img作为背景
     *
     * @param activity
     * @param imgUrl
     * @param imageView
     */
    public static void LoadImgToBackground(final Activity activity, Object imgUrl, final View imageView) {
        // The hand-written Target reports the original size and keeps no request, so Glide cannot
        // track or cancel this load; the drawable is applied whenever it arrives.
        Glide.with(activity)
                .load(imgUrl)
                .into(new Target<Drawable>() {
                    
                    // Placeholders, failures and clears are ignored, so a failed load leaves the
                    // existing background in place.
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        
                    }
                    
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        
                    }
                    
                    // The imgUrl is passed as an Object, so any model Glide can load is accepted,
                    // and the result replaces the whole background of the view.
                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                        imageView.setBackgroundDrawable(drawable);
                    }
                    
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        
                    }
                    
                    @Override
                    public void getSize(SizeReadyCallback cb) {
                        // Reports SIZE_ORIGINAL in both dimensions, so Glide decodes at full size
                        // instead of waiting for the view to be measured.
                        cb.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                        
                    }
                    
                    @Override
                    public void removeCallback(SizeReadyCallback cb) {
                        
                    }
                    
                    @Override
                    public void setRequest(Request request) {
                        
                    }
                    
                    @Override
                    public Request getRequest() {
                        return null;
                    }
                    
                    @Override
                    public void onStart() {
                        
                    }
                    
                    @Override
                    public void onStop() {
                        
                    }
                    
                    @Override
                    public void onDestroy() {
                        
                    }
                });
    }
    
    /**
     * No transformation is applied; the launcher icon is shown both for an empty URL and when the
     * load fails.
     */
    public static void loadRadius(Context context, ImageView imageView, String ImgUrl) {
        if (TextUtils.isEmpty(ImgUrl)) {
            imageView.setImageResource(R.mipmap.ic_launcher);
            return;
        }
        Glide.with(context)
                .load(ImgUrl)
                .error(R.mipmap.ic_launcher)
                .dontAnimate()
                .into(imageView);
    }
    
    public static void loadCircle(Context context, ImageView imageView, String ImgUrl) {
        if (TextUtils.isEmpty(ImgUrl)) {
            imageView.setImageResource(R.mipmap.ic_launcher);
            return;
        }
        
        // Same "gif" suffix test as above; only the GIF branch adds centerCrop and an explicit
        // AUTOMATIC disk cache strategy.
        if (ImgUrl.length() > 3 && "gif".equals(ImgUrl.substring(ImgUrl.length() - 3, ImgUrl.length()))) {
            Glide.with(context)
                    .load(ImgUrl)
                    .centerCrop()
                    .error(R.mipmap.ic_launcher)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(ImgUrl)
                    .error(R.mipmap.ic_launcher)
                    .dontAnimate()
                    .into(imageView);
        }
    }
    
    public static void loadRadius(Context context, ImageView imageView, int ImgUrl) {
        // A resource id of 0 is treated as no image and shows the launcher icon without loading.
        if (ImgUrl == 0) {
            imageView.setImageResource(R.mipmap.ic_launcher);
            return;
        }
        Glide.with(context)
                .load(ImgUrl)
                .error(R.mipmap.ic_launcher)
                .dontAnimate()
                .into(imageView);
    }
    
}
