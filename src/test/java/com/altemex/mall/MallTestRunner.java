package com.altemex.mall;

import com.altemex.backend.MallBackend;

import android.app.Application;
import android.content.pm.PackageManager;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.TestLifecycle;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Robolectric with the backend stand-in: it is started once per JVM on a free port of this
 * machine, outside the sandbox (so every test class sees the same data), and the app's
 * Constant.APP_BASE_URL setting, the system property mall.base.url, is pointed at it.
 */
public class MallTestRunner extends RobolectricTestRunner {

    public static final MallBackend BACKEND;

    static {
        try {
            BACKEND = MallBackend.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("mall.base.url", BACKEND.getBaseUrl());
        System.setProperty("mall.upload.url", BACKEND.getBaseUrl());
    }

    public MallTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * Each test starts the app as a new process would: the singletons that an earlier test left
     * (holding that test's Application, preferences, screens and event subscribers) and the time
     * of its last tap are dropped before the new Application is created.
     */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        for (String name : SINGLETONS) {
            Class<?> type = Class.forName(name, false, sandbox.getRobolectricClassLoader());
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                if (field.getType() == type) {
                    field.set(null, null);
                } else if (field.getType() == long.class && !Modifier.isFinal(field.getModifiers())) {
                    // the time of the last tap, which the tap guards compare with the clock
                    field.setLong(null, 0);
                } else if (Map.class.isAssignableFrom(field.getType())) {
                    ((Map<?, ?>) field.get(null)).clear();
                }
            }
        }
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /**
     * Before the test's app is torn down, its requests still on the way are cancelled and waited
     * for, so that no late reply reaches the next test's app (a late "please log in" would log
     * that test's user out).
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
            Object client = loader.loadClass("com.altemex.common.http.NetUtil").getMethod("getOkHttpClient").invoke(null);
            Object dispatcher = client.getClass().getMethod("dispatcher").invoke(client);
            dispatcher.getClass().getMethod("cancelAll").invoke(dispatcher);
            Method running = dispatcher.getClass().getMethod("runningCallsCount");
            long end = System.currentTimeMillis() + 5000;
            while ((Integer) running.invoke(dispatcher) > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
            // the picture loads and the background tasks (saving a share card) end with the test
            loader.loadClass("com.bumptech.glide.Glide").getMethod("tearDown").invoke(null);
            Field pool = loader.loadClass("com.altemex.common.http.DefaultThreadExecutor").getDeclaredField("sInstance");
            pool.setAccessible(true);
            Object executor = pool.get(null);
            if (executor != null) {
                Field inner = executor.getClass().getDeclaredField("mExecutor");
                inner.setAccessible(true);
                ExecutorService service = (ExecutorService) inner.get(executor);
                service.shutdownNow();
                service.awaitTermination(5, TimeUnit.SECONDS);
                pool.set(null, null);
            }
            // and so do the code screens' countdowns (a java.util.Timer each), which would tick on
            // into the next test's main thread
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getClass().getName().equals("java.util.TimerThread")) {
                    Field queueField = thread.getClass().getDeclaredField("queue");
                    queueField.setAccessible(true);
                    Object queue = queueField.get(thread);
                    Field open = thread.getClass().getDeclaredField("newTasksMayBeScheduled");
                    open.setAccessible(true);
                    synchronized (queue) {
                        open.setBoolean(thread, false);
                        Method clear = queue.getClass().getDeclaredMethod("clear");
                        clear.setAccessible(true);
                        clear.invoke(queue);
                        queue.notify();
                    }
                    thread.join(5000);
                }
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return GrantingLifecycle.class;
    }

    /**
     * Once the app is created, its user allows the runtime permissions that the manifest asks
     * for, as a user tapping "allow" on each request.
     */
    public static class GrantingLifecycle extends DefaultTestLifecycle {
        /** The id of the newest share SDK check thread waited for. */
        private static long lastCheck;

        @Override
        public void prepareTest(Object test) {
            Application app = RuntimeEnvironment.getApplication();
            try {
                String[] asked = app.getPackageManager()
                        .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                Shadows.shadowOf(app).grantPermissions(asked);
            } catch (PackageManager.NameNotFoundException e) {
                throw new AssertionError(e);
            }
            // The share SDK's set-up check (MyApplication starts it) shows its toast from a thread
            // of its own: the test begins once that toast is shown.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread.getClass().getName().startsWith("com.umeng.commonsdk.UMConfigure$")
                        && thread.getId() > lastCheck) {
                    lastCheck = thread.getId();
                    long until = System.currentTimeMillis() + 5000;
                    while (ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < until) {
                        Thread.yield();
                    }
                }
            }
            super.prepareTest(test);
        }
    }

    private static final String[] SINGLETONS = {
            "com.altemex.common.other.UserUtil",
            "com.altemex.common.other.LSharePreference",
            "com.altemex.common.http.HttpWithoutEncrypt",
            "com.altemex.common.http.image.ImageLoader",
            "com.altemex.common.base.ActivityManager",
            "com.altemex.common.pay.PayResultSubscribe",
            "com.altemex.common.utils.CommonUtil",
            "org.greenrobot.eventbus.EventBus",
    };

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.altemex.backend")
                // one runner, so the tests inside the sandbox see the backend the app talks to
                .doNotAcquireClass(MallTestRunner.class.getName())
                .build();
    }
}
