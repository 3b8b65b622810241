/*
 * Runs under Robolectric against the built application to check its package name, launcher icon
 * and non-debug flags, and that every drawable and raw resource ID maps back to its own name and
 * loads.
 */
package com.ixbetro.dinoideasminecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithItsLauncherIcon() {
        assertEquals("com.ixbetro.dinoideasminecraft", context.getPackageName());
        assertEquals(R.drawable.ic_launcher, context.getApplicationInfo().icon);
    }

    @Test
    public void buildIsNotDebug() {
        assertFalse(BuildConfig.DEBUG);
        // Checks the application's debuggable flag as well, because BuildConfig.DEBUG is only a
        // generated constant.
        assertEquals(0, context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
    }

    @Test
    public void everyDrawableAndRawIdResolvesToItsName() throws Exception {
        Resources resources = context.getResources();
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.raw.class}) {
            for (Field field : type.getFields()) {
                // R fields are static ints, so reading them with a null instance works.
                int id = field.getInt(null);
                // The expected name looks like
                // com.ixbetro.dinoideasminecraft:drawable/ic_launcher, with the type taken from
                // the nested class name.
                assertEquals(context.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        resources.getResourceName(id));
                if (type == R.drawable.class) {
                    assertNotNull(resources.getDrawable(id, null));
                } else {
                    // Opening and closing the stream shows that the raw file is present without
                    // reading its contents.
                    resources.openRawResource(id).close();
                }
            }
        }
    }
}
