/*
 * Confirm/cancel prompt with a title and message from the caller. The five-argument constructor
 * also sets the confirm button's label by storing it in mConfirm before initView reads it. Cancel
 * only closes the dialog, while confirm closes it and then calls onClick.confirm.
 */
package com.renrevik.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.utils.permission.ScreenUtils;
import com.renrevik.app.utils.common.StringUtils;

public class CustomTipDialog extends Dialog {

	private String mConfirm;

	public CustomTipDialog(Context context, String title, String content, OnClick onClick) {
		super(context, R.style.dialog);
		initView(context, title, content, onClick);
	}

	public CustomTipDialog(Context context, String confirm, String title, String content, OnClick onClick){
		super(context, R.style.dialog);
		// This must be set before initView, because initView reads it. The four-argument
		// constructor leaves it null, so the layout's own label is kept.
		this.mConfirm = confirm;
		initView(context, title, content, onClick);
	}

	private void initView(Context context, String title, String content, OnClick onClick) {
		View rootView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_tip, null);
		TextView tv_title = rootView.findViewById(R.id.tv_title);
		TextView tv_info = rootView.findViewById(R.id.tv_info);
		tv_title.setText(title);
		tv_info.setText(content);
		// A null or empty label keeps the confirm button's default text.
		if(!StringUtils.isEmpty(mConfirm))
			((TextView)rootView.findViewById(R.id.tv_confirm)).setText(mConfirm);

		rootView.findViewById(R.id.tv_cancel).setOnClickListener(view -> {
			cancel();
		});

		rootView.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
			cancel();
			onClick.confirm();
		});

		setContentView(rootView);
		Window dialogWindow = getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// The width is 80% of ScreenUtils.screenWidth, and the dialog is centered with back-key
		// and outside-touch cancel enabled.
		lp.width = (int) (ScreenUtils.screenWidth * 0.8);

		setCancelable(true);
		setCanceledOnTouchOutside(true);

		dialogWindow.setGravity(Gravity.CENTER);
	}

	public interface OnClick {
		void confirm();
	}
}
