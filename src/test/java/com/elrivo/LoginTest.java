/*
 * Robolectric tests of login, logout and SMS-code registration, which also supply the static user,
 * text and type helpers that other test classes import. loginFrom clicks a screen's login button,
 * builds LoginActivity from the Intent started for result, and submits the credentials.
 * finishLogin then waits for that screen to finish and delivers its result code and Intent back to
 * the calling screen, whose header fields the tests then check. smsCode reads the code needed for
 * registration from the log, and stored login state is read back through user.
 */
package com.elrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivo.activity.LoginActivity;
import com.elrivo.activity.MyActivity;
import com.elrivo.activity.MyActivity1;
import com.elrivo.activity.R;
import com.elrivo.activity.RegistrationActivity;
import com.elrivo.net.MyPost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Login and logout, registration with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Before
	public void setUp() {
		TestSupport.startServer();
	}

	static SharedPreferences user() {
		// Login state such as userId and jine is kept in this preferences file. Tests tell logged
		// in from logged out by whether userId is present.
		return RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
	}

	static String text(Activity a, int id) {
		// Throws ClassCastException if the view is not a TextView, and NullPointerException if the
		// id is not in the layout.
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void type(Activity a, int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
	}

	/** Opens login from the screen's 登录 (request code 1), logs in and hands the result back. */
	private LoginActivity loginFrom(Activity screen, String user, String password) {
		screen.findViewById(R.id.My_login).performClick();
		// The login screen is started for a result, so it is read from the for-result queue rather
		// than the plain one.
		Intent start = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(LoginActivity.class.getName(), start.getComponent().getClassName());
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, start).setup().get();
		type(login, R.id.Login_user, user);
		type(login, R.id.Login_password, password);
		login.findViewById(R.id.Login_OK).performClick();
		return login;
	}

	private void finishLogin(Activity screen, LoginActivity login) {
		// The login request completes asynchronously, so the screen finishing is the sign that it
		// succeeded.
		TestSupport.waitFor(() -> login.isFinishing());
		// The new Intent names the same component as the pending request, so receiveResult matches
		// it and the screen's onActivityResult runs with login's result.
		shadowOf(screen).receiveResult(new Intent(screen, LoginActivity.class),
				shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
	}

	/** Waits for the user's picture loaded over the placeholder. */
	private static void avatarShown(Activity screen) {
		ImageView head = (ImageView) screen.findViewById(R.id.My_head);
		// A drawable built from a resource reports that id, so -1 means the picture was set
		// another way, here the loaded picture instead of the placeholder.
		TestSupport.waitFor(() -> head.getDrawable() != null && shadowOf(head.getDrawable()).getCreatedFromResId() == -1);
	}

	@Test
	public void loginFillsBothProfileHeadersAndLogoutResetsThem() {
		MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
		finishLogin(my, loginFrom(my, TestSupport.USER, TestSupport.PASSWORD));
		// jine is read from preferences rather than written out, so the header checks hold
		// whatever amount the server returns.
		String jine = user().getString("jine", null);
		assertEquals("1", user().getString("userId", null));
		assertEquals("昵称：小明", text(my, R.id.My_address));
		assertEquals("石家庄理工学院", text(my, R.id.My_logintoast));
		assertEquals("   ￥" + jine, text(my, R.id.My_jine));
		assertEquals(View.VISIBLE, my.findViewById(R.id.My_jine_l).getVisibility());
		assertEquals("退出", text(my, R.id.My_login));
		avatarShown(my);
		// After login the same button reads 退出, so clicking it logs out.
		my.findViewById(R.id.My_login).performClick();
		assertFalse(user().contains("userId"));
		assertEquals("点击右上角登录", text(my, R.id.My_logintoast));
		assertNull(((ImageView) my.findViewById(R.id.My_head)).getDrawable());

		MyActivity1 my1 = Robolectric.buildActivity(MyActivity1.class).setup().get();
		finishLogin(my1, loginFrom(my1, TestSupport.USER, TestSupport.PASSWORD));
		assertEquals("个人账号：" + TestSupport.USER, text(my1, R.id.My_logintoast));
		assertEquals("个人累计收入：￥" + jine, text(my1, R.id.My_address));
		// Login sets a session id on MyPost, and the logout from MyActivity1 below must clear it
		// to null.
		assertTrue(MyPost.JSESSIONID != null);
		// a new screen reads the stored login
		assertEquals("退出", text(Robolectric.buildActivity(MyActivity1.class).setup().get(), R.id.My_login));
		avatarShown(my1);
		my1.findViewById(R.id.My_login).performClick();
		assertFalse(user().contains("userId"));
		assertNull(MyPost.JSESSIONID);
		assertEquals("点击右上角登录", text(my1, R.id.My_logintoast));
		assertEquals("个人累计收入：", text(my1, R.id.My_address));
		assertNull(((ImageView) my1.findViewById(R.id.My_head)).getDrawable());
		assertEquals("成功退出", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void emptyFieldsAndAWrongPasswordAreRefused() {
		MyActivity1 my1 = Robolectric.buildActivity(MyActivity1.class).setup().get();
		// The empty phone is checked first, so the password x is never used. Each click re-reads
		// both fields.
		LoginActivity login = loginFrom(my1, "", "x");
		assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
		type(login, R.id.Login_user, TestSupport.USER);
		type(login, R.id.Login_password, "");
		login.findViewById(R.id.Login_OK).performClick();
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		type(login, R.id.Login_password, "wrong");
		login.findViewById(R.id.Login_OK).performClick();
		// A wrong password is refused by the server reply, which arrives asynchronously, so the
		// toast is awaited. The screen stays open and nothing is stored.
		TestSupport.waitFor(() -> ShadowToast.showedToast("用户名或密码错误"));
		assertFalse(login.isFinishing());
		assertFalse(user().contains("userId"));
	}

	/** The code the SMS stand-in "sent" to phone (written to the log). */
	private static String smsCode(String phone) {
		String code = null;
		// Keeps the last SMSSDK log entry for this phone, so a code that was sent again wins. The
		// code is the last four characters, and null is returned when no entry matches.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SMSSDK")) {
			if (item.msg.startsWith("+86 " + phone + ": ")) {
				code = item.msg.substring(item.msg.length() - 4);
			}
		}
		return code;
	}

	private RegistrationActivity openRegistration() {
		MyActivity1 my1 = Robolectric.buildActivity(MyActivity1.class).setup().get();
		my1.findViewById(R.id.My_register).performClick();
		Intent start = shadowOf(my1).getNextStartedActivity();
		assertEquals(RegistrationActivity.class.getName(), start.getComponent().getClassName());
		return Robolectric.buildActivity(RegistrationActivity.class, start).setup().get();
	}

	private void askCode(RegistrationActivity reg, String phone) {
		type(reg, R.id.Registration_user, phone);
		reg.findViewById(R.id.Registration_getcode).performClick();
	}

	@Test
	public void registerWithTheSmsCodeThenLogIn() {
		TestSupport.saveSchool("1", "石家庄理工学院");
		// 139 followed by nanoTime modulo 10^8, zero-padded to eight digits, gives an 11-digit
		// number unlikely to repeat between runs. For example, a remainder of 12345 gives
		// 13900012345.
		String phone = "139" + String.format("%08d", System.nanoTime() % 100000000L);
		RegistrationActivity reg = openRegistration();
		View getcode = reg.findViewById(R.id.Registration_getcode);
		// The get-code button starts unclickable and stays so for the four-digit 1231. After the
		// request it is still unclickable, and its label shows a countdown.
		assertFalse(getcode.isClickable());
		type(reg, R.id.Registration_user, "1231");
		assertFalse(getcode.isClickable());
		askCode(reg, phone);
		assertFalse(getcode.isClickable());
		TestSupport.settle(100);
		assertTrue(text(reg, R.id.Registration_getcode).endsWith("秒后可重新获取"));
		// The code is read from the log for this phone, so the test always uses the one actually
		// sent.
		type(reg, R.id.Registration_code, smsCode(phone));
		type(reg, R.id.Registration_password, "pw1");
		type(reg, R.id.Registration_password2, "pw1");
		type(reg, R.id.Registration_name, "新同学");
		reg.findViewById(R.id.Registration_OK).performClick();
		TestSupport.waitFor(() -> reg.isFinishing());
		// Registration succeeding finishes the screen, so finishing is awaited before the toast is
		// checked.
		assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

		// Logging in with the new phone and pw1 shows the chosen nickname and the school saved
		// beforehand.
		MyActivity my = Robolectric.buildActivity(MyActivity.class).setup().get();
		finishLogin(my, loginFrom(my, phone, "pw1"));
		assertEquals("昵称：新同学", text(my, R.id.My_address));
		assertEquals("石家庄理工学院", text(my, R.id.My_logintoast));
	}

	@Test
	public void registrationRefusesEmptyFieldsAWrongCodeAndATakenName() {
		RegistrationActivity reg = openRegistration();
		// Fields are checked in a fixed order: phone, code, password, matching confirmation, then
		// the server's code and name checks. Each click fails at the first empty or bad field.
		reg.findViewById(R.id.Registration_OK).performClick();
		assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
		askCode(reg, TestSupport.USER);
		reg.findViewById(R.id.Registration_OK).performClick();
		// The prompt text is asserted exactly as the app shows it.
		assertEquals("请输入验证吗", ShadowToast.getTextOfLatestToast());
		String code = smsCode(TestSupport.USER);
		type(reg, R.id.Registration_code, code);
		reg.findViewById(R.id.Registration_OK).performClick();
		assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
		type(reg, R.id.Registration_password, "pw");
		reg.findViewById(R.id.Registration_OK).performClick();
		assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
		type(reg, R.id.Registration_password2, "pw");
		// The wrong code always differs from the real one: it is 0000 unless the sent code is
		// 0000, in which case it is 1111.
		type(reg, R.id.Registration_code, code.equals("0000") ? "1111" : "0000");
		reg.findViewById(R.id.Registration_OK).performClick();
		TestSupport.settle(50);
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
		type(reg, R.id.Registration_code, code);
		reg.findViewById(R.id.Registration_OK).performClick();
		// With the correct code, the existing USER phone is rejected by the server as taken, and
		// the screen stays open.
		TestSupport.waitFor(() -> ShadowToast.showedToast("用户名已存在"));
		assertFalse(reg.isFinishing());
	}
}
