/*
 * Turns each observed ErrorEvent into an ErrorMessage, which it fires as a further CDI event; each
 * message gets a fresh random UUID string as its id and keeps the event's text.
 */
package org.bravotia.vehiclerouting.service.error;

import java.util.UUID;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;

@ApplicationScoped
public class ErrorListener {

    private final Event<ErrorMessage> errorMessageEvent;

    public ErrorListener(Event<ErrorMessage> errorMessageEvent) {
        this.errorMessageEvent = errorMessageEvent;
    }

    public void onErrorEvent(@Observes ErrorEvent event) {
        errorMessageEvent.fire(new ErrorMessage(UUID.randomUUID().toString(), event.message()));
    }
}
