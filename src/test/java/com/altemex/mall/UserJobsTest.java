/*
 * Drives the account tasks of a buyer through the app's own screens under Robolectric and checks
 * each result on screen and in the records of MallTestRunner.BACKEND. Each test reaches a screen
 * by clicking and then following the started activity with AppDriver, and waits with
 * AppDriver.waitFor for results that arrive after the backend replies. SMS codes are read from the
 * backend's smsCaptchas collection once tv_send has asked for one. Tests that need an account of
 * their own make one with newPhone, whose shared counter keeps numbers distinct within a run.
 * Views are found by a depth-first search of the window's decor view.
 */
package com.altemex.mall;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.other.UserUtil;
import com.altemex.mall.activity.AddressListActivity;
import com.altemex.mall.activity.CollectActivity;
import com.altemex.mall.activity.CooperationCheckScheduleActivity;
import com.altemex.mall.activity.CooperationScheduleActivity;
import com.altemex.mall.activity.FeedbackActivity;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.activity.LoginActivity;
import com.altemex.mall.activity.MainActivity;
import com.altemex.mall.activity.PersonInfoSettingActivity;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs of a buyer: sign up with an SMS code and log in, sign in with a code, reset a
 * forgotten password, change the nickname, keep delivery addresses, keep favourite goods, send
 * feedback and apply as an agent, each through the app's own screens against the backend stand-in
 * (whose SMS codes are read from its data, since no SMS is sent).
 */
@RunWith(MallTestRunner.class)
public class UserJobsTest {

    /**
     * Counter shared by every test of the class: it adds up to 100 distinct numbers within the
     * same second to newPhone.
     */
    private static int serial;

    @Test
    public void signUpWithSmsCodeThenLogInWithThePassword() throws Exception {
        // A fresh number, so the sign-up creates a new users record instead of meeting an existing
        // one.
        String phone = newPhone();
        // The password ends with the last four digits of the phone, e.g. "13523456702" gives
        // "pass6702".
        Activity main = signUp(phone, "pass" + phone.substring(7));
        assertEquals(MainActivity.class, main.getClass());
        // signUp always enters the invite code LW8000, and the new user is expected to carry
        // inviterId 1.
        assertEquals(1, record("users", "phone", phone).get("inviterId"));

        // A second, separate login proves that the password was stored with the new account.
        Activity again = login(phone, "pass" + phone.substring(7));
        assertEquals(MainActivity.class, again.getClass());
    }

    @Test
    public void signUpWithAWrongCodeShowsTheRefusal() throws Exception {
        Activity register = AppDriver.clickAndFollow(loginScreen(), R.id.tv_register);
        String phone = newPhone();
        type(register, R.id.et_phone, phone);
        AppDriver.click(register, R.id.tv_send);
        // Picks whichever of two fixed codes differs from the real one, so the typed code is
        // always wrong.
        String wrong = captcha(phone).equals("000000") ? "111111" : "000000";
        type(register, R.id.et_code, wrong);
        type(register, R.id.et_password, "secret1");
        type(register, R.id.et_invite_code, "LW8000");
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        guardedClick(register.findViewById(R.id.btn_register));

        // The refusal arrives as one of the app's own toasts, and no users record may exist for
        // the phone.
        AppDriver.waitFor("the refusal", () -> toasts().contains("Wrong verification code"));
        assertNull(record("users", "phone", phone));
    }

    @Test
    public void signInWithSmsCode() throws Exception {
        Activity codeLogin = AppDriver.clickAndFollow(loginScreen(), R.id.tv_code_login);
        type(codeLogin, R.id.et_phone, "13800138000");
        AppDriver.click(codeLogin, R.id.tv_send);
        // captcha blocks until the send request has made the backend store a code for this number.
        type(codeLogin, R.id.et_code, captcha("13800138000"));
        ((CheckBox) codeLogin.findViewById(R.id.checkbox)).setChecked(true);
        guardedClick(codeLogin.findViewById(R.id.btn_login));

        Activity main = AppDriver.follow(codeLogin);
        assertEquals(MainActivity.class, main.getClass());
        // The main screen opens before the login finishes, so the test waits until UserUtil
        // reports a login.
        AppDriver.waitFor("the login chain", () -> UserUtil.getInstance(main).isLogin());
    }

