package com.evnevo.app.model.enumbean;

/**
 * Gives each community constant a fixed int code from 1 to 3, read through getCode.
 */
public enum CommunityType {
    LINE(1),
    FB(2),
    IG(3);

    private final int code;

    CommunityType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
