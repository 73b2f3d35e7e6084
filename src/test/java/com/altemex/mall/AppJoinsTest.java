/*
 * Drives the logged-in app through Robolectric from screen to screen: each test logs in, taps
 * views found by their text or id, and follows the activity each tap starts. The helpers at the
 * bottom locate views. row climbs to a RecyclerView's child, clickable climbs to a view with a
 * click listener, shown polls a list of ids, and fragment looks up the main screen's tab pages by
 * tag. Some waits also need OkHttp's dispatcher to have no running calls and the main looper to be
 * idle, so that replies have landed before the next tap or assertion.
 */
package com.altemex.mall;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.http.NetUtil;
import com.altemex.mall.activity.FriendsShareActivity;
import com.altemex.mall.activity.MainActivity;
import com.altemex.mall.activity.ShopActivity;
import com.altemex.mall.activity.SupplyEntryActivity;
import com.altemex.mall.activity.SupplyEntryStatusActivity;
import com.altemex.mall.activity.WebActivity;
import com.altemex.mall.activity.WelcomeActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static com.altemex.mall.FinanceJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app-wide joins: pictures named by storage key, a tapped push's page, the single-task main
 * and shop screens, the chat stand-in behind each "contact" button, and a share card reaching the
 * share stand-in once the user has allowed storage.
 */
