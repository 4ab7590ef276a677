// Stand-in for the Zendesk chat/messaging SDK (zendesk.*; no registry serves it): plain, no chat service; who the user is.
package zendesk.core;

public interface Identity {
}
