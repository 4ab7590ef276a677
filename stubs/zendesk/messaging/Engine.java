// Stand-in for the Zendesk chat/messaging SDK (zendesk.*; no registry serves it): plain, no chat service; a conversation engine.
package zendesk.messaging;

public interface Engine {
}
