// Stand-in for the Zendesk chat/messaging SDK (zendesk.*; no registry serves it): plain, no chat service; settings of the messaging screen, and the intent that opens it.
package zendesk.messaging;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zendesk.configurations.Configuration;

public class MessagingConfiguration implements Configuration {
    public static final String EXTRA_TOOLBAR_TITLE = "zendesk.messaging.toolbar_title";

    final String toolbarTitle;
    final List<Engine> engines;

    MessagingConfiguration(Builder b) {
        toolbarTitle = b.toolbarTitle;
        engines = b.engines;
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }

    public List<Engine> getEngines() {
        return engines;
    }

    public static class Builder {
        private String toolbarTitle;
        private List<Engine> engines = new ArrayList<>();

        public Builder withToolbarTitle(String title) { toolbarTitle = title; return this; }

        public Builder withEngines(Engine... engines) { this.engines = Arrays.asList(engines); return this; }

        public Builder withEngines(List<Engine> engines) { this.engines = engines; return this; }

        /**
         * This stub ignores the configurations argument and the engines, putting only the toolbar
         * title into the intent; the Zendesk SDK's builder passes the given configurations on to
         * the messaging screen it opens.
         */
        public Intent intent(Context context, List<Configuration> configurations) {
            return new Intent(context, MessagingActivity.class).putExtra(EXTRA_TOOLBAR_TITLE, toolbarTitle);
        }

        public Intent intent(Context context, Configuration... configurations) {
            return intent(context, Arrays.asList(configurations));
        }

        public void show(Context context, Configuration... configurations) {
            context.startActivity(intent(context, configurations));
        }

        public MessagingConfiguration config() { return new MessagingConfiguration(this); }
    }
}
