/*
 * Sends text, image, web page and mini-program shares to WeChat through its OpenSDK. One shared
 * instance holds the IWXAPI handle, and getInstance re-creates and registers that handle on every
 * call, so callers must get the instance there before any share. Text, image and web page shares
 * build an SDK media object and go through sendMediaMessage. That method sets the title,
 * description and PNG thumbnail only when they are given, then sends a request stamped with the
 * current time. shareMiniProgram builds and sends its own request.
 */
package com.renrevik.app.utils.common;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WeChatShareHelper {
    /**
     * Null until getInstance runs registerApp, and every share and isWXAppSupportApi dereference
     * it, so an instance made with the implicit public constructor cannot send.
     */
    private IWXAPI api;
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static String appId = "YOUR_WECHAT_APP_ID";
    public static String appSecret = "YOUR_WECHAT_APP_SECRET";
    private Context context;

    private static WeChatShareHelper instance;
    private static final int WX_SUPPORT_API_LEVEL = 0x21020001;

    /**
     * Each call unregisters the old handle and registers a new one with the given context's
     * application context, so the latest caller's application context is used by every holder of
     * the instance.
     */
    public static WeChatShareHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatShareHelper();
        }

        if (instance.api != null) {
            instance.api.unregisterApp();
        }
        instance.context = context.getApplicationContext();
        instance.registerApp();
        return instance;
    }

    private void registerApp() {
        // Built from the application context stored by getInstance; the true argument asks the SDK
        // to check the app signature.
        api = WXAPIFactory.createWXAPI(context, WeChatShareHelper.APP_ID, true);
        api.registerApp(WeChatShareHelper.APP_ID);
    }

    public boolean shareText(String text, int scene) {
        WXTextObject object = new WXTextObject();
        object.text = text;
        // The same text serves as the text object's content and as the message description.
        return sendTextMessage(object, text, scene);
    }

    public boolean shareImage(Bitmap imageBitmap, int scene) {
        WXImageObject object = new WXImageObject(imageBitmap);
        // Scaled to exactly 60 by 60 with filtering, whatever the aspect ratio, so a 1200 by 800
        // image is squeezed into a square thumbnail.
        Bitmap thumb = Bitmap.createScaledBitmap(imageBitmap, 60, 60, true);
        // Recycled only after both the image object and the thumbnail have been made from it, so
        // the caller must not draw or reuse this bitmap afterwards.
        imageBitmap.recycle();
        return sendImageMessage(object, thumb, scene);
    }

    public boolean shareWebpage(String url, String title, Bitmap thumb, String description, int scene) {
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = url;
        return sendMediaMessage(object, title, thumb, description, scene);
    }

    private boolean sendImageMessage(WXMediaMessage.IMediaObject object, Bitmap thumb, int scene) {
        return sendMediaMessage(object, null, thumb, null, scene);
    }

    private boolean sendTextMessage(WXMediaMessage.IMediaObject object, String description, int scene) {
        return sendMediaMessage(object, null, null, description, scene);
    }


    private boolean sendMediaMessage(WXMediaMessage.IMediaObject object, String title, Bitmap thumb, String description, int scene) {
        WXMediaMessage msg = new WXMediaMessage(object);
        // Null arguments leave the message's own defaults in place, which is how the text and
        // image wrappers leave out a title or description.
        if (title != null) {
            msg.title = title;
        }
        if (description != null) {
            msg.description = description;
        }
        if (thumb != null) {
            // Recycles the thumbnail, so a bitmap passed to shareWebpage is used up by the call.
            msg.thumbData = compressThumbnail(thumb, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());//transaction字段用与唯一标示一个请求
        req.message = msg;
        req.scene = scene;
        return api.sendReq(req);
    }


    /**
     * 分享小程序
     */
    public void shareMiniProgram(String url, String title, Bitmap bmp, String desc) {
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.userName = "YOUR_MINIPROGRAM_ID";  //小程序原始ID
        miniProgramObject.webpageUrl = url;
        miniProgramObject.path = url;
        miniProgramObject.miniprogramType = 1;
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        msg.title = title;                    // 小程序消息title
        msg.description = desc;               // 小程序消息desc
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        api.sendReq(req);
    }

    /**
     * Compares the API level reported by the installed WeChat with WX_SUPPORT_API_LEVEL, and needs
     * api already registered by getInstance.
     */
    public boolean isWXAppSupportApi() {
        return api.getWXAppSupportAPI() >= WX_SUPPORT_API_LEVEL;
    }


    private byte[] compressThumbnail(Bitmap thumb, boolean recycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 is ignored and the size follows the
        // bitmap's pixel dimensions.
        thumb.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (recycle) {
            thumb.recycle();
        }
        byte[] bytes = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }
}
