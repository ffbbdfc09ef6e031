/*
 * A mutable node of a doubly linked list that holds one value and public links to its previous and
 * next neighbours.
 */
package com.tormenex.base.dublist;

public class DubListNode<T>
{

	public T data;
	public DubListNode<T> prev;
	public DubListNode<T> next;

	public DubListNode()
	{
		this.data = null;
		this.prev = null;
		this.next = null;
	}

	public DubListNode(T pdata)
	{
		this.data = pdata;
		this.prev = null;
		this.next = null;
	}
}
