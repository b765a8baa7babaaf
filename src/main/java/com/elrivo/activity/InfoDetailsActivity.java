/*
 * Shows one information item. It fills the title, summary and up to three pictures from the
 * InfoInfo passed in the launching intent, then fetches the full record on a pool thread and
 * renders its HTML body in a WebView, followed by a list of key/value attribute rows. Network
 * results come back to the UI thread through three Handlers: hand for the detail, chand for a
 * posted comment and fhand for the favourite toggle. One shared MyOnClickListener routes every
 * tappable view by id. A finished share by a logged-in user is reported to the server, which may
 * raise the "jine" amount stored in the "userInfo" preferences.
 */
package com.elrivo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.elrivo.info.InfoInfo;
import com.elrivo.info.ShopInfo;
import com.elrivo.model.Model;
import com.elrivo.model.Options;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.thread.HttpPostThread;
import com.elrivo.utils.BaseTools;
import com.elrivo.utils.MyJson;
import com.mob.tools.utils.UIHandler;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Suppresses the lint warning raised by the addJavascriptInterface call in initWebView.
 */
@SuppressLint("JavascriptInterface")
public class InfoDetailsActivity extends BaseActivity{
	
	/**
	 * Set only when the launching bundle has a "type" key; the value "1" makes the back button
	 * start FrameActivity before finishing.
	 */
	private String type = null;//判断返回的是 FrameActivity 
	/**
	 * Starts as the object passed in and is replaced by the fetched detail when the passed object
	 * has no usable name; every URL and extra built later reads its id from here.
	 */
	private InfoInfo info = null;
	
	private ImageView Info_details_off_bottom;
	private TextView  mInfo_details_back;
	private ImageView mInfo_details_share,Info_fenxiang,mInfo_details_off,Info_details_comment,Info_details_coupon;
	/**
	 * comment_content is the tap target that opens the input row; comment_content1 is the field
	 * whose text is actually posted.
	 */
	private EditText comment_content,comment_content1;
	private TextView mInfo_details_name;
	private TextView item_abstract,comment_button;
	
	
	
	private ProgressBar progressBar;
	WebView webView;
	
	/**
	 * linearLayout1 and tableLayout1 are swapped against each other: one is shown while the
	 * comment input is closed, the other while it is open.
	 */
	private LinearLayout linearLayout1,guanyushangjia;
	private TableLayout tableLayout1;
	
	/**
	 * Kept so the share callback's inner Handler has an Activity context for its toast.
	 */
	InfoDetailsActivity infoDetailsActivity;
	

	private HttpGetThread http = null;
	private MyJson myJson =new MyJson();

