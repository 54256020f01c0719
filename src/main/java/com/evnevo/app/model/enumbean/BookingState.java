package com.evnevo.app.model.enumbean;

/**
 * Maps booking states to int codes 1 to 3; no state uses code 0.
 */
public enum BookingState {
    Waiting(1),
    /*
     * 已使用
     */
    Used(2),
    /*
     * 已取消
     */
    Cancel(3);

    private final int code;

    BookingState(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
