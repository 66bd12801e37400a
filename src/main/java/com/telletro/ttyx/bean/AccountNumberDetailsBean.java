/*
 * Holds one detail record as plain mutable data: a game section, a voucher section with its own
 * item list, a list of text lines, a list of recommended entries, and an extra section with a tip
 * pair and a pay URL. Every field is public and also has a getter and setter that only read or
 * write it. Reading the field and calling the accessor therefore give the same result, and neither
 * path checks or converts a value. The class fills in nothing itself: a new instance has null
 * references, zero numbers and false flags until a caller sets them.
 */
package com.telletro.ttyx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type is static, so each one can be created on its own through its implicit
 * no-argument constructor, without an enclosing AccountNumberDetailsBean.
 */
public class AccountNumberDetailsBean implements Serializable {

    /**
     * Starts as null and getExt returns it with no fallback, so a caller needs a null check before
     * reaching receiveTips or payUrl.
     */
    public ExtBean ext;
    public GameInfoBean gameInfo;
    public VoucherInfoBean voucherInfo;
    /**
     * Text lines kept in the order given. getUseDesc returns this same list, not a copy, so
     * changes made through it show up in the bean. A null list and an empty list stay distinct.
     */
    public List<String> useDesc;
    /**
     * Follows the same sharing rule as useDesc: the list returned by getRecommend is the stored
     * one, and it is null until set.
     */
    public List<RecommendBean> recommend;


    public ExtBean getExt() {
        return ext;
    }

