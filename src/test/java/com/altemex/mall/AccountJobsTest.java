/*
 * Robolectric tests that drive the app's screens through AppDriver against MallTestRunner.BACKEND.
 * They then check the backend's records, the toasts shown and the activity started next. Replies
 * arrive asynchronously, so most taps are followed by AppDriver.follow or waitFor, and helpers
 * such as toastAfter, captcha and record read the results back. Taps on buttons guarded by
 * CommonUtil.onClick go through guardedClick, which sleeps 850 ms first, so the guard does not
 * drop them. Tests that change config rows, phones or passwords restore the old values in finally
 * blocks, so later tests see the seeded backend.
 */
package com.altemex.mall;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.http.NetUtil;
import com.altemex.common.other.Constant;
import com.altemex.common.other.UserUtil;
import com.altemex.mall.activity.AddressListActivity;
import com.altemex.mall.activity.AfterSaleOrderActivity;
import com.altemex.mall.activity.BindPhoneActivity;
import com.altemex.mall.activity.BusinessSupportActivity;
import com.altemex.mall.activity.CollectActivity;
import com.altemex.mall.activity.CommonProblemActivity;
import com.altemex.mall.activity.ComradeArmsHelpActivity;
import com.altemex.mall.activity.CooperationActivity;
import com.altemex.mall.activity.CooperationScheduleActivity;
import com.altemex.mall.activity.FeedbackActivity;
import com.altemex.mall.activity.FinancialManagementActivity;
import com.altemex.mall.activity.ForgetPasswordActivity;
import com.altemex.mall.activity.InChargeActivity;
import com.altemex.mall.activity.LoginActivity;
import com.altemex.mall.activity.LoginBindPhoneActivity;
import com.altemex.mall.activity.MainActivity;
import com.altemex.mall.activity.MySupplyActivity;
import com.altemex.mall.activity.OrderActivity;
import com.altemex.mall.activity.PersonInfoSettingActivity;
import com.altemex.mall.activity.PhoneLoginActivity;
import com.altemex.mall.activity.RegisterActivity;
import com.altemex.mall.activity.SelectedProductFunctionActivity;
import com.altemex.mall.activity.SettingModifyPasswordActivity;
import com.altemex.mall.activity.SettingPasswordActivity;
import com.altemex.mall.activity.ShopActivity;
import com.altemex.mall.activity.ShopGoodManagerActivity;
import com.altemex.mall.activity.ShopOrderActivity;
import com.altemex.mall.activity.SupplyEntryActivity;
import com.altemex.mall.activity.SupplyEntryStatusActivity;
import com.altemex.mall.activity.WebActivity;
import com.altemex.mall.activity.WelcomeActivity;
import com.altemex.mall.view.UpdateDialog;
import com.hb.immessagemodel.activity.MessageActivity;
import com.hb.utilsactivitylibrary.activity.PreviewImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start and account jobs: the version check at the start and its download, a session the
 * server forgot, the login screen's checks and links, WeChat login (the share stand-in can only
 * refuse, as no WeChat app is here; where a test needs WeChat's answer, it hands the screen the
 * profile that WeChat would return), the register and reset refusals, the mine tab, the settings
 * with their account, password, about and help screens, and feedback with pictures. The users and
 * orders these tests change are their own (seed-account.json); a test that sets the version in the
 * backend's config puts it back.
 */
@RunWith(MallTestRunner.class)
public class AccountJobsTest {

    /**
     * The toast shown while the agreement checkbox is unticked; both the login button and the
     * WeChat button give it.
     */
    private static final String AGREE = "请阅读并同意,注册/隐私相关协议";

