/*
 * Integer ids for bindable property names, numbered 0 to 10; the mapper's name lookup turns ids 0,
 * 1, 2, 3 and 10 back into names.
 */
package com.evnevo.android.booster.commons;

public class BR {
  public static final int data = 1;
  public static final int all = 0;

  public static final int time = 2;

  public static final int title = 3;

  public static final int value4 = 4;

  public static final int value5 = 5;

  public static final int value6 = 6;

  public static final int value7 = 7;

  public static final int value8 = 8;

  public static final int value9 = 9;

  public static final int url = 10;

}
