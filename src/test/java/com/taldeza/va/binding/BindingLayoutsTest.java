/*
 * Inflates every layout listed in the generated DataBinderMapperImpl's layoutIdMap inside a themed
 * AppCompatActivity, and checks what each binding sets up. For every layout, the binding must
 * exist, its root's tag must have been cleared and every View field must be filled. Each binding
 * must also have no pending bindings after executePendingBindings.
 */
package com.taldeza.va.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldeza.tawVitality.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** The processed layouts against their generated bindings, through the data-binding stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() creates and resumes the activity, so the layouts inflate
        // against AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    @Test
    public void everyMappedLayoutGetsItsBindingWithEveryViewSet() throws Exception {
        // layoutIdMap is private and static, so it is read through reflection with a null target.
        Field map = Class.forName("com.taldeza.va.DataBinderMapperImpl").getDeclaredField("layoutIdMap");
        map.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) map.get(null);
        // This pins the count of mapped layouts; adding or removing a binding layout means
        // changing 86.
        assertEquals(86, layouts.size());
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);
        for (int i = 0; i < layouts.size(); i++) {
            // The resource entry name labels every failure message with the layout it came from.
            String name = activity.getResources().getResourceEntryName(layouts.keyAt(i));
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), parent, false);
            assertNotNull(name, binding);
            // the constructor cleared the root's layout tag once the views were mapped
            assertNull(name, binding.getRoot().getTag());
            // The walk climbs from the concrete binding class up to, but not including,
            // ViewDataBinding, so View fields declared in every generated class in between are
            // checked.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(f.getType())) {
                        f.setAccessible(true);
                        assertNotNull(name + "." + f.getName(), f.get(binding));
                    }
                }
            }
            binding.executePendingBindings();
            assertFalse(name, binding.hasPendingBindings());
        }
    }
}
