/*
 * Holds the searchRes response for one game: a highlighted first entry, a page of account items
 * and paging counters. Gson fills all three from keys matching the field names, and any of them
 * may be null if the server omits it. FirstBean has cover and accountType, which ItemsBean lacks,
 * while ItemsBean has tags and price. A screen therefore needs different code for the header entry
 * and the list rows. Every class is Serializable.
 */
package com.telletro.ttyx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果：first 为该游戏的第一个号，items 为号列表
 */
public class SearchResBean implements Serializable {

    /**
     * Null when the response has no "first" key, so screens must check it before reading.
     */
    public FirstBean first;
    /**
     * Paging for items only; the first entry is outside it.
     */
    public PaginatedBean paginated;
    /**
     * Null rather than empty when the key is missing.
     */
    public List<ItemsBean> items;

    public FirstBean getFirst() {
        return first;
    }

    public void setFirst(FirstBean first) {
        this.first = first;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Header entry. All fields are strings and stay null when absent.
     */
    public static class FirstBean implements Serializable {

        public String id;
        public String gameName;
        public String title;
        public String logo;
        /**
         * cover is an image reference kept apart from logo; both are stored as received.
         */
        public String cover;
        /**
         * Raw server string, compared or shown elsewhere; this class does not interpret it.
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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }
    }

    /**
     * One account row. Same field set as AccountListCommentBean.ItemsBean but a separate type, so
     * the two cannot be used interchangeably.
     */
    public static class ItemsBean implements Serializable {

        public String id;
        public String gameName;
        public String title;
        public String tags;
        public String logo;
        /**
         * Kept as text; any numeric use requires parsing.
         */
        public String price;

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
    }

    /**
     * Paging counters, 0 when absent, and a type of their own.
     */
    public static class PaginatedBean implements Serializable {

        public int total;
        public int more;
        public int count;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getMore() {
            return more;
        }

        public void setMore(int more) {
            this.more = more;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
