/*
 * Wraps one value of any type in a package-visible field set at construction.
 */
package com.tormenex.base;

public class ParentModel<T> {
    T my;
    public ParentModel(T my){
	this.my = my;
    }
}
