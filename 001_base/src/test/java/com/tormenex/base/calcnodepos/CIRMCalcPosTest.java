package com.tormenex.base.calcnodepos;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CIRMCalcPosTest {

	/** Each argument is "id:leangx"; returns "id:x,y" for every node in list order. */
	private static String layout(String... flow) {
		List<CDrawNodeInfo> nodes = new ArrayList<CDrawNodeInfo>();
		for (String one : flow) {
			CDrawNodeInfo node = new CDrawNodeInfo();
			// The id comes before the first ':' and leangx after it, as in "4:2,3,".
			node.jobid = Integer.parseInt(one.substring(0, one.indexOf(':')));
			node.leangx = one.substring(one.indexOf(':') + 1);
			// -9 marks unset, so a node CalcPos skips stands out in the result.
			node.x = node.y = -9;
			nodes.add(node);
		}
		new CIRMCalcPos().CalcPos(nodes);
		StringBuilder sb = new StringBuilder();
		for (CDrawNodeInfo node : nodes)
			sb.append(node.jobid).append(':').append(node.x).append(',').append(node.y).append(' ');
		return sb.toString().trim();
	}

	@Test
	public void placesEachNodeInTheColumnAfterThoseItFollows() {
		// x counts columns from the start node. y spreads a column around 0: two nodes at -1 and
		// 1, one node at 0.
		assertEquals("1:0,0 2:1,-1 3:1,1 4:2,0 5:3,0", layout("1:", "2:1,", "3:1,", "4:2,3,", "5:4,"));
	}

	@Test
	public void oneNodeFlowStaysAtTheOrigin() {
		assertEquals("1:0,0", layout("1:"));
	}

	@Test
	public void followersAreMatchedByWholeIds() {
		// job 2 is not followed by 7 ("12,"), so 2 is carried over and 8 ("2,7,") gets column 3
		assertEquals("1:0,0 2:1,-1 12:1,1 7:2,1 8:3,0", layout("1:", "2:1,", "12:1,", "7:12,", "8:2,7,"));
	}

	@Test
	public void columnsFollowThePreviousColumnWhateverTheListOrder() {
		// 5 (after 3) is listed before 4 (after 2), and 6 names 5 before 4
		assertEquals("1:0,0 2:1,-1 3:1,1 5:2,1 4:2,-1 6:3,0", layout("1:", "2:1,", "3:1,", "5:3,", "4:2,", "6:5,4,"));
	}
}
