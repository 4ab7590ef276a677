/*
 * Second step of a language change: once removing the old language tags succeeds, it adds the new
 * tag, and AddTagCallback then saves that tag to preferences.
 */
package app.push;

import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

public final class DeleteTagsCallback implements TagManager.TCallBack {
    
	public final String language;
    
	@Override
	public final void onMessage(boolean success, ITagManager.Result result) {
		if (success) {
			//tag 삭제 성공 시 신규 언어 태그 add 처리
            PushLanguageTagger.pushAgent.getTagManager().addTags(new AddTagCallback(this.language), this.language);
        }
        
	}
    
	public DeleteTagsCallback(String language) {
		this.language = language;
	}
}
