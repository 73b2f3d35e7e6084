/*
 * Checks the keyword-history stores directly against the application context, without any screen.
 * SQLKeyWord and EarnSQLKeyWord store KeyWordBean rows, while SeekSQL stores names that come back
 * as maps. Each test inserts, reads back, and deletes.
 */
package com.altemex.mall;

import android.content.Context;

import com.altemex.mall.util.db.EarnSQLKeyWord;
import com.altemex.mall.util.db.KeyWordBean;
import com.altemex.mall.util.db.SQLKeyWord;
import com.altemex.mall.util.db.SeekSQL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/**
 * The keyword search history's stores (the search screens' jobs with it are in GoodsJobsTest and
 * SearchAndListsTest): newest first, without empty keywords, cleared on delete, kept apart.
 */
@RunWith(MallTestRunner.class)
public class SearchHistoryTest {

    @Test
    public void keywordStoresGiveNewestFirstWithoutEmptyOnesAndClearApart() {
        Context context = RuntimeEnvironment.getApplication();
        SQLKeyWord search = new SQLKeyWord(context);
        EarnSQLKeyWord earn = new EarnSQLKeyWord(context);
        search.insert(new KeyWordBean("tea", "tea"));
        // An empty keyword is inserted here and is absent from every query below.
        search.insert(new KeyWordBean("", ""));
        search.insert(new KeyWordBean("cup", "cup"));
        earn.insert(new KeyWordBean("pen", "pen"));
        earn.insert(new KeyWordBean("ink", "ink"));

        // Keywords come back newest first.
        assertEquals(Arrays.asList("cup", "tea"), keywords(search.query()));
        // The search id holds what was passed in, here the same as the keyword.
        assertEquals("cup", search.query().get(0).getSearch_id());
        assertEquals(Arrays.asList("ink", "pen"), keywords(earn.query()));

        // Deleting one store leaves the other's rows untouched.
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
        // update("mug", "cup") renames "cup" to "mug" in place and keeps its position.
        seek.update("mug", "cup");
        List<Object> names = new ArrayList<>();
        for (Map<String, Object> row : seek.query()) {
            // Each row is a map keyed by column, with the name under SeekSQL.NAME.
            names.add(row.get(SeekSQL.NAME));
        }
        assertEquals(Arrays.asList("tea", "mug"), names);
        seek.delete();
        assertEquals(0, seek.query().size());
    }

    private static List<String> keywords(List<KeyWordBean> beans) {
        List<String> list = new ArrayList<>();
        for (KeyWordBean bean : beans) {
            list.add(bean.getKeyword());
        }
        return list;
    }
}
