/*
 * Holds a target string and an exception as a hub message whose type is always
 * STREAM_BINDING_FAILURE; c() returns the target and b() returns the exception.
 */
package com.microsoft.signalr;

public class z2_2 extends HubMessage {

    private final String a;
    private final Exception b;

    public z2_2(String target, Exception exception) {
        this.a = target;
        this.b = exception;
    }

    @Override
    public HubMessageType getMessageType() {
        return HubMessageType.STREAM_BINDING_FAILURE;
    }

    public Exception b() {
        return b;
    }

    public String c() {
        return a;
    }
}