@RunWith(MallTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AppJoinsTest {

    /**
     * assertChat expects this as the third and last text on a chat screen, after the peer's name
     * and account, so any other text on that screen fails the comparison.
     */
    private static final String NO_SENDING = "Messages can't be sent here: the chat service is not available.";

    /** The app's repeated-tap guard outlives a test: let it pass so that the login tap counts. */
    @Before
    public void waitOutTapGuard() throws InterruptedException {
        // 850 ms leaves 50 ms beyond the 800 ms window noted in supplyEntry, so the first tap of a
        // test is not dropped.
        Thread.sleep(850);
    }

    /**
     * A BitmapDrawable in the row's iv_image shows that the picture named by its key was loaded.
     * The detail's service button must open the supplier's chat, and the detail menu's item must
     * bring back the same main screen with the tab tagged 3 visible.
     */
    @Test
    public void keyedGoodsPictureShowsAndItsDetailChatsAndOpensTheCartTab() {
        Activity main = AppDriver.login("13800138000", "123456");
        View mine = mineTab(main);
        // The find is checked for null before row is called on it, because row climbs from the
        // view it is given.
        AppDriver.waitFor("the goods and its picture", () -> AppDriver.find(mine, "Green tea, 250 g") != null
                && ((ImageView) row(AppDriver.find(mine, "Green tea, 250 g")).findViewById(R.id.iv_image))
                .getDrawable() instanceof BitmapDrawable);

        AppDriver.click(row(AppDriver.find(mine, "Green tea, 250 g")));
        Activity detail = AppDriver.follow(main);
        AppDriver.waitFor("the goods", () -> AppDriver.texts(detail).contains("Green tea, 250 g"));
        // shown returns whichever of the two service views is on screen first, so the tap works
        // with either layout.
        AppDriver.click(shown(detail, R.id.tv_service, R.id.tv_service1));
        assertChat(AppDriver.follow(detail), "Hill Tea Co.", "supply1");

        AppDriver.click(shown(detail, R.id.iv_more, R.id.rl_more));
        // The menu is a PopupWindow rather than a dialog or an activity, so it is read from the
        // application shadow's latest popup.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppDriver.waitFor("the menu", () -> AppDriver.find(menu.getContentView(), "清单") != null);
        AppDriver.click(row(AppDriver.find(menu.getContentView(), "清单")));
        // assertSame rather than a class check shows that the running main screen is brought back
        // instead of a new one.
        assertSame(main, AppDriver.follow(detail));
        // The tag is the tab's position in the bar, so 3 is the fourth tab, the one labelled like
        // the menu item.
        assertTrue(fragment(main, "3").isVisible());
    }

    @Test
    public void tappedPushOpensItsPageWithTheAppClosedAndRunning() {
        Activity main = AppDriver.login("13800138000", "123456");
        main.onBackPressed();
        main.onBackPressed();
        assertTrue(main.isFinishing());

        // tapPush returns the intent the app started, and open launches it, so each following
        // screen comes from the app's own starts.
        Activity welcome = AppDriver.open(tapPush("http://m.shop.example/news/1.html"));
        assertEquals(WelcomeActivity.class, welcome.getClass());
        Activity home = AppDriver.follow(welcome);
        assertEquals(MainActivity.class, home.getClass());
        Activity page = AppDriver.follow(home);
        assertEquals(WebActivity.class, page.getClass());
        assertEquals("http://m.shop.example/news/1.html", page.getIntent().getStringExtra("url"));

        // The app is now running, so the started intent is for the web page itself, without the
        // welcome screen in between.
        Activity again = AppDriver.open(tapPush("http://m.shop.example/news/2.html"));
        assertEquals(WebActivity.class, again.getClass());
        assertEquals("http://m.shop.example/news/2.html", again.getIntent().getStringExtra("url"));
    }

    @Test
    public void ownerBackFromTheShopFindsTheTabShownBefore() {
        Activity main = AppDriver.login("13900139000", "654321");
        mineTab(main);
        AppDriver.click(centreTab(main));
        Activity shop = AppDriver.follow(main);
        assertEquals(ShopActivity.class, shop.getClass());
        AppDriver.waitFor("the shop", () -> shop.findViewById(R.id.iv_back) != null && shop.findViewById(R.id.iv_back).isShown());
        assertSame(main, AppDriver.clickAndFollow(shop, R.id.iv_back));
        assertTrue(fragment(main, "4").isVisible());
    }

    @Test
    public void contactTheSupplierFromOrderAndAfterSaleDetail() {
        // Finds a finished order by search and contacts its supplier, then backs out to the main
        // screen and reaches the same supplier through the after-sales list's finished tab.
        Activity main = AppDriver.login("13800138000", "123456");
        mineTab(main);
        AppDriver.click(shown(main, R.id.ll_received));
        Activity orders = AppDriver.follow(main);
        // the finished tab's first page, then a search (Enter) by the order's goods, as older orders lie further down
        AppDriver.waitFor("the tab's orders", () -> NetUtil.getOkHttpClient().dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
        ((EditText) orders.findViewById(R.id.et_search)).setText("Cotton towel");
        orders.findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppDriver.waitFor("the order", () -> AppDriver.find(decor(orders), "21 Willow Lane") != null);
        // The order row's ll_layout is the tap target, not the row itself.
        AppDriver.click(row(AppDriver.find(decor(orders), "21 Willow Lane")).findViewById(R.id.ll_layout));
        Activity detail = AppDriver.follow(orders);
        AppDriver.waitFor("the order's detail", () -> AppDriver.texts(detail).contains("2024062021001"));
        AppDriver.click(AppDriver.find(decor(detail), "Contact supplier"));
        assertChat(AppDriver.follow(detail), "Soft Home", "supply3");
        // Backing out of the detail and then the orders screen leaves the main screen's Mine tab,
        // where the refund entry is tapped next.
        detail.onBackPressed();
        orders.onBackPressed();

        AppDriver.click(shown(main, R.id.ll_refund));
        Activity afterSales = AppDriver.follow(main);
        // The tab's label text carries no listener itself, so clickable climbs to the view that
        // has one.
        AppDriver.click(clickable(AppDriver.find(decor(afterSales), "已完成")));
        AppDriver.waitFor("the after-sale", () -> AppDriver.find(decor(afterSales), "2024062221001") != null);
        // The detail link is searched only within this after-sale's row, so another row's
        // identical link is never tapped.
        AppDriver.click(AppDriver.find(row(AppDriver.find(decor(afterSales), "2024062221001")), "查看详情"));
        Activity afterSale = AppDriver.follow(afterSales);
        AppDriver.waitFor("the after-sale's detail", () -> AppDriver.texts(afterSale).contains("2024062221001"));
        AppDriver.click(afterSale, R.id.tv_contact_seller);
        assertChat(AppDriver.follow(afterSale), "Soft Home", "supply3");
    }

    @Test
    public void customerServiceOfTheSupplierEntry() {
        Activity main = AppDriver.login("13700021000", "123456");
        Activity entry = supplyEntry(main);
        assertEquals(SupplyEntryActivity.class, entry.getClass());
        AppDriver.click(entry, R.id.ll_service);
        assertChat(AppDriver.follow(entry), "400-800-1234", "supply1");
    }

    @Test
    public void customerServiceOfTheSupplierApplicationStatus() {
        Activity main = AppDriver.login("13900139000", "654321");
        Activity status = supplyEntry(main);
        assertEquals(SupplyEntryStatusActivity.class, status.getClass());
        AppDriver.click(status, R.id.ll_service);
        assertChat(AppDriver.follow(status), "400-800-1234", "supply1");
    }

    @Test
    public void shopCardSharedToWeChatReachesTheShareStandIn() {
        Activity main = AppDriver.login("13900139000", "654321");
        AppDriver.click(centreTab(main));
        Activity shop = AppDriver.follow(main);
        AppDriver.waitFor("the shop", () -> shop.findViewById(R.id.gv_share) != null && shop.findViewById(R.id.gv_share).isShown());
        Activity share = AppDriver.clickAndFollow(shop, R.id.gv_share);
        assertEquals(FriendsShareActivity.class, share.getClass());
        AppDriver.waitFor("the shop's card", () -> "Zhou's Corner的汇兵".equals(text(share, R.id.tv_name)));
        AppDriver.pause();
        AppDriver.click(share, R.id.tv_share_qr);
        // A one-element array lets the lambda keep the sheet's decor view for the click after the
        // wait.
        View[] sheet = new View[1];
        AppDriver.waitFor("the share sheet", () -> ShadowDialog.getLatestDialog() != null
                && AppDriver.find(sheet[0] = ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信") != null);
        AppDriver.click(clickable(AppDriver.find(sheet[0], "微信")));
        AppDriver.waitFor("the share", () -> {
            // Each poll advances the main looper by 100 ms of virtual time, so delayed work behind
            // the share can run before the latest toast is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return "The image was not shared: the app of WEIXIN is not installed here".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    /** The chat stand-in shows the peer's cached name and account, and that nothing can be sent. */
    private static void assertChat(Activity chat, String name, String account) {
        assertEquals(P2PMessageActivity.class, chat.getClass());
        // The comparison is of the whole list in order, so the screen must show exactly these
        // three texts.
        assertEquals(Arrays.asList(name, account, NO_SENDING), AppDriver.texts(chat));
        // Backing out returns to the screen that opened the chat, which the callers tap again
        // afterwards, as in the goods detail's menu.
        chat.onBackPressed();
    }

    /** The system's delivery of a tapped push (a web page), and the screen the app starts for it. */
    private static Intent tapPush(String url) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the broadcast to the app's own receivers. The extra is a JSON object
        // whose data_url carries the page, and the callers check that the same url arrives in the
        // started screen's url extra.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"href_model\":\"web\",\"data_url\":\"" + url + "\"}"));
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call to tapPush sees only
        // what was started after the previous one.
        AppDriver.waitFor("the push's screen", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Taps the Mine tab's supplier entry and returns the screen the app opens once all replies are in. */
    private static Activity supplyEntry(Activity main) {
        mineTab(main);
        // shown takes whichever of the two entry ids is on screen, trying ll_supply_enter first.
        View entry = shown(main, R.id.ll_supply_enter, R.id.ll_supply_enter1);
        try {
            Thread.sleep(850); // the entry ignores a tap within 800 ms of the last
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        AppDriver.click(entry);
        Activity screen = AppDriver.follow(main);
        // Returns only once no OkHttp call is running and the main looper has nothing pending, so
        // the screen's replies are applied before the caller taps its service button.
        AppDriver.waitFor("the screen's replies", () -> NetUtil.getOkHttpClient().dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
        return screen;
    }

    /** Taps the Mine tab of the bottom bar and returns its view once shown. */
    private static View mineTab(Activity main) {
        AppDriver.click(row(AppDriver.find(decor(main), "我的")));
        // The tag lookup is null until the fragment has been added, hence the null check before
        // isVisible.
        AppDriver.waitFor("the Mine tab", () -> fragment(main, "4") != null && fragment(main, "4").isVisible());
        return fragment(main, "4").getView();
    }

    /** The main screen's tab content with the tag (its position in the bar), or null. */
    private static Fragment fragment(Activity main, String tag) {
        // The tags are the tab positions as strings, for example 3 and 4.
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The bottom bar's centre tab, between the bar's four others. */
    private static View centreTab(Activity main) {
        // The Mine label's row is a child of the bar's RecyclerView. With five tabs laid out,
        // child index 2 is the middle one.
        return ((RecyclerView) row(AppDriver.find(decor(main), "我的")).getParent()).getChildAt(2);
    }

    /** The first of the views with the ids that is shown, once one is. */
    private static View shown(Activity activity, int... ids) {
        // A one-element array carries the view out of the polling lambda.
        View[] found = new View[1];
        AppDriver.waitFor("a view shown on " + activity.getClass().getSimpleName(), () -> {
            // Ids are tried in the given order, so the first one wins when both are shown.
            for (int id : ids) {
                View view = activity.findViewById(id);
                if (view != null && view.isShown()) {
                    found[0] = view;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The list row that holds the view. */
    private static View row(View view) {
        // Requires the view to lie inside a RecyclerView. Each step moves up one parent until that
        // parent is the list.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The nearest view around the text that takes clicks. */
    private static View clickable(View view) {
        // Requires the view or one of its ancestors to have a click listener. The view itself is
        // returned when it has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View decor(Activity activity) {
        // The window's root view, so text searches cover the whole window and not only the content
        // view.
        return activity.getWindow().getDecorView();
    }
}
