package com.altemex.mall;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.other.UserUtil;
import com.altemex.mall.activity.PersonInfoSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Picture uploads: a picked picture goes through the app's Qiniu uploader to the backend
 * stand-in's upload server, the profile then names the stored file, which the storage domain
 * serves, and the screens show it.
 */
@RunWith(MallTestRunner.class)
public class UploadJobsTest {

    @Test
    public void changeTheAvatarAndTheDomainServesIt() throws Exception {
        // no avatar yet, so that a picture shown is the new one
        user().put("avatar", "");
        Activity main = AppDriver.login("13800138000", "123456");
        // the Mine tab, a row of the tab bar
        View tab = AppDriver.find(main.getWindow().getDecorView(), "我的");
        while (!(tab.getParent() instanceof RecyclerView)) {
            tab = (View) tab.getParent();
        }
        AppDriver.click(tab);
        AppDriver.waitFor("the mine tab", () -> main.findViewById(R.id.rl_setting) != null
                && main.findViewById(R.id.rl_setting).isShown());
        Activity settings = AppDriver.clickAndFollow(main, R.id.rl_setting);
        assertEquals(PersonInfoSettingActivity.class, settings.getClass());
        AppDriver.waitFor("the profile", () -> ((TextView) settings.findViewById(R.id.tv_name)).length() > 0);
        String before = user().get("avatar") + "";

        // the picker hands back the picture it wrote, and the settings screen uploads it
        Activity picker = AppDriver.clickAndFollow(settings, R.id.ll_head);
        AppDriver.waitFor("the picked picture", picker::isFinishing);
        Intent picked = shadowOf(picker).getResultIntent();
        shadowOf(settings).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), picked);
        AppDriver.waitFor("the new avatar", () -> !before.equals(user().get("avatar") + ""));

        String key = (String) user().get("avatar");
        byte[] file = Files.readAllBytes(Paths.get(picked.getStringArrayListExtra("data").get(0)));
        try (InputStream in = new URL(UserUtil.getInstance(settings).getDomain(settings) + key).openStream()) {
            assertArrayEquals(file, in.readAllBytes());
        }

        // the new avatar shows on the settings screen, and on the Mine tab after going back
        ImageView head = settings.findViewById(R.id.iv_head);
        AppDriver.waitFor("the avatar on the settings screen", () -> head.getDrawable() instanceof BitmapDrawable);
        AppDriver.click(settings, R.id.img_back);
        ImageView mineHead = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("4")
                .getView().findViewById(R.id.iv_head);
        AppDriver.waitFor("the avatar on the Mine tab", () -> mineHead.getDrawable() instanceof BitmapDrawable);
    }

    private static Map<String, Object> user() {
        return MallTestRunner.BACKEND.records("users").stream()
                .filter(u -> "13800138000".equals(u.get("phone"))).findFirst().get();
    }
}
