/*
 * Holds one page of game search results from the search endpoint, parsed by Gson into public
 * fields named like the JSON keys. Each item is a game with counts of its vouchers, and the paging
 * block sits beside the item list. All classes are Serializable for passing between screens.
 */
package com.telletro.ttyx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索游戏
 */
public class SearchGameBean implements Serializable {

    /**
     * Null when the response has no paging block.
     */
    public PaginatedBean paginated;
    /**
     * Null rather than an empty list when there are no items in the JSON.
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
     * One matching game. String fields stay null when missing.
     */
    public static class ItemsBean implements Serializable {

        public String id;
        public String gameName;
        public String logo;
        public String tags;
        /**
         * voucherNum and voucherAmountTotal are ints. A missing key gives 0, a numeric string such
         * as "3" parses to 3, and text like "abc" makes the whole response fail to parse and go to
         * onError.
         */
        public int voucherNum;
        public int voucherAmountTotal;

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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public int getVoucherNum() {
            return voucherNum;
        }

        public void setVoucherNum(int voucherNum) {
            this.voucherNum = voucherNum;
        }

        public int getVoucherAmountTotal() {
            return voucherAmountTotal;
        }

        public void setVoucherAmountTotal(int voucherAmountTotal) {
            this.voucherAmountTotal = voucherAmountTotal;
        }
    }

    /**
     * Paging counters for search results; a distinct type from other beans' PaginatedBean despite
     * the same fields.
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
