/*
 * Holds the parsed result of an audio list request as three levels of plain beans. The response
 * keeps a DataBeanX, which carries its own code, msg and success values next to a DataBean, and
 * that DataBean groups five lists whose elements all share the one item type LoveListBean. No
 * method computes, checks or copies anything: each setter stores the reference it is given and
 * each getter hands the same reference back. Callers reach an item through getData().getData() and
 * then one of the list getters, and every hop in that chain can yield null when nothing was set.
 */
package com.hl.awn.okhttp.response;

import java.io.Serializable;
import java.util.List;

public class AudioAppListResponse extends CommonResponse {

    /**
     * Starts null and stays null until setData runs, so getData().getData() on a response that was
     * never filled throws NullPointerException.
     */
    private DataBeanX data;

    /**
     * Returns the stored object itself, so changes made through it show up in this response for
     * every other holder of it.
     */
    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Inner envelope with its own status values, kept apart from whatever status CommonResponse
     * holds, so a caller checking success must decide which level it reads.
     */
    public static class DataBeanX implements Serializable{

        /**
         * Kept as a String, so checks against an expected code need equals; == between two equal
         * strings built at run time can be false.
         */
        private String code;
        /**
         * Null until setData is called; the five lists are only reachable through it.
         */
        private DataBean data;
        private String msg;
        /**
         * Primitive boolean, so false covers both an explicit false and a flag that was never set;
         * an unset envelope reads as unsuccessful.
         */
        private boolean success;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Reads this envelope's flag only; a true value says nothing about whether data or any of
         * its lists is present.
         */
        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        /**
         * Groups five lists that all declare LoveListBean as element type, so one item class
         * serves every list and an item has the same fields whichever list it came from.
         */
        public static class DataBean implements Serializable {
            /**
             * Each list field is null until its setter runs, which makes a missing list a
             * different state from an empty one; loops over any getter's result must handle null
             * before calling size or iterating.
             */
            private List<LoveListBean> everyoneList;
            private List<LoveListBean> girlList;
            private List<LoveListBean> historyList;
            private List<LoveListBean> loveList;
            private List<LoveListBean> manList;

            /**
             * Returns the stored list rather than a copy, so adding or removing entries through it
             * changes the list this bean holds.
             */
            public List<LoveListBean> getLoveList() {
                return loveList;
            }

            /**
             * Keeps the caller's list reference, so later changes the caller makes to that list
             * are visible here too, and the reverse.
             */
            public void setLoveList(List<LoveListBean> loveList) {
                this.loveList = loveList;
            }

            public List<LoveListBean> getHistoryList() {
                return historyList;
            }

            public void setHistoryList(List<LoveListBean> historyList) {
                this.historyList = historyList;
            }

            public List<LoveListBean> getManList() {
                return manList;
            }

            public void setManList(List<LoveListBean> manList) {
                this.manList = manList;
            }

            /**
             * Same contract as the other four list getters: null when unset, otherwise the very
             * list that was stored.
             */
            public List<LoveListBean> getEveryoneList() {
                return everyoneList;
            }

            public void setEveryoneList(List<LoveListBean> everyoneList) {
                this.everyoneList = everyoneList;
            }

            public List<LoveListBean> getGirlList() {
                return girlList;
            }

            public void setGirlList(List<LoveListBean> girlList) {
                this.girlList = girlList;
            }


            /**
             * One list entry; every list in DataBean holds this type. Its numeric fields read 0
             * when never set, so a zero count cannot be told apart from a count that was absent,
             * while the Object-typed fields stay null in the same case.
             */
            public static class LoveListBean implements Serializable {

