/*
 * Holds one page of the user's game accounts as returned by getMyGameAccountList, filled by Gson
 * through field names that equal the JSON keys. Each item carries what a screen needs to show an
 * account, from game name and logo to server and login details. The outer object pairs that list
 * with its own PaginatedBean for paging. All classes are Serializable so the page or a single item
 * can be passed between screens.
 */
package com.telletro.ttyx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的游戏账号
 */
public class MyGameBean implements Serializable {

    /**
     * Null if the response omits "paginated"; counters inside default to 0 when their keys are
     * missing.
     */
    public PaginatedBean paginated;
    /**
     * Null rather than empty when "items" is absent.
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
     * One account entry. Every field is a String holding the server value unchanged, and any field
     * missing from the JSON stays null.
     */
    public static class ItemsBean implements Serializable {

        /**
         * Named accountId here, while other beans use id for their identifier; the JSON key must
         * match this exact name.
         */
        public String accountId;
        public String gameName;
        public String logo;
        public String alias;
        public String title;
        /**
         * Free text from the server, not mapped to any enum, so new values pass through without
         * parse errors.
         */
        public String device;
        public String serverName;
        /**
         * Login name and password travel as plain fields of this object, and Serializable copies
         * include them.
         */
        public String gameUsername;
        public String gamePassword;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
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

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDevice() {
            return device;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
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
     * Same shape as other beans' PaginatedBean, but a distinct nested type, so an object of one
     * cannot be assigned to another.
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
