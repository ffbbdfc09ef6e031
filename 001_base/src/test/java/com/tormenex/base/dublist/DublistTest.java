/*
 * Drives one Dublist<String> through adds, inserts, lookups and removals. After each group it
 * checks that the data order, count, head, tail and end links agree.
 */
package com.tormenex.base.dublist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

public class DublistTest {

	/**
	 * An empty list must have null head and tail; otherwise the ends must hold the first and last
	 * data and have no outward links.
	 */
	private static void assertList(Dublist<String> list, String... data) {
		assertEquals(Arrays.asList(data), list.getAllDataList());
		assertEquals(data.length, list.count);
		if (data.length == 0) {
			assertNull(list.head);
			assertNull(list.tail);
		} else {
			assertEquals(data[0], list.head.data);
			assertEquals(data[data.length - 1], list.tail.data);
			assertNull(list.head.prev);
			assertNull(list.tail.next);
		}
	}

	@Test
	public void editsKeepHeadTailAndCount() {
		Dublist<String> list = new Dublist<String>();
		DubListNode<String> b = list.AddTail("b");
		list.AddHead("a");
		DubListNode<String> d = list.AddTail("d");
		list.InsertBefore(d, "c");
		list.InsertAfter(d, "e");
		assertList(list, "a", "b", "c", "d", "e");

		// Index counts from 0: "c" sits third, and IndexOf(3) finds d.
		assertEquals(2, list.Index("c"));
		assertEquals(-1, list.Index("z"));
		assertSame(d, list.IndexOf(3));
		assertNull(list.IndexOf(5));
		assertSame(b, list.GetNodeByData("b"));
		assertNull(list.GetNodeByData("z"));

		assertEquals("b", list.Delete(b));
		// A node outside the list, even one with equal data, is expected to give null and leave
		// the list unchanged.
		assertNull(list.Delete(new DubListNode<String>("c")));
		assertList(list, "a", "c", "d", "e");
		assertEquals("a", list.RemoveHead());
		assertEquals("e", list.RemoveTail());
		assertList(list, "c", "d");

		list.AddTail("f");
		// RemovFrom(d) is expected to drop d and every node after it, leaving c.
		list.RemovFrom(d);
		assertList(list, "c");
		list.Clear();
		assertList(list);
		assertNull(list.RemoveHead());
	}
}
