/*
 * Holds one page of per-game coupon entries, a block of pagination counters, and a separate list
 * of general vouchers, each with amount and meetAmount. The three top-level fields are
 * independent, so a page may carry items with a null or empty generalVoucherList, or the reverse.
 * amount, total and surplusTotal arrive as text and are never parsed here. Arithmetic on them
 * needs a conversion and a null check first.
 */
package com.telletro.ttyx.bean;

import java.io.Serializable;
import java.util.List;

public class FreeCouponBean implements Serializable {


    /**
     * The getter returns this same list, not a copy, and it is null until set.
     */
    public List<ItemsBean> items;
    public PaginatedBean paginated;
    public List<GeneralVoucherListBean> generalVoucherList;

    public List<GeneralVoucherListBean> getGeneralVoucherList() {
        return generalVoucherList;
    }

    public void setGeneralVoucherList(List<GeneralVoucherListBean> generalVoucherList) {
        this.generalVoucherList = generalVoucherList;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    /**
     * Both values are strings. For example, amount "9" and meetAmount "50" must be parsed before
     * comparing, since as text "9" sorts after "50".
     */
    public static class GeneralVoucherListBean implements Serializable {

        public String amount;
        public String meetAmount;

        public String getAmount() {
            return amount;
        }

        public String getMeetAmount() {
            return meetAmount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setMeetAmount(String meetAmount) {
            this.meetAmount = meetAmount;
        }
    }

    /**
     * Each coupon entry keeps its counts and amount as text, beside a nested size block.
     */
    public static class ItemsBean implements Serializable {

        public String id;
        public String logo;
        public String gameName;
        public String gameDesc;
        public String tags;
        public String amount;
        /**
         * May be null, so getSize().getAndroidSize() needs a check on getSize() first.
         */
        public SizeBean size;
        /**
         * total and surplusTotal are separate strings, and nothing keeps surplusTotal at or below
         * total. Subtracting them after parsing can come out negative if the two disagree.
         */
        public String total;
        public String surplusTotal;

        public String getAmount() {
            return amount;
        }

        public String getGameDesc() {
            return gameDesc;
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

        public SizeBean getSize() {
            return size;
        }

        public String getSurplusTotal() {
            return surplusTotal;
        }

        public String getTags() {
            return tags;
        }

        public String getTotal() {
            return total;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setGameDesc(String gameDesc) {
            this.gameDesc = gameDesc;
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

        public void setSize(SizeBean size) {
            this.size = size;
        }

        public void setSurplusTotal(String surplusTotal) {
            this.surplusTotal = surplusTotal;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Two independent size texts, one for each platform. Either may be null, and neither is
         * converted to a number.
         */
        public static class SizeBean implements Serializable {

            public String androidSize;
            public String iosSize;

            public String getAndroidSize() {
                return androidSize;
            }

            public String getIosSize() {
                return iosSize;
            }

            public void setAndroidSize(String androidSize) {
                this.androidSize = androidSize;
            }

            public void setIosSize(String iosSize) {
                this.iosSize = iosSize;
            }
        }
    }

    /**
     * The counters default to 0 when unset. This class has the same shape as the other
     * PaginatedBean types but is not interchangeable with them.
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
}
