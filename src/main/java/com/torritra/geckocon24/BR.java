/*
 * Holds only _all, id 0, the data binding id that stands for every property.
 */
package com.torritra.geckocon24;

/**
 * The binding variable ids, written by the data binding compiler in an app build; the layouts declare no
 * variables, so there is only _all.
 */
public class BR {
  public static final int _all = 0;
}
