/*
 * Checks that IDChecker.execute fails before setup, then, once AppActivity has called setup, runs
 * from a worker thread and leaves the expected text on the clipboard plus a toast.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;

import android.content.ClipboardManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IDCheckerTest {

	@Test
	public void copiesIdStringsFromAnyThread() throws Exception {
		assertEquals("Need IDChecker.getInstance().setup", assertThrows(RuntimeException.class, () -> IDChecker.execute("id\n")).getMessage());
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		Thread thread = new Thread(() -> IDChecker.execute("id\n"));
		thread.start();
		thread.join();
		// Runs queued main-thread work, so results posted from the worker thread reach the
		// clipboard and toast.
		ShadowLooper.idleMainLooper();
		String clip = activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
		String p = "[package]\norg.cocos2dx.cpp\n\n", v = "[version]\n1.0\n\n";
		// Accepts either order of the package and version blocks after the input text.
		assertTrue(clip, clip.equals("id\n" + p + v) || clip.equals("id\n" + v + p));
		assertEquals("hey", ShadowToast.getTextOfLatestToast());
	}
}
