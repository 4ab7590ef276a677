// Stand-in for the Zendesk chat/messaging SDK (zendesk.*; no registry serves it): plain, no chat service; the clock.
package zendesk.messaging.components;

import java.util.Date;

public class DateProvider {
    public Date now() {
        return new Date();
    }
}
