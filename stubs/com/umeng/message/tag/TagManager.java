// Stand-in for the Umeng push SDK (com.umeng.umsdk:push; no registry serves it): plain, no push service; tags kept in memory, callbacks answered at once with success.
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagManager {
    public interface TCallBack {
        void onMessage(boolean isSuccess, ITagManager.Result result);
    }

    private final Set<String> tags = new LinkedHashSet<>();

    public void addTags(TCallBack callBack, String... newTags) {
        synchronized (tags) {
            tags.addAll(Arrays.asList(newTags));
        }
        answer(callBack);
    }

    public void deleteTags(TCallBack callBack, String... oldTags) {
        synchronized (tags) {
            tags.removeAll(Arrays.asList(oldTags));
        }
        answer(callBack);
    }

    /** The tags set so far. */
    public Set<String> getTags() {
        synchronized (tags) {
            return new LinkedHashSet<>(tags);
        }
    }

    private void answer(TCallBack callBack) {
        ITagManager.Result result = new ITagManager.Result();
        synchronized (tags) {
            result.remain = 1024 - tags.size();
        }
        if (callBack != null) callBack.onMessage(true, result);
    }
}
