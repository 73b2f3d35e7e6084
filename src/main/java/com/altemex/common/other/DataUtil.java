package com.altemex.common.other;

import java.util.List;

/**
 * Checks on data lists.
 */
public class DataUtil {

    /**
     * @return true when list is not null and has at least one item
     */
    public static boolean getSize2(List<?> list) {
        return list != null && list.size() > 0;
    }
}
