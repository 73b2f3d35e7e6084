package com.altemex.mall;

import android.app.Activity;

import com.altemex.mall.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start: opens WelcomeActivity with the real MyApplication against the backend
 * stand-in, lets the app go where it goes, prints what that screen shows and saves its
 * screenshot as target/start.png. Not part of the test run (see the pom); run it with
 * mvn -B test -Dtest=StartApp
 */
@RunWith(MallTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in at " + MallTestRunner.BACKEND.getBaseUrl());
        Activity screen = AppDriver.follow(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        AppDriver.waitFor("the screen laid out", () -> screen.getWindow().getDecorView().getWidth() > 0);
        File png = new File("target/start.png");
        AppDriver.screenshot(screen, png);
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : AppDriver.texts(screen)) {
            System.out.println("  " + text);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