                /**
                 * adminCommentcount, adminPraise and adminReadCount each sit beside a count of
                 * similar name (commentcount, praise, readcount); nothing in this class adds,
                 * compares or chooses between the two of a pair.
                 */
                private int adminCommentcount;
                private int adminPraise;
                private int adminReadCount;
                /**
                 * Declared as Object, so any value can be stored; a caller must check the runtime
                 * type with instanceof before casting, because a wrong cast throws
                 * ClassCastException.
                 */
                private Object audioSeriesList;
                private int auditStatus;
                private String author;
                private String clarity;
                private int clickrate;
                private int collect;
                /**
                 * Java serialization of this bean succeeds only when the object held in each
                 * Object-typed field, such as this one, is itself Serializable, since the declared
                 * type Object does not require it.
                 */
                private Object collectionNumber;
                private int commentcount;
                private String content;
                /**
                 * createtime, publishdate and duration are plain Strings that nothing here parses,
                 * so any format check or time arithmetic is left to the caller.
                 */
                private String createtime;
                private String duration;
                /**
                 * everyone, girl, history, love and man are ints named like the five DataBean
                 * lists, but no code in this class links an item's value to the list it was placed
                 * in.
                 */
                private int everyone;
                /**
                 * fileurls, logo and videoUrl are Strings with Object-typed twins fileurlsValue,
                 * logoValue and videoUrlValue; each pair is stored independently and no method
                 * keeps the two in step.
                 */
                private String fileurls;
                private Object fileurlsValue;
                private int girl;
                private int history;
                private String host;
                private int hot;
                /**
                 * Item id is an int, while labelID and publishId are Strings, so lookups across
                 * these keys need a conversion and the String ones compare with equals.
                 */
                private int id;
                private String introduce;
                private int isanonymous;
                private Object keyId;
                private Object keyName;
                /**
                 * A String key, so two labels match only through equals; null when never set, so
                 * call equals on a known value rather than on this field.
                 */
                private String labelID;
                private Object labelName;
                private String logo;
                private Object logoValue;
                private int love;
                private int mainTypeId;
                private String mainTypeName;
                private int man;
                private Object menuPositionID;
                private int praise;
                private int priceId;
                /**
                 * Kept as a double, so values are binary fractions: 0.1 plus 0.2 gives
                 * 0.30000000000000004, which matters if prices are summed, rounded or compared for
                 * equality.
                 */
                private double priceName;
                /**
                 * Object-typed and separate from the numeric priceName; neither is derived from
                 * the other anywhere in this class.
                 */
                private Object priceStringName;
                private String publishId;
                private String publishName;
                private String publishdate;
                private int publishuserid;
                private String publishusername;
                private int readcount;
                private int recommend;
                private int shareNumber;
                private int showStatus;
                /**
                 * An int, so ordering items by it is numeric, unlike the String sort field of the
                 * lecturer beans in the college and detail responses.
                 */
                private int sort;
                private String source;
                private int status;
                private String title;
                private int top;
                /**
                 * total is an Object that reads null when unset, whereas totalCollection and
                 * totalNumber are ints that read 0; the three are stored separately with no link
                 * between them.
                 */
                private Object total;
                private int totalCollection;
                private int totalNumber;
                private String twoTitle;
                private int typeID;
                /**
                 * Object-typed name beside the int typeID; nothing here checks that the two
                 * describe the same type.
                 */
                private Object typeName;
                private String videoUrl;
                private Object videoUrlValue;
                private int worksType;

                public int getWorksType() {
                    return worksType;
                }

                public void setWorksType(int worksType) {
                    this.worksType = worksType;
                }

                /**
                 * Returns 0 for an item whose id was never set, so 0 cannot serve as proof that a
                 * real item was parsed.
                 */
                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getTypeID() {
                    return typeID;
                }

                public void setTypeID(int typeID) {
                    this.typeID = typeID;
                }

                /**
                 * Returns whatever was stored, possibly null or of any class, so display code
                 * should not cast it to String without a check.
                 */
                public Object getTypeName() {
                    return typeName;
                }

