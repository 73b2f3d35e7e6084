package com.altemex.mall;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every layout of the app inflates, and every data-bound one (root tag layout/..._0) binds through
 * DataBindingUtil with every view field of its binding set.
 */
@RunWith(MallTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndBindsItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> faults = new ArrayList<>();
        int bound = 0;
        // One R holds every layout of the app, its modules and the AARs; the own ones are picked.
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            File file = new File("src/main/res/layout/" + name + ".xml");
            if (!file.exists()) {
                continue;
            }
            try {
                // A <merge> layout can only be inflated into its parent.
                boolean merge = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("<merge");
                View root = inflater.inflate(field.getInt(null), new FrameLayout(inflater.getContext()), merge);
                Object tag = root.getTag();
                if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
                    continue;
                }
                ViewDataBinding binding = DataBindingUtil.bind(root);
                if (binding == null) {
                    faults.add(name + ": no binding");
                    continue;
                }
                bound++;
                for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
                    if (Modifier.isPublic(f.getModifiers()) && View.class.isAssignableFrom(f.getType())
                            && f.get(binding) == null) {
                        faults.add(name + ": " + f.getName() + " not bound");
                    }
                }
            } catch (RuntimeException e) {
                faults.add(name + ": " + e);
            }
        }
        assertEquals("", String.join("\n", faults));
        assertTrue("bound layouts: " + bound, bound > 170);
    }
}
