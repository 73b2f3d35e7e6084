package com.altemex.mall;

import android.content.Context;

import com.altemex.common.other.Constant;
import com.altemex.common.other.UserUtil;
import com.altemex.common.user.LoginUser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The login chain as the login screen runs it (LoginUser over UserUtil and LSharePreference,
 * against the backend stand-in): a refused login signs nobody in; a good one stores the token, the
 * storage domain, the shop and the IM account; logging out wipes them all but the token.
 */
@RunWith(MallTestRunner.class)
public class LoginChainTest {

    @Test
    public void loginStoresTokenDomainShopAndImAndLogoutKeepsOnlyTheToken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserUtil user = UserUtil.getInstance(context);
        // the user store is one per process, so a test before this one may have left a session
        user.outLogin(context);
        try {
            new LoginUser(context).initLoginInfo(HttpRequestTest.loginReply("13900139000", "wrong"));
            assertFalse(user.isLogin());

            String reply = HttpRequestTest.loginReply("13900139000", "654321");
            String token = new JSONObject(reply).getString("Data");
            new LoginUser(context).initLoginInfo(reply);
            assertTrue(user.isLogin());
            assertEquals(token, user.getToken());
            AppDriver.waitFor("the IM account", () -> "user2".equals(user.getUserInfo().getImAccount()));
            assertEquals(Constant.APP_BASE_URL + "files/", user.getDomain(context));
            assertEquals("7", user.getShopId());
            assertTrue(user.isShopKeeper() && user.isProtocol() && user.isCertification());
            assertEquals("im-user2", user.getUserInfo().getImToken());

            user.outLogin(context);
            assertFalse(user.isLogin());
            assertEquals(token, user.getToken());
            assertEquals("", user.getDomain(context));
            assertEquals("", user.getShopId());
            assertFalse(user.isShopKeeper() || user.isProtocol() || user.isCertification());
            assertEquals("", user.getUserInfo().getImAccount());
        } finally {
            user.setToken("");
        }
    }
}
