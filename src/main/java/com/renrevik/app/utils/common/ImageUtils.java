/*
 * Loads images into ImageViews with Glide or Picasso under fixed corner, circle and placeholder
 * settings, and turns local images into compressed Bitmaps or Base64 text. The loaders are
 * independent one-call wrappers. The compression path runs loadBitmapFromUri, which sends non-http
 * Uris to compressForDisplay; that method downsamples through inSampleSize and then hands off to
 * compressUnder200K for JPEG quality stepping. uriToBase64 chains that path with bitmapToBase64.
 * The class holds no state, and the remaining helpers measure, scale or release bitmaps.
 */
package com.renrevik.app.utils.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renrevik.app.R;
import com.renrevik.app.view.RoundSingleView;
import com.renrevik.app.view.RoundView;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 图片加载工具类（使用 Glide 和 Picasso 两个类库实现）
 * 包含：方形、圆形、圆角图片加载
 */
public class ImageUtils {

    /**
     * 加载图片
     */
    public static void loadImage(Context context, final String url, final ImageView imageView) {
        // Every load here gets Glide's RoundedCorners transform with a 30-pixel radius, and no
        // placeholder, fallback or error image is set.
        RequestOptions options = RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(30));
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundImage(Context context, final String url, final ImageView imageView) {
        RequestOptions options = new RequestOptions();
        // GlideRoundTransform gets the context and 10, and the next line makes
        // R.mipmap.icon_default show while loading, when url is null (fallback) and when the load
        // fails.
        options.transform(new GlideRoundTransform(context, 10));
        options.placeholder(R.mipmap.icon_default).fallback(R.mipmap.icon_default).error(R.mipmap.icon_default);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆角图片
     */
    public static void loadRoundImageWithPlaceholder(Context context, final String url, final int placeholder, final ImageView imageView) {
        RequestOptions options = new RequestOptions();
        // Same setup as loadRoundImage, but GlideRoundTransform gets 8 and the caller's
        // placeholder resource covers all three states.
        options.transform(new GlideRoundTransform(context, 8));
        options.placeholder(placeholder).fallback(placeholder).error(placeholder);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载小圆角
     */
    public static void loadSmallRoundImage(Context context, final String url, final int placeholder, final ImageView imageView) {
        RequestOptions options = new RequestOptions();
        // Same as loadRoundImageWithPlaceholder, except that GlideRoundTransform receives 5.
        options.transform(new GlideRoundTransform(context, 5));
        options.placeholder(placeholder).fallback(placeholder).error(placeholder);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleImage(Context context, final String url, final ImageView imageView) {
        Glide.with(context).load(url)
                .apply(GlideOptions.circleOptions(R.mipmap.icon_default))
                .into(imageView);
    }


    /**
     * 使用Picasso 加载圆角图片
     */
    public static void loadPicassoRoundImage(Context context, final String url, final ImageView view) {
        // Picasso variant that applies the RoundView built from 10 and 0 as a transformation, with
        // R.mipmap.icon_default as placeholder and error image; for a null url Picasso shows the
        // placeholder and starts no request.
        Picasso.with(context)
                .load(url)
                .transform(new RoundView(10, 0))
                .placeholder(R.mipmap.icon_default)
                .error(R.mipmap.icon_default)
                .into(view);
    }

    /**
     * 使用Picasso 加载圆角图片
     */
    public static void loadPicassoRoundImageWithSize(Context context, final String url, final int placeholder, final ImageView view) {
        // Identical to loadPicassoRoundImage, except that the caller's placeholder resource
        // replaces the default for loading and error.
        Picasso.with(context)
                .load(url)
                .transform(new RoundView(10, 0))
                .placeholder(placeholder)
                .error(placeholder)
                .into(view);
    }

    /**
     * 加载某个边的圆角
     *
     * @param cornerFlags 某个方位的圆角
     */
    public static void loadPicassoSingleRoundImage(Context context, final String url, final ImageView view, final int cornerFlags) {

        // cornerFlags and 0 go to RoundSingleView unchanged, and the default icon covers loading
        // and error.
        Picasso.with(context)
                .load(url)
                .transform(new RoundSingleView(cornerFlags, 0))
                .placeholder(R.mipmap.icon_default)
                .error(R.mipmap.icon_default)
                .into(view);
    }


    /**
     * 加载图片
     */
    public static void loadTransformedImage(Context context, final String url, final ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(GlideOptions.transformOptions())
                .into(imageView);
    }

    /**
     * 按指定参数加载图片
     */
    public static void loadTransformedImageWithSize(Context context, final String url, final int corner, final ImageView imageView) {

        Glide.with(context)
                .load(url)
                .apply(GlideOptions.circleOptions(corner))
                .into(imageView);
    }

    /**
     * 加载图片
     */
    public static void loadFitImage(Context context, final String url, final ImageView view) {
        Glide.with(context)
                .load(url)
                .apply(GlideOptions.circleHeadOptions())
                .into(view);
    }


    /**
     * 根据Uri获得Bitmap，本地图片压缩到200K以下
     */
    public static Bitmap loadBitmapFromUri(Context context, Uri imgUri) {
        // The bitmap stays null if the load throws IOException, so the method can return null.
        Bitmap bitmap = null;
        // Picasso's get() loads synchronously and refuses to run on the main thread, so this
        // method and uriToBase64 must be called from a background thread; only IOException is
        // caught here.
        try {
            bitmap = Picasso.with(context)
                    .load(imgUri)
                    .get();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (imgUri.toString().contains("http") || imgUri.toString().contains("https")) {
            return bitmap;
        } else {
            // A failed local load returns null instead of reaching compressForDisplay, whose first
            // step calls compress on the bitmap.
            return bitmap == null ? null : compressForDisplay(bitmap);
        }
    }


    /**
     * Bitmap转换为Base64
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // A null bitmap skips the block and the method returns null, and so does an IOException.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (null != bitmap) {
                baos = new ByteArrayOutputStream();
                // JPEG has no alpha channel, so any transparent areas of the bitmap are not kept
                // in the encoded bytes.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT breaks the output into lines, so the returned string contains
                // newline characters.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * 图片压缩：先按比例缩放，再进行质量压缩
     */
    private static Bitmap compressForDisplay(Bitmap bitmap) {
        //进行有损压缩
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Encodes once at full quality to measure the size; above 1024 KB, for example 1,500,000
        // bytes giving 1464 KB, the buffer is refilled at quality 50, and the later decoding reads
        // those bytes instead.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        if (byteArrayOutputStream.toByteArray().length / 1024 > 1024) {
            //判断如果图片大于1MB,进行压缩避免在生成图片(BitmapFactory.decodeStream)时溢出
            byteArrayOutputStream.reset();//重置baos即让下一次写入的数据覆盖之前的数据
            //这里压缩50%，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);

        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        BitmapFactory.Options options1 = new BitmapFactory.Options();

        options1.inJustDecodeBounds = true;//只读取图片尺寸

        // With inJustDecodeBounds set, decodeStream allocates no pixels and returns null, but it
        // fills outWidth and outHeight.
        BitmapFactory.decodeStream(isBm, null, options1);


        options1.inJustDecodeBounds = false;//读取图片内容
        int w = options1.outWidth;
        int h = options1.outHeight;
        int be = 1;

        // Only the longer side is checked, against 1920 for landscape and 1080 for portrait:
        // 4000x3000 gives 4000/1920 = 2.08, cast to 2; 3000x4000 gives 4000/1080 = 3.7, cast to 3;
        // a square image keeps 1 whatever its size.
        if (w > h && w > 1920) {
            // 如果宽度大的话根据宽度固定大小缩放
            be = (int) (options1.outWidth / (float) 1920);

        } else if (w < h && h > 1080) {
            // 如果高度高的话根据高度固定大小缩放
            be = (int) (options1.outHeight / (float) 1080);

        }

        if (be <= 0) {
            be = 1;
        }
        // BitmapFactory rounds inSampleSize down to a power of two, so a computed 3 decodes at
        // half size, the same as 2.
        options1.inSampleSize = be;

        //重新读入图片，读取缩放后的bitmap，注意这次要把options.inJustDecodeBounds 设为 false
        isBm = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        // A fresh stream is needed because the bounds pass has already consumed the first one.
        Bitmap bitmap1 = BitmapFactory.decodeStream(isBm, null, options1);
        return compressUnder200K(bitmap1); //压缩好比例大小后再进行质量压缩
    }


    /**
     * 压缩至200K------------压缩质量，适合上传服务器--------------------
     */
    public static Bitmap compressUnder200K(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        int maxKb = 200;//这里设置200KB
        // Each pass encodes at the current quality and then lowers it by 10, so after the first
        // encode the loop tries 100, 90 and so on down to 0; if quality 0 still exceeds 200 KB,
        // the loop stops anyway and that output is used.
        while (baos.toByteArray().length / 1024 > maxKb && options >= 0) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }

        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // The bytes are decoded back into a full Bitmap, so only the JPEG encoding was bounded;
        // the returned bitmap's pixel dimensions and memory use are not reduced by the quality
        // steps.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    /**
     * 将大图压缩成指定大小的图片
     *
     * @param bitmap      要压缩的Bitmap图片
     * @param sizeMaxInKB 要压缩到的指定大小（KB）
     * @return 返回压缩过的Bitmap图片
     */
    public static Bitmap compressToSize(Bitmap bitmap, int sizeMaxInKB) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Same stepping as compressUnder200K, with the caller's limit in whole KB: with 100, a 350
        // KB first encode leads to passes at 100, 90 and so on, until bytes/1024 is at most 100 or
        // quality 0 has been tried.
        while (baos.toByteArray().length / 1024 > sizeMaxInKB && options >= 0) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap put = BitmapFactory.decodeStream(isBm, null, null);
        return put;
    }

    /**
     * Description: 将Uri转为Base64
     */
    public static String uriToBase64(Context context, Uri uri) {
        // A null bitmap from a failed load passes through, so the method returns null rather than
        // throwing.
        Bitmap bitmap = loadBitmapFromUri(context, uri);
        return bitmapToBase64(bitmap);
    }

    /**
     * 清除imageView占用的内存
     */
    public static void clearImage(ImageView mImageView) {
        if (mImageView == null) {
            return;
        }
        Drawable dw = mImageView.getDrawable();
        // The drawable is detached from the view before its bitmap is recycled, so the view never
        // draws a recycled bitmap.
        mImageView.setImageDrawable(null);
        mImageView.setBackgroundDrawable(null);
        if (dw != null) {
            // Clearing the callback stops the drawable from holding a reference back to the view.
            dw.setCallback(null);
        }
        if (dw != null && dw instanceof BitmapDrawable) {
            Bitmap mBitmap = ((BitmapDrawable) dw).getBitmap();
            if (mBitmap != null) {
                // Recycling frees the pixels at once, and any other holder of the same Bitmap can
                // no longer draw it.
                mBitmap.recycle();
            }
        }
    }

    /**
     * 获取该图片占用内存空间大小
     */
    public static int getBitmapSize(Bitmap bitmap) {
        // getAllocationByteCount counts the whole backing allocation, which can exceed
        // getByteCount when a larger reused buffer backs this bitmap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {    //API 19
            return bitmap.getAllocationByteCount();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) { //API 12
            return bitmap.getByteCount();
        }
        // 在低版本中用一行的字节x高度
        return bitmap.getRowBytes() * bitmap.getHeight();                //earlier version
    }


//---------------------------按尺寸压缩-------------------------------
    public static Bitmap scaleToSize(Bitmap bitmap, int size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // size is compared with the JPEG length in whole kilobytes, so it acts as a KB limit, and
        // the scaled result only approximates it.
        int kb = baos.toByteArray().length / 1024;
        // 如果图片大于size,进行压缩
        if (kb > size) {
            // kb / size is computed in floating point, and the square root spreads the ratio over both axes.
            // For example, kb 800 and size 200 give 4, so x is 2 and width and height are halved.
            double i = (double) kb / size;
            double x = Math.sqrt(i);
            // The original bitmap is left as it is, and a scaled copy is returned.
            return scaleBitmap(bitmap, bitmap.getWidth() / x, bitmap.getHeight() / x);
        } else {
            return bitmap;
        }
    }


    public static Bitmap scaleBitmap(Bitmap origin, double newWidth, double newHeight) {
        int height = origin.getHeight();
        int width = origin.getWidth();
        Matrix matrix = new Matrix();
        // The scale factors go from double to String to float, for example newWidth 500 over width
        // 1000 gives 0.5, so each axis is scaled separately to the requested size.
        matrix.postScale(Float.parseFloat(new StringBuilder().append(newWidth / (double) width).toString()), Float.parseFloat(new StringBuilder().append(newHeight / (double) height).toString()));
        // With filter set to true the scaling is filtered; if the matrix is identity and origin is
        // immutable, createBitmap returns origin itself.
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;
    }

}
