/*
 * Holds the body of a news article returned by requestNewsDetail, filled by Gson from the
 * "content" key.
 */
package com.telletro.ttyx.bean;

import java.io.Serializable;

/**
 * 资讯详情，content 为 HTML
 */
public class NewsDetailsBean implements Serializable {

    /**
     * Null when the response omits content; the HTML is stored unchanged.
     */
    public String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
