/*
 * Holds the integer ids of two binding names: _all as 0 and m as 1.
 */
package com.albevex.pica;

public class BR {
  public static final int _all = 0;

  public static final int m = 1;
}
