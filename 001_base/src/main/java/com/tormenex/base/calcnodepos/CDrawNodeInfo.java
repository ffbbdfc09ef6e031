/*
 * Layout record for one job: id, leangx ids of jobs in the column before it, column x, row y, two
 * flags.
 */
package com.tormenex.base.calcnodepos;

public class CDrawNodeInfo {
	public int jobid;
	public String leangx = "";
	public int x;
	public int y;
	public int dbz; //分列标志 2-已分配到某一列
	public int vbz; //节点类型 1-实际节点 0-从上一列延续的占位节点
	
	public CDrawNodeInfo copy() {
		CDrawNodeInfo copyjob = new CDrawNodeInfo();
		copyjob.jobid = this.jobid;
		copyjob.leangx = this.leangx;
		copyjob.x = this.x;
		copyjob.y = this.y;
		copyjob.dbz = this.dbz;
		copyjob.vbz = this.vbz;
		return copyjob;
	}
}
