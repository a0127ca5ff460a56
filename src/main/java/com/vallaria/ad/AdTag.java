/*
 * Declares an empty marker interface with no methods.
 */
package com.vallaria.ad;

public interface AdTag {
}
