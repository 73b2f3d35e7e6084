/*
 * Holds the single data-binding id constant _all, set to 0.
 */
package com.altemex.mall;

public class BR {
  public static final int _all = 0;
}
