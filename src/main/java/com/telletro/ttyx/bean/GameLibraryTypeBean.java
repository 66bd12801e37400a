/*
 * Holds one game-library category (id and display name); requestGameLibraryType returns a list of
 * these.
 */
package com.telletro.ttyx.bean;

import java.io.Serializable;

/**
 * 游戏库分类
 */
public class GameLibraryTypeBean implements Serializable {

    /**
     * Kept as a String, so numeric or text ids from the server are both accepted unchanged.
     */
    public String id;
    public String tagName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
