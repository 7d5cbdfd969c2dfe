package com.renrevik.app.utils.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.api.retrofit.common.ApiConstants;
import com.renrevik.app.api.retrofit.common.RetrofitUtils;
import com.renrevik.app.ui.BaseActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.permission.ScreenUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * 分享功能
 */
public class ShareDialogUtils {
    /**
     * One listener is shared by every share action. Success, error and cancel each show a toast;
     * start is ignored.
     */
    private static UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.show("分享失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.show("分享取消：" + share_media.getName());
        }
    };

    /**
     * 分享弹层
     */
    public static void showShareDialog(String thumb, String title, String text, String url, String path) {
        // The top activity serves as the dialog context and is also used for image loading,
        // clipboard access and sharing, so it must be non-null.
        Activity activity = ActivityNavigator.getInstance().getTopActivity();
        View rootView = activity.getLayoutInflater().inflate(R.layout.layout_dialog_shareboard, null);
        Dialog dialog = new Dialog(activity, R.style.processDialog);
        dialog.setContentView(rootView);
        dialog.setCancelable(true);
        // Views are looked up by id in the shareboard layout, so renaming an id there breaks these
        // casts and click bindings.
        TextView tvWechat = (TextView) rootView.findViewById(R.id.tv_wechat);
        TextView tvSquare = (TextView) rootView.findViewById(R.id.tv_square);
        TextView tvLink = (TextView) rootView.findViewById(R.id.tv_link);
        TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);

        ((View) tvWechat).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The sheet closes before any work starts, so a slow image load does not keep it
                // on screen.
                dialog.cancel();
                dialog.dismiss();
                // Bitmap loading runs off the UI thread. Any UI work from here, such as the
                // missing-link toast, is posted back with runOnUiThread.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        /*
                         * 分享小程序
                         */
                        // 初始化小程序支持类
                        UMMin umMin = new UMMin(url);
                        UMImage image;
                        if (StringUtils.isEmpty(thumb)) {
                            image = new UMImage(activity, R.mipmap.icon_share_logo);// 小程序消息封面图片
                        } else {
                            if (!StringUtils.isEmpty(thumb) && (thumb.contains("http://") || thumb.contains("https://"))) {
                                image = new UMImage(activity, ImageUtils.scaleToSize(ImageUtils.loadBitmapFromUri(activity, Uri.parse(thumb)), 120));
                            } else {
                                image = new UMImage(activity, ImageUtils.scaleToSize(ImageUtils.loadBitmapFromUri(activity, Uri.parse(RetrofitUtils.getBaseUrl() + thumb)), 120));
                            }
                        }
                        umMin.setThumb(image);// 小程序消息封面图片

                        // 标题
                        umMin.setTitle(title);
                        // 描述
                        if (!StringUtils.isEmpty(text))
                            umMin.setDescription(text);
                        else
                            umMin.setDescription("信息来源自云吊通APP，想要了解更多信息，点击查看");

                        // A mini-program share needs the path. Without one the share stops with a
                        // toast, after the thumbnail has already been loaded.
                        if (StringUtils.isEmpty(path)) {
                            activity.runOnUiThread(() -> ToastUtils.show("分享链接不存在"));
                            return;
                        }
                        umMin.setPath(path);// 小程序页面路径

                        // The mini-program is identified by the ID held in ApiConstants.
                        umMin.setUserName(ApiConstants.WX_MINI_ID);// 小程序原始 ID
                        new ShareAction(activity)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(umMin)
                                .setCallback(shareListener)
                                .share();
                    }
                }.start();
            }
        });
        ((View) tvSquare).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.cancel();
                dialog.dismiss();
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        // Moments sharing needs the web URL, which is checked before any image
                        // loading.
                        if (StringUtils.isEmpty(url)) {
                            activity.runOnUiThread(() -> ToastUtils.show("分享链接不存在"));
                            return;
                        }
                        UMImage image;
                        // Follows the same thumbnail rules as the mini-program branch, but with
                        // its own square logo and a size argument of 32.
                        if (StringUtils.isEmpty(thumb)) {
                            image = new UMImage(activity, R.mipmap.icon_share_square_logo);
                        } else {
                            if (!StringUtils.isEmpty(thumb) && (thumb.contains("http://") || thumb.contains("https://"))) {
                                image = new UMImage(activity, ImageUtils.scaleToSize(ImageUtils.loadBitmapFromUri(activity, Uri.parse(thumb)), 32));
                            } else {
                                image = new UMImage(activity, ImageUtils.scaleToSize(ImageUtils.loadBitmapFromUri(activity, Uri.parse(RetrofitUtils.getBaseUrl() + thumb)), 32));
                            }
                        }
                        UMWeb web = new UMWeb(url);
                        web.setTitle(title);//标题
                        web.setThumb(image);  //缩略图
                        // An empty text falls back to the same fixed generic description used by
                        // the mini-program branch.
                        if (!StringUtils.isEmpty(text))
                            web.setDescription(text);//描述
                        else
                            web.setDescription("信息来源自云吊通APP，想要了解更多信息，点击查看");//描述
                        new ShareAction(activity)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .setCallback(shareListener)
                                .withMedia(web)
                                .share();
                    }
                }.start();
            }
        });
        ((View) tvLink).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                dialog.cancel();
                dialog.dismiss();
                // Copies only the web URL. The top activity must be a BaseActivity, because it is
                // cast to show the confirmation tip.
                ClipData clipData = ClipData.newPlainText("text", url);
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(clipData);
                ((BaseActivity) activity).showTip("复制成功");
            }
        });
        // Close only cancels the dialog; nothing is shared.
        tvCancel.setOnClickListener(view -> {
            cancelDialog(dialog, view);
        });

        Window mWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Full screen width, together with bottom gravity and a zero y offset, makes the dialog
        // sit as a full-width sheet along the bottom edge.
        lp.width = ScreenUtils.screenWidth;
        lp.y = 0;//设置Dialog距离底部的距离
        mWindow.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * 关闭弹出框
     */
    private static void cancelDialog(Dialog dialog, View v) {
        dialog.cancel();
    }


}
