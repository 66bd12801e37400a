/*
 * Holds data for a screen made of two lists: banner entries and sections. Each section carries a
 * cover, title, type, projectId and its own list of entries. Data nests from the outer list to a
 * section to that section's items, and each level may be null on its own. A reader walking
 * getList().get(i).getItems() must check every step. Nothing here interprets the type strings, so
 * code that branches on them must compare the text with equals, not ==.
 */
package com.telletro.ttyx.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBean implements Serializable {

    /**
     * The getter returns this same list. Reordering it through the getter reorders the bean's
     * banners too.
     */
    public List<BannerListBean> bannerList;
    /**
     * Section order is the order of this list. The class does not sort it, and it is null until
     * set.
     */
    public List<ListBean> list;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A section groups a cover, title and type with its own entries. The type text is stored as
     * given and not checked against any fixed set.
     */
    public static class ListBean implements Serializable {

        public String cover;
        public String title;
        public String type;
        /**
         * projectId is a string and is not linked to any entry's id or gameId.
         */
        public String projectId;
        /**
         * Each section owns a separate list, and getItems returns that list itself, so editing one
         * section's entries never touches another's.
         */
        public List<ItemsBean> items;

        public String getCover() {
            return cover;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Several identifiers sit side by side (id, originId, xhId, gameId). None is derived from
         * another, and setting one leaves the rest unchanged.
         */
        public static class ItemsBean implements Serializable {

            public String id;
            public String originId;
            public String xhId;
            public String logo;
            public String title;
            /**
             * price is text. Sorting entries by it needs parsing, because as text "9" sorts after
             * "10".
             */
            public String price;
            public String accountType;
            public String tags;
            public String gameName;
            public String gameId;
            /**
             * createTime and updateTime are raw text, and nothing checks that updateTime is not
             * earlier than createTime.
             */
            public String createTime;
            public String updateTime;

            public String getAccountType() {
                return accountType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getGameId() {
                return gameId;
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

            public String getOriginId() {
                return originId;
            }

            public String getPrice() {
                return price;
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

            public String getXhId() {
                return xhId;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setGameId(String gameId) {
                this.gameId = gameId;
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

            public void setOriginId(String originId) {
                this.originId = originId;
            }

            public void setPrice(String price) {
                this.price = price;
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

            public void setXhId(String xhId) {
                this.xhId = xhId;
            }
        }
    }

    /**
     * A banner keeps linkId and type as plain text. Nothing here enforces any link between them.
     */
    public static class BannerListBean implements Serializable {

        public String cover;
        public String id;
        public String linkId;
        public String title;
        public String type;

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public String getLinkId() {
            return linkId;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
