package com.renrevik.app.api.model.home;

/**
 * Share data that a web page hands to WebViewActivity as JSON.
 */
public class WebModelBean {
    private String title;
    private String content;
    private String url;
    private String iconLink;
    private String miniLink;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getIconLink() {
        return iconLink;
    }

    public String getMiniLink() {
        return miniLink;
    }
}
