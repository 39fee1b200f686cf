/*
 * Finds every generated ViewBinding class by listing the class files in the directory of one known
 * binding. For each one it calls the static inflate with a themed inflater, then the static bind
 * on the resulting root. Failures are collected rather than thrown, so one run reports every
 * layout that cannot inflate or bind. The test also fails if no binding was found at all.
 */
package com.ralvifen.calc.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every binding class in the build inflates its layout with the app's theme and binds it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    @Test
    public void everyBindingInflatesAndBinds() throws Exception {
        // Wrapping the plain Application in AppTheme lets theme attributes in the layouts resolve
        // without the app's own start-up running.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // AbacusDialogBinding serves only as an anchor for locating the compiled databinding
        // directory on the class path.
        File dir = new File(LayoutsInflateTest.class.getClassLoader()
                .getResource("com/ralvifen/calc/databinding/AbacusDialogBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String file : dir.list()) {
            // Any other class file in the directory is skipped.
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.ralvifen.calc.databinding." + file.replace(".class", ""));
            try {
                ViewBinding binding;
                View root;
                try {
                    // A binding made from a merge root has no one-argument inflate; the lookup
                    // then throws NoSuchMethodException and control takes the branch below.
                    binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                    root = binding.getRoot();
                } catch (NoSuchMethodException merge) {
                    // a <merge> layout inflates into its parent
                    root = new FrameLayout(inflater.getContext());
                    // The two-argument inflate attaches the merged children to the FrameLayout,
                    // which then serves as the root passed to bind.
                    type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, root);
                }
                Method bind = type.getMethod("bind", View.class);
                // bind looks up each required view by id in the root and throws if one is missing,
                // so getting an instance back means every id resolved.
                assertTrue(type.isInstance(bind.invoke(null, root)));
                bound++;
            } catch (Throwable e) {
                // Reflective calls wrap the layout's own error in InvocationTargetException, so
                // its cause carries the useful message.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        // The message lists every failing binding, one per line.
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Prevents an empty directory from passing with no bindings checked.
        assertTrue(bound > 0);
    }
}
