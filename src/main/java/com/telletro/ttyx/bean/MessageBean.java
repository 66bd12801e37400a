/*
 * Holds one page of message entries, pagination counters, and an info block with qq and wechat
 * text values. Each entry has a type, title, content and time, a flag, game name, server, username
 * and password, and a nested pair of download links. Every nested class implements Serializable,
 * so the page, or an entry together with its links, can be passed on through Java serialization.
 */
package com.telletro.ttyx.bean;

import java.io.Serializable;
import java.util.List;

public class MessageBean implements Serializable {


    public PaginatedBean paginated;
    public InfoBean info;
    /**
     * getItems returns this list itself, and it is null until set.
     */
    public List<ItemsBean> items;

    public InfoBean getInfo() {
        return info;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    /**
     * This block has total and more but no count, unlike the same-named classes in the other
     * files. Both values read 0 when unset.
     */
    public static class PaginatedBean implements Serializable {

        public int total;
        public int more;

        public int getMore() {
            return more;
        }

        public int getTotal() {
            return total;
        }

        public void setMore(int more) {
            this.more = more;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * qq and wechat are independent strings. Either may be null, and neither is validated.
     */
    public static class InfoBean implements Serializable {

        public String qq;
        public String wechat;

        public String getQq() {
            return qq;
        }

        public String getWechat() {
            return wechat;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }

    /**
     * type and time are stored as text, and nothing here chooses behaviour from type.
     */
    public static class ItemsBean implements Serializable{

        public String type;
        public String title;
        public String content;
        public String time;
        /**
         * The accessors isRecovery and setRecovery form the JavaBeans property recovery, while the
         * field is named isRecovery. Tools that read fields and tools that read accessors
         * therefore see different names.
         */
        public boolean isRecovery;
        /**
         * May be null, so getGameDownLink().getAndroid() needs a check on the outer value first.
         */
        public GameDownLinkBean gameDownLink;
        public String gameUsername;
        public String server;
        /**
         * Stored and returned exactly as set. The class does no trimming or encoding.
         */
        public String gamePassword;
        public String gameName;

        public String getContent() {
            return content;
        }

        public GameDownLinkBean getGameDownLink() {
            return gameDownLink;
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

        public String getServer() {
            return server;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public boolean isRecovery() {
            return isRecovery;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGameDownLink(GameDownLinkBean gameDownLink) {
            this.gameDownLink = gameDownLink;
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

        /**
         * The assignment can leave out this because the parameter name recovery differs from the
         * field name isRecovery. Renaming the parameter to match the field would silently assign
         * it to itself.
         */
        public void setRecovery(boolean recovery) {
            isRecovery = recovery;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Holds one link string per platform. Either may be null, and neither is checked for
         * format.
         */
        public static class GameDownLinkBean implements Serializable{

            public String android;
            public String ios;

            public String getAndroid() {
                return android;
            }

            public String getIos() {
                return ios;
            }

            public void setAndroid(String android) {
                this.android = android;
            }

            public void setIos(String ios) {
                this.ios = ios;
            }
        }
    }
}
