package com.altemex.mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.altemex.backend.MallBackend;
import com.altemex.common.other.Constant;
import com.altemex.mall.activity.CommonDetailActivity;
import com.altemex.mall.activity.LinkedGoodActivity;
import com.altemex.mall.activity.SelectedProductFunctionActivity;
import com.altemex.mall.activity.SharePromotionDataActivity;
import com.altemex.mall.activity.ShopActivity;
import com.altemex.mall.activity.ShopCategoryGoodsActivity;
import com.altemex.mall.activity.ShopDecorationActivity;
import com.altemex.mall.activity.ShopGoodManagerActivity;
import com.altemex.mall.fragment.ShopGoodManagerFragment;
import com.altemex.mall.view.DialogBottomAddShop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The shop owner's goods: adding a mall goods to the shop, taking goods off and on the shelf,
 * pinning and editing goods, making, renaming and filling goods categories, choosing the shop's
 * theme, and promoting shop goods with a share-to-earn material. A tall screen lets the lists lay
 * out every goods row.
 */
@RunWith(MallTestRunner.class)
@Config(qualifiers = "h2400dp")
public class ShopGoodsJobsTest {

    private static final String GREEN_TEA = "Green tea, 250 g";
    private static final String TOWELS = "Cotton towel set";
    private static final String WALNUTS = "Walnut kernels, 500 g";
    private static final String JARS = "Glass storage jars";

