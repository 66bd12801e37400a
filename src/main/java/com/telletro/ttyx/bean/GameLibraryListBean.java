/*
 * Holds one page of game entries and pagination counters. Each entry has an id, a tagid, tags
 * text, a name and a logo. All fields are public, with getters and setters that only read or write
 * them.
 */
package com.telletro.ttyx.bean;

import java.io.Serializable;
import java.util.List;

public class GameLibraryListBean implements Serializable {


    public PaginatedBean paginated;
    /**
     * getItems returns this list itself, and it is null until set.
     */
    public List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    /**
     * The counters default to 0 when unset. This type is separate from the same-shaped
     * PaginatedBean classes elsewhere.
     */
    public static class PaginatedBean implements Serializable {

        public int total;
        public int more;
        public int count;

        public int getCount() {
            return count;
        }

        public int getMore() {
            return more;
        }

        public int getTotal() {
            return total;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setMore(int more) {
            this.more = more;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    public static class ItemsBean implements Serializable {

        public String id;
        /**
         * tagid and tags are separate strings. Setting one does not update the other, so they may
         * not match.
         */
        public String tagid;
        public String tags;
        public String gameName;
        public String logo;

        public String getGameName() {
            return gameName;
        }

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getTagid() {
            return tagid;
        }

        public String getTags() {
            return tags;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setTagid(String tagid) {
            this.tagid = tagid;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }
    }
}
