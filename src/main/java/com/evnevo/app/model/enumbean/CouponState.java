/*
 * Coupon states carry int codes 0, 1 and 2 in declaration order, but Expire has ordinal 3 and code
 * -1, so ordinals cannot stand in for codes.
 */
package com.evnevo.app.model.enumbean;

/*
 * 優惠券狀態
 */
public enum CouponState {
    /*
     * 還沒領取
     */
    Unclaimed(0),
    /*
     * 已領未用
     */
    Received(1),
    /*
     * 已使用
     */
    Used(2),
    /*
     * 已逾期
     */
    Expire(-1);

    private final int code;

    CouponState(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
