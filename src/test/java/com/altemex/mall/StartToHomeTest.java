package com.altemex.mall;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.altemex.mall.activity.GuideActivity;
import com.altemex.mall.activity.LoginActivity;
import com.altemex.mall.activity.MainActivity;
import com.altemex.mall.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The way in: a first start goes through the guide to the login screen, the seeded user logs in
 * with phone and password, and the main screen's home tab shows the backend's goods.
 */
@RunWith(MallTestRunner.class)
public class StartToHomeTest {

    @Test
    public void firstStartGoesThroughGuideAndLoginToHome() {
        Activity screen = AppDriver.follow(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        assertEquals(GuideActivity.class, screen.getClass());

        AppDriver.click(screen, R.id.btn_start);
        screen = AppDriver.follow(screen);
        assertEquals(LoginActivity.class, screen.getClass());

        ((EditText) screen.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) screen.findViewById(R.id.et_password)).setText("123456");
        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        AppDriver.click(screen, R.id.btn_login);
        final Activity main = AppDriver.follow(screen);
        assertEquals(MainActivity.class, main.getClass());

        // The hot categories are the home tab's pages; the recommend page shows the icon area.
        AppDriver.waitFor("the home tab's sections", () -> AppDriver.texts(main).contains("Daily specials"));
        assertTrue(AppDriver.texts(main).containsAll(Arrays.asList("Recommended", "Food", "Home", "Beauty")));
    }
}