    @Test
    public void ownerAddsMallGoodsToTheShop() throws InterruptedException {
        AppDriver.login("13900139000", "654321");
        final Activity pick = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), SelectedProductFunctionActivity.class));
        AppDriver.waitFor("the mall's goods", () -> AppDriver.texts(pick).contains(WALNUTS));
        row(pick.getWindow().getDecorView(), WALNUTS).findViewById(R.id.tv_add).performClick();
        AppDriver.waitFor("the add dialog with the default category", () -> ShadowDialog.getLatestDialog() instanceof DialogBottomAddShop
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_classify)).getText().length() > 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Put it on sale at once.
        dialog.findViewById(R.id.ll_check).performClick();
        waitOutDoubleClick();
        dialog.findViewById(R.id.tv_confirm).performClick();

        AppDriver.waitFor("the goods in the shop", () -> shopGoods(102) != null);
        assertEquals(1, number(shopGoods(102), "state"));
        AppDriver.waitFor("the list without it", () -> !AppDriver.texts(pick).contains(WALNUTS));

        final Activity manager = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), ShopGoodManagerActivity.class));
        AppDriver.waitFor("the goods management list", () -> page(manager, 0) != null && AppDriver.texts(page(manager, 0)).contains(WALNUTS));
    }

    @Test
    public void ownerPutsGoodsOnAndOffTheShelf() {
        AppDriver.login("13900139000", "654321");
        final Activity manager = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), ShopGoodManagerActivity.class));
        AppDriver.waitFor("the goods", () -> page(manager, 0) != null && AppDriver.texts(page(manager, 0)).contains(TOWELS));
        row(page(manager, 0), TOWELS).findViewById(R.id.tv_hit_shelf).performClick();
        AppDriver.waitFor("the goods on sale", () -> number(shopGoods(103), "state") == 1
                && row(page(manager, 0), TOWELS).findViewById(R.id.tv_off_shelf).isShown());

        row(page(manager, 0), TOWELS).findViewById(R.id.tv_off_shelf).performClick();
        AppDriver.waitFor("the goods off the shelf", () -> number(shopGoods(103), "state") == 2);

        // The off-shelf tab lists it.
        ((ViewPager) manager.findViewById(R.id.vp)).setCurrentItem(3);
        AppDriver.waitFor("the off-shelf tab", () -> page(manager, 3) != null && AppDriver.texts(page(manager, 3)).contains(TOWELS));
    }

    @Test
    public void ownerPinsAndEditsGoods() {
        AppDriver.login("13900139000", "654321");
        final Activity manager = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), ShopGoodManagerActivity.class));
        AppDriver.waitFor("the goods", () -> page(manager, 0) != null && AppDriver.texts(page(manager, 0)).contains(JARS));
        row(page(manager, 0), JARS).findViewById(R.id.tv_top).performClick();
        AppDriver.waitFor("the pinned goods on top", () -> number(find("shopGoods", "id", 3), "top") == 1
                && AppDriver.texts(page(manager, 0)).indexOf(JARS) == 0);

        row(page(manager, 0), JARS).findViewById(R.id.tv_edit).performClick();
        final Activity edit = AppDriver.follow(manager);
        AppDriver.waitFor("the specifications", () -> ((ViewGroup) edit.findViewById(R.id.ll_multiple)).getChildCount() > 0);
        ((EditText) edit.findViewById(R.id.et_title)).setText("Jars, set of 3");
        ((EditText) edit.findViewById(R.id.et_profit)).setText("6.5");
        edit.findViewById(R.id.tv_save).performClick();
        AppDriver.waitFor("the saved goods", () -> "Jars, set of 3".equals(find("shopGoods", "id", 3).get("shopGoodsName")));
        AppDriver.waitFor("the saved profit", () -> {
            for (Map<String, Object> product : table("shopGoodsProducts")) {
                if (number(product, "shopGoodsId") == 3 && ((Number) product.get("profit")).doubleValue() != 6.5) {
                    return false;
                }
            }
            return true;
        });
        AppDriver.waitFor("the new title in the list", () -> AppDriver.texts(page(manager, 0)).contains("Jars, set of 3"));
    }

    @Test
    public void ownerMakesAndRenamesACategory() {
        AppDriver.login("13900139000", "654321");
        final Activity shop = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class));
        final View classify = classifyTab(shop);

        classify.findViewById(R.id.tv_add).performClick();
        enterCategory("Gift");
        AppDriver.waitFor("the new category", () -> row(classify, "Gift") != null);
        assertTrue(AppDriver.texts(row(classify, "Gift")).contains("(0)"));

        row(classify, "Gift").findViewById(R.id.tv_edit).performClick();
        enterCategory("Gala");
        AppDriver.waitFor("the renamed category", () -> row(classify, "Gala") != null && row(classify, "Gift") == null);
        assertNotNull(find("shopGoodsCategories", "name", "Gala"));

        // The default category stays: the server's refusal shows.
        row(classify, "Default").findViewById(R.id.tv_delete).performClick();
        AppDriver.waitFor("the refusal", () -> "The default category cannot be deleted".equals(toast()));
        assertNotNull(row(classify, "Default"));
    }

    @Test
    public void ownerMovesGoodsIntoANewCategory() throws InterruptedException {
        AppDriver.login("13900139000", "654321");
        final Activity manager = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), ShopGoodManagerActivity.class));
        AppDriver.waitFor("the tabs", () -> page(manager, 0) != null);
        ((ViewPager) manager.findViewById(R.id.vp)).setCurrentItem(2);
        AppDriver.waitFor("the goods on sale", () -> page(manager, 2) != null && AppDriver.texts(page(manager, 2)).contains(GREEN_TEA));
        manager.findViewById(R.id.tv_edit).performClick();
        AppDriver.waitFor("the edit mode", () -> row(page(manager, 2), GREEN_TEA).findViewById(R.id.iv_check).isShown());
        row(page(manager, 2), GREEN_TEA).findViewById(R.id.iv_check).performClick();
        page(manager, 2).findViewById(R.id.tv_classification_to).performClick();

        final Dialog categories = ShadowDialog.getLatestDialog();
        AppDriver.waitFor("the categories", () -> row(laidOut(categories), "Default") != null);
        categories.findViewById(R.id.tv_add_category).performClick();
        enterCategory("Bulk");
        AppDriver.waitFor("the new category", () -> row(laidOut(categories), "Bulk") != null);
        row(laidOut(categories), "Bulk").performClick();
        categories.findViewById(R.id.tv_confirm).performClick();

        final int bulk = number(find("shopGoodsCategories", "name", "Bulk"), "id");
        AppDriver.waitFor("the goods moved", () -> number(shopGoods(101), "categoryId") == bulk);

        // The category list counts it, and the category shows it.
        Activity shop = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), ShopActivity.class));
        final View classify = classifyTab(shop);
        AppDriver.waitFor("the count", () -> row(classify, "Bulk") != null && AppDriver.texts(row(classify, "Bulk")).contains("(1)"));
        row(classify, "Bulk").findViewById(R.id.ll_item).performClick();
        final Activity goods = AppDriver.follow(shop);
        assertEquals(ShopCategoryGoodsActivity.class, goods.getClass());
        AppDriver.waitFor("the category's goods", () -> AppDriver.texts(goods).contains(GREEN_TEA));
    }

    @Test
    public void ownerChangesTheShopTheme() {
        AppDriver.login("13900139000", "654321");
        final Activity decoration = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), ShopDecorationActivity.class));
        AppDriver.waitFor("the themes", () -> AppDriver.texts(decoration).contains("Festive red"));
        View title = AppDriver.find(decoration.getWindow().getDecorView(), "Festive red");
        while (title.getId() != R.id.ll_item) {
            title = (View) title.getParent();
        }
        title.performClick();
        decoration.findViewById(R.id.rl_use).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        AppDriver.waitFor("the new theme", () -> "red".equals(find("shops", "id", 7).get("theme")));
    }

    @Test
    public void ownerPromotesShopGoodsWithAnArticle() throws InterruptedException {
        AppDriver.login("13900139000", "654321");
        Map<String, Object> article = find("turns", "id", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonDetailActivity.class);
        intent.putExtra("id", 1);
        intent.putExtra("type", 1);
        Activity detail = AppDriver.open(intent);
        final Activity linked = AppDriver.clickAndFollow(detail, R.id.rl_to_launch);
        assertEquals(LinkedGoodActivity.class, linked.getClass());
        AppDriver.waitFor("the shop's goods on sale", () -> AppDriver.texts(linked).contains(GREEN_TEA));
        row(linked.getWindow().getDecorView(), GREEN_TEA).performClick();
        waitOutDoubleClick();
        linked.findViewById(R.id.btn_complete).performClick();

        final Activity promotions = AppDriver.follow(linked);
        assertEquals(SharePromotionDataActivity.class, promotions.getClass());
        AppDriver.waitFor("the promotion", () -> AppDriver.texts(promotions).contains(article.get("title")));
        Map<String, Object> link = find("shopTurns", "turnId", 1);
        assertEquals(7, number(link, "shopId"));
        assertTrue(((List<?>) link.get("shopGoodsIds")).contains(shopGoods(101).get("id")));
    }

    /** Shop 7's goods made from the mall goods, or null. */
    private static Map<String, Object> shopGoods(int goodsId) {
        for (Map<String, Object> g : table("shopGoods")) {
            if (number(g, "shopId") == 7 && number(g, "goodsId") == goodsId) {
                return g;
            }
        }
        return null;
    }

    // The backend runs outside the sandbox, so its records are reached through Map and List. The
    // runner class inside the sandbox is a second copy that starts a second backend, so the backend
    // is the one whose address the app took.

    /** A collection of the backend's data. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> table(String name) {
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
    private static Map<String, Object> find(String table, String field, Object value) {
        for (Map<String, Object> row : table(table)) {
            if (String.valueOf(value).equals(String.valueOf(row.get(field)))) {
                return row;
            }
        }
        return null;
    }

    private static int number(Map<String, Object> row, String field) {
        return ((Number) row.get(field)).intValue();
    }

    /** The view of the goods management tab, once it is there. */
    private static View page(Activity manager, int index) {
        for (Fragment f : ((FragmentActivity) manager).getSupportFragmentManager().getFragments()) {
            if (f instanceof ShopGoodManagerFragment && f.getArguments().getInt("index") == index) {
                return f.getView();
            }
        }
        return null;
    }

    /** Opens the shop's category tab and waits for its list. */
    private static View classifyTab(Activity shop) {
        // The bottom tabs are the list beside the tab content.
        ViewGroup root = (ViewGroup) shop.findViewById(R.id.tab_content).getParent();
        View tabs = null;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.rv_view) {
                tabs = root.getChildAt(i);
            }
        }
        row(tabs, "分类").performClick();
        final View[] tab = new View[1];
        AppDriver.waitFor("the categories", () -> {
            Fragment f = ((FragmentActivity) shop).getSupportFragmentManager().findFragmentByTag("1");
            tab[0] = f == null ? null : f.getView();
            return tab[0] != null && row(tab[0], "Default") != null;
        });
        return tab[0];
    }

    /** Types a name into the category dialog and confirms it. */
    private static void enterCategory(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_category)).setText(name);
        dialog.findViewById(R.id.confirm).performClick();
    }

    /** The dialog's content, laid out at phone width (a dialog's list is not laid out here). */
    private static View laidOut(Dialog dialog) {
        View root = dialog.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return root;
    }

    /** Some buttons ignore a click within 800 ms of the one before. */
    private static void waitOutDoubleClick() throws InterruptedException {
        Thread.sleep(900);
    }

    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** The list row under root that shows the text, or null. */
    private static View row(View root, String text) {
        View view = AppDriver.find(root, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }
}
