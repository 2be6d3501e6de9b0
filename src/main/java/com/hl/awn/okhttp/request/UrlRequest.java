/*
 * Collects the server endpoints the app calls as string constants built from one base address. The
 * base comes from url_http at class initialization. Four path prefixes are appended to it, and
 * each endpoint adds its own path to one prefix or to the base directly. The web page addresses
 * are fixed literals outside that scheme. The certificate page address is built by a method, so it
 * reads the current token on every call.
 */
package com.hl.awn.okhttp.request;

import com.hl.awn.utils.Utils;

/**
 * 网络地址
 */
public class UrlRequest {
    /**
     * Must stay the first field, because static finals are set in textual order during class
     * initialization. Every prefix below reads http, which would still be null if it were declared
     * later and would produce addresses like null/api.
     */
    public static final String http = url_http();
    ////////////////////////
    public static final String jinxi = http + "/jinxi";
    /**
     * Endpoints are grouped by server path under the jinxi, mlsapi, api and mls prefixes, while
     * login and logout hang directly off the base.
     */
    public static final String mlsapi = http + "/mlsapi";
    public static final String api = http + "/api";
    public static final String mls = http + "/mls";
    public static final String logout = http + "/logout";

////////////////////////

    /** 登录注册 */
    public static final String url_getCode = jinxi + "/user/getCode.action";//获取验证码
    public static final String url_getVerifyCode = jinxi + "/user/getVerifyCode.action";//获取验证码
    public static final String url_details = jinxi + "/users/details.action";//登录
    /**
     * With the awn.server property unset, this resolves to the default base followed by
     * /mlsapi/user/register.action.
     */
    public static final String url_register = mlsapi + "/user/register.action";//注册
    public static final String url_updatePassword = mlsapi + "/user/updatePassword.action";//忘记密码
    public static final String url_setPassword = mlsapi + "/user/setPassword";//设置密码
    public static final String url_ChangePassword = mlsapi + "/updatePassword.action";//修改密码
    public static final String url_ChangePhone = mlsapi + "/user/updatePhone.action";//修改绑定手机号

    /**首页*/
    public static final String url_listBanner = mlsapi + "/listBanner";//首页Banner轮播图
    public static final String url_listInformation = mlsapi + "/listInformation";//获取首页资讯
    public static final String url_listCreative = mlsapi + "/listCreative";//获取创意盒子
    public static final String url_listRecommendWorks = mlsapi + "/listRecommendWorks";//获取推荐作品
    public static final String url_listGuidance = mlsapi + "/listGuidance";//创作指导
    public static final String url_listCooperator = mlsapi + "/listCooperator";//合作品牌
    public static final String url_searchWorks = mlsapi + "/searchWorks";//搜索作品列表
    public static final String url_listWorksType = mlsapi + "/listWorksType";//作品类型列表

    /**个人中心*/
    public static final String url_updateMember = mlsapi + "/users/updateMember.action";//编辑个人资料
    public static final String url_messageList = mlsapi + "/message/messageList";//个人中心——消息列表(分页)
    public static final String url_getMessageDetails = mlsapi + "/message/getMessageDetails";//个人中心——消息详情
    public static final String url_certificateDetails = mlsapi + "/copyright/certificateDetails";//个人中心——证书详情
    public static final String url_setMessage = mlsapi + "/message/setMessage.action";//个人中心——设置系统消息已读
    public static final String url_addActivist = mlsapi + "/copyright/addActivist";//积极参与IP保护上报

    /**音频*/
    public static final String url_audioType = api + "/audioType/list.action";//音频类型列表
    public static final String url_audioList = api + "/audio/audioList";//音频专辑列表（审核通过）

    public static final String url_getaudioDetails = api + "/audio/getaudioDetails";//音频详情（只获取审核成功的）

