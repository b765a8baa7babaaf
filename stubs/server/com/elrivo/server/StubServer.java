// Stands in for the app's backend: a small HTTP server on loopback that answers every URL of
// com.elrivo.model.Model by working on the data loaded from seed.json, in the formats MyJson parses.
// It speaks HTTP/1.1 over a plain ServerSocket so header names go out exactly as written ("Set-Cookie").
package com.elrivo.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public class StubServer {

	private static boolean started;

	/** The seed's tables, changed in place by the requests. */
	private final JSONObject db;

	private StubServer(String base) throws Exception {
		InputStream in = StubServer.class.getResourceAsStream("/seed.json");
		byte[] seed = in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get("stubs/server/seed.json"));
		db = new JSONObject(new String(seed, StandardCharsets.UTF_8).replace("{base}", base));
	}

	/** Starts the server once per JVM on the address of the system property "elrivo.server". */
	public static synchronized void start() {
		if (started) {
			return;
		}
		String server = System.getProperty("elrivo.server", "127.0.0.1:8765");
		int colon = server.lastIndexOf(':');
		try {
			final StubServer stub = new StubServer("http://" + server + "/");
			final ServerSocket socket = new ServerSocket();
			socket.setReuseAddress(true);
			socket.bind(new InetSocketAddress(InetAddress.getByName(server.substring(0, colon)),
					Integer.parseInt(server.substring(colon + 1))));
			// Daemon threads, so the server never keeps the JVM alive.
			final ExecutorService pool = Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "stub-server");
				t.setDaemon(true);
				return t;
			});
			pool.execute(() -> {
				while (true) {
					try {
						final Socket client = socket.accept();
						pool.execute(() -> stub.serve(client));
					} catch (IOException e) {
						return;
					}
				}
			});
			System.setProperty("elrivo.server.running", server);
		} catch (BindException e) {
			// Taken by an instance that another class loader of this JVM started (the property is
			// JVM-wide), which serves it. Taken by another process, that one answers while it runs.
			if (!server.equals(System.getProperty("elrivo.server.running"))) {
				System.err.println("stub server: " + server + " is served by another process");
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		started = true;
	}

	public static void main(String[] args) throws InterruptedException {
		start();
		System.out.println("stub server on " + System.getProperty("elrivo.server", "127.0.0.1:8765"));
		new CountDownLatch(1).await();
	}

	/** Answers one request on the connection, then closes it. */
	private void serve(Socket client) {
		try (Socket c = client) {
			InputStream in = new BufferedInputStream(c.getInputStream());
			String[] request = line(in).split(" ");
			Map<String, String> headers = new HashMap<String, String>();
			for (String h = line(in); !h.isEmpty(); h = line(in)) {
				int colon = h.indexOf(':');
				if (colon > 0) {
					headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
				}
			}
			if (request.length < 2) {
				return;
			}
			byte[] raw = new byte[Integer.parseInt(headers.containsKey("content-length") ? headers.get("content-length") : "0")];
			new DataInputStream(in).readFully(raw);
			int mark = request[1].indexOf('?');
			String path = mark < 0 ? request[1] : request[1].substring(0, mark);
			Map<String, String> q = params(mark < 0 ? null : request[1].substring(mark + 1));
			String body = new String(raw, StandardCharsets.UTF_8).trim();
			if (body.startsWith("{")) {
				JSONObject j = new JSONObject(body);
				for (Iterator<String> it = j.keys(); it.hasNext();) {
					String k = it.next();
					q.put(k, j.optString(k));
				}
			}
			StringBuilder extra = new StringBuilder();
			Object reply;
			String type = "application/json;charset=UTF-8";
			synchronized (this) {
				reply = path.startsWith("/app/") ? app(path.substring(5), q, extra)
						: path.startsWith("/exam/") ? exam(path.substring(6), q) : null;
			}
			if (reply == null && path.matches("/(upload/.+|exam/.+\\.(png|jpg|gif))")) {
				// A picture the data names, in a colour of its own; 404 for any other name.
				synchronized (this) {
					reply = holds(db, path) ? png(48, 48, colour(path)) : null;
				}
				type = "image/png";
			} else if (reply == null && path.startsWith("/download/")) {
				reply = "stub package".getBytes(StandardCharsets.UTF_8);
				type = "application/vnd.android.package-archive";
			} else if (reply == null) {
				synchronized (this) {
					reply = page(path);
				}
				type = "text/html;charset=UTF-8";
			}
			byte[] data = reply == null ? "not found".getBytes(StandardCharsets.UTF_8)
					: reply instanceof byte[] ? (byte[]) reply : String.valueOf(reply).getBytes(StandardCharsets.UTF_8);
			OutputStream out = c.getOutputStream();
			out.write(((reply == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK") + "\r\nContent-Type: "
					+ (reply == null ? "text/plain" : type) + "\r\nContent-Length: " + data.length + "\r\nConnection: close\r\n"
					+ extra + "\r\n").getBytes(StandardCharsets.UTF_8));
			out.write(data);
			out.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static String line(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
			if (c != '\r') {
				b.write(c);
			}
		}
		return new String(b.toByteArray(), StandardCharsets.UTF_8);
	}

	// ---- app/ ----

	private Object app(String name, Map<String, String> q, StringBuilder extra) throws Exception {
		JSONObject user = row("users", "id", p(q, "userId"));
		switch (name) {
		case "catalog": {
			JSONArray r = new JSONArray();
			for (JSONObject c : rows("catalogs", null, null)) {
				if (s(c, "schoolId").isEmpty() || s(c, "schoolId").equals(p(q, "schoolId"))) {
					r.put(pick(c, "id", "pid", "name", "picture", "pictureUrl", "image"));
				}
			}
			return r;
		}
		case "defaultCatalog": {
			// The root catalog: the one whose parent is no catalog and not the top level "0"; the
			// school's own before the one of every school.
			JSONArray r = new JSONArray();
			for (JSONObject c : rows("catalogs", null, null)) {
				if (!s(c, "pid").equals("0") && row("catalogs", "id", s(c, "pid")) == null
						&& (s(c, "schoolId").isEmpty() ? r.length() == 0 : s(c, "schoolId").equals(p(q, "schoolId")))) {
					r = new JSONArray().put(pick(c, "id", "pid", "name", "picture", "pictureUrl", "image"));
				}
			}
			return r;
		}
		case "school": {
			JSONArray r = new JSONArray();
			for (JSONObject s : rows("schools", null, null)) {
				if (p(q, "code").isEmpty() || s(s, "code").equals(p(q, "code"))) {
					r.put(pick(s, "id", "name", "code"));
				}
			}
			return r;
		}
		case "version":
			return db.getJSONObject("version");
		case "guide": {
			JSONArray r = new JSONArray();
			for (JSONObject g : rows("guides", null, null)) {
				r.put(pick(g, "id", "tilte", "image", "imageUrl").put("content", enc(s(g, "content"))));
			}
			return r;
		}
		case "indexImg": {
			JSONArray r = new JSONArray();
			for (JSONObject g : rows("sliders", "schoolId", p(q, "schoolId"))) {
				r.put(pick(g, "id", "title", "picture", "link"));
			}
			return r;
		}
		case "info": {
			List<JSONObject> l = new ArrayList<JSONObject>();
			for (JSONObject i : rows("infos", null, null)) {
				String ch = p(q, "shopId"), c = s(i, "catalogId");
				if ((p(q, "schoolId").isEmpty() || s(i, "schoolId").equals(p(q, "schoolId")))
						&& (ch.isEmpty() || ch.equals("0") || c.equals(ch) || parent(c).equals(ch))) {
					l.add(i);
				}
			}
			return infoList(page(newestFirst(l, "createTime"), q));
		}
		case "infoDetail": {
			JSONObject i = row("infos", "id", p(q, "infoId"));
			JSONArray r = new JSONArray();
			if (i != null) {
				r.put(new JSONObject().put("infoname", s(i, "name")).put("infointroduce", s(i, "introduce"))
						.put("content", enc(s(i, "content"))));
				JSONArray pics = i.getJSONArray("pictures");
				for (int k = 0; k < pics.length(); k++) {
					r.put(new JSONObject().put("infopicture", pics.getString(k)));
				}
				JSONArray attrs = i.getJSONArray("attrs");
				for (int k = 0; k < attrs.length(); k++) {
					r.put(new JSONObject().put(attrs.getJSONArray(k).getString(0), attrs.getJSONArray(k).getString(1)));
				}
			}
			return r;
		}
		case "reg": {
			String username = p(q, "username");
			if (username.trim().isEmpty() || p(q, "password").isEmpty()) {
				return fail("用户名和密码不能为空");
			}
			if (row("users", "username", username) != null) {
				return fail("用户名已存在");
			}
			table("users").put(new JSONObject().put("id", nextId("users", "id")).put("username", username)
					.put("password", p(q, "password")).put("nickname", p(q, "nickname").isEmpty() ? username : p(q, "nickname"))
					.put("email", p(q, "email")).put("schoolId", p(q, "school")).put("picture", "").put("address", "").put("jine", 0.0));
			return ok();
		}
		case "login": {
			JSONObject u = row("users", "username", p(q, "username"));
			if (u == null || p(q, "username").isEmpty() || !s(u, "password").equals(p(q, "password"))) {
				return fail("用户名或密码错误");
			}
			String sid = Long.toHexString(Double.doubleToLongBits(Math.random())).toUpperCase();
			extra.append("Set-Cookie: JSESSIONID=" + sid + "; Path=/\r\n");
			JSONObject school = row("schools", "id", s(u, "schoolId"));
			return ok().put("userId", s(u, "id")).put("username", s(u, "username")).put("nickname", s(u, "nickname"))
					.put("picture", s(u, "picture")).put("address", s(u, "address")).put("schoolId", s(u, "schoolId"))
					.put("schoolName", school == null ? "" : s(school, "name")).put("jine", jine(u)).put("email", s(u, "email"));
		}
		case "logout":
			return ok();
		case "favorite": {
			String type = p(q, "type"), id = p(q, "id");
			if (user == null || row(type.equals("1") ? "shops" : "infos", "id", id) == null) {
				return new JSONObject().put("result", "error");
			}
			JSONArray favs = table("favorites");
			for (int k = 0; k < favs.length(); k++) {
				JSONObject f = favs.getJSONObject(k);
				if (s(f, "userId").equals(s(user, "id")) && s(f, "type").equals(type) && s(f, "id").equals(id)) {
					favs.remove(k);
					return new JSONObject().put("result", "fail");
				}
			}
			favs.put(new JSONObject().put("userId", s(user, "id")).put("type", type).put("id", id));
			return ok();
		}
		case "favoriteInfo":
		case "favoriteShop": {
			boolean shops = name.equals("favoriteShop");
			List<JSONObject> l = new ArrayList<JSONObject>();
			for (JSONObject f : rows("favorites", "userId", p(q, "userId"))) {
				if (s(f, "type").equals(shops ? "1" : "0")) {
					l.add(0, row(shops ? "shops" : "infos", "id", s(f, "id")));
				}
			}
			return shops ? shopList(page(l, q)) : infoList(page(l, q));
		}
		case "comment": {
			JSONObject i = row("infos", "id", p(q, "id"));
			if (user == null || i == null || p(q, "content").trim().isEmpty()) {
				return new JSONObject().put("result", "fail");
			}
			table("comments").put(new JSONObject().put("infoId", s(i, "id")).put("userId", s(user, "id"))
					.put("content", p(q, "content").trim()).put("star", "5").put("createTime", now()));
			return ok();
		}
		case "infoComment":
		case "myComment":
		case "mySign": {
			boolean mine = !name.equals("infoComment");
			List<JSONObject> l = newestFirst(name.equals("mySign") ? rows("signs", "userId", p(q, "userId"))
					: mine ? rows("comments", "userId", p(q, "userId")) : rows("comments", "infoId", p(q, "infoId")), "createTime");
			JSONArray r = new JSONArray();
			for (JSONObject c : page(l, q)) {
				JSONObject u = row("users", "id", s(c, "userId"));
				String who = name.equals("mySign") ? s(row("shops", "id", s(c, "shopId")), "name")
						: mine ? s(row("infos", "id", s(c, "infoId")), "name") : s(u, "nickname").isEmpty() ? s(u, "username") : s(u, "nickname");
				r.put(pick(c, "content", "star", "createTime").put("name", who));
			}
			return r;
		}
		case "infoShare": {
			JSONObject i = row("infos", "id", p(q, "infoId"));
			if (user == null || i == null) {
				return new JSONObject().put("result", "fail");
			}
			for (JSONObject sh : rows("shares", "userId", s(user, "id"))) {
				if (s(sh, "infoId").equals(s(i, "id"))) {
					return new JSONObject().put("result", "shared");
				}
			}
			table("shares").put(new JSONObject().put("userId", s(user, "id")).put("infoId", s(i, "id")));
			user.put("jine", user.getDouble("jine") + Double.parseDouble(s(i, "jineper")));
			return ok().put("jine", jine(user));
		}
		case "appShare":
			if (user == null) {
				return new JSONObject().put("result", "fail");
			}
			user.put("jine", user.getDouble("jine") + 1);
			return ok().put("jine", jine(user));
		case "address":
			if (user == null) {
				return new JSONObject().put("result", "fail");
			}
			user.put("address", p(q, "address"));
			return ok();
		case "feedback":
			if (p(q, "content").trim().isEmpty()) {
				return fail("内容不能为空");
			}
			table("feedbacks").put(new JSONObject().put("userId", p(q, "userId")).put("content", p(q, "content")).put("createTime", now()));
			return ok();
		case "shop": {
			List<JSONObject> l = new ArrayList<JSONObject>();
			String cat = p(q, "catalogId"), key = p(q, "keyword").trim();
			for (JSONObject sh : rows("shops", null, null)) {
				String c = s(sh, "catalogId");
				if ((p(q, "schoolId").isEmpty() || s(sh, "schoolId").equals(p(q, "schoolId")))
						&& (cat.isEmpty() || c.equals(cat) || parent(c).equals(cat)) && s(sh, "name").contains(key)) {
					l.add(sh);
				}
			}
			return shopList(page(l, q));
		}
		case "shopDetail": {
			JSONObject sh = row("shops", "id", p(q, "shopId"));
			if (sh == null) {
				return fail("商家不存在");
			}
			return pick(sh, "id", "name", "remarks", "tel", "address", "qq", "createTime", "star", "picture").put("result", "ok");
		}
		case "coupon": {
			String shop = p(q, "shopId");
			if (shop.isEmpty() || shop.equals("null")) {
				shop = s(row("infos", "id", p(q, "infoId")), "shopId");
			}
			JSONArray r = new JSONArray();
			for (JSONObject c : rows("coupons", "shopId", shop)) {
				r.put(pick(c, "id", "name", "amount", "count", "shengyu", "startDate", "endDate"));
			}
			return r;
		}
		case "receiveCoupon": {
			JSONObject c = row("coupons", "id", p(q, "couponId"));
			JSONObject r = new JSONObject().put("result", "fail");
			if (user == null || c == null) {
				return r.put("msg", "-1");
			}
			for (JSONObject uc : rows("userCoupons", "userId", s(user, "id"))) {
				if (s(uc, "couponId").equals(s(c, "id"))) {
					return r.put("msg", "received");
				}
			}
			if (c.getInt("shengyu") <= 0) {
				return r.put("msg", "0");
			}
			c.put("shengyu", c.getInt("shengyu") - 1);
			int n = table("userCoupons").length() + 1;
			table("userCoupons").put(new JSONObject().put("userId", s(user, "id")).put("couponId", c.getInt("id"))
					.put("cardnum", String.format("%04d%06d", c.getInt("id"), n))
					.put("cardpassword", String.format("%06d", Math.abs((c.getInt("id") * 7919 + n * 104729) % 1000000))));
			return ok().put("msg", String.valueOf(c.getInt("shengyu")));
		}
		case "myCoupon": {
			JSONArray r = new JSONArray();
			for (JSONObject uc : newestFirst(rows("userCoupons", "userId", p(q, "userId")), null)) {
				JSONObject c = row("coupons", "id", s(uc, "couponId"));
				r.put(pick(c, "id", "name", "amount", "startDate", "endDate").put("cardnum", s(uc, "cardnum"))
						.put("cardpassword", s(uc, "cardpassword")).put("account", s(user, "username")));
			}
			return r;
		}
		case "order": {
			JSONArray r = new JSONArray();
			for (JSONObject o : newestFirst(rows("orders", "userId", p(q, "userId")), "createdate")) {
				r.put(pick(o, "id", "productName", "amount", "createdate", "paystatus", "status"));
			}
			return r;
		}
		case "pay": {
			JSONObject o = row("orders", "id", p(q, "orderId"));
			if (o == null) {
				return null;
			}
			if (s(o, "paystatus").equals("已支付")) {
				return "-1";
			}
			return new JSONObject().put("id", "ch_" + s(o, "id") + "_" + System.currentTimeMillis()).put("object", "charge")
					.put("order_no", s(o, "id")).put("amount", s(o, "amount")).put("channel", p(q, "channel")).put("paid", false);
		}
		default:
			return null;
		}
	}

	private JSONArray infoList(List<JSONObject> infos) throws Exception {
		JSONArray r = new JSONArray();
		String[] keys = { "picture", "picture1", "picture2" };
		for (JSONObject i : infos) {
			JSONObject o = pick(i, "id", "name", "introduce", "createTime", "isshare", "jineper").put("ShopId", s(i, "shopId"))
					.put("shengyuShareCount", String.valueOf(Math.max(0, i.getInt("shareCount") - rows("shares", "infoId", s(i, "id")).size())));
			JSONArray pics = i.getJSONArray("pictures");
			for (int k = 0; k < pics.length() && k < keys.length; k++) {
				o.put(keys[k], pics.getString(k));
			}
			r.put(o);
		}
		return r;
	}

	private JSONArray shopList(List<JSONObject> shops) throws Exception {
		JSONArray r = new JSONArray();
		for (JSONObject sh : shops) {
			r.put(pick(sh, "id", "name", "createTime", "star", "picture", "address"));
		}
		return r;
	}

	// ---- exam/ ----

	private Object exam(String name, Map<String, String> q) throws Exception {
		JSONArray r = new JSONArray();
		String paper = p(q, "paperId"), t = p(q, "updateTime");
		switch (name) {
		case "majorList":
			return table("majors");
		case "courseList":
			for (JSONObject c : rows("courses", "majorID", p(q, "majorId"))) {
				r.put(pick(c, "Id", "letter", "majorID", "siteCourseName", "status", "image", "adimage")
						.put("courseID", s(c, "Id")).put("siteCourseID", s(c, "siteCourseID")));
			}
			return r;
		case "chapterList":
			for (JSONObject c : rows("chapters", "courseID", p(q, "courseID"))) {
				r.put(pick(c, "Id", "courseID", "chapterName", "status"));
			}
			return r;
		case "gradeList":
			for (JSONObject g : rows("grades", "chapterId", p(q, "sordID"))) {
				r.put(pick(g, "Id", "name"));
			}
			return r;
		case "paperList": {
			List<JSONObject> l = rows("papers", "chapterID", p(q, "chapterId"));
			l.removeIf(x -> !p(q, "gradeId").isEmpty() && !s(x, "gradeId").equals(p(q, "gradeId")));
			l.sort(Comparator.comparingInt(x -> Integer.parseInt(s(x, "sequence"))));
			for (JSONObject x : l) {
				r.put(pick(x, "Id", "courseID", "chapterID", "status", "paperName", "paperYear", "sequence", "totalScore", "image", "viewcount")
						.put("videourl", enc(s(x, "videourl"))).put("paperDescription", enc(s(x, "paperDescription"))));
			}
			return r;
		}
		case "viewcount": {
			JSONObject x = row("papers", "Id", p(q, "id"));
			if (x == null) {
				return new JSONObject().put("result", "fail");
			}
			x.put("viewcount", x.getInt("viewcount") + 1);
			return ok().put("viewcount", x.getInt("viewcount"));
		}
		case "paperParts":
			for (JSONObject x : rows("parts", "paperID", paper)) {
				if (t.isEmpty() || s(x, "updateTime").compareTo(t) > 0) {
					r.put(pick(x, "Id", "paperID", "partName", "sequence").put("partID", s(x, "Id")));
				}
			}
			return r;
		case "questionInfos":
		case "questionOptions":
		case "paperQuestions":
			for (JSONObject x : rows("questions", "paperID", paper)) {
				String id = s(x, "Id");
				if (!t.isEmpty() && s(x, "updateTime").compareTo(t) <= 0) {
					continue;
				}
				if (name.equals("questionInfos")) {
					r.put(pick(x, "Id", "quesTypeID", "quesViewType", "answer", "score").put("status", "1").put("parentID", "0")
							.put("analysis", enc(s(x, "analysis"))).put("content", enc(s(x, "content"))));
				} else if (name.equals("paperQuestions")) {
					r.put(pick(x, "Id", "paperID", "partID", "score", "sequence").put("questionID", id));
				} else {
					JSONArray o = x.getJSONArray("options");
					for (int i = 0; i < o.length(); i++) {
						r.put(new JSONObject().put("Id", String.valueOf(Integer.parseInt(id) * 10 + i)).put("questionID", id)
								.put("quesValue", String.valueOf((char) ('A' + i))).put("quesOption", enc(o.getString(i))).put("sequence", i));
					}
				}
			}
			return r;
		default:
			return null;
		}
	}

	// ---- pages ----

	private String page(String path) throws Exception {
		Matcher m = Pattern.compile("/(info|video)/(\\w+)\\.htm").matcher(path);
		if (m.matches()) {
			boolean info = m.group(1).equals("info");
			JSONObject x = info ? row("infos", "id", m.group(2)) : row("papers", "Id", m.group(2));
			return x == null ? null : info ? html(s(x, "name"), s(x, "content")) : html(s(x, "paperName"), "<p>视频播放</p>");
		}
		switch (path) {
		case "/wx.htm":
			return html("网校", "<p>网校课程列表</p>");
		case "/yg.htm":
			return html("中传易购", "<p>易购商品列表</p>");
		case "/xygl.htm":
			return html("学员管理系统", "<p>学员登录</p>");
		case "/download.htm":
			return html("下载", "<p><a href=\"" + db.getJSONObject("version").getString("downloadpath") + "\">下载客户端</a></p>");
		default:
			return null;
		}
	}

	private static String html(String title, String body) {
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
				+ "</h1>" + body + "</body></html>";
	}

	// ---- helpers ----

	private JSONArray table(String name) throws Exception {
		if (!db.has(name)) {
			db.put(name, new JSONArray());
		}
		return db.getJSONArray(name);
	}

	/** Rows whose key equals value (all rows when key is null). */
	private List<JSONObject> rows(String table, String key, String value) throws Exception {
		List<JSONObject> l = new ArrayList<JSONObject>();
		JSONArray a = table(table);
		for (int i = 0; i < a.length(); i++) {
			if (key == null || s(a.getJSONObject(i), key).equals(value)) {
				l.add(a.getJSONObject(i));
			}
		}
		return l;
	}

	private JSONObject row(String table, String key, String value) throws Exception {
		List<JSONObject> l = rows(table, key, value);
		return l.isEmpty() ? null : l.get(0);
	}

	private String parent(String catalogId) throws Exception {
		return s(row("catalogs", "id", catalogId), "pid");
	}

	private String nextId(String table, String key) throws Exception {
		int max = 0;
		for (JSONObject o : rows(table, null, null)) {
			max = Math.max(max, Integer.parseInt(s(o, key)));
		}
		return String.valueOf(max + 1);
	}

	/** Latest first: by the time field (when given), later rows first among equals. */
	private static List<JSONObject> newestFirst(List<JSONObject> l, final String timeKey) {
		Collections.reverse(l);
		if (timeKey != null) {
			l.sort((a, b) -> s(b, timeKey).compareTo(s(a, timeKey)));
		}
		return l;
	}

	/** The rows start..end (1-based, inclusive) named by the query; all when it names none. */
	private static List<JSONObject> page(List<JSONObject> l, Map<String, String> q) {
		try {
			int start = Math.max(1, Integer.parseInt(p(q, "start"))), end = Math.min(l.size(), Integer.parseInt(p(q, "end")));
			return start > end ? new ArrayList<JSONObject>() : l.subList(start - 1, end);
		} catch (NumberFormatException e) {
			return l;
		}
	}

	private static JSONObject pick(JSONObject o, String... keys) throws Exception {
		JSONObject r = new JSONObject();
		for (String k : keys) {
			r.put(k, o.opt(k) == null ? "" : o.opt(k));
		}
		return r;
	}

	private static String s(JSONObject o, String key) {
		return o == null ? "" : o.optString(key, "");
	}

	private static String p(Map<String, String> q, String key) {
		return q.containsKey(key) ? q.get(key) : "";
	}

	private static String jine(JSONObject user) {
		return String.valueOf(user.optDouble("jine", 0));
	}

	private static JSONObject ok() throws Exception {
		return new JSONObject().put("result", "ok");
	}

	private static JSONObject fail(String error) throws Exception {
		return new JSONObject().put("result", "fail").put("error", error);
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	private static String enc(String s) throws Exception {
		return URLEncoder.encode(s, "UTF-8");
	}

	private static Map<String, String> params(String raw) {
		Map<String, String> m = new HashMap<String, String>();
		if (raw != null) {
			for (String kv : raw.split("&")) {
				int e = kv.indexOf('=');
				if (kv.length() > 0) {
					m.put(dec(e < 0 ? kv : kv.substring(0, e)), e < 0 ? "" : dec(kv.substring(e + 1)));
				}
			}
		}
		return m;
	}

	private static String dec(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (Exception e) {
			return s;
		}
	}

	/** Whether a string of the data is the picture's name (the path less its first folder) or its address. */
	private static boolean holds(Object node, String path) throws Exception {
		if (node instanceof JSONObject) {
			for (Iterator<String> it = ((JSONObject) node).keys(); it.hasNext();) {
				if (holds(((JSONObject) node).get(it.next()), path)) {
					return true;
				}
			}
		} else if (node instanceof JSONArray) {
			for (int i = 0; i < ((JSONArray) node).length(); i++) {
				if (holds(((JSONArray) node).get(i), path)) {
					return true;
				}
			}
		} else if (node instanceof String) {
			String v = (String) node;
			return v.equals(path.substring(path.indexOf('/', 1) + 1)) || v.contains(path);
		}
		return false;
	}

	/** A plain colour computed from the name, mid-light so that neighbours differ. */
	private static int colour(String name) {
		int h = name.hashCode() * 0x9E3779B1, rgb = 0;
		for (int i = 0; i < 3; i++) {
			rgb = rgb << 8 | 64 + ((h >>> (8 * i)) & 0xFF) * 160 / 256;
		}
		return rgb;
	}

	/** A w x h PNG of one colour. */
	private static byte[] png(int w, int h, int rgb) {
		ByteArrayOutputStream raw = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
		for (int y = 0; y < h; y++) {
			raw.write(0);
			for (int x = 0; x < w; x++) {
				raw.write(rgb >> 16);
				raw.write(rgb >> 8);
				raw.write(rgb);
			}
		}
		try {
			ByteArrayOutputStream z = new ByteArrayOutputStream();
			DeflaterOutputStream d = new DeflaterOutputStream(z);
			d.write(raw.toByteArray());
			d.close();
			out.write(new byte[] { (byte) 137, 'P', 'N', 'G', 13, 10, 26, 10 });
			chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
			chunk(out, "IDAT", z.toByteArray());
			chunk(out, "IEND", new byte[0]);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws Exception {
		CRC32 crc = new CRC32();
		crc.update(type.getBytes(StandardCharsets.US_ASCII));
		crc.update(data);
		out.write(ByteBuffer.allocate(4).putInt(data.length).array());
		out.write(type.getBytes(StandardCharsets.US_ASCII));
		out.write(data);
		out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
	}
}
