// Stand-in for the Zendesk chat/messaging SDK (zendesk.*; no registry serves it): plain, no chat service; menu actions of the chat screen.
package zendesk.chat;

public enum ChatMenuAction {
    END_CHAT, CHAT_TRANSCRIPT
}