    @Test
    public void resetAForgottenPasswordAndLogInWithTheNewOne() throws Exception {
        String phone = newPhone();
        // The account must exist with an old password before the reset can replace it.
        signUp(phone, "old" + phone.substring(7));
        Activity forget = AppDriver.clickAndFollow(loginScreen(), R.id.tv_forget_passwd);
        type(forget, R.id.et_phone, phone);
        AppDriver.click(forget, R.id.tv_send);
        type(forget, R.id.et_code, captcha(phone));
        type(forget, R.id.et_password, "new" + phone.substring(7));
        type(forget, R.id.et_password_repeat, "new" + phone.substring(7));
        // the button ignores a tap within 800 ms of the sign-up's
        Thread.sleep(850);
        AppDriver.click(forget, R.id.btn_ok);
        // The screen finishing is the sign that the backend accepted the code and the new
        // password.
        AppDriver.waitFor("the reset", forget::isFinishing);

        assertEquals(MainActivity.class, login(phone, "new" + phone.substring(7)).getClass());
    }

    @Test
    public void changeTheNicknameAndSeeItOnTheMineTab() throws Exception {
        String phone = newPhone();
        Activity main = signUp(phone, "secret1");
        openTab(main, "我的");
        // The Mine tab's fragment builds its views after the click, so its toolbar is waited for
        // first.
        AppDriver.waitFor("the mine tab", () -> main.findViewById(R.id.toolbar_layout) != null);
        CollapsingToolbarLayout title = main.findViewById(R.id.toolbar_layout);
        // no nickname yet: the phone number stands in
        AppDriver.waitFor("the profile", () -> phone.equals(String.valueOf(title.getTitle())));

        Activity settings = AppDriver.clickAndFollow(main, R.id.rl_setting);
        assertEquals(PersonInfoSettingActivity.class, settings.getClass());
        AppDriver.waitFor("the profile", () -> AppDriver.texts(settings).contains(phone));
        // ll_name opens a separate nickname screen, and tv_right on it saves the name.
        Activity nickname = AppDriver.clickAndFollow(settings, R.id.ll_name);
        String name = "Nick" + phone.substring(7);
        type(nickname, R.id.et_name, name);
        AppDriver.click(nickname, R.id.tv_right);
        AppDriver.waitFor("the new nickname on the settings", () -> AppDriver.texts(settings).contains(name));

        // Going back hands control to the main screen, whose Mine tab shows the new nickname as
        // its title.
        settings.onBackPressed();
        AppDriver.waitFor("the new nickname on the mine tab", () -> name.equals(String.valueOf(title.getTitle())));
    }

    @Test
    public void addEditSetDefaultAndDeleteAnAddress() throws Exception {
        Activity main = login("13800138000", "123456");
        openTab(main, "我的");
        // shown only returns a view that is on screen, so the wait ends once the Mine tab is laid
        // out.
        AppDriver.waitFor("the mine tab", () -> shown(main, R.id.ll_receive1) != null);
        AppDriver.click(shown(main, R.id.ll_receive1));
        Activity list = AppDriver.follow(main);
        assertEquals(AddressListActivity.class, list.getClass());

        // Six digits of a fresh number keep the recipient unique, e.g. "13523456702" gives
        // "R456702".
        String name = "R" + newPhone().substring(5);
        Activity add = AppDriver.clickAndFollow(list, R.id.tv_add);
        type(add, R.id.et_name, name);
        type(add, R.id.et_phone, "13700001111");
        AppDriver.click(add, R.id.tv_address);
        // Region picking opens one dialog per level; the first item is taken at each of the three
        // levels, and the expected address text joins those three picks with the typed detail.
        for (int level = 0; level < 3; level++) {
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(dialog).clickOnItem(0);
            // Idling the main looper lets the next level's dialog appear before
            // getLatestAlertDialog is called again.
            shadowOf(Looper.getMainLooper()).idle();
        }
        type(add, R.id.et_address_des, "12GardenStreet");
        AppDriver.click(add, R.id.tv_ok);
        AppDriver.waitFor("the new address in the list", () -> AppDriver.texts(list).contains(name));
        // The message lists every text of the list, to show what was there when the assertion
        // fails.
        assertTrue(AppDriver.texts(list).toString(), AppDriver.texts(list).contains("北京市北京市东城区12GardenStreet"));

        // edit it into the default address
        View row = row(list, name);
        AppDriver.click(row.findViewById(R.id.tv_edit));
        Activity edit = AppDriver.follow(list);
        type(edit, R.id.et_address_des, "14GardenStreet");
        ((CompoundButton) edit.findViewById(R.id.sb_default)).setChecked(true);
        AppDriver.click(edit, R.id.tv_ok);
        AppDriver.waitFor("the edited address", () -> AppDriver.texts(list).contains("北京市北京市东城区14GardenStreet"));
        // tv_tips shows on a row only after the edit has made that address the default.
        assertEquals(View.VISIBLE, row(list, name).findViewById(R.id.tv_tips).getVisibility());
        // Making one address the default must clear defaultFlag on every other address of user 1.
        for (Map<String, Object> a : MallTestRunner.BACKEND.records("addresses")) {
            if (a.get("userId").equals(1) && !name.equals(a.get("recipientName"))) {
                assertEquals(0, a.get("defaultFlag"));
            }
        }

        // The row is looked up again by its recipient name rather than reusing the earlier view.
        AppDriver.click(row(list, name).findViewById(R.id.tv_delete));
        AppDriver.waitFor("the address gone", () -> !AppDriver.texts(list).contains(name));
    }

