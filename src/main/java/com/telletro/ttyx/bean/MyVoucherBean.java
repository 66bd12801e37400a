/*
 * Holds one page of the user's vouchers as returned by getMyVoucherList. Gson maps each JSON key
 * to the field with the identical name, case included. Each item links a voucher to a game and,
 * where present, the game account it belongs to. Amounts and dates stay as server strings, so any
 * arithmetic or date handling happens elsewhere.
 */
package com.telletro.ttyx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的代金券
 */
public class MyVoucherBean implements Serializable {

    /**
     * Paging block; null when the response omits it.
     */
    public PaginatedBean paginated;
    /**
     * Null rather than empty when the response has no items key.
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
     * One voucher. Missing keys leave the matching field null.
     */
    public static class ItemsBean implements Serializable {

        /**
         * All lower case, unlike gameName; it binds only to a JSON key spelled exactly "gameid".
         */
        public String gameid;
        public String gameName;
        public String title;
        /**
         * amount and meetAmount are strings, so "10" and "10.00" are both kept as sent. Comparing
         * them needs explicit parsing, which fails on empty or non-numeric text.
         */
        public String amount;
        public String meetAmount;
        /**
         * Kept as the server's text; no date format is assumed or checked.
         */
        public String useDate;
        /**
         * Account credentials linked to the voucher, stored as plain strings like the other
         * fields.
         */
        public String gameUsername;
        public String gamePassword;

        public String getGameid() {
            return gameid;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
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

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getMeetAmount() {
            return meetAmount;
        }

        public void setMeetAmount(String meetAmount) {
            this.meetAmount = meetAmount;
        }

        public String getUseDate() {
            return useDate;
        }

        public void setUseDate(String useDate) {
            this.useDate = useDate;
        }

        public String getGameUsername() {
            return gameUsername;
        }

        public void setGameUsername(String gameUsername) {
            this.gameUsername = gameUsername;
        }

        public String getGamePassword() {
            return gamePassword;
        }

        public void setGamePassword(String gamePassword) {
            this.gamePassword = gamePassword;
        }
    }

    /**
     * Paging counters for this bean only; absent keys read as 0.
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
