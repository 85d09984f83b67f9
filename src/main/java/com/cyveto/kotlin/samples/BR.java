/*
 * Lists data-binding field ids; only the catch-all _all, with id 0, is defined.
 */
package com.cyveto.kotlin.samples;

public class BR {
  public static final int _all = 0;
}
