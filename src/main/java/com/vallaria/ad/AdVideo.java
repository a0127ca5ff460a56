/*
 * Plain holder for two strings, first and second, with no behavior.
 */
package com.vallaria.ad;

public final class AdVideo {
  public String second;
  public String first;
}
