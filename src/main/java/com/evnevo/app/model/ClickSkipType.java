/*
 * Lists click targets, grouped by their comments into menu, history, account, mall, shortcut, card
 * and message entries. The constants carry no data, so only their names and ordinals tell them
 * apart.
 */
package com.evnevo.app.model;

public enum ClickSkipType {
    // main menu
    MENU_HOME,
    MENU_TASK,
    MENU_PAY,
    MENU_MALL,
    MENU_ACCOUNT,
    MENU_HELPER,
    HISTORY_POINT,
    HISTORY_MONEY,
    HISTORY_POINT_DETAIL,
    HISTORY_INTEGRAL,
    HISTORY_PRODUCT,
    HISTORY_COUPON,
    ACCOUNT_ORDER,
    // mall
    MALL_SEARCH,
    // shortcut
    SHORTCUT_GIFT,
    SHORTCUT_ORDER,
    SHORTCUT_DELIVERY,
    SHORTCUT_INSPECT,
    SHORTCUT_QUESTIONNAIRE,
    SHORTCUT_ADDMONEY,
    SHORTCUT_HISTORY,
    // my card
    MY_CARD,
    // message
    MESSAGE
}
