/*
 * Saves the added language tag under "languagePrefix" in PushLanguageTagger's preferences after a
 * successful add, and setLanguage compares against that value to skip repeats.
 */
package app.push;

import android.content.SharedPreferences;

import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

public final class AddTagCallback implements TagManager.TCallBack {
    
	public final String language;
    
	@Override
	public final void onMessage(boolean success, ITagManager.Result result) {
		// A failed add stores nothing, so a later setLanguage call retries.
		if (success) {
			((SharedPreferences) PushLanguageTagger.prefs$delegate.getValue()).edit().putString("languagePrefix", this.language).apply();
        }
	}
    
	public AddTagCallback(String language) {
		this.language = language;
	}
}