    @Test
    public void addAGoodsToFavouritesAndSeeItInTheList() throws Exception {
        Activity main = login("13900139000", "654321");
        Activity search = AppDriver.clickAndFollow(main, R.id.layout_search);
        type(search, R.id.et_search, "towel");
        Activity results = AppDriver.clickAndFollow(search, R.id.tv_search);
        AppDriver.waitFor("the results", () -> AppDriver.texts(results).contains("Cotton towel set"));
        AppDriver.click(row(results, "Cotton towel set"));
        Activity goods = AppDriver.follow(results);
        assertEquals(GoodsDetailActivity.class, goods.getClass());
        AppDriver.waitFor("the goods", () -> AppDriver.texts(goods).contains("Cotton towel set"));
        AppDriver.click(goods, R.id.ll_collect);
        // The confirmation is matched against the app's string resource, not a fixed text.
        AppDriver.waitFor("the favourite", () -> toasts().contains(goods.getString(R.string.tips_collect_confirm)));

        openTab(main, "我的");
        AppDriver.waitFor("the mine tab", () -> shown(main, R.id.ll_collect) != null);
        AppDriver.click(shown(main, R.id.ll_collect));
        Activity favourites = AppDriver.follow(main);
        assertEquals(CollectActivity.class, favourites.getClass());
        AppDriver.waitFor("the favourites list", () -> AppDriver.texts(favourites).contains("Cotton towel set"));

        // and take it out again, after the confirmation
        AppDriver.click(row(favourites, "Cotton towel set").findViewById(R.id.tv_delete));
        // Idling lets the confirmation dialog appear, so dialogButton finds it as the last shown
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.click(dialogButton(R.id.confirm));
        AppDriver.waitFor("the favourite gone", () -> !AppDriver.texts(favourites).contains("Cotton towel set"));
    }

    @Test
    public void sendFeedback() throws Exception {
        Activity main = login("13800138000", "123456");
        openTab(main, "我的");
        AppDriver.waitFor("the mine tab", () -> shown(main, R.id.ll_feedback1) != null);
        AppDriver.click(shown(main, R.id.ll_feedback1));
        Activity feedback = AppDriver.follow(main);
        assertEquals(FeedbackActivity.class, feedback.getClass());

        // The appended fresh number makes the text unique, so record finds this feedback and no
        // earlier one.
        String text = "The search should keep my last words " + newPhone();
        type(feedback, R.id.et_content, text);
        type(feedback, R.id.et_phone, "13800138000");
        guardedClick(feedback.findViewById(R.id.tv_submit));
        AppDriver.waitFor("the feedback sent", feedback::isFinishing);
        assertEquals("13800138000", record("feedbacks", "description", text).get("telephone"));
    }

