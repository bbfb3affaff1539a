/*
 * Checks native library lookup inside the app's APK and the one-time setup of MultiTypeFactory's
 * library loaders. The first test writes a tiny APK holding a single library entry and points the
 * application info at it. The second checks the refusal of a null context and the static state
 * that initLibraryLoaders leaves behind.
 */
package app.media.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.tasks.NativeLibraryHandle;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryLookupTest {

    @Test
    public void nativeLibraryIsFoundInTheApkForThePreferredAbi() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getCacheDir(), "base.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("lib/x86_64/libcheck.so"));
            zip.closeEntry();
        }
        app.getApplicationInfo().sourceDir = apk.getPath();
        // Clearing splitSourceDirs leaves the written file as the only APK searched.
        app.getApplicationInfo().splitSourceDirs = null;

        assertArrayEquals(new String[] {"x86_64"}, MultiTypeFactory.listAbisInApks(app, "libcheck.so"));
        // ABIs are tried in the order given: arm64-v8a has no entry, so the x86_64 entry is
        // returned.
        NativeLibraryHandle handle = MultiTypeFactory.findLibraryInApk(app, new String[] {"arm64-v8a", "x86_64"}, "libcheck.so", null);
        assertEquals("lib/x86_64/libcheck.so", handle.zipEntry.getName());
        // The handle keeps its ZipFile open, so the test closes it.
        handle.zipFile.close();
        assertNull(MultiTypeFactory.findLibraryInApk(app, new String[] {"arm64-v8a"}, "libcheck.so", null));
    }

    @Test
    public void libraryLoadersAreBuiltOnceAndANullContextIsRefused() {
        NullPointerException refused = assertThrows(NullPointerException.class, () -> MultiTypeFactory.DEFAULT.initLibraryLoaders(null));
        // The exception message must name the method that refused the context.
        assertTrue(refused.getMessage().contains("MultiTypeFactory.initLibraryLoaders"));
        MultiTypeFactory.DEFAULT.initLibraryLoaders(RuntimeEnvironment.getApplication());
        assertTrue(MultiTypeFactory.initialized);
        // primaryLibraryLoader is used only after initLibraryLoaders has run, and it must hand
        // back the hash stored under the library's name.
        MultiTypeFactory.primaryLibraryLoader.storeHash("libcheck.so", "1");
        assertEquals("1", MultiTypeFactory.primaryLibraryLoader.lookupHash("libcheck.so"));
    }
}
