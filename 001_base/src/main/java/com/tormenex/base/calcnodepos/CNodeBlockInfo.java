/*
 * Block span: height xdkd, two per node; y limits above and below; first and last nodes.
 */
package com.tormenex.base.calcnodepos;

import com.tormenex.base.dublist.DubListNode;

public class CNodeBlockInfo {
	public int xdkd;
	public int prevpos;
	public int nextpos;
	public DubListNode<CDrawNodeInfo> pBeginNode;
	public DubListNode<CDrawNodeInfo> pEndNode;
}
