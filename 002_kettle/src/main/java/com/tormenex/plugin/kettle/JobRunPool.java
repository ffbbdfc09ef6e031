/*
 * Declares an empty public class with no fields or methods.
 */
package com.tormenex.plugin.kettle;

public class JobRunPool {
}
