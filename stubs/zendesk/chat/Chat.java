// Stand-in for the Zendesk chat/messaging SDK (zendesk.*; no registry serves it): plain, no chat service; providers exist once init has run.
package zendesk.chat;

import android.content.Context;

public enum Chat {
    INSTANCE;

    private Providers providers;

    public void init(Context context, String accountKey) {
        if (providers == null) providers = new Providers();
    }

    public void init(Context context, String accountKey, String applicationId) {
        init(context, accountKey);
    }

    /** Null until init has run. */
    public Providers providers() {
        return providers;
    }
}
