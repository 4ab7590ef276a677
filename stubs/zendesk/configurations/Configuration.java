// Stand-in for the Zendesk chat/messaging SDK (zendesk.*; no registry serves it): plain, no chat service; a screen configuration.
package zendesk.configurations;

public interface Configuration {
}
