package com.altemex.mall;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.backend.MallBackend;
import com.altemex.common.other.Constant;
import com.altemex.common.other.UserUtil;
import com.altemex.mall.activity.CommonDetailActivity;
import com.altemex.mall.activity.LinkedGoodActivity;
import com.altemex.mall.activity.SharePromotionDataActivity;
import com.altemex.mall.activity.ShopCategoryGoodsActivity;
import com.altemex.mall.fragment.ShopGoodManagerFragment;
import com.altemex.mall.view.DialogBottomAddShop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The shop owner's goods: adding a mall goods to the shop, taking goods off and on the shelf,
 * pinning and editing goods, making, renaming and filling goods categories, choosing the shop's
 * theme, and promoting shop goods with a share-to-earn material. A tall screen lets the lists lay
 * out every goods row. They run as the owner of a shop of their own (seed-fixc: Shen Ke, shop
 * 31000), whose goods and categories no other test changes.
 */
@RunWith(MallTestRunner.class)
@Config(qualifiers = "h2400dp")
public class ShopGoodsJobsTest {

    private static final String OWNER = "13931000000";
    private static final String PASSWORD = "654321";
    private static final int SHOP = 31000;
    private static final String GREEN_TEA = "Green tea, 250 g";
    private static final String TOWELS = "Cotton towel set";
    private static final String WALNUTS = "Walnut kernels, 500 g";
    private static final String JARS = "Glass storage jars";

    @Test
    public void ownerAddsMallGoodsToTheShop() throws InterruptedException {
        Activity shop = ownerShop(OWNER, PASSWORD);
        final Activity pick = openFromShop(shop, "选品功能");
        AppDriver.waitFor("the mall's goods", () -> AppDriver.texts(pick).contains(WALNUTS));
        AppDriver.click(row(pick.getWindow().getDecorView(), WALNUTS).findViewById(R.id.tv_add));
        AppDriver.waitFor("the add dialog with the default category", () -> ShadowDialog.getLatestDialog() instanceof DialogBottomAddShop
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_classify)).getText().length() > 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Put it on sale at once.
        AppDriver.click(dialog.findViewById(R.id.ll_check));
        waitOutDoubleClick();
        AppDriver.click(dialog.findViewById(R.id.tv_confirm));

        AppDriver.waitFor("the goods in the shop", () -> shopGoods(102) != null);
        assertEquals(1, number(shopGoods(102), "state"));
        AppDriver.waitFor("the list without it", () -> !AppDriver.texts(pick).contains(WALNUTS));

