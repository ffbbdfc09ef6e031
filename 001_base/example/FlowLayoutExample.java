import com.tormenex.base.calcnodepos.CDrawNodeInfo;
import com.tormenex.base.calcnodepos.CIRMCalcPos;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out a small job flow: 1 starts it, 2 and 3 follow 1, 4 waits for 2 and 3, 5 follows 4.
 * Run: java -cp 001_base/target/classes 001_base/example/FlowLayoutExample.java
 */
public class FlowLayoutExample {

	public static void main(String[] args) {
		// Each row is a job id and the ids it follows, each ending in a comma; job 1 follows none.
		String[][] flow = { { "1", "" }, { "2", "1," }, { "3", "1," }, { "4", "2,3," }, { "5", "4," } };
		List<CDrawNodeInfo> nodes = new ArrayList<CDrawNodeInfo>();
		for (String[] one : flow) {
			CDrawNodeInfo node = new CDrawNodeInfo();
			node.jobid = Integer.parseInt(one[0]);
			node.leangx = one[1];
			nodes.add(node);
		}
		// CIRMCalcPosTest expects this flow at 1:0,0, 2:1,-1, 3:1,1, 4:2,0 and 5:3,0.
		new CIRMCalcPos().CalcPos(nodes);
		for (CDrawNodeInfo node : nodes)
			System.out.println("job " + node.jobid + ": x=" + node.x + " y=" + node.y);
	}
}
