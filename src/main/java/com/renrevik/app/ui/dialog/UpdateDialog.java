/*
 * Presents an app update prompt built from a VersionBean and, on confirm, either downloads an APK
 * or opens the update address in another app. mustUpdate decides whether the close and cancel
 * controls exist. When it is set, and since the back key never cancels this dialog, confirm is the
 * only way out through the UI. Close and cancel call OnUpdateListener.close and dismiss. Confirm
 * runs onDialogConfirm and then dismisses without notifying the listener.
 */
package com.renrevik.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.system.VersionBean;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.ApkDownloader;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;
import com.renrevik.app.utils.common.StringUtils;
import com.renrevik.app.utils.permission.ScreenUtils;

public class UpdateDialog extends Dialog {

    private boolean mustUpdate;
    /**
     * Kept for onDialogConfirm, which casts it to BaseActivity to show an error tip, so the dialog
     * must be created with a BaseActivity context.
     */
    private Context mContext;

    public UpdateDialog(boolean mustUpdate, Context context, VersionBean version, OnUpdateListener listener) {
        super(context, R.style.processDialog);
        this.mustUpdate = mustUpdate;
        mContext = context;
        initDialog(context, version, listener);
    }

    public void initDialog(Context context, VersionBean version, OnUpdateListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_update, null, false);

        ((TextView) view.findViewById(R.id.tv_content)).setText(version.getEx_content());

        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        // A forced update hides both exit controls and attaches no handlers to them.
        if (mustUpdate) {
            iv_close.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.GONE);
        } else {
            iv_close.setVisibility(View.VISIBLE);
            iv_close.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    listener.close();
                    dismiss();
                }
            });

            tv_cancel.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    listener.close();
                    dismiss();
                }
            });
        }

        tv_confirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onDialogConfirm(version);
                dismiss();
            }
        });

        setContentView(view);

        setCancelable(false);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenUtils.screenWidth * 0.8);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialog_in_and_out);
    }


    public void showDialog() {
        show();
    }

    public void onDialogConfirm(VersionBean version) {
        // With an empty address only a tip is shown and nothing is downloaded or opened; the
        // confirm handler still dismisses the dialog afterwards.
        if (StringUtils.isEmpty(version.getEx_url())) {
            ((BaseActivity) mContext).showTip("地址错误");
            return;
        }

        // Only the suffix decides the path: an address ending in .apk is downloaded through
        // ApkDownloader on the top activity, and anything else is opened with ACTION_VIEW.
        if (version.getEx_url().endsWith(".apk")) {
            //apk下载更新
            ActivityNavigator.getInstance();
            ApkDownloader mApkDownloader = new ApkDownloader(ActivityNavigator.getTopActivity(), version.getEx_url());
            mApkDownloader.startDownload();

        } else {
            //打开下载地址
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(version.getEx_url());
            intent.setData(uri);
            ActivityNavigator.getInstance();
            ActivityNavigator.getTopActivity().startActivity(intent);
            // The viewer intent is started from the top activity first, then finishAll runs on
            // ActivityNavigator; the APK branch calls no such method.
            ActivityNavigator.getInstance().finishAll();
        }

    }

    public interface OnUpdateListener {

        void close();
    }
}
