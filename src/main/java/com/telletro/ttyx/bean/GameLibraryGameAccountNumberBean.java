/*
 * Holds one page of account listings for a single game: a top-level gameName, the listing entries
 * and pagination counters. The top-level gameName is stored apart from each entry's gameName, and
 * nothing compares or copies one to the other, so they can differ. Entries keep price, ratio,
 * rechargeTotal and updateTime as strings, leaving parsing and formatting to the caller.
 */
package com.telletro.ttyx.bean;

import java.io.Serializable;
import java.util.List;

public class GameLibraryGameAccountNumberBean implements Serializable {


    public String gameName;
    /**
     * getItems returns this list itself, so changes through the returned list change the bean. It
     * is null until set.
     */
    public List<ItemsBean> items;
    public PaginatedBean paginated;

    public String getGameName() {
        return gameName;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    /**
     * The counters are ints that read 0 when absent, so an unset total and a total of zero cannot
     * be told apart.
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

    /**
     * Every entry field is a string, and the accessors neither parse nor trim.
     */
    public static class ItemsBean implements Serializable {

        public String id;
        public String gameName;
        public String title;
        public String logo;
        /**
         * price and ratio are text. To order entries by them, parse first, because as text "9"
         * sorts after "10".
         */
        public String price;
        public String ratio;
        public String rechargeTotal;
        /**
         * updateTime is a raw string. No date parsing happens here, so its format is whatever was
         * stored.
         */
        public String updateTime;
        public String accountType;
        /**
         * tags is one string, not a list. Any splitting into separate tags happens outside this
         * class.
         */
        public String tags;

        public String getAccountType() {
            return accountType;
        }

        public String getGameName() {
            return gameName;
        }

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getPrice() {
            return price;
        }

        public String getRatio() {
            return ratio;
        }

        public String getRechargeTotal() {
            return rechargeTotal;
        }

        public String getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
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

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public void setRechargeTotal(String rechargeTotal) {
            this.rechargeTotal = rechargeTotal;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
