/*
 * Holds the parsed result of a detail request in the same shape as CollegeInfoResponse, with one
 * extra particularsUrl String on DataBean and with the four lecturer fields of each list entry
 * typed String instead of Object. Each setter stores the given reference and each getter returns
 * it, without checks or copies. A caller reaches the entries through
 * getData().getListLecturerResponse() after checking both hops for null.
 */
package com.hl.awn.okhttp.response;

import java.io.Serializable;
import java.util.List;

public class DetailInfoResponse extends CommonResponse{

    /**
     * Null until setData runs; nothing here creates a default.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String content;
        private String introductionOfTheClassroom;
        private String forecastName;
        private String forecastLogo;
        private String generalizeUrl;
        private String forecastTitle;
        /**
         * Null until set; the getter returns this same list, so changes through it are shared with
         * every other holder.
         */
        private List<ListLecturerResponseBean> listLecturerResponse;
        /**
         * The one DataBean field this class has beyond CollegeInfoResponse's; kept as a plain
         * String with no check that it is a valid URL, and null when unset.
         */
        private String particularsUrl;

        public String getParticularsUrl() {
            return particularsUrl;
        }

        public void setParticularsUrl(String particularsUrl) {
            this.particularsUrl = particularsUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getForecastTitle() {
            return forecastTitle;
        }

        public void setForecastTitle(String forecastTitle) {
            this.forecastTitle = forecastTitle;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIntroductionOfTheClassroom() {
            return introductionOfTheClassroom;
        }

        public void setIntroductionOfTheClassroom(String introductionOfTheClassroom) {
            this.introductionOfTheClassroom = introductionOfTheClassroom;
        }

        public String getForecastName() {
            return forecastName;
        }

        public void setForecastName(String forecastName) {
            this.forecastName = forecastName;
        }

        public String getForecastLogo() {
            return forecastLogo;
        }

        public void setForecastLogo(String forecastLogo) {
            this.forecastLogo = forecastLogo;
        }

        public String getGeneralizeUrl() {
            return generalizeUrl;
        }

        public void setGeneralizeUrl(String generalizeUrl) {
            this.generalizeUrl = generalizeUrl;
        }

        public List<ListLecturerResponseBean> getListLecturerResponse() {
            return listLecturerResponse;
        }

        public void setListLecturerResponse(List<ListLecturerResponseBean> listLecturerResponse) {
            this.listLecturerResponse = listLecturerResponse;
        }

        /**
         * A separate class from the lecturer bean in CollegeInfoResponse even though the fields
         * line up by name, so moving data between the two means copying field by field; here the
         * lecturer fields are Strings and can be read without a cast.
         */
        public static class ListLecturerResponseBean implements Serializable{

            /**
             * A String id, so matches need equals; null when never set.
             */
            private String lecturerId;
            private String lecturerHeadPortrait;
            private String lecturerName;
            private String introduction;
            /**
             * An int, so it reads 0 when unset, unlike the String lecturer id next to it.
             */
            private int expertsId;
            private String expertsHeadUrl;
            private String expertsName;
            private String topicName;
            private String topicIntro;
            private String topicContent;
            private String topicImg;
            /**
             * Text ordering applies if entries are sorted by it: "10" comes before "9".
             */
            private String sort;
            private String academyId;

            public String getLecturerId() {
                return lecturerId;
            }

            public void setLecturerId(String lecturerId) {
                this.lecturerId = lecturerId;
            }

            public String getLecturerHeadPortrait() {
                return lecturerHeadPortrait;
            }

            public void setLecturerHeadPortrait(String lecturerHeadPortrait) {
                this.lecturerHeadPortrait = lecturerHeadPortrait;
            }

            public String getLecturerName() {
                return lecturerName;
            }

            public void setLecturerName(String lecturerName) {
                this.lecturerName = lecturerName;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }

            public int getExpertsId() {
                return expertsId;
            }

            public void setExpertsId(int expertsId) {
                this.expertsId = expertsId;
            }

            public String getExpertsHeadUrl() {
                return expertsHeadUrl;
            }

            public void setExpertsHeadUrl(String expertsHeadUrl) {
                this.expertsHeadUrl = expertsHeadUrl;
            }

            public String getExpertsName() {
                return expertsName;
            }

            public void setExpertsName(String expertsName) {
                this.expertsName = expertsName;
            }


            public String getTopicName() {
                return topicName;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }

            public String getTopicIntro() {
                return topicIntro;
            }

            public void setTopicIntro(String topicIntro) {
                this.topicIntro = topicIntro;
            }

            public String getTopicContent() {
                return topicContent;
            }

            public void setTopicContent(String topicContent) {
                this.topicContent = topicContent;
            }

            public String getTopicImg() {
                return topicImg;
            }

            public void setTopicImg(String topicImg) {
                this.topicImg = topicImg;
            }

            /**
             * Returns the raw text; turning it into a number with Integer.parseInt throws
             * NumberFormatException when it holds anything but an optional sign and digits.
             */
            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getAcademyId() {
                return academyId;
            }

            public void setAcademyId(String academyId) {
                this.academyId = academyId;
            }
        }
    }
}
