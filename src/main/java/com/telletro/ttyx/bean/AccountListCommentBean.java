/*
 * Holds one page of account listings, the data of the requestAccountList response. Gson fills the
 * public fields directly by their JSON key names, so the getters and setters are only for app
 * code. The class and its nested classes implement Serializable so a whole page can go into a
 * Bundle or Intent. The class has its own PaginatedBean, which is a separate type from the
 * identically shaped ones in other beans.
 */
package com.telletro.ttyx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 号列表（氪金号、折扣号、福利号）
 */
public class AccountListCommentBean implements Serializable {

    /**
     * Null when the response has no "paginated" key, because Gson leaves missing fields at their
     * defaults.
     */
    public PaginatedBean paginated;
    /**
     * Null, not empty, when "items" is missing or JSON null; readers must check before iterating.
     */
    public List<ItemsBean> items;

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
     * One listed account. All fields, price included, are kept as the raw strings the server sent,
     * with no number parsing.
     */
    public static class ItemsBean implements Serializable {

        public String id;
        public String gameName;
        public String title;
        public String tags;
        public String logo;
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
     * Paging counters. Missing keys leave them at 0, and a non-numeric string value fails the
     * whole parse.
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
