package com.altemex.mall;

import com.altemex.backend.MallBackend;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;
import java.io.UncheckedIOException;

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
    }

    public MallTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.altemex.backend")
                .build();
    }
}