    @Test
    public void applyAsAgentAndSeeTheReview() throws Exception {
        // A fresh account, so no earlier agent application changes which screen the entry opens.
        Activity main = signUp(newPhone(), "secret1");
        openTab(main, "我的");
        AppDriver.waitFor("the mine tab", () -> shown(main, R.id.ll_cooperate1) != null);
        guardedClick(shown(main, R.id.ll_cooperate1));
        Activity apply = AppDriver.follow(main);

        AppDriver.click(apply, R.id.tv_city);
        // The city picker has two levels; each pick is followed by idling so the next dialog
        // shows.
        for (int level = 0; level < 2; level++) {
            shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        type(apply, R.id.et_real_name, "Wang Fang");
        type(apply, R.id.et_company_name, "Fang Trading");
        type(apply, R.id.et_agent_mobile, "13700002222");
        AppDriver.click(apply, R.id.tv_commit);
        // Submitting leads to the screen that reports the application as sent.
        assertEquals(CooperationCheckScheduleActivity.class, AppDriver.follow(apply).getClass());

        // With an application on record, the same entry now opens the status screen, and its
        // review section is shown.
        guardedClick(shown(main, R.id.ll_cooperate1));
        Activity status = AppDriver.follow(main);
        assertEquals(CooperationScheduleActivity.class, status.getClass());
        assertEquals(View.VISIBLE, status.findViewById(R.id.ll_review).getVisibility());
    }

    /** Signs up through the register screen with a code read from the backend; returns the main screen. */
    private static Activity signUp(String phone, String password) throws InterruptedException {
        Activity register = AppDriver.clickAndFollow(loginScreen(), R.id.tv_register);
        type(register, R.id.et_phone, phone);
        AppDriver.click(register, R.id.tv_send);
        // The real code from the backend, read only after tv_send has asked for it.
        type(register, R.id.et_code, captcha(phone));
        type(register, R.id.et_password, password);
        type(register, R.id.et_invite_code, "LW8000");
        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        guardedClick(register.findViewById(R.id.btn_register));
        // The register screen starts the main screen when the backend accepts the sign-up.
        Activity main = AppDriver.follow(register);
        AppDriver.waitFor("the login chain", () -> UserUtil.getInstance(main).isLogin());
        return main;
    }

    /** Logs in through the login screen, whose button drops a tap within 800 ms of another. */
    private static Activity login(String phone, String password) throws InterruptedException {
        // The wait also covers a tap from an earlier step of the same test, such as a sign-up just
        // before.
        Thread.sleep(850);
        return AppDriver.login(phone, password);
    }

    private static Activity loginScreen() {
        // Each call starts a new LoginActivity rather than reusing one already open.
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /** A phone number that no test has used yet. */
    private static String newPhone() {
        // Seconds since the epoch times 100, plus the counter, kept to eight digits after "135";
        // e.g. 1234567 seconds with serial 2 gives 123456702, which becomes 23456702 and the
        // number "13523456702".
        return String.format("135%08d", (System.currentTimeMillis() / 1000 * 100 + serial++) % 100000000);
    }

    /** The SMS code that the backend keeps for the phone, once it is there. */
    private static String captcha(String phone) {
        // The record appears only after the app's send request reaches the backend, hence the
        // wait.
        AppDriver.waitFor("an SMS code for " + phone, () -> record("smsCaptchas", "phone", phone) != null);
        return (String) record("smsCaptchas", "phone", phone).get("captcha");
    }

    /** The first record of the backend's collection whose field has the value, or null. */
    private static Map<String, Object> record(String table, String field, Object value) {
        for (Map<String, Object> row : MallTestRunner.BACKEND.records(table)) {
            // Both sides are compared as strings, so an Integer 1 matches the value "1"; a missing
            // field compares as "null".
            if (String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                return row;
            }
        }
        // No row matched, which the callers use to test that a record is absent.
        return null;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks a button that drops a second tap within 800 ms (CommonUtil.onClick). */
    private static void guardedClick(View view) throws InterruptedException {
        Thread.sleep(850);
        AppDriver.click(view);
    }

    /** Clicks the bottom tab with the given title. */
    private static void openTab(Activity main, String title) {
        // Works only because each tab is an item of a RecyclerView, which row climbs up to.
        AppDriver.click(row(main, title));
    }

    /** The first shown view with the id, or null. */
    private static View shown(Activity activity, int id) {
        // Searches the whole window, so any shown view with the id counts, whichever screen part
        // holds it.
        return find(activity.getWindow().getDecorView(), v -> v.getId() == id && v.isShown());
    }

    /** The list row that shows the text. */
    private static View row(Activity activity, String text) {
        // Only shown TextViews whose whole text equals the given text match; a partial match does
        // not.
        View view = find(activity.getWindow().getDecorView(), v -> v instanceof TextView && v.isShown()
                && text.equals(((TextView) v).getText().toString()));
        // Climbs from the matched text to the item view that is a direct child of the
        // RecyclerView, so ids inside the row can be looked up from it.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, Predicate<View> test) {
        // Pre-order search: a parent that matches is returned before any of its children are
        // looked at.
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A button of the dialog shown last (DialogTool). */
    private static View dialogButton(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Takes the most recently shown dialog, so it must be called after the looper has shown
        // it.
        return dialogs.get(dialogs.size() - 1).findViewById(id);
    }

    /** The texts of the toasts shown so far (the app's toasts carry their own layout). */
    private static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Toasts without a view, or whose view lacks tv_toast, are skipped, so only the app's
            // own toasts are listed.
            TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_toast);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }
}