                public void setTypeName(Object typeName) {
                    this.typeName = typeName;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public Object getCollectionNumber() {
                    return collectionNumber;
                }

                public void setCollectionNumber(Object collectionNumber) {
                    this.collectionNumber = collectionNumber;
                }

                public String getTwoTitle() {
                    return twoTitle;
                }

                public void setTwoTitle(String twoTitle) {
                    this.twoTitle = twoTitle;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getFileurls() {
                    return fileurls;
                }

                public void setFileurls(String fileurls) {
                    this.fileurls = fileurls;
                }

                public int getPublishuserid() {
                    return publishuserid;
                }

                public void setPublishuserid(int publishuserid) {
                    this.publishuserid = publishuserid;
                }

                public String getPublishusername() {
                    return publishusername;
                }

                public void setPublishusername(String publishusername) {
                    this.publishusername = publishusername;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                public int getCommentcount() {
                    return commentcount;
                }

                public void setCommentcount(int commentcount) {
                    this.commentcount = commentcount;
                }

                public int getAdminCommentcount() {
                    return adminCommentcount;
                }

                public void setAdminCommentcount(int adminCommentcount) {
                    this.adminCommentcount = adminCommentcount;
                }

                public int getReadcount() {
                    return readcount;
                }

                public void setReadcount(int readcount) {
                    this.readcount = readcount;
                }

                public int getAdminReadCount() {
                    return adminReadCount;
                }

                public void setAdminReadCount(int adminReadCount) {
                    this.adminReadCount = adminReadCount;
                }

                public String getPublishdate() {
                    return publishdate;
                }

                public void setPublishdate(String publishdate) {
                    this.publishdate = publishdate;
                }

                public int getPraise() {
                    return praise;
                }

                public void setPraise(int praise) {
                    this.praise = praise;
                }

                public int getAdminPraise() {
                    return adminPraise;
                }

                public void setAdminPraise(int adminPraise) {
                    this.adminPraise = adminPraise;
                }

                public int getIsanonymous() {
                    return isanonymous;
                }

                public void setIsanonymous(int isanonymous) {
                    this.isanonymous = isanonymous;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getLabelID() {
                    return labelID;
                }

                public void setLabelID(String labelID) {
                    this.labelID = labelID;
                }

                public Object getLabelName() {
                    return labelName;
                }

                public void setLabelName(Object labelName) {
                    this.labelName = labelName;
                }

                public int getShareNumber() {
                    return shareNumber;
                }

                public void setShareNumber(int shareNumber) {
                    this.shareNumber = shareNumber;
                }

                public String getSource() {
                    return source;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public int getAuditStatus() {
                    return auditStatus;
                }

                public void setAuditStatus(int auditStatus) {
                    this.auditStatus = auditStatus;
                }

                public int getTop() {
                    return top;
                }

                public void setTop(int top) {
                    this.top = top;
                }

                public int getRecommend() {
                    return recommend;
                }

                public void setRecommend(int recommend) {
                    this.recommend = recommend;
                }

                public int getHot() {
                    return hot;
                }

                public void setHot(int hot) {
                    this.hot = hot;
                }

                public int getLove() {
                    return love;
                }

                public void setLove(int love) {
                    this.love = love;
                }

                public int getMan() {
                    return man;
                }

                public void setMan(int man) {
                    this.man = man;
                }

                public int getGirl() {
                    return girl;
                }

                public void setGirl(int girl) {
                    this.girl = girl;
                }

                public int getHistory() {
                    return history;
                }

                public void setHistory(int history) {
                    this.history = history;
                }

                public int getEveryone() {
                    return everyone;
                }

                public void setEveryone(int everyone) {
                    this.everyone = everyone;
                }

                public int getShowStatus() {
                    return showStatus;
                }

                public void setShowStatus(int showStatus) {
                    this.showStatus = showStatus;
                }

                public int getCollect() {
                    return collect;
                }

                public void setCollect(int collect) {
                    this.collect = collect;
                }

                public Object getMenuPositionID() {
                    return menuPositionID;
                }

                public void setMenuPositionID(Object menuPositionID) {
                    this.menuPositionID = menuPositionID;
                }

                public Object getKeyId() {
                    return keyId;
                }

                public void setKeyId(Object keyId) {
                    this.keyId = keyId;
                }

                public Object getKeyName() {
                    return keyName;
                }

                public void setKeyName(Object keyName) {
                    this.keyName = keyName;
                }

                public String getPublishId() {
                    return publishId;
                }

                public void setPublishId(String publishId) {
                    this.publishId = publishId;
                }

                public String getPublishName() {
                    return publishName;
                }

                public void setPublishName(String publishName) {
                    this.publishName = publishName;
                }

                public int getPriceId() {
                    return priceId;
                }

                public void setPriceId(int priceId) {
                    this.priceId = priceId;
                }

                /**
                 * Returns the raw double; any rounding or currency formatting for display is left
                 * to the caller.
                 */
                public double getPriceName() {
                    return priceName;
                }

                public void setPriceName(double priceName) {
                    this.priceName = priceName;
                }

                /**
                 * Null when unset; a caller showing a price must choose between this and
                 * getPriceName, since neither falls back to the other.
                 */
                public Object getPriceStringName() {
                    return priceStringName;
                }

                public void setPriceStringName(Object priceStringName) {
                    this.priceStringName = priceStringName;
                }

                public int getMainTypeId() {
                    return mainTypeId;
                }

                public void setMainTypeId(int mainTypeId) {
                    this.mainTypeId = mainTypeId;
                }

                public String getMainTypeName() {
                    return mainTypeName;
                }

                public void setMainTypeName(String mainTypeName) {
                    this.mainTypeName = mainTypeName;
                }

                public String getClarity() {
                    return clarity;
                }

                public void setClarity(String clarity) {
                    this.clarity = clarity;
                }

                public String getDuration() {
                    return duration;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }

                public String getAuthor() {
                    return author;
                }

                public void setAuthor(String author) {
                    this.author = author;
                }

                public String getHost() {
                    return host;
                }

                public void setHost(String host) {
                    this.host = host;
                }

                public String getIntroduce() {
                    return introduce;
                }

                public void setIntroduce(String introduce) {
                    this.introduce = introduce;
                }

                public int getTotalCollection() {
                    return totalCollection;
                }

                public void setTotalCollection(int totalCollection) {
                    this.totalCollection = totalCollection;
                }

                public int getTotalNumber() {
                    return totalNumber;
                }

                public void setTotalNumber(int totalNumber) {
                    this.totalNumber = totalNumber;
                }

                public Object getLogoValue() {
                    return logoValue;
                }

                public void setLogoValue(Object logoValue) {
                    this.logoValue = logoValue;
                }

                public Object getVideoUrlValue() {
                    return videoUrlValue;
                }

                public void setVideoUrlValue(Object videoUrlValue) {
                    this.videoUrlValue = videoUrlValue;
                }

                public Object getFileurlsValue() {
                    return fileurlsValue;
                }

                public void setFileurlsValue(Object fileurlsValue) {
                    this.fileurlsValue = fileurlsValue;
                }

                public int getClickrate() {
                    return clickrate;
                }

                public void setClickrate(int clickrate) {
                    this.clickrate = clickrate;
                }

                public Object getTotal() {
                    return total;
                }

                public void setTotal(Object total) {
                    this.total = total;
                }

                /**
                 * The declared type does not say whether a list is held, so casting the result to
                 * List must be guarded with instanceof.
                 */
                public Object getAudioSeriesList() {
                    return audioSeriesList;
                }

                /**
                 * Accepts any object, including null, without checking it.
                 */
                public void setAudioSeriesList(Object audioSeriesList) {
                    this.audioSeriesList = audioSeriesList;
                }
            }
        }
    }
}
