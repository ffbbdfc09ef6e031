/*
 * Checked exception carrying only a message string.
 */
package com.tormenex.base;

public class CTLException extends Exception {

    public CTLException(String exceptionMessage) {
	super(exceptionMessage);
    }
}
