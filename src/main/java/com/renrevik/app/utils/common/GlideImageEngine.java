package com.renrevik.app.utils.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.c_2;
import com.bumptech.glide.request.f;
import com.renrevik.app.R;

/**
 * Every override ignores any placeholder it is given and uses the default icon or none. The first
 * two resize to a square; the last two take separate sizes and high priority.
 */
public class GlideImageEngine implements com.zhihu.matisse.a.a_2 {

	@Override
	public void a(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {

		f requestOptions = new f()
			.m()
			.f(R.mipmap.icon_default)
			.h(R.mipmap.icon_default)
			.b(resize, resize);

		c_2.c(context)
			.j()
			.a(uri)
			.a(requestOptions)
			.a(imageView);
	}

	@Override
	public void b(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
		f requestOptions = new f()
			.m()
			.f(R.mipmap.icon_default)
			.h(R.mipmap.icon_default)
			.b(resize, resize);

		c_2.c(context)
			.j()
			.a(uri)
			.a(requestOptions)
			.a(imageView);
	}

	@Override
	public void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
		f requestOptions = new f()
			.m()
			.b(resizeX, resizeY)
			.b(Priority.HIGH);

		c_2.c(context)
			.a(uri)
			.a(requestOptions)
			.a(imageView);
	}

	@Override
	public void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
		f requestOptions = new f()
			.m()
			.b(resizeX, resizeY)
			.b(Priority.HIGH);

		c_2.c(context)
			.k()
			.a(uri)
			.a(requestOptions)
			.a(imageView);
	}

	@Override
	public boolean a() {
		return true;
	}
}
