/*
 * Turns JSON strings from the server into the app's info objects, mostly with org.json and one
 * parse method per response type. Catalog parsing also refreshes the static lookup tables in Model
 * and syncs top-level channels through ChannelManage. The course, paper, question and option
 * parsers also save each parsed row with CourseUpdateDAO inside one SQLite transaction per call,
 * and every row from one call gets the same update timestamp. The question and option parsers also
 * URL-decode HTML fields, collect image addresses through getImgUrl, and download each image to
 * external storage before saving the row.
 */
package com.elrivo.utils;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.elrivo.dao.CourseUpdateDAO;
import com.elrivo.dao.SQLiteDatabaseFactory;
import com.elrivo.handler.CrashApplication;
import com.elrivo.info.CatalogInfo;
import com.elrivo.info.CommentsInfo;
import com.elrivo.info.CouponInfo;
import com.elrivo.info.FoodInfo;
import com.elrivo.info.IndexImgInfo;
import com.elrivo.info.InfoInfo;
import com.elrivo.info.OrderInfo;
import com.elrivo.info.QzChapter;
import com.elrivo.info.QzGrade;
import com.elrivo.info.QzMajor;
import com.elrivo.info.QzPaper;
import com.elrivo.info.QzPaperPart;
import com.elrivo.info.QzPaperQuestion;
import com.elrivo.info.QzQuestion;
import com.elrivo.info.QzQuestionOption;
import com.elrivo.info.QzSiteCourse;
import com.elrivo.info.SchoolInfo;
import com.elrivo.info.ShopInfo;
import com.elrivo.info.SignInfo;
import com.elrivo.info.UserInfo;
import com.elrivo.info.VersionInfo;
import com.elrivo.model.ChannelManage;
import com.elrivo.model.Model;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyJson {

	/** 频道管理 */
	public List<CatalogInfo> getTopCatalogList(String value) {
		List<CatalogInfo> list = null;
		CatalogInfo info = new CatalogInfo();
		try {
			// userChannelIds and otherChannelIds are snapshots taken before channel "0" is deleted
			// and re-saved below. The loop compares names against these snapshots, not against
			// what it has just written.
			ChannelManage channelManage = ChannelManage.getManage(CrashApplication.getApp().getSQLHelper());
			Map<String, String> otherChannelIds = channelManage.getOtherChannelIds();
			Map<String, String> userChannelIds = channelManage.getUserChannelIds();
			// The fixed "推荐" channel (id "0", pid "0") is deleted if present and saved again, so
			// each call leaves exactly one copy of it in the user channels.
			if (userChannelIds.containsKey("0")) {
				channelManage.deleteChannel("0");
			}

			info = new CatalogInfo();
			info.setId("0");
			info.setPid("0");
			info.setName("推荐");
			channelManage.saveUserChannel(info);

			JSONArray jay = new JSONArray(value);
			list = new ArrayList<CatalogInfo>();
			// Only these two lists are cleared. catalogMap, catalogPicture and catalogPictureUrl
			// keep entries from earlier calls, and an entry is replaced only when the same id
			// comes back.
			Model.LISTVIEWTXT.clear();
			Model.MORELISTTXT.clear();
			JSONObject job;
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				info = new CatalogInfo();
				info.setId(job.getString("id"));
				info.setPid(job.getString("pid"));
				info.setName(job.getString("name"));
				info.setPicture(job.getString("picture"));
				info.setPictureUrl(job.getString("pictureUrl"));
				info.setImage(job.getString("image"));
				list.add(info);
				Model.catalogMap.put(info.getId(), info.getName());
				Model.catalogPicture.put(info.getId(), info.getPicture());
				Model.catalogPictureUrl.put(info.getId(), info.getPictureUrl());

				// Items whose pid is "0" are top-level channels. Any other item is a child,
				// grouped in MORELISTTXT under its parent's id.
				if (info.getPid().equals("0")) {
					Model.LISTVIEWTXT.add(info);
					// 频道管理：既不在用户频道也不在其他频道的新频道存为用户频道，已有频道改名时更新
					if (userChannelIds.containsKey(info.getId()) || otherChannelIds.containsKey(info.getId())) {
						// A known channel is renamed only when the new name differs from the
						// stored one. The user-channel name is checked first; the other-channel
						// name is checked only if the user entry matches or is absent.
						if (userChannelIds.get(info.getId()) != null && !info.getName().equals(userChannelIds.get(info.getId()))) {
							channelManage.updateChannel(info.getId(), info.getName());
						} else if (otherChannelIds.get(info.getId()) != null && !info.getName().equals(otherChannelIds.get(info.getId()))) {
							channelManage.updateChannel(info.getId(), info.getName());
						}
					} else {
						channelManage.saveUserChannel(info);
					}
				} else {
					List<CatalogInfo> morlist = Model.MORELISTTXT.get(info.getPid());
					if (morlist != null) {
						morlist.add(info);
					} else {
						morlist = new ArrayList<CatalogInfo>();
						CatalogInfo backItem = new CatalogInfo();
						backItem.setId(info.getPid());
						backItem.setName("返回");
						morlist.add(backItem);
						morlist.add(info);
						Model.MORELISTTXT.put(info.getPid(), morlist);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/** 获取学校列表 */
	public List<SchoolInfo> getSchoolList(String value) {
		List<SchoolInfo> list = null;
		try {
			JSONArray jay = new JSONArray(value);
			list = new ArrayList<SchoolInfo>();
			// A "全部" entry with id "0" always comes first, so a successful result has one more
			// element than the array. Null is returned if the string is not a JSON array.
			SchoolInfo info = new SchoolInfo();
			info.setId("0");
			info.setName("全部");
			list.add(info);
			JSONObject job;
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				info = new SchoolInfo();
				info.setId(job.getString("id"));
				info.setName(job.getString("name"));
				list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/** 店铺列表 */
	public List<ShopInfo> getShopList(String value) {
		List<ShopInfo> list = null;
		try {
			JSONArray jay = new JSONArray(value);
			list = new ArrayList<ShopInfo>();
			JSONObject job;
			ShopInfo info;
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				info = new ShopInfo();
				info.setSid(job.getString("id"));
				info.setSname(job.getString("name"));
				// Fields the list response does not carry are set to empty strings rather than
				// left unset.
				info.setStype("");
				info.setSaddress("");
				info.setSnear("");
				info.setStel("");
				info.setStime(job.getString("createTime"));
				info.setSzhekou("");
				info.setSmembercard("");
				info.setSper("");
				info.setSmoney("");
				info.setSnum("");
				info.setSlevel(job.getString("star"));
				info.setSflag_tuan("");
				info.setSflag_quan("");
				info.setSflag_ding("");
				info.setSflag_ka("");
				info.setLongitude("");
				info.setLatitude("");
				info.setSintroduction("");
				info.setSdetails("");
				info.setStips("");
				info.setSflag_promise("");
				info.setIname(job.getString("picture"));
				list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/** 资讯列表 */
	public List<InfoInfo> getInfoList(String value) {
		// The list is created before parsing, so the result is never null. A bad string gives an
		// empty list, and a bad element cuts the list short at that element.
		List<InfoInfo> list = new ArrayList<InfoInfo>();
		InfoInfo info;
		try {
			JSONArray jay = new JSONArray(value);
			JSONObject job;
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				info = new InfoInfo();
				info.setId(job.getString("id"));
				info.setName(job.getString("name"));
				info.setNewsAbstract(job.getString("introduce"));
				info.setCreateTime(job.getString("createTime"));
				info.setShopId(job.getString("ShopId"));
				info.setIsshare(job.getString("isshare"));
				info.setJineper(job.getString("jineper"));
				info.setShengyuShareCount(job.getString("shengyuShareCount"));
				// The three picture keys are optional. picList holds only the ones present, in the
				// order picture, picture1, picture2.
				List<String> url_list = new ArrayList<String>();
				if (job.has("picture")) {
					info.setPicOne(job.getString("picture"));
					url_list.add(job.getString("picture"));
				}
				if (job.has("picture1")) {
					info.setPicTwo(job.getString("picture1"));
					url_list.add(job.getString("picture1"));
				}
				if (job.has("picture2")) {
					info.setPicThr(job.getString("picture2"));
					url_list.add(job.getString("picture2"));
				}
				info.setPicList(url_list);
				list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/** 资讯详情 */
	public InfoInfo getInfoDetail(String value) {
		InfoInfo info = new InfoInfo();
		Map<String, String> attr = new LinkedHashMap<String, String>();
		try {
			// All objects in the array are merged into one InfoInfo. When a key repeats across
			// objects, the later object's value wins, both for the fields and in attr.
			JSONArray jay = new JSONArray(value);
			JSONObject job;
			List<String> url_list = new ArrayList<String>();
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				Iterator<?> it = job.keys();
				while (it.hasNext()) {
					String key = (String) it.next();
					if (key.equals("infoname")) {
						info.setName(job.getString("infoname"));
					} else if (key.equals("infointroduce")) {
						info.setNewsAbstract(job.getString("infointroduce"));
					} else if (key.equals("infopicture")) {
						info.setPicOne(job.getString("infopicture"));
						url_list.add(job.getString("infopicture"));
					} else if (key.equals("content")) {
						try {
							// "content" arrives URL-encoded and is decoded as UTF-8 before it is
							// stored.
							info.setContent(URLDecoder.decode(job.getString(key), "utf-8"));
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					} else {
						// Unrecognised keys are kept in attr. Because attr is a LinkedHashMap, it
						// preserves the order in which the keys were visited.
						attr.put(key, job.getString(key));
					}
				}
			}
			// attr and picList are attached only after the whole array parses. On a JSONException,
			// the returned object has neither of them set.
			info.setAttr(attr);
			info.setPicList(url_list);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return info;
	}

	public ShopInfo getShopDetail(String mJson) {
		ShopInfo info = new ShopInfo();
		try {
			JSONObject job = new JSONObject(mJson);
			// The fields are filled only when "result" is "ok" in any letter case. Otherwise, or
			// on any parse error, an empty ShopInfo is returned and the error is swallowed without
			// logging.
			if (job.getString("result").equalsIgnoreCase("ok")) {
				info.setSid(job.getString("id"));
				info.setRemark(job.getString("remarks"));
				info.setStel(job.getString("tel"));
				info.setSaddress(job.getString("address"));
				info.setQq(job.getString("qq"));
				info.setSname(job.getString("name"));
				info.setStime(job.getString("createTime"));
				info.setSlevel(job.getString("star"));
				info.setIname(job.getString("picture"));
			}
		} catch (JSONException e) {
		}
		return info;
	}

	/**
	 * The callback hands over one key together with parsed sign, comment and food lists in a
	 * single call.
	 */
	public static interface DetailCallBack {
		public void getList(String key, ArrayList<SignInfo> signList, ArrayList<CommentsInfo> commentList, ArrayList<FoodInfo> foodList);
	}

	public List<SignInfo> getSignList(String value) {
		List<SignInfo> list = new ArrayList<SignInfo>();
		SignInfo info;
		try {
			JSONArray jay = new JSONArray(value);
			JSONObject job;
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				info = new SignInfo();
				// Each element needs all four keys. The first element missing one ends the loop,
				// and the signs parsed before it are returned.
				info.setName(job.getString("name"));
				info.setSigncontent(job.getString("content"));
				info.setSignlevel(job.getString("star"));
				info.setSigntime(job.getString("createTime"));
				list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	public String favorite(String mJson) {
		// Returns the server's "result" string as is, or "fail" when the body is not a JSON object
		// or has no "result".
		String s = "fail";
		try {
			JSONObject job = new JSONObject(mJson);
			s = job.getString("result");
		} catch (JSONException e) {
		}
		return s;
	}

	/** 登录 */
	public UserInfo login(String mJson) {
		// Stays null unless "result" is "ok". The UserInfo is created before its fields are read,
		// so a missing field returns a partly filled user rather than null.
		UserInfo info = null;
		try {
			JSONObject job = new JSONObject(mJson);
			if (job.getString("result").equalsIgnoreCase("ok")) {
				info = new UserInfo();
				info.setId(job.getString("userId"));
				info.setNickname(job.getString("nickname"));
				info.setHead(job.getString("picture"));
				info.setAddress(job.getString("address"));
				info.setSchoolId(job.getString("schoolId"));
				info.setSchoolName(job.getString("schoolName"));
				info.setJine(job.getString("jine"));

			}
		} catch (JSONException e) {
		}
		return info;
	}

	/** 注册 */
	public String reg(String mJson) {
		// Returns "ok" on success, otherwise the server's "error" text. If the body cannot be
		// parsed or lacks "error", it returns "fail".
		String s = "fail";
		try {
			JSONObject job = new JSONObject(mJson);
			if (job.getString("result").equalsIgnoreCase("ok")) {
				s = "ok";
			} else {
				s = job.getString("error");
			}
		} catch (JSONException e) {
		}
		return s;
	}

	/**
	 * 版本更新
	 */
	public VersionInfo getVersionInfo(String mJson) {
		VersionInfo versionInfo = null;
		try {
			JSONObject json = new JSONObject(mJson);
			// Once the body parses as an object, a VersionInfo is returned. Fields are filled in
			// order up to the first missing key. Null is returned only when the body is not a JSON
			// object.
			versionInfo = new VersionInfo();
			versionInfo.setDownloadpath(json.getString("downloadpath"));
			versionInfo.setForceupdate(json.getString("forceupdate"));
			versionInfo.setVername(json.getString("vername"));
			versionInfo.setVercode(json.getString("vercode"));
			versionInfo.setInfo(json.getString("info"));
		} catch (JSONException e) {
		}
		return versionInfo;
	}

	/** 获取首页轮播列表 */
	public List<IndexImgInfo> getIndexImgList(String value) {
		// Null is returned when the string is not a JSON array, and any parse error is swallowed
		// without logging.
		List<IndexImgInfo> list = null;
		try {
			JSONArray jay = new JSONArray(value);
			list = new ArrayList<IndexImgInfo>();
			IndexImgInfo info;
			JSONObject job;
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				info = new IndexImgInfo();
				info.setId(job.getString("id"));
				info.setTitle(job.getString("title"));
				info.setPicture(job.getString("picture"));
				info.setLink(job.getString("link"));
				list.add(info);
			}
		} catch (JSONException e) {
		}
		return list;
	}

	/** 获取引导页列表 */
	public List<IndexImgInfo> getGuideList(String value) {
		List<IndexImgInfo> list = null;
		try {
			JSONArray jay = new JSONArray(value);
			list = new ArrayList<IndexImgInfo>();
			IndexImgInfo info;
			JSONObject job;
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				info = new IndexImgInfo();
				info.setId(job.getString("id"));
				// Guide items use other key names than the carousel: "tilte" fills the title,
				// "image" the picture and "imageUrl" the link. "content" is URL-decoded into
				// desc1.
				info.setTitle(job.getString("tilte"));
				info.setPicture(job.getString("image"));
				info.setLink(job.getString("imageUrl"));
				try {
					info.setDesc1(URLDecoder.decode(job.getString("content"), "utf-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				list.add(info);
			}
		} catch (JSONException e) {
		}
		return list;
	}

	/** 我的订单 */
	public List<OrderInfo> getOrderList(String value) {
		// Null is returned when the string is not an array. A bad element returns the orders
		// parsed before it, with no log.
		List<OrderInfo> list = null;
		try {
			JSONArray jay = new JSONArray(value);
			list = new ArrayList<OrderInfo>();
			JSONObject job;
			OrderInfo info;
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				info = new OrderInfo();
				info.setId(job.getString("id"));
				info.setProductName(job.getString("productName"));
				info.setAmount(job.getString("amount"));
				info.setCreatedate(job.getString("createdate"));
				info.setPaystatus(job.getString("paystatus"));
				info.setStatus(job.getString("status"));
				list.add(info);
			}
		} catch (JSONException e) {
		}
		return list;
	}

	public List<CouponInfo> getCouponList(String value) {
		List<CouponInfo> list = null;
		try {
			JSONArray jay = new JSONArray(value);
			list = new ArrayList<CouponInfo>();
			JSONObject job;
			CouponInfo info;
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				info = new CouponInfo();
				// id, count and shengyu are read with getInt, so a non-numeric value throws and
				// stops the list at that element.
				info.setId(job.getInt("id"));
				info.setAmount(job.getString("amount"));
				info.setCount(job.getInt("count"));
				info.setStartDate(job.getString("startDate"));
				info.setEndDate(job.getString("endDate"));
				info.setName(job.getString("name"));
				info.setShengyu(job.getInt("shengyu"));
				list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	public List<CouponInfo> getMyCoupon(String value) {
		List<CouponInfo> list = null;
		try {
			JSONArray jay = new JSONArray(value);
			list = new ArrayList<CouponInfo>();
			JSONObject job;
			CouponInfo info;
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				info = new CouponInfo();
				info.setId(job.getInt("id"));
				info.setAmount(job.getString("amount"));
				info.setStartDate(job.getString("startDate"));
				info.setEndDate(job.getString("endDate"));
				info.setName(job.getString("name"));
				info.setCardnum(job.getString("cardnum"));
				info.setCardpassword(job.getString("cardpassword"));
				info.setAccount(job.getString("account"));
				list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/** 领取优惠券 */
	public String receiveCoupon(String mJson) {
		// "result" and "msg" are both read before either is checked, so a reply missing "msg"
		// keeps the default failure text even when "result" is "ok". Unlike the other parsers,
		// "ok" is matched case-sensitively here.
		String s = "领取失败!";
		try {
			JSONObject job = new JSONObject(mJson);
			String result = job.getString("result");
			String msg = job.getString("msg");
			if (result.equals("ok")) {
				s = "领取成功！";
			} else {
				// msg "0" means the coupons have run out. Any other msg is taken to mean this user
				// already received one.
				if (msg.equals("0"))
					s = "来晚了，被领完啦！";
				else
					s = "您已经领取过了！";
			}
		} catch (JSONException e) {
		}
		return s;
	}

	/** 获取默认栏目 */
	public CatalogInfo getDefaultCatalog(String value) {
		CatalogInfo info = new CatalogInfo();
		try {
			JSONArray jay = new JSONArray(value);
			// Only the first element is parsed, cached in Model and returned. An empty array or a
			// parse error returns null.
			for (int i = 0; i < jay.length(); i++) {
				JSONObject job = jay.getJSONObject(i);
				info = new CatalogInfo();
				info.setId(job.getString("id"));
				info.setPid(job.getString("pid"));
				info.setName(job.getString("name"));
				info.setPicture(job.getString("picture"));
				info.setPictureUrl(job.getString("pictureUrl"));
				Model.catalogPicture.put(info.getId(), info.getPicture());
				Model.catalogPictureUrl.put(info.getId(), info.getPictureUrl());
				return info;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/** 获取专业类型列表 */
	public List<QzMajor> getMajorList(String value) {
		List<QzMajor> list = null;
		// Every course-data parser follows the same pattern. It takes one timestamp in local time,
		// begins a transaction, and saves each row as it is parsed. It commits only if the whole
		// loop finishes.
		SQLiteDatabase db = SQLiteDatabaseFactory.getInstance();
		CourseUpdateDAO dao = new CourseUpdateDAO();
		String updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		db.beginTransaction();
		try {
			JSONArray jay = new JSONArray(value);
			list = new ArrayList<QzMajor>();
			JSONObject job;
			QzMajor info;
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				info = new QzMajor();
				info.setId(job.getString("Id"));
				info.setMajorName(job.getString("majorName"));
				info.setUpdateTime(updateTime);
				list.add(info);
				dao.saveOrUpdate(db, info); // 入库
			}
			db.setTransactionSuccessful();
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
		return list;
	}

	/** 获得课程列表 */
	public List<QzSiteCourse> getCourseList(String value) {
		List<QzSiteCourse> list = null;
		SQLiteDatabase db = SQLiteDatabaseFactory.getInstance();
		CourseUpdateDAO dao = new CourseUpdateDAO();
		String updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		db.beginTransaction();
		try {
			JSONArray jay = new JSONArray(value);
			list = new ArrayList<QzSiteCourse>();
			JSONObject job;
			QzSiteCourse info;
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				info = new QzSiteCourse();
				info.setId(job.getString("Id"));
				info.setCourseId(job.getString("courseID"));
				info.setLetter(job.getString("letter"));
				info.setMajorId(job.getString("majorID"));
				info.setSiteCourseId(job.getString("siteCourseID"));
				info.setSiteCourseName(job.getString("siteCourseName"));
				info.setStatus(job.getString("status"));
				info.setImage(job.getString("image"));
				info.setAdimage(job.getString("adimage"));
				info.setUpdateTime(updateTime);
				list.add(info);
				dao.saveOrUpdate(db, info); // 入库
			}
			db.setTransactionSuccessful();
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
		return list;
	}

	/** 获得课程章节列表 */
	public List<QzChapter> getCourseSortList(String value) {
		List<QzChapter> list = null;
		SQLiteDatabase db = SQLiteDatabaseFactory.getInstance();
		CourseUpdateDAO dao = new CourseUpdateDAO();
		String updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		db.beginTransaction();
		try {
			JSONArray jay = new JSONArray(value);
			list = new ArrayList<QzChapter>();
			JSONObject job;
			QzChapter info;
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				info = new QzChapter();
				info.setId(job.getString("Id"));
				info.setCourseId(job.getString("courseID"));
				info.setChapterName(job.getString("chapterName"));
				info.setStatus(job.getString("status"));
				info.setUpdateTime(updateTime);
				list.add(info);
				dao.saveOrUpdate(db, info); // 入库
			}
			db.setTransactionSuccessful();
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
		return list;
	}

	/** 获得课程年级列表 */
	public List<QzGrade> getCourseSortGradeList(String value) {
		List<QzGrade> list = null;
		try {
			JSONArray jay = new JSONArray(value);
			list = new ArrayList<QzGrade>();
			JSONObject job;
			QzGrade info;
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				info = new QzGrade();
				info.setId(job.getString("Id"));
				info.setGradeName(job.getString("name"));
				list.add(info);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	/** 获得课程试卷列表 */
	public List<QzPaper> getCoursePaperList(String value) {
		List<QzPaper> list = null;
		SQLiteDatabase db = SQLiteDatabaseFactory.getInstance();
		CourseUpdateDAO dao = new CourseUpdateDAO();
		String updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		db.beginTransaction();
		try {
			JSONArray jay = new JSONArray(value);
			list = new ArrayList<QzPaper>();
			JSONObject job;
			QzPaper info;
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				info = new QzPaper();
				info.setId(job.getString("Id"));
				info.setCourseId(job.getString("courseID"));
				info.setStatus(job.getString("status"));
				info.setUpdateTime(updateTime);
				info.setChapterId(job.getString("chapterID"));
				try {
					// The video URL and description arrive URL-encoded and are decoded as UTF-8
					// before they are stored.
					info.setVideourl(URLDecoder.decode(job.getString("videourl"), "utf-8"));
					info.setPaperDescription(URLDecoder.decode(job.getString("paperDescription"), "utf-8"));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				info.setPaperName(job.getString("paperName"));
				info.setPaperYear(job.getString("paperYear"));
				info.setSequence(job.getString("sequence"));
				info.setTotalScore(job.getString("totalScore"));
				// "status" is read twice: as a string for status and with getInt for chapterType.
				// A non-numeric status therefore fails the element and rolls back the whole call.
				info.setChapterType(job.getInt("status"));
				info.setImage(job.getString("image"));
				info.setViewcount(job.getInt("viewcount"));
				list.add(info);
				dao.saveOrUpdate(db, info); // 入库
			}
			db.setTransactionSuccessful();
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
		return list;
	}

	/** 获得课程试卷的Part部分 */
	public List<QzPaperPart> getCoursePaperParts(String value) {
		List<QzPaperPart> list = null;
		String updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		SQLiteDatabase db = SQLiteDatabaseFactory.getInstance();
		CourseUpdateDAO dao = new CourseUpdateDAO();
		db.beginTransaction();
		try {
			JSONArray jay = new JSONArray(value);
			list = new ArrayList<QzPaperPart>();
			JSONObject job;
			QzPaperPart info;
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				info = new QzPaperPart();
				info.setId(job.getString("Id"));
				info.setPaperId(job.getString("paperID"));
				info.setPartId(job.getString("partID"));
				info.setPartName(job.getString("partName"));
				info.setSequence(job.getString("sequence"));
				info.setUpdateTime(updateTime);
				list.add(info);
				dao.saveOrUpdate(db, info); // 入库
			}
			db.setTransactionSuccessful();
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
		return list;
	}

	/** 获得课程试卷的具体题目 */
	public List<QzQuestion> getCoursePaperQuestionInfos(String value) {
		List<QzQuestion> list = null;
		// Downloaded images go to a "zczx/image" folder under external storage. getImgUrl builds
		// each local file name inside this folder.
		String path = Environment.getExternalStorageDirectory().getPath() + File.separator + "zczx/image";//初始化路径
		String updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		SQLiteDatabase db = SQLiteDatabaseFactory.getInstance();
		CourseUpdateDAO dao = new CourseUpdateDAO();
		db.beginTransaction();
		try {
			JSONArray jay = new JSONArray(value);
			list = new ArrayList<QzQuestion>();
			JSONObject job;
			QzQuestion info;
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				info = new QzQuestion();
				info.setId(job.getString("Id"));
				info.setStatus(job.getString("status"));
				info.setParentId(job.getString("parentID"));
				info.setQuesTypeId(job.getInt("quesTypeID"));
				info.setQuesViewType(job.getInt("quesViewType"));
				info.setAnswer(job.getString("answer"));
				info.setScore(job.getString("score"));
				info.setUpdateTime(updateTime);
				try { 
					// The analysis is decoded and its images downloaded before "content" is even
					// read. A failure reading "content" still leaves those analysis images on
					// disk, even though the transaction rolls back.
					info.setAnalysis(URLDecoder.decode(job.getString("analysis"), "utf-8"));
					//下载解析里面的图片地址
					HashMap<?, ?> httpPath_map = (HashMap<?, ?>)getImgUrl(info.getAnalysis(),path).get("map");
					for(Iterator<?> it = httpPath_map.entrySet().iterator(); it.hasNext();){
						Map.Entry entry = (Map.Entry) it.next();
						// Each entry maps a web image URL to its local path. The downloads run one
						// after another inside the parse loop, while the transaction is open.
						HttpFile.downFile((String) entry.getKey(), (String) entry.getValue());//调用下载工具下载网络图片
					}
					info.setContent(URLDecoder.decode(job.getString("content"), "utf-8"));
					//下载题目里面的图片地址
					HashMap<?, ?> httpPath_map_c = (HashMap<?, ?>)getImgUrl(info.getContent(),path).get("map");
					for(Iterator<?> it = httpPath_map_c.entrySet().iterator(); it.hasNext();){
						Map.Entry entry = (Map.Entry) it.next();
						HttpFile.downFile((String) entry.getKey(), (String) entry.getValue());//调用下载工具下载网络图片
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				list.add(info);
				dao.saveOrUpdate(db, info);
			}
			db.setTransactionSuccessful();
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
		return list;
	}

	/** 获得课程试卷的部分题目 */
	public List<QzPaperQuestion> getCoursePaperQuestions(String value) {
		List<QzPaperQuestion> list = null;
		SQLiteDatabase db = SQLiteDatabaseFactory.getInstance();
		CourseUpdateDAO dao = new CourseUpdateDAO();
		String updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		db.beginTransaction();
		try {
			JSONArray jay = new JSONArray(value);
			list = new ArrayList<QzPaperQuestion>();
			JSONObject job;
			QzPaperQuestion info;
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				info = new QzPaperQuestion();
				info.setId(job.getString("Id"));
				info.setPaperId(job.getString("paperID"));
				info.setPartId(job.getString("partID"));
				info.setQuestionId(job.getString("questionID"));
				info.setScore(job.getString("score"));
				info.setSequence(job.getInt("sequence"));
				info.setUpdateTime(updateTime);
				list.add(info);
				dao.saveOrUpdate(db, info); // 入库
			}
			db.setTransactionSuccessful();
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
		return list;
	}

	/** 获得课程试卷的部分题目的选项 */
	public List<QzQuestionOption> getCoursePaperQuestionOptions(String value) {
		List<QzQuestionOption> list = null;
		String path = Environment.getExternalStorageDirectory().getPath() + File.separator + "zczx/image";//初始化路径
		SQLiteDatabase db = SQLiteDatabaseFactory.getInstance();
		CourseUpdateDAO dao = new CourseUpdateDAO();
		String updateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		db.beginTransaction();
		try {
			JSONArray jay = new JSONArray(value);
			list = new ArrayList<QzQuestionOption>();
			JSONObject job;
			QzQuestionOption info;
			for (int i = 0; i < jay.length(); i++) {
				job = jay.getJSONObject(i);
				info = new QzQuestionOption();
				info.setId(job.getString("Id"));
				try {
					info.setQuesOption(URLDecoder.decode(job.getString("quesOption"), "utf-8"));
					//下载选项里面的图片地址
					HashMap<?, ?> httpPath_map_q = (HashMap<?, ?>)getImgUrl(info.getQuesOption(),path).get("map");
					for(Iterator<?> it = httpPath_map_q.entrySet().iterator(); it.hasNext();){
						Map.Entry entry = (Map.Entry) it.next();
						HttpFile.downFile((String) entry.getKey(), (String) entry.getValue());//调用下载工具下载网络图片
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				info.setQuestionId(job.getString("questionID"));
				info.setQuesValue(job.getString("quesValue"));
				info.setSequence(job.getInt("sequence"));
				info.setUpdateTime(updateTime);
				list.add(info);
				dao.saveOrUpdate(db, info); // 入库
			}
			db.setTransactionSuccessful();
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			db.endTransaction();
		}
		return list;
	}

	/**
	 * Returns a map with "html", the text with each matched image URL replaced by a local path,
	 * and "map", each matched web URL mapped to its local path. The loopback host names are first
	 * rewritten to Model.HOST, so the collected URLs point at the configured host.
	 */
	public static HashMap getImgUrl(String html,String path) {
		String dataSourceTmp = html.replaceAll("127.0.0.1",Model.HOST).replaceAll("localhost",Model.HOST);
		
		HashMap retMap = new HashMap();
		HashMap<String, String> map = new HashMap<String, String>();
		
		String tmp = dataSourceTmp;
		String expr = "\"((http://)([^\"]+.[g|j][i|p][f|g]))\"";
		Pattern p = Pattern.compile(expr);
		Matcher m = p.matcher(tmp);

		String webUrl = "";
		while (m.find()) {
			webUrl = m.group(1);
			// The local name is the folder plus Digest.hash of the URL, always with a ".gif"
			// suffix whatever the original extension. A URL seen again reuses the path already
			// stored in the map.
			String localImagePathName = path + "/" + Digest.hash(webUrl) + ".gif";
			if(map.get(webUrl) != null &&  map.get(webUrl) != ""){
				localImagePathName = map.get(webUrl);
			}
			// replace swaps every occurrence of the URL at once. Later matches of the same URL
			// still produce the same map entry, since the matcher scans the unchanged tmp text.
			dataSourceTmp = dataSourceTmp.replace(webUrl, localImagePathName);//将网络地址替换为本地地址
			map.put(webUrl, localImagePathName);
		}
		retMap.put("html", dataSourceTmp);
		retMap.put("map", map);
		return retMap;
	}
	
}