    @Test
    public void aNewerVersionAtTheStartShowsTheUpdateAndDownloadsIt() throws Exception {
        // The apk bytes are stored as an upload under a key made unique with nanoTime, so repeated
        // runs don't clash with an earlier record.
        byte[] apk = "the newer build".getBytes(StandardCharsets.UTF_8);
        Map<String, Object> release = new HashMap<>();
        release.put("key", "release-9.9-" + System.nanoTime());
        release.put("file", apk);
        MallTestRunner.BACKEND.insert("uploads", release);
        Map<String, Object> version = config("app_v");
        Map<String, Object> link = config("down_link");
        // The three old values are saved before any change and put back in the finally block, even
        // when an assertion fails.
        Object[] before = {version.get("dataset"), version.get("description"), link.get("dataset")};
        version.put("dataset", "9.9");
        version.put("description", "Faster pages");
        // The link points at the backend's own files route, so the download returns exactly the
        // bytes inserted above.
        link.put("dataset", MallTestRunner.BACKEND.getBaseUrl() + "files/" + release.get("key"));
        // the user has let the app install what it downloads
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        try {
            Activity welcome = AppDriver.open(new Intent(app(), WelcomeActivity.class));
            // Polled, because the version check answers asynchronously.
            AppDriver.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertNotNull(AppDriver.find(dialog, "Faster pages"));
            // a forced update: no "later"
            assertFalse(dialog.findViewById(R.id.tv_left_text).isShown());
            AppDriver.click(dialog.findViewById(R.id.tv_right_text));
            AppDriver.waitFor("the download", welcome::isFinishing);
            // The file name is built from the version: "9.9" gives hb_9.9.apk in the app's
            // external files directory.
            assertArrayEquals(apk, Files.readAllBytes(new File(welcome.getExternalFilesDir(""), "hb_9.9.apk").toPath()));
            // After the download the app starts an install intent for that same file.
            Intent install = shadowOf(app()).getNextStartedActivity();
            assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
            assertTrue(install.getData().toString().endsWith("hb_9.9.apk"));
        } finally {
            version.put("dataset", before[0]);
            version.put("description", before[1]);
            link.put("dataset", before[2]);
        }
    }

    @Test
    public void aConfigWithoutAVersionGoesOnWithoutTheUpdate() {
        Map<String, Object> version = config("app_v");
        Object before = version.get("dataset");
        // An empty version string is the case under test; the welcome screen must still lead on
        // without an UpdateDialog.
        version.put("dataset", "");
        try {
            AppDriver.follow(AppDriver.open(new Intent(app(), WelcomeActivity.class)));
            assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        } finally {
            version.put("dataset", before);
        }
    }

    @Test
    public void aSessionTheServerForgotLogsTheUserOut() {
        // the app keeps a login from an earlier run whose session the server no longer knows
        UserUtil user = UserUtil.getInstance(app());
        // Marks the user as logged in with a token that the backend does not know.
        user.setToken("a-forgotten-session");
        user.login();
        Activity main = AppDriver.follow(AppDriver.open(new Intent(app(), WelcomeActivity.class)));
        // The welcome screen trusts the stored login and opens MainActivity first; only the
        // server's reply then sends the user to login.
        assertEquals(MainActivity.class, main.getClass());

        // The rejected request logs the user out, shows the log-in-first toast, closes the main
        // screen and opens LoginActivity.
        assertEquals(LoginActivity.class, AppDriver.follow(main).getClass());
        assertTrue(toasts().contains("请先登录"));
        assertFalse(user.isLogin());
        assertTrue(main.isFinishing());
    }