    public GameInfoBean getGameInfo() {
        return gameInfo;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public List<String> getUseDesc() {
        return useDesc;
    }

    public VoucherInfoBean getVoucherInfo() {
        return voucherInfo;
    }

    /**
     * Stores the reference as given, null included, so later changes to that ExtBean object are
     * seen through this bean.
     */
    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setGameInfo(GameInfoBean gameInfo) {
        this.gameInfo = gameInfo;
    }

    /**
     * Keeps the caller's list itself. Clearing that list afterwards also empties the bean's
     * recommendations.
     */
    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public void setUseDesc(List<String> useDesc) {
        this.useDesc = useDesc;
    }

    public void setVoucherInfo(VoucherInfoBean voucherInfo) {
        this.voucherInfo = voucherInfo;
    }


    /**
     * num and amount are set apart from items, and nothing recomputes num from items.size(). The
     * two can therefore disagree, for example num 3 with an empty items list.
     */
    public static class VoucherInfoBean implements Serializable {

        public int num;
        /**
         * This amount is an int and reads 0 when unset, while ItemsBean.amount below is a String
         * and reads null when unset, so the two need different handling.
         */
        public int amount;
        /**
         * getItems hands out this list itself, and it is null until setItems is called.
         */
        public List<ItemsBean> items;

        public int getAmount() {
            return amount;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public int getNum() {
            return num;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setNum(int num) {
            this.num = num;
        }

        /**
         * Each voucher item keeps money and time values as text, and nothing here parses them. A
         * caller comparing amount or meetAmount must convert first, because as text "9" sorts
         * after "10".
         */
        public static class ItemsBean implements Serializable {

            public String id;
            public String gameid;
            public String title;
            public String useDate;
            public String amount;
            public String meetAmount;
            public String gameName;
            /**
             * startTime and endTime are raw strings. No date parsing or ordering check happens
             * here, so an endTime earlier than startTime is stored as is.
             */
            public String startTime;
            public String endTime;
            public String accountId;
            /**
             * Defaults to false when never set, so a missing flag reads the same as an explicit
             * false.
             */
            public boolean isReceived;

            public String getAccountId() {
                return accountId;
            }

            public String getAmount() {
                return amount;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getGameName() {
                return gameName;
            }

            public String getGameid() {
                return gameid;
            }

            public String getId() {
                return id;
            }

            public String getMeetAmount() {
                return meetAmount;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getTitle() {
                return title;
            }

            public String getUseDate() {
                return useDate;
            }

            /**
             * The getter name doubles the prefix because the field already begins with is. With
             * setIsReceived it forms a JavaBeans property named isReceived.
             */
            public boolean isIsReceived() {
                return isReceived;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public void setGameid(String gameid) {
                this.gameid = gameid;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsReceived(boolean isReceived) {
                this.isReceived = isReceived;
            }

            public void setMeetAmount(String meetAmount) {
                this.meetAmount = meetAmount;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUseDate(String useDate) {
                this.useDate = useDate;
            }
        }
    }

    /**
     * Every value is a plain string. tags is not split and price is not parsed, so any separator
     * inside tags and any number format in price are left to the reader.
     */
    public static class RecommendBean implements Serializable {

        public String id;
        public String gameName;
        public String title;
        public String logo;
        public String accountType;
        public String price;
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

        public String getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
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

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * id is an int here, unlike the String ids in the other nested types. An absent id reads as 0,
     * and a value outside the int range cannot be held.
     */
    public static class GameInfoBean implements Serializable {

        public int id;
        public String title;
        public String price;
        public String wealSummary;
        public String server;
        /**
         * rechargeTotal and price are text. Arithmetic on them needs parsing and a null check
         * first.
         */
        public String rechargeTotal;
        public String cover;
        public String briefsummary;
        public String video;
        public String videoCover;
        public String gameName;
        public String publishDateTime;
        public String accountType;
        public String device;
        public String tags;
        /**
         * The two flags are independent, and setting one never changes the other. Both read false
         * until set.
         */
        public boolean isAlertReceiveNotice;
        public boolean isReceived;
        /**
         * getPicList returns the stored list itself, so a caller that sorts or filters it changes
         * the bean's copy too.
         */
        public List<String> picList;

        public String getAccountType() {
            return accountType;
        }

        public String getBriefsummary() {
            return briefsummary;
        }

        public String getCover() {
            return cover;
        }

        public String getDevice() {
            return device;
        }

        public String getGameName() {
            return gameName;
        }

        public int getId() {
            return id;
        }

        public List<String> getPicList() {
            return picList;
        }

        public String getPrice() {
            return price;
        }

        public String getPublishDateTime() {
            return publishDateTime;
        }

        public String getRechargeTotal() {
            return rechargeTotal;
        }

        public String getServer() {
            return server;
        }

        public String getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo() {
            return video;
        }

        public String getVideoCover() {
            return videoCover;
        }

        public String getWealSummary() {
            return wealSummary;
        }

        /**
         * Like isIsReceived, this getter pairs with setIsAlertReceiveNotice to form a JavaBeans
         * property whose name keeps the is prefix.
         */
        public boolean isIsAlertReceiveNotice() {
            return isAlertReceiveNotice;
        }

        public boolean isIsReceived() {
            return isReceived;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setBriefsummary(String briefsummary) {
            this.briefsummary = briefsummary;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsAlertReceiveNotice(boolean isAlertReceiveNotice) {
            this.isAlertReceiveNotice = isAlertReceiveNotice;
        }

        public void setIsReceived(boolean isReceived) {
            this.isReceived = isReceived;
        }

        public void setPicList(List<String> picList) {
            this.picList = picList;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPublishDateTime(String publishDateTime) {
            this.publishDateTime = publishDateTime;
        }

        public void setRechargeTotal(String rechargeTotal) {
            this.rechargeTotal = rechargeTotal;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setVideoCover(String videoCover) {
            this.videoCover = videoCover;
        }

        public void setWealSummary(String wealSummary) {
            this.wealSummary = wealSummary;
        }
    }

    /**
     * receiveTips and payUrl are independent, so either may be null while the other is set.
     */
    public static class ExtBean implements Serializable {

        public ReceiveTipsBean receiveTips;
        /**
         * Held exactly as given. No check is made that it is a well-formed URL.
         */
        public String payUrl;

        public String getPayUrl() {
            return payUrl;
        }

        public ReceiveTipsBean getReceiveTips() {
            return receiveTips;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }

        public void setReceiveTips(ReceiveTipsBean receiveTips) {
            this.receiveTips = receiveTips;
        }

        /**
         * A title and content text pair. Each is set separately, and the class does not require
         * both to be present.
         */
        public static class ReceiveTipsBean implements Serializable {

            public String title;
            public String content;

            public String getContent() {
                return content;
            }

            public String getTitle() {
                return title;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
