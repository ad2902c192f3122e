/*
 * Checked exception with only the default constructor, so it has no message.
 */
package com.quamera.enets.exceptions;

public class InvalidContextException extends Exception {

}