    @Test
    public void loginChecksItsInputLinksToItsScreensAndCloses() throws Exception {
        Activity login = loginScreen();
        // The checks are hit in the order the screen makes them: empty phone, a short phone, empty
        // password, the unticked agreement, and then the server's refusal of the wrong password.
        assertEquals("Enter the phone number", toastAfter(() -> guardedClick(login, R.id.btn_login)));
        // Ten digits fail the phone check; the next value has eleven.
        type(login, R.id.et_phone, "1380013800");
        assertEquals("Enter a valid phone number", toastAfter(() -> guardedClick(login, R.id.btn_login)));
        type(login, R.id.et_phone, "13800138000");
        assertEquals("Enter the password", toastAfter(() -> guardedClick(login, R.id.btn_login)));
        type(login, R.id.et_password, "wrong");
        assertEquals(AGREE, toastAfter(() -> guardedClick(login, R.id.btn_login)));
        // The WeChat button is stopped by the same agreement check before anything else happens.
        assertEquals(AGREE, toastAfter(() -> guardedClick(login, R.id.iv_wx)));
        AppDriver.click(login, R.id.checkbox);
        assertEquals("Wrong phone number or password", toastAfter(() -> guardedClick(login, R.id.btn_login)));
        AppDriver.click(login, R.id.iv_clear);
        assertEquals("", text(login, R.id.et_password));
        // With the agreement now ticked, the WeChat button reaches the third-party screen, which
        // refuses.
        weChatRefused(login, R.id.iv_wx);

        assertEquals(ForgetPasswordActivity.class, AppDriver.clickAndFollow(login, R.id.tv_forget_passwd).getClass());
        assertEquals(RegisterActivity.class, AppDriver.clickAndFollow(login, R.id.tv_register).getClass());
        assertWebPage(AppDriver.clickAndFollow(login, R.id.ll_agreement), "注册/隐私相关协议",
                "http://m.shop-portal.example/doc/privacy.html");
        Activity codeLogin = AppDriver.clickAndFollow(login, R.id.tv_code_login);
        assertEquals(PhoneLoginActivity.class, codeLogin.getClass());
        // The code-login screen has its own agreement box, which must be ticked before its WeChat
        // button is tried.
        AppDriver.click(codeLogin, R.id.checkbox);
        weChatRefused(codeLogin, R.id.iv_auth_login);

        // Closing the login screen asks first; confirming the dialog finishes it.
        AppDriver.click(login, R.id.iv_close);
        assertNotNull(AppDriver.find(dialog(), "Log out of the app?"));
        AppDriver.click(dialog().findViewById(R.id.confirm));
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgetPasswordRefusesAMismatchAndAWrongCode() throws Exception {
        Activity forget = AppDriver.clickAndFollow(loginScreen(), R.id.tv_forget_passwd);
        type(forget, R.id.et_phone, "16624000005");
        AppDriver.click(forget, R.id.tv_send);
        // Types a code certain to differ from the one the backend issued: 111111 if the real code
        // is 000000, else 000000.
        type(forget, R.id.et_code, "000000".equals(captcha("16624000005")) ? "111111" : "000000");
        type(forget, R.id.et_password, "new24005");
        // The repeat differs from the password by one digit, so the mismatch check fires first.
        type(forget, R.id.et_password_repeat, "new24006");
        assertEquals("两次密码不一致", toastAfter(() -> guardedClick(forget, R.id.btn_ok)));
        type(forget, R.id.et_password_repeat, "new24005");
        assertEquals("Wrong verification code", toastAfter(() -> guardedClick(forget, R.id.btn_ok)));
        // The stored password is still the seeded one, and the screen stays open.
        assertEquals("forget24005", user("16624000005").get("password"));
        assertFalse(forget.isFinishing());
    }

    @Test
    public void registerRefusesAMissingAndAnUnknownInviteCodeAndWeChatIsRefused() throws Exception {
        Activity register = AppDriver.clickAndFollow(loginScreen(), R.id.tv_register);
        type(register, R.id.et_phone, "16624000021");
        AppDriver.click(register, R.id.tv_send);
        // The real code is used, so the invite code is the only thing left to refuse.
        type(register, R.id.et_code, captcha("16624000021"));
        type(register, R.id.et_password, "secret21");
        AppDriver.click(register, R.id.checkbox);
        assertEquals("Enter the invitation code", toastAfter(() -> guardedClick(register, R.id.btn_register)));
        type(register, R.id.et_invite_code, "XX0000");
        assertEquals("Unknown invite code", toastAfter(() -> guardedClick(register, R.id.btn_register)));
        // A refused registration leaves no user record for the phone.
        assertNull(user("16624000021"));
        weChatRefused(register, R.id.iv_wx);
    }

    @Test
    public void aNewWeChatAccountTakesOverAPhoneBoundToAnother() throws Exception {
        Activity login = loginScreen();
        AppDriver.click(login, R.id.checkbox);
        // The new open id matches no user, so the login screen goes on to the phone-binding
        // screen.
        weChatAnswers(login, "wx-open-new");
        Activity bind = AppDriver.follow(login);
        assertEquals(LoginBindPhoneActivity.class, bind.getClass());

        type(bind, R.id.et_phone, "16624000006");
        AppDriver.click(bind, R.id.tv_send);
        type(bind, R.id.et_code, captcha("16624000006"));
        assertEquals("Enter the invitation code", toastAfter(() -> guardedClick(bind, R.id.btn_ok)));
        // An invite code the backend accepts. The phone is already bound to another WeChat
        // account, so the screen asks whether to replace it.
        type(bind, R.id.et_invite_code, "LW8000");
        guardedClick(bind, R.id.btn_ok);
        // Both conditions are checked because the dialog may not exist yet when polling starts.
        AppDriver.waitFor("the question", () -> ShadowDialog.getLatestDialog() != null
                && AppDriver.find(dialog(), "该手机号已绑定过其他微信，您确定替换成本次微信？") != null);
        AppDriver.click(dialog().findViewById(R.id.confirm));
        Activity main = AppDriver.follow(bind);
        assertEquals(MainActivity.class, main.getClass());
        AppDriver.waitFor("the login", () -> UserUtil.getInstance(main).isLogin());
        // After confirmation, the phone's user record carries the new open id.
        assertEquals("wx-open-new", user("16624000006").get("wxOpenId"));
    }

    @Test
    public void aWeChatAccountWithoutPhoneBindsOneAndSetsAPassword() throws Exception {
        Activity login = loginScreen();
        AppDriver.click(login, R.id.checkbox);
        weChatAnswers(login, "wx-open-24002");
        Activity main = AppDriver.follow(login);
        Activity security = accountSecurity(main);
        TextView status = security.findViewById(R.id.tv_phone_status);
        // The seeded WeChat user has no phone yet, which the screen shows as unbound.
        AppDriver.waitFor("the profile", () -> "未绑定".contentEquals(status.getText()));
        // The record is fetched before any change so the finally block can clear phone and
        // password even if a step fails.
        Map<String, Object> user = user("wxOpenId", "wx-open-24002");
        try {
            Activity bind = AppDriver.clickAndFollow(security, R.id.ll_binding_phone);
            assertEquals(BindPhoneActivity.class, bind.getClass());
            type(bind, R.id.et_phone, "16624000022");
            AppDriver.click(bind, R.id.tv_send);
            type(bind, R.id.et_code, captcha("16624000022"));
            guardedClick(bind, R.id.btn_ok);
            // The security screen refreshes its phone status after binding; waitFor covers the
            // delay.
            AppDriver.waitFor("the bound phone", () -> "16624000022".contentEquals(status.getText()));

            // The screen that tv_password_setting opens differs by account
            // (SettingPasswordActivity here, SettingModifyPasswordActivity in the password-change
            // test), so every pending reply is handled before the tap.
            repliesHandled();
            Activity password = AppDriver.clickAndFollow(security, R.id.tv_password_setting);
            assertEquals(SettingPasswordActivity.class, password.getClass());
            // The set-password screen shows the phone just bound.
            assertEquals("16624000022", text(password, R.id.tv_phone));
            AppDriver.click(password, R.id.tv_send);
            type(password, R.id.et_code, captcha("16624000022"));
            type(password, R.id.et_password, "set24002");
            AppDriver.click(password, R.id.btn_ok);
            AppDriver.waitFor("the password set", password::isFinishing);
            assertEquals("set24002", user.get("password"));
        } finally {
            // Puts the seeded user back in its phoneless, passwordless state for later runs.
            user.put("phone", "");
            user.put("password", "");
        }
    }

    @Test
    public void unbindWeChatAndThenBindingItIsRefused() throws Exception {
        Activity security = accountSecurity(AppDriver.login("16624000001", "wx24001"));
        TextView phone = security.findViewById(R.id.tv_phone_status);
        AppDriver.waitFor("the profile", () -> "16624000001".contentEquals(phone.getText()));
        // With a phone already bound, this row opens nothing.
        AppDriver.click(security, R.id.ll_binding_phone);
        assertNull(shadowOf(security).getNextStartedActivity());

        Activity account = AppDriver.clickAndFollow(security, R.id.ll_binding_third);
        // The third-party screen shows the bound account's nickname once its profile has loaded.
        AppDriver.waitFor("the bound WeChat", () -> "Wu Xin".equals(text(account, R.id.tv_status)));
        guardedClick(account, R.id.ll_third);
        assertNotNull(AppDriver.find(dialog(), "解绑微信号？"));
        AppDriver.click(dialog().findViewById(R.id.confirm));
        AppDriver.waitFor("the unbinding", account::isFinishing);
        assertTrue(toasts().contains("解绑成功"));
        // Unbinding sets the open id to an empty string, not null.
        assertEquals("", user("16624000001").get("wxOpenId"));

        Activity again = AppDriver.clickAndFollow(security, R.id.ll_binding_third);
        AppDriver.waitFor("the unbound WeChat", () -> "未绑定".equals(text(again, R.id.tv_status)));
        // Binding again goes through WeChat, which is refused, so the status stays unbound.
        weChatRefused(again, R.id.ll_third);
        assertEquals("未绑定", text(again, R.id.tv_status));
    }

    @Test
    public void changeThePasswordAndLogInWithTheNewOne() throws Exception {
        try {
            Activity security = accountSecurity(AppDriver.login("16624000003", "old24003"));
            AppDriver.waitFor("the profile", () -> "16624000003".equals(text(security, R.id.tv_phone_status)));
            repliesHandled();
            Activity modify = AppDriver.clickAndFollow(security, R.id.tv_password_setting);
            assertEquals(SettingModifyPasswordActivity.class, modify.getClass());
            type(modify, R.id.et_old_password, "wrong");
            type(modify, R.id.et_new_password, "new24003");
            type(modify, R.id.et_repeat_password, "new24004");
            // Mismatched repeats are caught before the old password is checked.
            assertEquals("两次密码不一致", toastAfter(() -> AppDriver.click(modify, R.id.btn_submit)));
            type(modify, R.id.et_repeat_password, "new24003");
            assertEquals("The current password is wrong", toastAfter(() -> AppDriver.click(modify, R.id.btn_submit)));
            type(modify, R.id.et_old_password, "old24003");
            AppDriver.click(modify, R.id.btn_submit);
            // A successful change logs the user out and opens the login screen.
            Activity login = AppDriver.follow(modify);
            assertEquals(LoginActivity.class, login.getClass());
            assertTrue(toasts().contains("密码修改成功"));
            assertFalse(UserUtil.getInstance(login).isLogin());

            // Waits as for a guarded tap before logging in again.
            pause();
            assertEquals(MainActivity.class, AppDriver.login("16624000003", "new24003").getClass());
        } finally {
            // Restores the seeded password whether or not the test got as far as the change.
            user("16624000003").put("password", "old24003");
        }
    }

    @Test
    public void settingsClearTheCacheShowAboutRulesAndHelpAndLogOut() throws Exception {
        Activity main = AppDriver.login("13800138000", "123456");
        openMine(main, R.id.rl_setting);
        Activity settings = AppDriver.clickAndFollow(main, R.id.rl_setting);
        // A file in the cache directory, so clearing the cache can be checked by its absence.
        File cached = new File(settings.getCacheDir(), "picture.cache");
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        AppDriver.click(settings, R.id.tv_clear);
        assertNotNull(AppDriver.find(dialog(), "Clear the cache?"));
        AppDriver.click(dialog().findViewById(R.id.confirm));
        assertFalse(cached.exists());

        Activity about = AppDriver.clickAndFollow(settings, R.id.tv_about);
        assertEquals("版本 v1.0", text(about, R.id.tv_version));
        Activity rules = AppDriver.clickAndFollow(about, R.id.tv_protocol_rule);
        // The three arrays are parallel: entry i is opened and must show titles[i] and load the
        // page named pages[i].
        int[] documents = {R.id.tv_registration_protocol, R.id.tv_opening_agreement,
                R.id.tv_merchant_electronic_contract, R.id.tv_trading_contract};
        String[] titles = {"用户注册协议", "用户开店协议", "商家电子合同", "交易合约"};
        String[] pages = {"privacy", "statement", "occupiers", "platformTrading"};
        for (int i = 0; i < documents.length; i++) {
            assertWebPage(AppDriver.clickAndFollow(rules, documents[i]), titles[i],
                    "http://m.docs-portal.example/doc/" + pages[i] + ".html");
        }
        // At the seeded version the update button only shows a toast; raising the config to 9.9
        // then brings the dialog.
        assertEquals("当前版本为最新版本", toastAfter(() -> AppDriver.click(about, R.id.tv_update)));
        Map<String, Object> version = config("app_v");
        Object current = version.get("dataset");
        version.put("dataset", "9.9");
        try {
            AppDriver.click(about, R.id.tv_update);
            AppDriver.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        } finally {
            version.put("dataset", current);
        }

        Activity problems = AppDriver.clickAndFollow(settings, R.id.tv_problem);
        assertEquals(CommonProblemActivity.class, problems.getClass());
        int[] questions = {R.id.tv_agent, R.id.tv_supply, R.id.tv_earn, R.id.tv_open_shop, R.id.tv_add_good,
                R.id.tv_manage_good, R.id.tv_know, R.id.tv_data, R.id.tv_withdraw, R.id.tv_renew};
        // Questions are numbered from 1 in array order, so tv_agent loads type=1 and tv_renew
        // loads type=10.
        for (int i = 0; i < questions.length; i++) {
            assertEquals(Constant.APP_WEB_URL + "static/fwq/index.html?type=" + (i + 1),
                    loadedUrl(AppDriver.clickAndFollow(problems, questions[i])));
        }

        AppDriver.click(settings, R.id.tv_logout);
        assertNotNull(AppDriver.find(dialog(), "Log out?"));
        AppDriver.click(dialog().findViewById(R.id.confirm));
        Activity login = AppDriver.follow(settings);
        assertEquals(LoginActivity.class, login.getClass());
        assertFalse(UserUtil.getInstance(login).isLogin());
        // Logging out closes both the settings screen and the main screen.
        assertTrue(settings.isFinishing() && main.isFinishing());
    }

    @Test
    public void feedbackWithAPictureThatOpensInThePreview() throws Exception {
        Activity main = AppDriver.login("13800138000", "123456");
        // openMine waits for the given view, so the entry is known to be showing before the tap.
        openMine(main, R.id.ll_feedback1);
        AppDriver.click(shown(main, R.id.ll_feedback1));
        Activity feedback = AppDriver.follow(main);
        RecyclerView pictures = feedback.findViewById(R.id.rv_img);
        // The single child is the add cell shown before any picture is picked.
        AppDriver.waitFor("the add cell", () -> pictures.getChildCount() == 1);
        AppDriver.click(pictures.getChildAt(0).findViewById(R.id.img));
        Activity picker = AppDriver.follow(feedback);
        AppDriver.waitFor("the picked picture", picker::isFinishing);
        // Robolectric does not hand a finished activity's result back by itself, so the picker's
        // code and intent are passed to the feedback screen by hand.
        shadowOf(feedback).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Two children: the uploaded picture plus the add cell.
        AppDriver.waitFor("the uploaded picture", () -> pictures.getChildCount() == 2);

        // Child 0 is now the picture, so the preview opens at "1/1".
        AppDriver.click(pictures.getChildAt(0).findViewById(R.id.img));
        Activity preview = AppDriver.follow(feedback);
        assertEquals(PreviewImageActivity.class, preview.getClass());
        assertEquals("1/1", text(preview, R.id.tv_index));

        // nanoTime makes the text unique, so record finds this run's feedback.
        String text = "The bag came torn, see the picture " + System.nanoTime();
        type(feedback, R.id.et_content, text);
        guardedClick(feedback, R.id.tv_submit);
        AppDriver.waitFor("the feedback sent", feedback::isFinishing);
        // The feedback row's img list holds upload keys, and its one key must match an upload that
        // has a file.
        List<?> sent = (List<?>) record("feedbacks", "description", text).get("img");
        assertEquals(1, sent.size());
        assertNotNull(record("uploads", "key", sent.get(0)).get("file"));
    }

    @Test
    public void theMineTabCountsTheOrdersOfEachState() {
        Activity main = AppDriver.login("16624000004", "badge24004");
        openMine(main, R.id.rl_order_all);
        // Waits on one badge, then reads the others, which come from the same reply.
        AppDriver.waitFor("the badges", () -> "3".equals(text(main, R.id.tv_wait_take_num)));
        assertEquals("1", text(main, R.id.tv_wait_pay_num));
        assertEquals("2", text(main, R.id.tv_wait_deliver_num));
        assertTrue(main.findViewById(R.id.tv_wait_pay_num).isShown());
        // A state with no orders keeps its badge INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tv_received_num).getVisibility());
    }

    @Test
    public void eachMineEntryOfABuyerOpensItsScreen() throws Exception {
        Activity main = AppDriver.login("13800138000", "123456");
        openMine(main, R.id.ll_open_shop);
        int[] orders = {R.id.rl_order_all, R.id.ll_need_pay, R.id.ll_need_dispatch, R.id.ll_need_receive, R.id.ll_received};
        for (int i = 0; i < orders.length; i++) {
            // The order entries pass their tab index, 0 to 4 in array order.
            assertEquals(i, entry(main, orders[i], OrderActivity.class).getIntent().getIntExtra("index", -1));
        }
        entry(main, R.id.ll_refund, AfterSaleOrderActivity.class);
        entry(main, R.id.ll_collect1, CollectActivity.class);
        entry(main, R.id.ll_receive1, AddressListActivity.class);
        entry(main, R.id.ll_supply1, MySupplyActivity.class);
        // where the user's own records decide the screen
        entry(main, R.id.ll_supply_enter1, SupplyEntryActivity.class, SupplyEntryStatusActivity.class);
        entry(main, R.id.ll_cooperate1, CooperationActivity.class, CooperationScheduleActivity.class);
        entry(main, R.id.ll_start_business1, BusinessSupportActivity.class, ComradeArmsHelpActivity.class, InChargeActivity.class);
        entry(main, R.id.ll_feedback1, FeedbackActivity.class);
        entry(main, R.id.ll_common_problem1, CommonProblemActivity.class);
        entry(main, R.id.rl_setting, PersonInfoSettingActivity.class);
        entry(main, R.id.btn_msg, MessageActivity.class);
        // opening a shop is the main screen's centre tab
        for (int id : new int[]{R.id.ll_open_shop, R.id.rl_shop_status}) {
            openMine(main, id);
            // For these ids, follow returns main itself: no new screen opens, and only the tab
            // switches.
            assertSame(main, entry(main, id, MainActivity.class));
            AppDriver.waitFor("the open-shop tab", () -> shown(main, R.id.tv_agree) != null);
            // The hidden order row proves the mine tab is no longer shown.
            assertNull(shown(main, R.id.rl_order_all));
        }
    }

    @Test
    public void eachMineEntryOfAShopOwnerOpensItsScreen() throws Exception {
        Activity main = AppDriver.login("13900139000", "654321");
        openMine(main, R.id.ll_finance_manager);
        // A shop owner's mine tab has no open-shop entry.
        assertNull(shown(main, R.id.ll_open_shop));
        entry(main, R.id.ll_finance_manager, FinancialManagementActivity.class);
        entry(main, R.id.ll_order_manager, ShopOrderActivity.class);
        entry(main, R.id.ll_good_manager, ShopGoodManagerActivity.class);
        entry(main, R.id.ll_select_manager, SelectedProductFunctionActivity.class);
        entry(main, R.id.ll_collect, CollectActivity.class);
        entry(main, R.id.ll_receive, AddressListActivity.class);
        entry(main, R.id.ll_supply, MySupplyActivity.class);
        entry(main, R.id.ll_supply_enter, SupplyEntryActivity.class, SupplyEntryStatusActivity.class);
        entry(main, R.id.ll_cooperate, CooperationActivity.class, CooperationScheduleActivity.class);
        entry(main, R.id.ll_start_business, BusinessSupportActivity.class, ComradeArmsHelpActivity.class, InChargeActivity.class);
        entry(main, R.id.ll_feedback, FeedbackActivity.class);
        entry(main, R.id.ll_common_problem, CommonProblemActivity.class);
        assertEquals(4, entry(main, R.id.rl_shop_status, ShopActivity.class).getIntent().getIntExtra("index", -1));
    }

    // ---- helpers

    /**
     * Taps the WeChat button with the agreement ticked: the share stand-in reports that WeChat is
     * not there, and the screen that asked hears the refusal and stops its loading.
     */
    private static void weChatRefused(Activity screen, int button) throws InterruptedException {
        guardedClick(screen, button);
        // The latest dialog right after the tap is the loading dialog the screen shows while it
        // waits.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        Activity third = AppDriver.follow(screen);
        AppDriver.waitFor("the refusal", third::isFinishing);
        assertTrue(ShadowToast.showedToast("授权失败"));
        // The refusal is handed back by hand, and only then does the screen dismiss its loading
        // dialog.
        shadowOf(screen).receiveResult(third.getIntent(), shadowOf(third).getResultCode(), shadowOf(third).getResultIntent());
        assertFalse(loading.isShowing());
    }

    /**
     * Taps the login screen's WeChat button and hands it the profile that WeChat returns for the
     * account, which the share stand-in can't fetch.
     */
    private static void weChatAnswers(Activity screen, String openId) throws InterruptedException {
        guardedClick(screen, R.id.iv_wx);
        Activity third = AppDriver.follow(screen);
        AppDriver.waitFor("the share stand-in", third::isFinishing);
        // A profile JSON shaped like WeChat's user-info reply. The unionid is derived from the
        // open id, so "wx-open-new" gives "u-wx-open-new".
        String profile = "{\"openid\":\"" + openId + "\",\"nickname\":\"Wei\",\"sex\":1,\"city\":\"Hangzhou\","
                + "\"province\":\"Zhejiang\",\"country\":\"CN\",\"headimgurl\":\"\",\"unionid\":\"u-" + openId + "\"}";
        // Sent back to the login screen as if the third-party screen had succeeded.
        shadowOf(screen).receiveResult(third.getIntent(), Activity.RESULT_OK, new Intent().putExtra("data", profile));
    }

    /** Taps a mine tab entry and returns the screen it opens, which must be one of the given ones. */
    private static Activity entry(Activity main, int id, Class<?>... screens) throws InterruptedException {
        // A pause first, as for guarded taps, for the six entries whose screen depends on the
        // user's own records.
        if (Arrays.asList(R.id.ll_supply_enter, R.id.ll_supply_enter1, R.id.ll_cooperate, R.id.ll_cooperate1,
                R.id.ll_start_business, R.id.ll_start_business1).contains(id)) {
            pause();
        }
        AppDriver.click(shown(main, id));
        Activity screen = AppDriver.follow(main);
        // The simple class name is the failure message, so a wrong screen is named in the report.
        assertTrue(screen.getClass().getSimpleName(), Arrays.asList(screens).contains(screen.getClass()));
        return screen;
    }

    private static void openMine(Activity main, int shownId) {
        View tab = AppDriver.find(main.getWindow().getDecorView(), "我的");
        // Climbs from the label to the RecyclerView's direct child, the item view that takes the
        // click.
        while (!(tab.getParent() instanceof RecyclerView)) {
            tab = (View) tab.getParent();
        }
        AppDriver.click(tab);
        // shownId proves that the tab has switched; buyers and shop owners show different ids
        // there.
        AppDriver.waitFor("the mine tab", () -> shown(main, shownId) != null);
    }

    private static Activity accountSecurity(Activity main) {
        openMine(main, R.id.rl_setting);
        Activity settings = AppDriver.clickAndFollow(main, R.id.rl_setting);
        return AppDriver.clickAndFollow(settings, R.id.tv_password);
    }

    private static void assertWebPage(Activity page, String title, String url) {
        assertEquals(WebActivity.class, page.getClass());
        assertTrue(AppDriver.texts(page).contains(title));
        assertEquals(url, loadedUrl(page));
    }

    /** The address the web screen's view was given. */
    private static String loadedUrl(Activity page) {
        // Depth-first search for the first WebView in the window.
        WebView web = (WebView) first(page.getWindow().getDecorView(), WebView.class);
        return shadowOf(web).getLastLoadedUrl();
    }

    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        // The loop condition skips plain views, which have no children, and the first match in
        // child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits until the replies of the screen's requests have all been handled. */
    private static void repliesHandled() {
        // The shared OkHttp client's running-call count drops to 0 once its requests finish;
        // idling the main looper then runs the callbacks they posted.
        AppDriver.waitFor("the replies", () -> NetUtil.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity loginScreen() {
        return AppDriver.open(new Intent(app(), LoginActivity.class));
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static View dialog() {
        // Callers must know that a dialog has been shown, as the latest one is read without a
        // check.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The first shown view with the id, or null. */
    private static View shown(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    private static View shown(View view, int id) {
        // isShown is false for every view under a hidden one, so the search stops there.
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Null for an id the screen lacks, so waitFor conditions can call it before the view
        // exists.
        return view == null ? null : view.getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps a button that drops a tap within 800 ms of another (CommonUtil.onClick). */
    private static void guardedClick(Activity activity, int id) throws InterruptedException {
        pause();
        AppDriver.click(activity, id);
    }

    private static void pause() throws InterruptedException {
        // 850 ms is just over the 800 ms click guard.
        Thread.sleep(850);
    }

    /**
     * Like Runnable but allowed to throw, so steps that sleep or assert can be passed to
     * toastAfter.
     */
    private interface Step {
        void run() throws Exception;
    }

    /** Runs the step and returns the text of the toast that it shows. */
    private static String toastAfter(Step step) throws Exception {
        // Counts first, so a toast already shown with the same text isn't taken as this step's
        // answer.
        int before = toasts().size();
        step.run();
        AppDriver.waitFor("a toast", () -> toasts().size() > before);
        List<String> toasts = toasts();
        // The newest toast is the last in the shown list.
        return toasts.get(toasts.size() - 1);
    }

    /** The texts of the app's toasts shown so far (they carry their own layout). */
    private static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(app()).getShownToasts()) {
            // Toasts with no view or no tv_toast are skipped, so only toasts with the app's own
            // layout count.
            TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_toast);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** The SMS code that the backend keeps for the phone, once it is there. */
    private static String captcha(String phone) {
        // Polls until the backend has stored a code for the phone, since the send request is
        // asynchronous.
        AppDriver.waitFor("an SMS code for " + phone, () -> record("smsCaptchas", "phone", phone) != null);
        return (String) record("smsCaptchas", "phone", phone).get("captcha");
    }

    private static Map<String, Object> user(String phone) {
        return user("phone", phone);
    }

    private static Map<String, Object> user(String field, String value) {
        return record("users", field, value);
    }

    private static Map<String, Object> config(String alias) {
        // The tests change the returned row map directly, and the backend serves the change
        // without any further call.
        return record("config", "alias", alias);
    }

    /** The first record of the backend's collection whose field has the value, or null. */
    private static Map<String, Object> record(String table, String field, Object value) {
        for (Map<String, Object> row : MallTestRunner.BACKEND.records(table)) {
            // Both sides are compared as strings, so a number matches its text, and a missing
            // field matches only the value "null".
            if (String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                return row;
            }
        }
        return null;
    }
}
