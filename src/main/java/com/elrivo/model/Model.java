/*
 * Builds every backend URL once, when the class is first loaded, from SERVER, and holds the
 * catalog and school data that the screens fill and read. Most app endpoints end in "?" so that
 * callers can append query parameters, while the exam endpoints are relative names joined to
 * FiveExamURL. The fields are public, static and not final, so any screen can read or replace
 * them, and changing SERVER later does not rebuild the URLs already derived from it.
 */
package com.elrivo.model;

import com.elrivo.info.CatalogInfo;
import com.elrivo.info.SchoolInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every server address and the state the screens share. The server's host and port come from one
 * setting, the system property "elrivo.server" (loopback by default); every URL is built from it.
 */
public class Model {

	/** host:port of the backend. */
	public static String SERVER = System.getProperty("elrivo.server", "127.0.0.1:8765");
	/** host of the backend, put in place of loopback addresses in downloaded HTML. */
	public static String HOST = SERVER.contains(":") ? SERVER.substring(0, SERVER.lastIndexOf(':')) : SERVER;

	public static String HTTPURL = "http://" + SERVER + "/";
	/**
	 * Ends in a slash, so a relative file name can be appended directly.
	 */
	public static String SHOPLISTIMGURL = HTTPURL + "upload/";

	public static String TopCatalogURL = HTTPURL + "app/catalog?";
	public static String GetDefaultCatalog = HTTPURL + "app/defaultCatalog?";
	public static String SchoolURL = HTTPURL + "app/school?";
	public static String GetUpdateInfoURL = HTTPURL + "app/version";
	public static String GuideURL = HTTPURL + "app/guide";
	public static String IndexImgURL = HTTPURL + "app/indexImg?";
	public static String INFOURL = HTTPURL + "app/info?";
	public static String INFODETAILURL = HTTPURL + "app/infoDetail?";
	public static String RegURL = HTTPURL + "app/reg?";
	public static String LoginURL = HTTPURL + "app/login?";
	public static String LogoutURL = HTTPURL + "app/logout?";
	public static String FavoriteURL = HTTPURL + "app/favorite?";
	public static String GetFavoriteInfoURL = HTTPURL + "app/favoriteInfo?";
	public static String GetFavoriteShopURL = HTTPURL + "app/favoriteShop?";
	public static String InfoCommentURL = HTTPURL + "app/comment";
	public static String GetInfoCommentURL = HTTPURL + "app/infoComment?";
	public static String GetCommentURL = HTTPURL + "app/myComment?";
	public static String GetSIGNURL = HTTPURL + "app/mySign?";
	public static String InfoShareCompleteURL = HTTPURL + "app/infoShare?";
	public static String AppShareCompleteURL = HTTPURL + "app/appShare?";
	public static String DizhiURL = HTTPURL + "app/address";
	public static String FeedbackURL = HTTPURL + "app/feedback";
	public static String ShopListURL = HTTPURL + "app/shop?";
	public static String ShopDetailURL = HTTPURL + "app/shopDetail?";
	public static String CouponListURL = HTTPURL + "app/coupon?";
	public static String ReceiveCouponURL = HTTPURL + "app/receiveCoupon?";
	public static String MyCouponURL = HTTPURL + "app/myCoupon?";
	public static String OrderListURL = HTTPURL + "app/order?";
	public static String PayURL = HTTPURL + "app/pay?";

	/** Base of the exam service; the paths below are appended to it. */
	public static String FiveExamURL = HTTPURL + "exam/";
	/**
	 * These are plain names with no leading slash, since FiveExamURL already ends in one. The
	 * names ending in "?" take query parameters; for example, FiveExamURL + CoursePaperListURL
	 * gives HTTPURL + "exam/paperList?".
	 */
	public static String MajorListURL = "majorList";
	public static String CourseListURL = "courseList";
	public static String CourseSortListURL = "chapterList?";
	public static String CourseSortGradeListURL = "gradeList?";
	public static String CoursePaperListURL = "paperList?";
	public static String CoursePaperPartsURL = "paperParts";
	public static String CoursePaperQuestionInfosURL = "questionInfos";
	public static String CoursePaperQuestionOptionsURL = "questionOptions";
	public static String CoursePaperQuestionsURL = "paperQuestions";
	public static String uploadExamViewcount = "viewcount?";

	/**
	 * Titles paired with pages at the server's root; the tests expect zczxygURL and xyglxtURL as
	 * the url extra of WebViewActivity.
	 */
	public static String wxTitle = "网校";
	public static String wxURL = HTTPURL + "wx.htm";
	public static String zczxygTitle = "中传易购";
	public static String zczxygURL = HTTPURL + "yg.htm";
	public static String xyglxtURL = HTTPURL + "xygl.htm";

	/** Top-level catalogs (pid "0"). */
	public static List<CatalogInfo> LISTVIEWTXT = new ArrayList<CatalogInfo>();
	/** Child catalogs by parent id, each list led by a "返回" item. */
	public static Map<String, List<CatalogInfo>> MORELISTTXT = new HashMap<String, List<CatalogInfo>>();
	/**
	 * These maps start empty, and nothing in this class fills or clears them, so their content
	 * lasts as long as the process.
	 */
	public static Map<String, String> catalogMap = new HashMap<String, String>();
	public static Map<String, String> catalogPicture = new HashMap<String, String>();
	public static Map<String, String> catalogPictureUrl = new HashMap<String, String>();
	public static List<SchoolInfo> SHOPLIST_PLACE = new ArrayList<SchoolInfo>();

	/**
	 * A shared page size of 10; being static and mutable, any change to it affects every reader.
	 */
	public static int pageSize = 10;
}
