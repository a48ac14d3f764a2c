package com.brivitra.benefit.hybrid.share;

/**
 * What a page asks to share through the JS bridge's shares(json): the link, its title, the text
 * and the thumbnail address (empty means the app icon).
 */
public class RespShare {

    private String url;
    private String title;
    private String content;
    private String imgUri;

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUri() {
        return imgUri;
    }
}
