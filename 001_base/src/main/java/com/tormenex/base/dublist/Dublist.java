/*
 * Keeps values in a doubly linked list of DubListNode objects, with head, tail and a running count
 * that every add and remove keeps in step. All insertions go through AddNode and all removals go
 * through Delete. Callers hold the returned nodes as positions for later inserts and removals. The
 * lookups scan from head: Index finds a position by value and IndexOf finds a node by position,
 * and GetNodeByData chains the two.
 */
package com.tormenex.base.dublist;

import java.util.ArrayList;
import java.util.List;

public class Dublist<T>
{
	/**
	 * Number of linked nodes; AddNode raises it and Delete lowers it only when the node is
	 * actually found in this list.
	 */
	public int count = 0;
	public DubListNode<T> head; // 队列头
	public DubListNode<T> tail;// 队列尾

	public Dublist()
	{
		this.count = 0;
		this.head = null;
		this.tail = null;
	}

	/**
	 * Deletes the current head until none is left, so each Delete finds its target on the first
	 * step of its scan.
	 */
	public void Clear()
	{
		DubListNode<T> freenode = this.head;

		while (freenode != null)
		{
			this.Delete(freenode);
			freenode = this.head;
		}
	}

	/**
	 * Links a new node between nprev and nnext, which the caller must pass as adjacent nodes or
	 * null. A null nprev makes the node the head and a null nnext makes it the tail.
	 */
	private DubListNode<T> AddNode(DubListNode<T> nprev, DubListNode<T> nnext, T pdata)
	{
		DubListNode<T> addnode = new DubListNode<T>(pdata);
		addnode.next = nnext;
		addnode.prev = nprev;

		this.count++;

		if (nprev == null)
		{
			this.head = addnode;
		}
		else
		{
			nprev.next = addnode;
		}

		if (nnext == null)
		{
			this.tail = addnode;
		}
		else
		{
			nnext.prev = addnode;
		}

		return addnode;
	}

	/**
	 * Walks from head until it meets freenode by identity, so a node from another list or one
	 * already removed leaves the list and count unchanged and returns null. For A,B,C, deleting B
	 * links A.next to C and C.prev to A, and returns B's data. The removed node keeps its own prev
	 * and next links.
	 */
	public T Delete(DubListNode<T> freenode)
	{
		if (freenode == null)
		{
			return null;
		}

		DubListNode<T> tmp = this.head;

		while (tmp != null)
		{
			if (tmp != freenode)
			{
				tmp = tmp.next;
				continue;
			}

			this.count--;

			// First node: the successor becomes head, or head and tail are both cleared when it
			// was the only node.
			if (freenode.prev == null)
			{
				this.head = freenode.next;

				if (freenode.next == null)
				{
					this.head = null;
					this.tail = null;
				}
				else
				{
					freenode.next.prev = null;
				}
			}
			else
			{
				freenode.prev.next = freenode.next;
			}

			// Last node: the predecessor becomes tail and its next link is cut.
			if (freenode.next == null)
			{
				this.tail = freenode.prev;

				if (freenode.prev == null)
				{
					this.head = null;
					this.tail = null;
				}
				else
				{
					freenode.prev.next = null;
				}
			}
			else
			{
				freenode.next.prev = freenode.prev;
			}

			return freenode.data;
		}
		return null;
	}

	public T RemoveHead()
	{
		return this.Delete(this.head);
	}

	public T RemoveTail()
	{
		return this.Delete(this.tail);
	}

	public T RemoveAt(DubListNode<T> nodepos)
	{
		return this.Delete(nodepos);
	}

	/**
	 * Finds a position by nodepos's data and returns if no node holds an equal value. Otherwise it
	 * removes tail nodes one at a time until it removes the node equal to nodepos. For A,B,C,D,
	 * passing B's node removes D, then C, then B, leaving A.
	 */
	public void RemovFrom(DubListNode<T> nodepos)
	{
		int index = this.Index(nodepos.data);

		if (index < 0)
		{
			return;
		}

		// removes from the tail up to and including nodepos
		while (true)
		{
			if (this.tail.equals(nodepos))
			{
				this.RemoveTail();
				break;
			}
			this.RemoveTail();
		}

	}

	public DubListNode<T> AddHead(T pdata)
	{
		return this.AddNode(null, this.head, pdata);
	}

	public DubListNode<T> AddTail(T pdata)
	{
		return this.AddNode(this.tail, null, pdata);
	}

	/**
	 * With a null nodepos both neighbours are null, so the new node is assigned as both head and
	 * tail.
	 */
	public DubListNode<T> InsertBefore(DubListNode<T> nodepos, T pdata)
	{
		DubListNode<T> nprev = null;
		if (nodepos != null)
		{
			nprev = nodepos.prev;
		}
		DubListNode<T> nnext = nodepos;

		return this.AddNode(nprev, nnext, pdata);
	}

	public DubListNode<T> InsertAfter(DubListNode<T> nodepos, T pdata)
	{
		DubListNode<T> nnext = null;
		if (nodepos != null)
		{
			nnext = nodepos.next;
		}
		DubListNode<T> nprev = nodepos;

		return this.AddNode(nprev, nnext, pdata);
	}

	/**
	 * Counts nodes from head starting at 0 and returns the i-th one. A negative i returns null, as
	 * does any i past the last node once the walk runs out.
	 */
	public DubListNode<T> IndexOf(int i)
	{

		if (i - 1 > this.count)
		{
			return null;
		}

		if (i < 0)
		{
			return null;
		}

		int ii = 0;
		DubListNode<T> tmpnode = this.head;

		while (tmpnode != null)
		{
			if (ii == i)
			{
				return tmpnode;
			}
			tmpnode = tmpnode.next;
			ii++;
		}

		return null;
	}

	/**
	 * Returns the zero-based position of the first node whose data equals the argument, or -1. It
	 * calls equals on each stored value, so nodes scanned before a match must hold non-null data.
	 */
	public int Index(T data)
	{
		int i = 0;

		DubListNode<T> tmpnode = this.head;

		while (tmpnode != null)
		{
			if (tmpnode.data.equals(data))
			{
				return i;
			}
			tmpnode = tmpnode.next;
			i++;
		}

		return -1;
	}

	/**
	 * When the value is absent, Index gives -1 and IndexOf(-1) returns null.
	 */
	public DubListNode<T> GetNodeByData(T data)
	{
		return this.IndexOf(this.Index(data));
	}
	/**
	 * Copies the values from head to tail into a new ArrayList.
	 */
	public List<T> getAllDataList()
	{
		List<T> tempdatalist=new ArrayList<T>();
		DubListNode<T> tempnode=this.head;
		while(tempnode!=null)
		{
			tempdatalist.add(tempnode.data);
			tempnode=tempnode.next;
		}
		
		return tempdatalist;
	}
}
