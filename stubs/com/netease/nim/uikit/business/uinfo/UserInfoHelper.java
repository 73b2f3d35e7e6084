// Stand-in for the NIM UIKit (com.netease.nim.uikit; a source module not served by any registry
// here; the chat service it talks to is outside), written for this project from its callers.
package com.netease.nim.uikit.business.uinfo;

/**
 * Display names of chat accounts.
 */
public final class UserInfoHelper {

    /**
     * The account's nick from the chat user cache; with no chat server the cache holds no user,
     * so the name is the account id itself.
     */
    public static String getUserName(String account) {
        return account;
    }
}