    public static final String url_JinFengVideoList = api + "/JinFengVideo/newsList.action";//版权资讯（视频列表）
    public static final String url_newsInfo = api + "/newsLabel/newsInfo.action";//视频&&专辑详情
    /**园区*/
    public static final String url_gardenListInformation = api + "/garden/listInformation";//园区资讯列表
    public static final String url_gardenDetails = api + "/garden/details";//园区资讯详情

    public static final String url_collegeInfo = api + "/academy/collegeInfo";//学堂简介
    public static final String url_listReview = api + "/academy/listReview";//往期讲堂列表
    public static final String url_signUp = api + "/academy/signUp";//往期讲堂报名列表
    public static final String url_detailInfo = api + "/academy/detailInfo";//详情（图文）
    public static final String url_lectureInfo = api + "/academy/lectureInfo";//详情（视频）

    public static final String url_newsList = api + "/newsLabel/newsList.action";//解读对象/解读角度/政策扶持/服务平台（视频列表）
    public static final String url_policyList = api + "/policy/policyList";//政策列表
    public static final String url_getPolicyDetails = api + "/policy/getPolicyDetails";//政策详情
    public static final String url_declaration = api + "/garden/declaration";//我要申报（企业/个人）

    public static final String url_aliyunoss = api + "/upload/aliyunoss";//上传文件

    public static final String url_seriesList = api + "/newsLabel/seriesList.action";//专辑列表
    public static final String url_audioAppList = api + "/audio/audioAppList";//专辑音频列表
    public static final String url_parkBannerList = api + "/news/parkBannerList.action";//园区banner列表
    public static final String url_recommendLabelList = api + "/newsLabel/recommendLabelList.action";//推荐专辑列表
    public static final String url_serviceTel = api + "/config/serviceTel.action";//客服电话

    /**登录*/
    public static final String url_login = http + "/login";//登录弹窗接口

    /**招聘服务*/
    public static final String url_recruitmentList = mls + "/recruitmentList.action";//招聘服务列表接口
    public static final String url_addToapply = mls + "/addToapply.action";//招聘服务列表申报接口

    /**作品*/
    public static final String url_worksList = mls + "/worksList";//首页作品列表

    public static final String url_certificateList = mls + "/copyright/certificateList";//证书列表
    public static final String url_about = mls + "/version/newVersion.action";//获取新版本信息

    /**
     * Reads the JVM system property awn.server and falls back to the built-in address when it is
     * absent. Because it runs once, during class initialization, changing the property afterwards
     * does not affect the constants already built.
     */
    public static String url_http() {
        return System.getProperty("awn.server", "https://portal.example/maLanShanTvApi");
    }

    //证书详情
    public static String WEB_CERTIFICATE_DETAIL() {
        // Evaluated on each call, so the token is the one stored at that moment. The string ends
        // with id= and the caller appends the certificate id. This address and the web page
        // constants below are fixed and do not follow awn.server.
        return "https://portal.example/portalApp/证书详情.html?token=" + Utils.getToken() + "&id=";
    }

    //    商标专利——版权保护的图片地址
    public static final String WEB_TRADEMARK_PATENT = "http://portal.example/portalApp/商标专利.html";
    //    版权——版权登记
    public static final String WEB_REGISTER_OF_COPYRIGHT = "http://portal.example/portalApp/版权-登记.html";
    //    版权——监测维权
    public static final String WEB_INSPECTION_RIGHT = "http://portal.example/portalApp/监测维权.html";
    //    园区资讯
    public static final String WEB_CAMPUS_INFORMATION = "http://portal.example/portalApp/园区资讯.html";
    //    金融服务
    public static final String WEB_FINANCIAL_SERVICE = "http://portal.example/portalApp/金融服务.html";
    //    政策服务
    public static final String WEB_POLICY_SERVICE = "http://portal.example/portalApp/政策服务.html";
    //    学院讲堂
    public static final String WEB_COLLEGE_LECTURE = "http://portal.example/portalApp/学院讲堂.html";

}
