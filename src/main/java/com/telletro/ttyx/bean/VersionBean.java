/*
 * Holds the update check result from appVersion. Gson matches field names exactly, so
 * is_must_update binds only to that snake_case key.
 */
package com.telletro.ttyx.bean;

import java.io.Serializable;

/**
 * 版本信息，version 与本机 versionCode 比较
 */
public class VersionBean implements Serializable {

    /**
     * Defaults to false when the response omits it.
     */
    public boolean is_must_update;
    /**
     * An int, so a non-numeric version string fails the parse; a missing one reads as 0.
     */
    public int version;
    public String content;
    /**
     * Stored as received, with no URL check here.
     */
    public String url;

    public boolean isIs_must_update() {
        return is_must_update;
    }

    public void setIs_must_update(boolean is_must_update) {
        this.is_must_update = is_must_update;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
