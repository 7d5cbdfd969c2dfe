/*
 * Loads picker images from a Uri into an ImageView through Glide, and ImageSelector passes a new
 * instance into its b_2 chain. The a and b methods that take one resize value behave the same:
 * each decodes a bitmap, center-crops it to a resize by resize square and shows
 * R.mipmap.icon_default while loading and on error. The two-size a loads whatever Glide decodes,
 * and the two-size b forces GIF decoding; both center-crop to resizeX by resizeY at high priority
 * with no placeholder. No fields are kept, so calls need no order.
 */
package com.renrevik.app.utils.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renrevik.app.R;

public class GlideImageEngine implements com.zhihu.matisse.a.a_2 {

	@Override
	public void a(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {

		RequestOptions requestOptions = new RequestOptions()
			.centerCrop()
			.placeholder(R.mipmap.icon_default)
			.error(R.mipmap.icon_default)
			.override(resize, resize);

		Glide.with(context)
			.asBitmap()
			.load(uri)
			.apply(requestOptions)
			.into(imageView);
	}

	@Override
	public void b(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
		RequestOptions requestOptions = new RequestOptions()
			.centerCrop()
			.placeholder(R.mipmap.icon_default)
			.error(R.mipmap.icon_default)
			.override(resize, resize);

		Glide.with(context)
			.asBitmap()
			.load(uri)
			.apply(requestOptions)
			.into(imageView);
	}

	@Override
	public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
		RequestOptions requestOptions = new RequestOptions()
			.centerCrop()
			.override(resizeX, resizeY)
			.priority(Priority.HIGH);

		Glide.with(context)
			.load(uri)
			.apply(requestOptions)
			.into(imageView);
	}

	@Override
	public void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
		RequestOptions requestOptions = new RequestOptions()
			.centerCrop()
			.override(resizeX, resizeY)
			.priority(Priority.HIGH);

		Glide.with(context)
			.asGif()
			.load(uri)
			.apply(requestOptions)
			.into(imageView);
	}

	@Override
	public boolean a() {
		return true;
	}
}
