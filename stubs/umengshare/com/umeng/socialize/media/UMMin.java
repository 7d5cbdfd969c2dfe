// Stand-in for the Umeng share SDK (not served): only the members this app calls.
package com.umeng.socialize.media;

/** A WeChat mini program page to share; the url is the web page shown where mini programs can't open. */
public class UMMin extends BaseMediaObject {
    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
