package app.base2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

/**
 * Attaches a load-more module to an adapter. The list bases build the module themselves; the
 * adapter library (3.0.14) keeps the field's setter module-internal, so it is set from Java here.
 */
public final class LoadMoreModules {
    private LoadMoreModules() {
    }

    public static void attach(BaseQuickAdapter<?, ?> adapter, BaseLoadMoreModule module) {
        adapter.setMLoadMoreModule$com_github_CymChad_brvah(module);
    }

    /** The adapter's load-more module, or null when it has none (the library's getter throws then). */
    public static BaseLoadMoreModule of(BaseQuickAdapter<?, ?> adapter) {
        return adapter.getMLoadMoreModule$com_github_CymChad_brvah();
    }
}
