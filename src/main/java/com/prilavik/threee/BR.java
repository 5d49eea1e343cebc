/*
 * Fixed int ids 0 to 7 for binding variable names; DataBinderMapperImpl maps these same numbers
 * back to their names.
 */
package com.prilavik.threee;

public class BR {
  public static final int _all = 0;

  public static final int CartBean = 1;

  public static final int MFrag = 2;

  public static final int ShopModel = 3;

  public static final int adapter = 4;

  public static final int commodityMoq = 5;

  public static final int otNum = 6;

  public static final int position = 7;
}
