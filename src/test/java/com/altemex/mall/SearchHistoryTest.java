package com.altemex.mall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.altemex.mall.activity.SearchActivity;
import com.altemex.mall.activity.SearchResultActivity;
import com.altemex.mall.util.db.EarnSQLKeyWord;
import com.altemex.mall.util.db.KeyWordBean;
import com.altemex.mall.util.db.SQLKeyWord;
import com.altemex.mall.util.db.SeekSQL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The keyword search history: the search screen stores what is searched and shows it next time,
 * newest first; the stores drop empty keywords, clear on delete and keep their histories apart.
 */
@RunWith(MallTestRunner.class)
public class SearchHistoryTest {

    @Test
    public void searchScreenStoresKeywordAndShowsItNextTime() {
        search("tea");
        Intent result = search("cup");
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("cup", result.getStringExtra("title"));

        ActivityController<SearchActivity> again = Robolectric.buildActivity(SearchActivity.class).setup();
        Activity screen = again.get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_history).getVisibility());
        List<String> texts = AppDriver.texts(screen);
        assertTrue(texts.toString(), texts.indexOf("cup") >= 0 && texts.indexOf("cup") < texts.indexOf("tea"));
        again.destroy();
    }

    @Test
    public void keywordStoresGiveNewestFirstWithoutEmptyOnesAndClearApart() {
        Context context = RuntimeEnvironment.getApplication();
        SQLKeyWord search = new SQLKeyWord(context);
        EarnSQLKeyWord earn = new EarnSQLKeyWord(context);
        search.insert(new KeyWordBean("tea", "tea"));
        search.insert(new KeyWordBean("", ""));
        search.insert(new KeyWordBean("cup", "cup"));
        earn.insert(new KeyWordBean("pen", "pen"));
        earn.insert(new KeyWordBean("ink", "ink"));

        assertEquals(Arrays.asList("cup", "tea"), keywords(search.query()));
        assertEquals("cup", search.query().get(0).getSearch_id());
        assertEquals(Arrays.asList("ink", "pen"), keywords(earn.query()));

        earn.delete();
        assertEquals(0, earn.query().size());
        assertEquals(Arrays.asList("cup", "tea"), keywords(search.query()));
        search.delete();
        assertEquals(0, search.query().size());
    }

    @Test
    public void seekStoreKeepsOrderDropsEmptyRenamesAndClears() {
        SeekSQL seek = new SeekSQL(RuntimeEnvironment.getApplication());
        seek.insert("tea");
        seek.insert("");
        seek.insert("cup");
        seek.update("mug", "cup");
        List<Object> names = new ArrayList<>();
        for (Map<String, Object> row : seek.query()) {
            names.add(row.get(SeekSQL.NAME));
        }
        assertEquals(Arrays.asList("tea", "mug"), names);
        seek.delete();
        assertEquals(0, seek.query().size());
    }

    /** Types the keyword into a new search screen, taps search and returns the screen it opens. */
    private static Intent search(String keyword) {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        Activity screen = controller.get();
        ((EditText) screen.findViewById(R.id.et_search)).setText(keyword);
        AppDriver.click(screen, R.id.tv_search);
        Intent next = shadowOf(screen).getNextStartedActivity();
        controller.destroy();
        return next;
    }

    private static List<String> keywords(List<KeyWordBean> beans) {
        List<String> list = new ArrayList<>();
        for (KeyWordBean bean : beans) {
            list.add(bean.getKeyword());
        }
        return list;
    }
}