	protected ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions options;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 隐藏标题栏 
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
		// The no-title feature requested just above only takes effect when it is requested before
		// setContentView.
		setContentView(R.layout.activity_info_details);
		// The launching intent must carry a "value" bundle holding a serialized InfoInfo under the
		// key "InfoInfo".
		Bundle bund = this.getIntent().getBundleExtra("value");
		info = (InfoInfo) bund.getSerializable("InfoInfo");
		if(bund.containsKey("type")){
			type = (String)bund.getSerializable("type");
		}
		infoDetailsActivity = this;
		// Assigned before initView because addImg passes these options to every image load.
		options = Options.getListOptions();
		initView();
	}
	/**
	 * Binds views and listeners, shows the pictures and configures the WebView before the detail
	 * request is queued, so the asynchronous result always finds a configured WebView.
	 */
	private void initView(){
		
		SharedPreferences sp = getSharedPreferences("userInfo", MODE_PRIVATE);
		MyOnClickListener myOnClickListener = new MyOnClickListener();
		
		mInfo_details_back = (TextView)findViewById(R.id.back);
		mInfo_details_share = (ImageView)findViewById(R.id.Info_details_share);
		Info_details_coupon = (ImageView)findViewById(R.id.Info_details_coupon);
		mInfo_details_off = (ImageView)findViewById(R.id.Info_details_off);
		Info_details_off_bottom = (ImageView)findViewById(R.id.Info_details_off_bottom);
		Info_details_comment = (ImageView)findViewById(R.id.Info_details_comment);
		
		
		mInfo_details_name = (TextView)findViewById(R.id.item_title);
		item_abstract = (TextView)findViewById(R.id.item_abstract);
		comment_content = (EditText)findViewById(R.id.comment_content);
		comment_content1 = (EditText)findViewById(R.id.comment_content1);
		comment_button = (TextView)findViewById(R.id.comment_button);
		webView = (WebView)findViewById(R.id.wb_details);
		progressBar = (ProgressBar)findViewById(R.id.ss_htmlprogessbar);
		guanyushangjia = (LinearLayout )findViewById(R.id.guanyushangjia);
		Info_fenxiang = (ImageView)findViewById(R.id.Info_fenxiang);
		
		linearLayout1 = (LinearLayout)findViewById(R.id.linearLayout1);
		tableLayout1 = (TableLayout)findViewById(R.id.tableLayout1);
		
		if(sp != null&&sp.contains("userId")){
		}
		mInfo_details_back.setOnClickListener(myOnClickListener);
		mInfo_details_share.setOnClickListener(myOnClickListener);
		mInfo_details_off.setOnClickListener(myOnClickListener);
		Info_details_off_bottom.setOnClickListener(myOnClickListener);
		comment_button.setOnClickListener(myOnClickListener);
		guanyushangjia.setOnClickListener(myOnClickListener);
		Info_fenxiang.setOnClickListener(myOnClickListener);
		comment_content.setOnClickListener(myOnClickListener);
		Info_details_comment.setOnClickListener(myOnClickListener);
		Info_details_coupon.setOnClickListener(myOnClickListener);
		
		// Uses the pictures of the passed object; hand calls this again if it replaces info with
		// the fetched detail.
		addImg();
		initWebView();
		
		//设置信息界面的相关标题。
		mInfo_details_name.setText(info.getName());
		item_abstract.setText(info.getNewsAbstract());
		
		
		String url = Model.INFODETAILURL+"infoId="+info.getId();//请求参数,
		// The reply reaches hand with what 200 and the JSON text in obj, or with 404 or 100 on
		// failure.
		http =  new HttpGetThread(hand, url);
		ThreadPoolUtils.execute(http);
		
		
	}
	/**
	 * Every link in the share panel points at the item's page, Model.HTTPURL + "info/" + id +
	 * ".htm"; with id 42 that ends in "info/42.htm", and the share text is the summary followed by
	 * that link.
	 */
	private void showShare() {
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize(); 
		// title标题
		oks.setTitle(info.getName());
		// titleUrl是标题的网络链接
		oks.setTitleUrl(Model.HTTPURL+"info/"+info.getId()+".htm");
		// text是分享文本
		oks.setText(info.getNewsAbstract()+"，连接地址："+Model.HTTPURL+"info/"+info.getId()+".htm");
		// url是分享链接
		oks.setUrl(Model.HTTPURL+"info/"+info.getId()+".htm");
		
		// site是分享此内容的网站名称
		oks.setSite(getString(R.string.app_name));
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl(Model.HTTPURL+"info/"+info.getId()+".htm");

		//在分享回调里进行 积分操作。
		oks.setCallback(new PlatformActionListener() {
			// Each callback sends a message with what 2, the action in arg2 and arg1 set to 1 for
			// success, 2 for error or 3 for cancel, handing oks to UIHandler as the callback that
			// reacts on the main thread.
			public void onError(Platform platform, int action, Throwable t) {
				t.printStackTrace();

				// 失败的回调，arg2:动作类型，obj:异常对象
				Message msg = new Message();
				msg.what = 2;
				msg.arg1 = 2;
				msg.arg2 = action;
				msg.obj = t;
				UIHandler.sendMessage(msg, oks);

				// 分享失败的统计
				ShareSDK.logDemoEvent(4, platform);
			}

			// Only a user with a stored userId triggers the server report; the success message to
			// the share panel is sent in either case.
			public void onComplete(final Platform platform, int action,
					HashMap<String, Object> res) {
				 final SharedPreferences sp =getSharedPreferences("userInfo", MODE_PRIVATE);
					if(sp!= null&&sp.contains("userId")){
						String url = Model.InfoShareCompleteURL+"infoId="+info.getId()+"&shopId="+info.getShopId()+"&userId="+sp.getString("userId", "");
						ThreadPoolUtils.execute(new HttpGetThread(new Handler(){
							@Override
							public void handleMessage(Message msg) {
								super.handleMessage(msg);
								if(msg.what==200){
									String jsonString=(String) msg.obj;
									if(jsonString!=null){
										// Stays "" if the reply cannot be parsed, so neither
										// branch below matches and nothing changes.
										String result = "";
										try {
											JSONObject jsonObject = new JSONObject(jsonString);
											result = jsonObject.getString("result");
										} catch (JSONException e) {
											e.printStackTrace();
										}
										if(result!=null){
											// An info opened by its id alone has no amount here; the next login brings the total.
											if(result.equals("ok")&&info.getJineper()!=null){
												SharedPreferences.Editor editor = sp.edit();
												// Adds the per-share amount to the stored total as
												// floats and stores the sum as text; a stored "12.5"
												// plus a per-share "0.5" gives "13.0", and a missing
												// "jine" counts as "0".
												editor.putString("jine", (Float.parseFloat(sp.getString("jine", "0"))+Float.parseFloat(info.getJineper()))+"");
												editor.commit();
											}else if(result.equals("shared")){
												Toast.makeText(infoDetailsActivity, "该信息已分享过，将不再累计收入！", Toast.LENGTH_SHORT).show();
											}
										}
									}
								}
							}
						}, url));
					}
				// 分享成功的回调
				Message msg = new Message();
				msg.what = 2;
				msg.arg1 = 1;
				msg.arg2 = action;
				msg.obj = platform;
				UIHandler.sendMessage(msg, oks);
			}
			public void onCancel(Platform platform, int action) {
				Message msg = new Message();
				msg.what = 2;
				msg.arg1 = 3;
				msg.arg2 = action;
				msg.obj = platform;
				UIHandler.sendMessage(msg, oks);
				// 取消分享的统计
				ShareSDK.logDemoEvent(5, platform);
			}
		});
		oks.show(this);
	}
	/**
	 * Chooses a layout by the number of picture URLs. None hides the right image and the row. One
	 * shows either the large or the right image, depending on getIsLarge. Two or more show the
	 * three-slot row and fill it in order, so a list of five shows only the first three.
	 */
	public void addImg(){
		
		List<String> imgUrlList = info.getPicList();
		LinearLayout item_image_layout = (LinearLayout)findViewById(R.id.item_image_layout);
		ImageView large_image = (ImageView)findViewById(R.id.large_image);
		ImageView right_image = (ImageView)findViewById(R.id.right_image);
		ImageView item_image_0 = (ImageView)findViewById(R.id.item_image_0);
		ImageView item_image_1 = (ImageView)findViewById(R.id.item_image_1);
		ImageView item_image_2 = (ImageView)findViewById(R.id.item_image_2);
		if(imgUrlList == null
				|| imgUrlList.size() == 0 
				){
			right_image.setVisibility(View.GONE);
			item_image_layout.setVisibility(View.GONE);
		}else if(imgUrlList.size() == 1 ){
			item_image_layout.setVisibility(View.GONE);
			if(info.getIsLarge()){
				large_image.setVisibility(View.VISIBLE);
				right_image.setVisibility(View.GONE);
				// Picture entries are relative paths, so each is prefixed with
				// Model.SHOPLISTIMGURL before loading.
				imageLoader.displayImage(Model.SHOPLISTIMGURL+imgUrlList.get(0), large_image, options);
			}else{
				large_image.setVisibility(View.GONE);
				right_image.setVisibility(View.VISIBLE);
				imageLoader.displayImage(Model.SHOPLISTIMGURL+imgUrlList.get(0), right_image, options);
			}
		
		}else{
			large_image.setVisibility(View.GONE);
			right_image.setVisibility(View.GONE);
			item_image_layout.setVisibility(View.VISIBLE);
			imageLoader.displayImage(Model.SHOPLISTIMGURL+imgUrlList.get(0), item_image_0, options);
			if(imgUrlList.size()>=2){
				imageLoader.displayImage(Model.SHOPLISTIMGURL+imgUrlList.get(1), item_image_1, options);
			}
			if(imgUrlList.size()>=3){
				imageLoader.displayImage(Model.SHOPLISTIMGURL+imgUrlList.get(2), item_image_2, options);
			}
		}
	}
	private void initWebView() {
		WebSettings settings = webView.getSettings();
		// JavaScript must stay on for adjustImagesAndLayout's injected script and for page calls
		// into the Javascript bridge.
		settings.setJavaScriptEnabled(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		settings.setSupportZoom(false);
		settings.setBuiltInZoomControls(false);// 关闭内置的缩放控制器
		webView.setBackgroundResource(R.color.transparent);// 透明背景
		// Page scripts reach Javascript.openImage under the name "imagelistner"; the bridge holds
		// the application context, not this Activity.
		webView.addJavascriptInterface(new Javascript(getApplicationContext()), "imagelistner");
		webView.setWebChromeClient(new MyWebChromeClient());
		webView.setWebViewClient(new MyWebViewClient());
		webView.setVerticalScrollBarEnabled(false);// 设置WebView的滚动条失效
		webView.setVerticalScrollbarOverlay(false);
		webView.setHorizontalScrollBarEnabled(false);// 水平效果
		webView.setHorizontalScrollbarOverlay(false);
		
	}
	
	/**
	 * Filled while hand builds the attribute rows, where the last row with the matching key wins,
	 * and read by the listeners only at click time.
	 */
	String qq="";
	String tel="";
	/**
	 * On success it hides the comment input table and shows linearLayout1 again, undoing what
	 * tapping comment_content did; other result codes are ignored.
	 */
	Handler chand = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			
			super.handleMessage(msg);
			if(msg.what==200){
				Toast.makeText(InfoDetailsActivity.this,"发表成功",Toast.LENGTH_LONG).show();
				tableLayout1.setVisibility(View.GONE);
				linearLayout1.setVisibility(View.VISIBLE);
			}
		}
	};
	Handler hand = new Handler(){
		
		
		@Override
		public void handleMessage(Message msg) {
			
			super.handleMessage(msg);
			if(msg.what==404){
				Toast.makeText(InfoDetailsActivity.this,"找不到地址",Toast.LENGTH_LONG).show();
			}
			else if(msg.what==100){
				Toast.makeText(InfoDetailsActivity.this,"传输失败",Toast.LENGTH_LONG).show();
			}
			else if(msg.what==200){
				
				String jsonString=(String) msg.obj;
				if(jsonString!=null){
					LinearLayout linearLayout = (LinearLayout)findViewById(R.id.Info_LinearLayout);
					
					InfoInfo newInfo = myJson.getInfoDetail(jsonString);
					if(newInfo!=null){
						// A blank name means the passed object lacked the details, so the fetched
						// one replaces it. The passed id is copied across first so share,
						// favourite and comment URLs built from info still carry it.
						if(info.getName()==null||info.getName().trim().length()==0){
							newInfo.setId(info.getId());
							info = newInfo;
							mInfo_details_name.setText(newInfo.getName());
							item_abstract.setText(newInfo.getNewsAbstract());
							addImg();
						}
						//content
						webView.loadDataWithBaseURL(null,newInfo.getContent(), "text/html", "utf-8", null);
						//info detail
						if(newInfo.getAttr()!=null&&newInfo.getAttr().size()>0){
							Iterator<Map.Entry<String, String>> iterator = newInfo.getAttr().entrySet().iterator();
							while(iterator.hasNext()){
								Map.Entry<String, String> entry = iterator.next();
								RelativeLayout relativeLayout = new RelativeLayout(InfoDetailsActivity.this);
								relativeLayout.setBackgroundResource(R.drawable.shopdetails_list_bkg);
								TextView textView0 = new TextView(InfoDetailsActivity.this);
								// Every row reuses this id, but each row has its own
								// RelativeLayout, so the BELOW rule below resolves only within
								// that row.
								textView0.setId(1000000001);
								textView0.setPadding(30, 16, 0, 12);
								textView0.setTextColor(0xFF666666);
								textView0.setTextSize(14);
								textView0.setText(entry.getKey()+":");
								relativeLayout.addView(textView0, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
								TextView textView = new TextView(InfoDetailsActivity.this);
								textView.setPadding(30, 10, 0, 20);
								textView.setTextSize(16);
								textView.setText(entry.getValue());
								RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
								layoutParams.addRule(RelativeLayout.BELOW, 1000000001);
								relativeLayout.addView(textView,layoutParams);
								//qq
								if(entry.getKey().equals("QQ")){
									qq = entry.getValue();
									relativeLayout.setOnClickListener(new QQOnClickListener());
								}else if(entry.getKey().equals("联系方式")){
									tel = entry.getValue();
									relativeLayout.setOnClickListener(new TelOnClickListener());
								}
								LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
								linearLayout.addView(relativeLayout,layoutParams1);
							}
						}
					}
				}
			}
		}
	};
	
	/**
	 * The same request adds or removes the favourite: "ok" means it was added, "fail" means it was
	 * removed, and any other result reports a failed operation.
	 */
	Handler fhand = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what==404){
				Toast.makeText(InfoDetailsActivity.this,"找不到地址",Toast.LENGTH_LONG).show();
			}
			else if(msg.what==100){
				Toast.makeText(InfoDetailsActivity.this,"传输失败",Toast.LENGTH_LONG).show();
			}
			else if(msg.what==200){
				
				String jsonString=(String) msg.obj;
				if(jsonString!=null){
					String result = myJson.favorite(jsonString);
					if("ok".equals(result)){
						Toast.makeText(InfoDetailsActivity.this, "收藏成功", Toast.LENGTH_LONG).show();
					}else if("fail".equals(result)){
						Toast.makeText(InfoDetailsActivity.this, "取消收藏", Toast.LENGTH_LONG).show();
					}else{
						Toast.makeText(InfoDetailsActivity.this, "操作失败", Toast.LENGTH_LONG).show();
					}
				}
			}
		}
	};
	/**
	 * Opens the dialer with the number filled in rather than placing the call; a blank value does
	 * nothing. For example, "0571 1234" becomes "tel:0571 1234".
	 */
	private class TelOnClickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			tel = tel.trim();
			if(tel!=null && !tel.equals("")){
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)); 
				InfoDetailsActivity.this.startActivity(intent);  
			}
		}
		
	}
	
	private class QQOnClickListener implements View.OnClickListener{
		@Override
		public void onClick(View v) {
			// The deep link is only launched when that package is installed; otherwise the user is
			// asked to install it.
			if(BaseTools.checkIsApkInstalledByPkgName(InfoDetailsActivity.this, "com.tencent.mobileqq")){
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin="+qq+"&card_type=person&source=qrcode"));
				InfoDetailsActivity.this.startActivity(intent);
			}else{
				Toast.makeText(InfoDetailsActivity.this, "请安装手机QQ", Toast.LENGTH_LONG).show();
			}
		}
	}
	
	private class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			view.getSettings().setJavaScriptEnabled(true);
			super.onPageFinished(view, url);

			adjustImagesAndLayout();
			progressBar.setVisibility(View.GONE);
			webView.setVisibility(View.VISIBLE);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			view.getSettings().setJavaScriptEnabled(true);
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description,
				String failingUrl) {
			// 加载出错了，隐藏进度条
			progressBar.setVisibility(View.GONE);
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}// class MyWebViewClient

	/**
	 * 自定义的WebChromeClient
	 */
	private class MyWebChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			// 100 is skipped because onPageFinished hides the bar at that point.
			if (newProgress != 100) {
				progressBar.setProgress(newProgress);
			}
			super.onProgressChanged(view, newProgress);
		}
	}// class MyWebChromeClient
	
	/**
	 * js通信接口
	 */
	public class Javascript{
		private Context context;
		public Javascript(Context context) {
			this.context = context;
		}
		

		@JavascriptInterface
		public void openImage(String img) {
			String[] imgs = img.split(",");
			ArrayList<String> imgsUrl = new ArrayList<String>();
			for(String s:imgs){
				imgsUrl.add(s);
			}
			Intent intent = new Intent();
			intent.putStringArrayListExtra("infos", imgsUrl);
			intent.setClass(context,InfoDetailsActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			
			context.startActivity(intent);
		}
	}
	
	// 图片宽度铺满，相对地址补全为图片服务器地址，并设置页面边距和行高
	private void adjustImagesAndLayout() {
		// A src that does not start with "http" is rebuilt from the raw attribute, so
		// "upload/a.jpg" becomes Model.SHOPLISTIMGURL + "upload/a.jpg". The element's resolved
		// .src would not give back the original relative path.
		webView.loadUrl("javascript:(function(){" +
				"var objs = document.getElementsByTagName(\"img\");"
				+ "for(var i=0;i<objs.length;i++)  {"
				+ "objs[i].setAttribute('width','100%');"
				+ "    if(objs[i].src.indexOf('http')!=0){ "
				+ "objs[i].src = '"
				+ Model.SHOPLISTIMGURL
				+ "'+objs[i].getAttribute('src');     }"
				+ "}" +
				"var html=document.getElementsByTagName('html')[0];"+
				"html.style.padding='12px';"+
				"html.style.lineHeight='25px';"
				+ "})()");
	}
	private class MyOnClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			int mID = v.getId();
			if (mID == R.id.back) {
				// When opened with type "1", FrameActivity is started before this screen finishes;
				// otherwise it just finishes.
				if(type!=null&&type.equals("1")){
					Intent intent = new Intent(InfoDetailsActivity.this,FrameActivity.class);
					startActivity(intent);
				}
				InfoDetailsActivity.this.finish();
			} 
			else if (mID == R.id.Info_details_off||mID == R.id.Info_details_off_bottom) {
				SharedPreferences sp = getSharedPreferences("userInfo", MODE_PRIVATE);
				if(sp != null&&sp.contains("userId")){
					String url = Model.FavoriteURL+"id="+info.getId()+"&userId="+sp.getString("userId", "")+"&type=0";
					ThreadPoolUtils.execute(new HttpGetThread(fhand, url));
				}else{
					Intent intent = new Intent(InfoDetailsActivity.this,LoginActivity.class);
					startActivity(intent);
				}
				
			} 
			else if(mID == R.id.comment_button){
				SharedPreferences sp = getSharedPreferences("userInfo", MODE_PRIVATE);
				if(sp != null&&sp.contains("userId")){
					String userId = sp.getString("userId", "");
					String content = comment_content1.getText().toString().trim();
					// The body is built by hand: the id and userId are inserted raw and only the
					// content goes through JSONObject.quote, which escapes quotes and newlines.
					// For id 42, user 7 and text hi it gives
					// {"id":"42","userId":"7","content":"hi"}.
					String line = "{"
							+"\"id\":\""+info.getId()+"\","
							+"\"userId\":\""+userId+"\","
							+"\"content\":"+JSONObject.quote(content)
							+"}";
					ThreadPoolUtils.execute(new HttpPostThread(chand,Model.InfoCommentURL,"1",line));
				}else{
					Toast.makeText(InfoDetailsActivity.this, "登录后可评论", Toast.LENGTH_LONG).show();
				}
				
			} 
			else if(mID == R.id.guanyushangjia){
				//关于商家
				Intent intent = new Intent(InfoDetailsActivity.this,ShopDetailsActivity.class);
				Bundle bund = new Bundle();
				ShopInfo shop = new ShopInfo();
				shop.setSid(info.getShopId());
				bund.putSerializable("ShopInfo", shop);
				intent.putExtra("value",bund);
				startActivity(intent);
			}
			else if(mID == R.id.Info_fenxiang){
				SharedPreferences sp = getSharedPreferences("userInfo", MODE_PRIVATE);
				// A user who is not logged in is warned but can still share; only the server
				// report in onComplete needs a userId.
				if(sp == null || !sp.contains("userId")){
					Toast.makeText(InfoDetailsActivity.this, "登录之后分享才会积累金额哦！", Toast.LENGTH_LONG).show();
				}
				showShare();
			}
			else if(mID == R.id.comment_content){
					// Swaps the bottom bar for the input table, clears the field and forces the
					// keyboard open on it; chand swaps them back after a successful post.
					linearLayout1.setVisibility(View.GONE);
					tableLayout1.setVisibility(View.VISIBLE);
					comment_content1.setFocusable(true);
					comment_content1.setFocusableInTouchMode(true);
					comment_content1.requestFocus();
					comment_content1.setText("");
					InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(InfoDetailsActivity.INPUT_METHOD_SERVICE);
					inputMethodManager.showSoftInput(comment_content1,InputMethodManager.SHOW_FORCED);
			}
			else if(mID == R.id.Info_details_comment){
				// The whole current info, possibly the fetched replacement, is passed to the
				// comment list; the coupon branch below passes it in the same way.
				Intent intent = new Intent(InfoDetailsActivity.this,CommentActivity.class);
				Bundle bund = new Bundle();
				bund.putSerializable("InfoInfo", info);
				intent.putExtra("value",bund);
				startActivity(intent);
			}
			else if(mID == R.id.Info_details_coupon){
				Intent intent = new Intent(InfoDetailsActivity.this,CouponListActivity.class);
				Bundle bund = new Bundle();
				bund.putSerializable("InfoInfo", info);
				intent.putExtra("value",bund);
				startActivity(intent);
			}
		}
	}
	
	
}
