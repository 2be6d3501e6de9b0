/*
 * Holds the parsed result of a college info request: the response keeps one DataBean with an int
 * id, several text fields and a list of ListLecturerResponseBean entries. The access methods only
 * store and return references, with no checks or copies. In each entry the four lecturer fields
 * are typed Object while the experts and topic fields are String or int, so callers read the
 * former only after checking their runtime type.
 */
package com.hl.awn.okhttp.response;

import java.io.Serializable;
import java.util.List;

public class CollegeInfoResponse extends CommonResponse{

    /**
     * Null until setData runs, so getData().getListLecturerResponse() throws NullPointerException
     * on a response that was never filled.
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
         * Null until its setter runs, which is a different state from an empty list; the getter
         * returns this same list, so edits through it change the stored one.
         */
        private List<ListLecturerResponseBean> listLecturerResponse;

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
         * A different class from DetailInfoResponse.DataBean.ListLecturerResponseBean despite the
         * shared simple name, so instances of one cannot be assigned to the other; that class
         * types the four lecturer fields as String where this one uses Object.
         */
        public static class ListLecturerResponseBean implements Serializable{

            /**
             * lecturerId, lecturerHeadPortrait, lecturerName and introduction are Object-typed, so
             * storing any value compiles but reading one as text needs an instanceof check before
             * the cast, or a ClassCastException follows.
             */
            private Object lecturerId;
            private Object lecturerHeadPortrait;
            private Object lecturerName;
            private Object introduction;
            /**
             * An int, so an entry whose experts id was never set reads 0.
             */
            private int expertsId;
            private String expertsHeadUrl;
            private String expertsName;
            private String topicName;
            private String topicIntro;
            private String topicContent;
            private String topicImg;
            /**
             * Held as a String, so ordering entries by it compares text: "10" sorts before "9".
             * Integer.parseInt gives numeric order but throws NumberFormatException on anything
             * but an optional sign and digits.
             */
            private String sort;
            /**
             * A String, while DataBean's own id is an int, so matching the two needs a conversion.
             */
            private String academyId;

            public Object getLecturerId() {
                return lecturerId;
            }

            public void setLecturerId(Object lecturerId) {
                this.lecturerId = lecturerId;
            }

            public Object getLecturerHeadPortrait() {
                return lecturerHeadPortrait;
            }

            public void setLecturerHeadPortrait(Object lecturerHeadPortrait) {
                this.lecturerHeadPortrait = lecturerHeadPortrait;
            }

            public Object getLecturerName() {
                return lecturerName;
            }

            public void setLecturerName(Object lecturerName) {
                this.lecturerName = lecturerName;
            }

            public Object getIntroduction() {
                return introduction;
            }

            public void setIntroduction(Object introduction) {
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
             * Returns the raw text, null when unset, with no numeric check.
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
