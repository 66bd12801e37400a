/*
 * Holds one page of account entries together with counters in paginated. items and paginated are
 * set separately, so nothing ties items.size() to count or total. Each entry keeps its values as
 * plain strings, with public fields and accessors that pass them straight through.
 */
package com.telletro.ttyx.bean;

import java.io.Serializable;
import java.util.List;

public class AllUserAccountsBean implements Serializable {


    /**
     * getItems returns this list itself, so appending to the returned list changes the bean. It is
     * null until set.
     */
    public List<ItemsBean> items;
    public PaginatedBean paginated;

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
     * The three counters default to 0, so a missing counter and a real zero look alike. The same
     * field layout appears in other nested PaginatedBean types, but each is its own class and one
     * cannot be assigned to another.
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
     * gameUsername and gamePassword are stored and returned exactly as set, and the class does no
     * trimming or encoding.
     */
    public static class ItemsBean implements Serializable {

        public String id;
        public String alias;
        public String gameName;
        public String accountType;
        public String gameUsername;
        public String gamePassword;
        public String logo;

        public String getAccountType() {
            return accountType;
        }

        public String getAlias() {
            return alias;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGamePassword() {
            return gamePassword;
        }

        public String getGameUsername() {
            return gameUsername;
        }

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setGamePassword(String gamePassword) {
            this.gamePassword = gamePassword;
        }

        public void setGameUsername(String gameUsername) {
            this.gameUsername = gameUsername;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