        AppDriver.click(pick, R.id.ll_back);
        final Activity manager = openFromShop(shop, "商品管理");
        AppDriver.waitFor("the goods management list", () -> page(manager, 0) != null && AppDriver.texts(page(manager, 0)).contains(WALNUTS));
    }

    @Test
    public void ownerPutsGoodsOnAndOffTheShelf() {
        final Activity manager = openFromShop(ownerShop(OWNER, PASSWORD), "商品管理");
        AppDriver.waitFor("the goods", () -> page(manager, 0) != null && AppDriver.texts(page(manager, 0)).contains(TOWELS));
        AppDriver.click(row(page(manager, 0), TOWELS).findViewById(R.id.tv_hit_shelf));
        AppDriver.waitFor("the goods on sale", () -> number(shopGoods(103), "state") == 1
                && row(page(manager, 0), TOWELS).findViewById(R.id.tv_off_shelf).isShown());

        AppDriver.click(row(page(manager, 0), TOWELS).findViewById(R.id.tv_off_shelf));
        AppDriver.waitFor("the goods off the shelf", () -> number(shopGoods(103), "state") == 2);

        // The off-shelf tab lists it.
        tab(manager, 3);
        AppDriver.waitFor("the off-shelf tab", () -> page(manager, 3) != null && AppDriver.texts(page(manager, 3)).contains(TOWELS));
    }

    @Test
    public void ownerPinsAndEditsGoods() {
        final Activity manager = openFromShop(ownerShop(OWNER, PASSWORD), "商品管理");
        AppDriver.waitFor("the goods", () -> page(manager, 0) != null && AppDriver.texts(page(manager, 0)).contains(JARS));
        AppDriver.click(row(page(manager, 0), JARS).findViewById(R.id.tv_top));
        AppDriver.waitFor("the pinned goods on top", () -> number(shopGoods(104), "top") == 1
                && AppDriver.texts(page(manager, 0)).indexOf(JARS) == 0);

        AppDriver.click(row(page(manager, 0), JARS).findViewById(R.id.tv_edit));
        final Activity edit = AppDriver.follow(manager);
        AppDriver.waitFor("the specifications", () -> ((ViewGroup) edit.findViewById(R.id.ll_multiple)).getChildCount() > 0);
        ((EditText) edit.findViewById(R.id.et_title)).setText("Jars, set of 3");
        ((EditText) edit.findViewById(R.id.et_profit)).setText("6.5");
        AppDriver.click(edit, R.id.tv_save);
        AppDriver.waitFor("the saved goods", () -> "Jars, set of 3".equals(shopGoods(104).get("shopGoodsName")));
        AppDriver.waitFor("the saved profit", () -> {
            for (Map<String, Object> product : table("shopGoodsProducts")) {
                if (product.get("shopGoodsId").equals(shopGoods(104).get("id")) && ((Number) product.get("profit")).doubleValue() != 6.5) {
                    return false;
                }
            }
            return true;
        });
        AppDriver.waitFor("the new title in the list", () -> AppDriver.texts(page(manager, 0)).contains("Jars, set of 3"));
    }

    @Test
    public void ownerMakesAndRenamesACategory() {
        final View classify = classifyTab(ownerShop(OWNER, PASSWORD));

        AppDriver.click(classify.findViewById(R.id.tv_add));
        enterCategory("Gift");
        AppDriver.waitFor("the new category", () -> row(classify, "Gift") != null);
        assertTrue(AppDriver.texts(row(classify, "Gift")).contains("(0)"));

        AppDriver.click(row(classify, "Gift").findViewById(R.id.tv_edit));
        enterCategory("Gala");
        AppDriver.waitFor("the renamed category", () -> row(classify, "Gala") != null && row(classify, "Gift") == null);
        assertNotNull(category("Gala"));

        // The default category stays: the server's refusal shows.
        AppDriver.click(row(classify, "Default").findViewById(R.id.tv_delete));
        AppDriver.waitFor("the refusal", () -> "The default category cannot be deleted".equals(toast()));
        assertNotNull(row(classify, "Default"));
    }

    @Test
    public void ownerMovesGoodsIntoANewCategory() throws InterruptedException {
        Activity shop = ownerShop(OWNER, PASSWORD);
        final Activity manager = openFromShop(shop, "商品管理");
        AppDriver.waitFor("the tabs", () -> page(manager, 0) != null);
        tab(manager, 2);
        AppDriver.waitFor("the goods on sale", () -> page(manager, 2) != null && AppDriver.texts(page(manager, 2)).contains(GREEN_TEA));
        AppDriver.click(manager, R.id.tv_edit);
        AppDriver.waitFor("the edit mode", () -> row(page(manager, 2), GREEN_TEA).findViewById(R.id.iv_check).isShown());
        AppDriver.click(row(page(manager, 2), GREEN_TEA).findViewById(R.id.iv_check));
        AppDriver.click(page(manager, 2).findViewById(R.id.tv_classification_to));

        final Dialog categories = ShadowDialog.getLatestDialog();
        AppDriver.waitFor("the categories", () -> row(laidOut(categories), "Default") != null);
        AppDriver.click(categories.findViewById(R.id.tv_add_category));
        enterCategory("Bulk");
        AppDriver.waitFor("the new category", () -> row(laidOut(categories), "Bulk") != null);
        AppDriver.click(row(laidOut(categories), "Bulk"));
        AppDriver.click(categories.findViewById(R.id.tv_confirm));

        final int bulk = number(category("Bulk"), "id");
        AppDriver.waitFor("the goods moved", () -> number(shopGoods(101), "categoryId") == bulk);

        // The category list counts it, and the category shows it.
        AppDriver.click(manager, R.id.iv_back);
        final View classify = classifyTab(shop);
        AppDriver.waitFor("the count", () -> row(classify, "Bulk") != null && AppDriver.texts(row(classify, "Bulk")).contains("(1)"));
        AppDriver.click(row(classify, "Bulk").findViewById(R.id.ll_item));
        final Activity goods = AppDriver.follow(shop);
        assertEquals(ShopCategoryGoodsActivity.class, goods.getClass());
        AppDriver.waitFor("the category's goods", () -> AppDriver.texts(goods).contains(GREEN_TEA));
    }

    @Test
    public void ownerChangesTheShopTheme() {
        Activity shop = ownerShop(OWNER, PASSWORD);
        tap(shopTabs(shop), "我的");
        AppDriver.waitFor("the owner's page", () -> shop.findViewById(R.id.ll_shop_decoration) != null);
        final Activity decoration = AppDriver.clickAndFollow(shop, R.id.ll_shop_decoration);
        AppDriver.waitFor("the themes", () -> AppDriver.texts(decoration).contains("Festive red"));
        tap(decoration.getWindow().getDecorView(), "Festive red");
        AppDriver.click(decoration, R.id.rl_use);
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        AppDriver.waitFor("the new theme", () -> "red".equals(find("shops", "id", SHOP).get("theme")));
    }

    @Test
    public void ownerPromotesShopGoodsWithAnArticle() throws InterruptedException {
        final Activity main = AppDriver.login(OWNER, PASSWORD);
        Map<String, Object> article = find("turns", "id", 1);
        AppDriver.waitFor("the tabs", () -> AppDriver.find(main.getWindow().getDecorView(), "转赚") != null);
        tap(main.getWindow().getDecorView(), "转赚");
        AppDriver.waitFor("the earn categories", () -> AppDriver.texts(main).contains("Articles"));
        tap(main.getWindow().getDecorView(), "Articles");
        AppDriver.waitFor("the articles", () -> AppDriver.texts(main).contains(article.get("title")));
        tap(main.getWindow().getDecorView(), (String) article.get("title"));
        Activity detail = AppDriver.follow(main);
        assertEquals(CommonDetailActivity.class, detail.getClass());
        final Activity linked = AppDriver.clickAndFollow(detail, R.id.rl_to_launch);
        assertEquals(LinkedGoodActivity.class, linked.getClass());
        AppDriver.waitFor("the shop's goods on sale", () -> AppDriver.texts(linked).contains(GREEN_TEA));
        AppDriver.click(row(linked.getWindow().getDecorView(), GREEN_TEA));
        waitOutDoubleClick();
        AppDriver.click(linked, R.id.btn_complete);

        final Activity promotions = AppDriver.follow(linked);
        assertEquals(SharePromotionDataActivity.class, promotions.getClass());
        AppDriver.waitFor("the promotion", () -> AppDriver.texts(promotions).contains(article.get("title")));
        Map<String, Object> link = null;
        for (Map<String, Object> turn : table("shopTurns")) {
            link = number(turn, "turnId") == 1 && number(turn, "shopId") == SHOP ? turn : link;
        }
        assertNotNull(link);
        assertTrue(((List<?>) link.get("shopGoodsIds")).contains(shopGoods(101).get("id")));
    }

    /** The shop's goods made from the mall goods, or null. */
    private static Map<String, Object> shopGoods(int goodsId) {
        for (Map<String, Object> g : table("shopGoods")) {
            if (number(g, "shopId") == SHOP && number(g, "goodsId") == goodsId) {
                return g;
            }
        }
        return null;
    }

    /** The shop's category of the name, or null. */
    private static Map<String, Object> category(String name) {
        for (Map<String, Object> c : table("shopGoodsCategories")) {
            if (number(c, "shopId") == SHOP && name.equals(c.get("name"))) {
                return c;
            }
        }
        return null;
    }

    // The backend runs outside the sandbox, so its records are reached through Map and List. The
    // runner class inside the sandbox is a second copy that starts a second backend, so the backend
    // is the one whose address the app took.

    /** A collection of the backend's data. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> table(String name) {
        try {
            Object backend = Class.forName(MallTestRunner.class.getName(), true, MallBackend.class.getClassLoader())
                    .getField("BACKEND").get(null);
            if (!Constant.APP_BASE_URL.equals(MallBackend.class.getMethod("getBaseUrl").invoke(backend))) {
                backend = MallTestRunner.BACKEND;
            }
            return (List<Map<String, Object>>) MallBackend.class.getMethod("table", String.class).invoke(backend, name);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first record of a collection whose field has the value, or null. */
    static Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                return row;
            }
        }
        return null;
    }

    static int number(Map<String, Object> row, String field) {
        return ((Number) row.get(field)).intValue();
    }

    /** The view of the goods management tab, once it is there. */
    static View page(Activity manager, int index) {
        for (Fragment f : ((FragmentActivity) manager).getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopGoodManagerFragment && f.getArguments().getInt("index") == index) {
                return f.getView();
            }
        }
        return null;
    }

    /** Logs the shop owner in and opens the shop from the main screen's centre tab. */
    static Activity ownerShop(String phone, String password) {
        final Activity main = AppDriver.login(phone, password);
        AppDriver.waitFor("the shop owner", () -> UserUtil.getInstance(main).isShopKeeper());
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        AppDriver.click(((ViewGroup) root.getChildAt(1).findViewById(R.id.rv_view)).getChildAt(2));
        return AppDriver.follow(main);
    }

    /** Opens one of the shop tab's functions (选品功能, 商品管理, 订单管理, ...) by its title. */
    static Activity openFromShop(Activity shop, String title) {
        AppDriver.waitFor("the shop's functions", () -> AppDriver.find(shop.getWindow().getDecorView(), title) != null);
        tap(shop.getWindow().getDecorView(), title);
        return AppDriver.follow(shop);
    }

    /** The shop's bottom tabs, the list beside the tab content. */
    static View shopTabs(Activity shop) {
        ViewGroup root = (ViewGroup) shop.findViewById(R.id.tab_content).getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.rv_view) {
                return root.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens the shop's category tab and waits for its list. */
    static View classifyTab(Activity shop) {
        tap(shopTabs(shop), "分类");
        final View[] tab = new View[1];
        AppDriver.waitFor("the categories", () -> {
            Fragment f = ((FragmentActivity) shop).getSupportFragmentManager().findFragmentByTag("1");
            tab[0] = f == null ? null : f.getView();
            return tab[0] != null && row(tab[0], "Default") != null;
        });
        return tab[0];
    }

    /** Taps a tab of a screen's tab strip. */
    static void tab(Activity activity, int index) {
        AppDriver.click(((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(index));
        // the page made and its tab chosen each ask: a late reply would undo a tick or a search
        AppDriver.waitForReplies();
    }

    /** Taps the shown text under root, through the nearest view around it that takes clicks. */
    static void tap(View root, String text) {
        View view = AppDriver.find(root, text);
        assertNotNull("No " + text + " in " + AppDriver.texts(root), view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        AppDriver.click(view);
    }

    /** Types a name into the category dialog and confirms it. */
    static void enterCategory(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_category)).setText(name);
        AppDriver.click(dialog.findViewById(R.id.confirm));
    }

    /** The dialog's content, laid out at phone width (a dialog's list is not laid out here). */
    static View laidOut(Dialog dialog) {
        View root = dialog.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return root;
    }

    /** Some buttons ignore a click within 800 ms of the one before. */
    static void waitOutDoubleClick() throws InterruptedException {
        Thread.sleep(900);
    }

    static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** The list row under root that shows the text, or null. */
    static View row(View root, String text) {
        View view = AppDriver.find(root, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }
}
