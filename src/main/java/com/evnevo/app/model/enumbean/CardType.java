/*
 * Links each card brand to a one-letter string code from getCode, which is never null.
 */
package com.evnevo.app.model.enumbean;

import org.jetbrains.annotations.NotNull;

public enum CardType {
    Visa("V"),
    Master("M"),
    JCB("J");

    @NotNull
    private final String code;

    CardType(String code) {
        this.code = code;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }
}
