/*
 * Declares an empty interface with no methods; implementing it only adds this type.
 */
package com.taldeza.va.snv.learnmore.content;

public interface SNVContentType {
}
