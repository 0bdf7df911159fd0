/*
 * Gathers every string resource whose name contains "_idchecker" after the given text and copies
 * the result to the clipboard. A singleton holds the activity and clipboard manager; setup must
 * run before execute.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import java.lang.reflect.Field;

public class IDChecker {

	private static IDChecker instance = new IDChecker();
	private Activity _mActivity = null;
	private ClipboardManager _mClipboardManager;

	public static IDChecker getInstance() {
		return instance;
	}

	private IDChecker() {
	}

	public void setup(Activity activity) {
		_mActivity = activity;
		_mClipboardManager = (ClipboardManager) _mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
	}

	/**
	 * Copies the given text followed by every "*_idchecker" string resource to the clipboard.
	 */
	public static void execute(final String idText) {
		final IDChecker checker = getInstance();
		if (checker._mActivity == null) {
			throw new RuntimeException("Need IDChecker.getInstance().setup");
		}

		// Resource lookup, clipboard write and toast are posted to the UI thread, so execute can
		// be called from any thread.
		checker._mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String ss = idText;
				Field[] f = R.string.class.getFields();
				for (int i = 0; i < f.length; ++i) {
					String name = f[i].getName();
					// A match at index 0 is skipped; for example "app_id_idchecker" becomes a
					// "[app_id]" header, a newline, its value, then a blank line.
					if (name.indexOf("_idchecker") > 0) {
						int id = checker._mActivity.getResources().getIdentifier(name, "string", checker._mActivity.getPackageName());
						if (id != 0) {
							ss +="[";
							ss += name.replace("_idchecker", "");
							ss +="]";
							ss += "\n";
							ss += checker._mActivity.getResources().getString(id);
							ss += "\n\n";
						}
					}
				}

				checker._mClipboardManager.setPrimaryClip(ClipData.newPlainText("label", ss));
				Toast.makeText(checker._mActivity, "hey", Toast.LENGTH_SHORT).show();
			}
		});
	}
}
