// Stand-in for the Zendesk chat/messaging SDK (zendesk.*; no registry serves it): plain, no chat service; settings of the chat screen.
package zendesk.chat;

import java.util.Arrays;
import java.util.List;

import zendesk.configurations.Configuration;

public class ChatConfiguration implements Configuration {
    public final boolean agentAvailabilityEnabled;
    public final boolean preChatFormEnabled;
    public final boolean offlineFormEnabled;
    public final List<ChatMenuAction> chatMenuActions;

    ChatConfiguration(Builder b) {
        agentAvailabilityEnabled = b.agentAvailabilityEnabled;
        preChatFormEnabled = b.preChatFormEnabled;
        offlineFormEnabled = b.offlineFormEnabled;
        chatMenuActions = b.chatMenuActions;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean agentAvailabilityEnabled = true;
        private boolean preChatFormEnabled = true;
        private boolean offlineFormEnabled = true;
        private List<ChatMenuAction> chatMenuActions = Arrays.asList(ChatMenuAction.values());

        public Builder withAgentAvailabilityEnabled(boolean enabled) { agentAvailabilityEnabled = enabled; return this; }

        public Builder withPreChatFormEnabled(boolean enabled) { preChatFormEnabled = enabled; return this; }

        public Builder withOfflineFormEnabled(boolean enabled) { offlineFormEnabled = enabled; return this; }

        public Builder withChatMenuActions(ChatMenuAction... actions) { chatMenuActions = Arrays.asList(actions); return this; }

        public ChatConfiguration build() { return new ChatConfiguration(this); }
    }
}
