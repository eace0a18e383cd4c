/*
 * Integer ids naming bindable variables; DataBinderMapperImpl maps them back to names.
 */
package com.sybebex.certifyalert;

public class BR {
  public static final int _all = 0;

  public static final int eventModel = 1;

  public static final int facilityModel = 2;

  public static final int view = 3;
}
