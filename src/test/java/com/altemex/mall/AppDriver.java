package com.altemex.mall;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.http.NetUtil;
import com.altemex.common.other.LSharePreference;
import com.altemex.common.other.UserUtil;
import com.altemex.mall.activity.LoginActivity;
import com.altemex.mall.adapter.HomeRecommendAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric as a person would: starts a screen, lets the main thread run
 * while the backend answers, follows the screen that the app opens next, and reads what shows.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Runs the main thread until the condition holds; fails after twenty seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another screen, then starts that screen from its intent. */
    public static Activity follow(Activity from) {
        final Intent[] next = new Intent[1];
        waitFor("a screen after " + from.getClass().getSimpleName(), () -> {
            next[0] = shadowOf(from).getNextStartedActivity();
            return next[0] != null;
        });
        return open(next[0]);
    }

    /**
     * Starts the screen that the intent names, through its whole life cycle up to resumed. As
     * Android does, a start of a single-task screen that is alive goes to that screen's
     * onNewIntent, and the screens above it close.
     */
    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0);
            if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                for (int i = 0; i < SCREENS.size(); i++) {
                    ActivityController<? extends Activity> alive = SCREENS.get(i);
                    Activity screen = alive.get();
                    if (screen.getApplication() == RuntimeEnvironment.getApplication()
                            && screen.getClass().getName().equals(info.name) && !screen.isFinishing()) {
                        for (ActivityController<? extends Activity> above : SCREENS.subList(i + 1, SCREENS.size())) {
                            above.get().finish();
                        }
                        alive.newIntent(intent);
                        shadowOf(Looper.getMainLooper()).idle();
                        return screen;
                    }
                }
            }
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            SCREENS.removeIf(started -> started.get().getApplication() != RuntimeEnvironment.getApplication()
                    || started.get().isFinishing());
            SCREENS.add(controller);
            return controller.setup().get();
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screens that open() started, in order. */
    private static final List<ActivityController<? extends Activity>> SCREENS = new ArrayList<>();

    /** Taps the view as a user does; a user can't tap a view that isn't shown. */
    public static void click(View view) {
        if (!view.isShown()) {
            throw new AssertionError("Tapped a view that is not shown: " + view);
        }
        view.performClick();
    }

    /** Waits until every request on the way has had its reply handled on the main thread. */
    public static void waitForReplies() {
        waitFor("the replies", () -> NetUtil.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits out the 800 ms in which the app's tap guards (CommonUtil.onClick) drop another tap. */
    public static void pause() {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view with the given id on the screen. */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * Logs the user in through the app's own login screen and returns the main screen it opens,
     * once the login chain has stored the shop information.
     */
    public static Activity login(String phone, String password) {
        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.btn_login);
        Activity main = follow(login);
        // The chain stores the storage domain, then the shop (its id is "0" for a user without one).
        waitFor("the login chain", () -> UserUtil.getInstance(main).isLogin()
                && !TextUtils.isEmpty(LSharePreference.getInstance(main).getString("domain"))
                && !TextUtils.isEmpty(UserUtil.getInstance(main).getShopId()));
        // the login tap was a guarded one: the user's next guarded tap comes later
        pause();
        return main;
    }

    /** Clicks the view with the given id and returns the screen that the click opens. */
    public static Activity clickAndFollow(Activity activity, int id) {
        click(activity, id);
        return follow(activity);
    }

    /** The texts of the text views that are shown, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the text views shown under a view (a dialog's window, a row), in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** The shown text view under the root whose text is the given one, or null. */
    public static View find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The home tab's list of sections and goods, once its sections have come. */
    public static RecyclerView homeList(Activity main) {
        final RecyclerView[] list = new RecyclerView[1];
        waitFor("the home sections", () -> {
            list[0] = findList(main.getWindow().getDecorView());
            // the sections come first, then the guessed goods below them
            return list[0] != null && list[0].getAdapter().getItemCount() > 7;
        });
        return list[0];
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof HomeRecommendAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
