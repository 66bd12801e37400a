/*
 * Holds a themed collection from requestSpecial: a cover, a description and the full item list,
 * with no paging block, so the whole list comes in one response. Gson fills the public fields by
 * JSON key name, and the class is Serializable.
 */
package com.telletro.ttyx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 专题
 */
public class SpecialBean implements Serializable {

    /**
     * cover and desc stay null if the response omits them.
     */
    public String cover;
    public String desc;
    /**
     * Null rather than empty when the key is missing or null.
     */
    public List<ItemsBean> items;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One entry in the collection. Like SearchResBean.FirstBean it carries accountType, and like
     * the list rows it carries tags and price.
     */
    public static class ItemsBean implements Serializable {

        public String id;
        public String gameName;
        public String title;
        public String tags;
        public String logo;
        public String price;
        /**
         * Raw string with no mapping in this class; unexpected values parse without error.
         */
        public String accountType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGameName() {
            return gameName;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }
    }
}
