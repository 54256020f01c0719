/*
 * Pairs each banner kind with a fixed int code from 0 to 5, read through getCode.
 */
package com.evnevo.app.model.enumbean;

public enum BannerType {
    Non(0),
    Restaurant(1),
    News(2),
    Coupon(3),
    Notify(4),
    Url(5);

    private final int code;

    BannerType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
