/*
 * Lays out job nodes in columns and rows, then CalcPos writes each real node's column x and row y
 * back into the caller's list. Column 0 holds the input list's first node. ctl_AnlyNodeToColRow
 * then builds each next column from nodes whose leangx jobs all sit in the last column, and
 * carries unreferenced jobs forward as placeholders. ctl_CalcPos walks the columns left to right,
 * block by block. A block is a run of nodes sharing one leangx, and its partner is the span of the
 * previous column that leangx names. Each block is centred on its partner with nodes two units
 * apart, and whenever a block must be pushed down, the earlier columns are shifted and re-centred
 * back to column 0.
 */
package com.tormenex.base.calcnodepos;

import com.tormenex.base.PubBase;
import com.tormenex.base.dublist.DubListNode;
import com.tormenex.base.dublist.Dublist;

import java.util.ArrayList;
import java.util.List;

public class CIRMCalcPos {
	/**
	 * Working copies of the caller's nodes; dbz 2 marks a copy already put into a column.
	 */
	private List<CDrawNodeInfo> CurrPosCalcNodeList = new ArrayList<CDrawNodeInfo>();
	/**
	 * Columns from left to right, each listing its nodes from top to bottom; a node's x is its
	 * column index.
	 */
	private Dublist<Dublist<CDrawNodeInfo>> DrawDubList = new Dublist<Dublist<CDrawNodeInfo>>();
	
	/**
	 * Returns 1 when there is no column or the first column is empty; otherwise it pins the first
	 * column's head at y 0, the anchor that every other y is measured from.
	 */
	private int ctl_CalcPos_Init() {
		DubListNode<Dublist<CDrawNodeInfo>> pFirstColNode = DrawDubList.head;
		if (pFirstColNode == null) {
			return 1;
		}
		Dublist<CDrawNodeInfo> pColList = pFirstColNode.data;
		DubListNode<CDrawNodeInfo> pBeginDrawNode = pColList.head;
		if (pBeginDrawNode == null) {
			return 1;
		}
		CDrawNodeInfo p = pBeginDrawNode.data;
		p.y = 0; //第一个节点起始坐标为 y = 0

		return 0;
	}
	
	/**
	 * Adds n to the y of this node and of every node after it in the same column; a null start
	 * changes nothing.
	 */
	private void ctl_MoveDown(DubListNode<CDrawNodeInfo> pDrawListNode,int n) {
		for (DubListNode<CDrawNodeInfo> p = pDrawListNode;p != null;p = p.next) {
			CDrawNodeInfo pstDrawNode = p.data;
			pstDrawNode.y += n;
		}
	}
	
	/**
	 * Re-centres the previous column on the current one, pair by pair. The current block is the
	 * run from pCurrColBeginNode that shares its leangx, and its partner runs from
	 * pPrevColBeginNode to the job that leangx lists last. The next pair starts right after both
	 * ends, so the partners must follow each other in column order.
	 */
	private int ctl_MoveOneBlock(DubListNode<CDrawNodeInfo> pPrevColBeginNode,DubListNode<CDrawNodeInfo> pCurrColBeginNode) {
		CDrawNodeInfo pstDrawNode1;
		pstDrawNode1 = pCurrColBeginNode.data;
		String szCurrBlockLeanInfo = pstDrawNode1.leangx;
		int count = PubBase.str_CountOfStr(szCurrBlockLeanInfo,",");
		// leangx is built as comma-terminated ids, so its comma count is its entry count, and that
		// entry is the block's last job.
		int endnodeno = PubBase.str_StrToInt(PubBase.str_GetValue(szCurrBlockLeanInfo,",",count));
		
		DubListNode<CDrawNodeInfo> pCurrEndNode = pCurrColBeginNode;
		DubListNode<CDrawNodeInfo> pCurrTmpNode = pCurrColBeginNode.next;
		while (pCurrTmpNode != null) {
			pstDrawNode1 = pCurrTmpNode.data;
			if (szCurrBlockLeanInfo.equals(pstDrawNode1.leangx) == true) {
				pCurrEndNode = pCurrTmpNode;
				pCurrTmpNode = pCurrTmpNode.next;
			} else {
				break;
			}
		}
		
		pstDrawNode1 = pCurrColBeginNode.data;
		CDrawNodeInfo pstDrawNode2 = pCurrEndNode.data;
		// The width counts both end nodes: nodes at y 3, 5, 7 give 7-3+2 = 6, two units per node.
		int currwide = pstDrawNode2.y - pstDrawNode1.y + 2;
		int curr_y = pstDrawNode1.y;
		DubListNode<CDrawNodeInfo> pPrevEndNode = pPrevColBeginNode;
		// The search starts after the begin node, so pPrevEndNode stays at the begin node when the
		// partner is a single job.
		DubListNode<CDrawNodeInfo> pPrevTmpNode = pPrevColBeginNode.next;
		while (pPrevTmpNode != null) {
			pstDrawNode1 = pPrevTmpNode.data;
			if (pstDrawNode1.jobid == endnodeno) {
				pPrevEndNode = pPrevTmpNode;
				break;
			}
			pPrevTmpNode = pPrevTmpNode.next;
		}
		pstDrawNode1 = pPrevColBeginNode.data;
		pstDrawNode2 = pPrevEndNode.data;
		int prevwide = pstDrawNode2.y - pstDrawNode1.y + 2;
		int prev_y = pstDrawNode1.y;
		//将上一列对应的节点块与当前列节点块居中对齐
		int offset = (currwide - prevwide) / 2 + curr_y - prev_y;
		// Example: a current block at 3, 5, 7 (width 6) and a partner at 0, 2 (width 4) give
		// offset (6-4)/2+3-0 = 4, which moves the partner to 4, 6, so both are centred on 5.
		pPrevTmpNode = pPrevColBeginNode;
		while (true) {
			pstDrawNode1 = pPrevTmpNode.data;
			pstDrawNode1.y += offset;
			if (pstDrawNode1.jobid == endnodeno) {
				if (pCurrEndNode.next == null) {
					return 0;
				} else {
					return ctl_MoveOneBlock(pPrevEndNode.next,pCurrEndNode.next);
				}
			}
			pPrevTmpNode = pPrevTmpNode.next;
		}
	}
	
	/**
	 * Starting from a column that was just shifted, re-centres each earlier column on the one to
	 * its right, back to column 0, which has no predecessor and ends the walk.
	 */
	private int ctl_MoveAllFromPrevCol(DubListNode<Dublist<CDrawNodeInfo>> pstColNode) {
		DubListNode<Dublist<CDrawNodeInfo>> pstPrevColListNode = pstColNode.prev;
		if (pstPrevColListNode == null) {
			return 0;
		}
		
		Dublist<CDrawNodeInfo> pstColList1 = pstColNode.data;
		Dublist<CDrawNodeInfo> pstColList2 = pstPrevColListNode.data;
		ctl_MoveOneBlock(pstColList2.head,pstColList1.head);
		return ctl_MoveAllFromPrevCol(pstPrevColListNode);
	}

	/**
	 * Centres the current block on its partner. Example: a partner at 4 and 6 gives i = 4, and a
	 * three-node block (xdkd 6) gives j = 1, so its nodes land at 3, 5, 7. y can turn negative:
	 * under a column-0 node at 0, a three-node block gets j = 2 and lands at -2, 0, 2.
	 */
	private int ctl_GenNewPos(DubListNode<Dublist<CDrawNodeInfo>> pstPrecColNode,CNodeBlockInfo pCurrBlock,CNodeBlockInfo pGLBlock) {
		int beginpos1 = pGLBlock.pBeginNode.data.y;
		int endpos1 = pGLBlock.pEndNode.data.y;
		int i = endpos1 - beginpos1 + 2;
		int j = (pCurrBlock.xdkd - i) / 2; //上下对齐
		int beginpos2 = beginpos1 - j;
		int endpos2 = beginpos2 + pCurrBlock.xdkd - 2;
		
		int flag = 0;
		// The block would overlap the one above it in this column. The block moves to two below
		// prevpos, and the partner, with everything under it in the previous column, moves by the
		// same amount. Example: prevpos 5 and beginpos2 3 give offset1 4, so the block starts at
		// 7.
		if (beginpos2 <= pCurrBlock.prevpos) {
			int offset1 = pCurrBlock.prevpos - beginpos2 + 2;
			beginpos2 += offset1;
			endpos2 += offset1;
			beginpos1 += offset1;
			endpos1 += offset1;
			pGLBlock.nextpos += offset1;
			ctl_MoveDown(pGLBlock.pBeginNode,offset1);
			flag = 1;
		}
		// If the previous column's next node would sit at or above this block's last y, that node
		// and all nodes below it move so that it lands two below that y.
		if (pGLBlock.nextpos <= endpos2) {
			int offset2 = endpos2 - pGLBlock.nextpos + 2;
			ctl_MoveDown(pGLBlock.pEndNode.next,offset2);
			pCurrBlock.nextpos = endpos2 + 2;
			flag = 1;
		} else {
			pCurrBlock.nextpos = pGLBlock.nextpos;
		}
		
		DubListNode<CDrawNodeInfo> pstListDrawNode = pCurrBlock.pBeginNode;
		CDrawNodeInfo pstDrawNode1 = pCurrBlock.pEndNode.data;
		// Assigns y values two apart from the top down, and stops at the first node carrying the
		// end node's jobid.
		while (pstListDrawNode != null) {
			CDrawNodeInfo pstDrawNode = pstListDrawNode.data;
			pstDrawNode.y = beginpos2;
			beginpos2 += 2;
			if (pstDrawNode.jobid == pstDrawNode1.jobid) {
				break;
			}
			pstListDrawNode = pstListDrawNode.next;
		}
		// A shift changed the previous column, so the columns further left are re-centred on it.
		if (flag == 1) {
			ctl_MoveAllFromPrevCol(pstPrecColNode);
		}
		return 0;
	}
	
	/**
	 * Fills both blocks for the run that holds pCurrNode. The current block is the first run in
	 * the column whose leangx equals pCurrNode's. Its partner runs in the previous column from the
	 * job leangx lists first to the job it lists last. Returns 1 only for a null pCurrNode, and it
	 * needs a previous column.
	 */
	private int ctl_GetCurrAndGl_Block(int lCurrNodePrevPos,DubListNode<Dublist<CDrawNodeInfo>> pCurrColNode,DubListNode<CDrawNodeInfo> pCurrNode,CNodeBlockInfo pCurrBlock,CNodeBlockInfo pGLBlock) {
		if (pCurrNode == null) {
			return 1;
		}
		String szCurrBlockLeanInfo = pCurrNode.data.leangx;
		
		DubListNode<CDrawNodeInfo> pstListDrawNode = pCurrColNode.data.head;
		int i;
		int flag = 0;
		pCurrBlock.xdkd = 0;
		while (pstListDrawNode != null) {
			CDrawNodeInfo pstDrawNode = pstListDrawNode.data;
			if (szCurrBlockLeanInfo.equals(pstDrawNode.leangx) && flag == 0) {
				flag = 1;
				pCurrBlock.pBeginNode = pstListDrawNode;
				pCurrBlock.pEndNode = pstListDrawNode;
				pCurrBlock.xdkd += 2;
			} else if (szCurrBlockLeanInfo.equals(pstDrawNode.leangx) && flag == 1) {
				pCurrBlock.pEndNode = pstListDrawNode;
				pCurrBlock.xdkd += 2;
			} else if (!szCurrBlockLeanInfo.equals(pstDrawNode.leangx) && flag == 1) {
				break;
			}
			pstListDrawNode = pstListDrawNode.next;
		}
		// prevpos is the limit passed in by ctl_Calc_NewCol; the block must start below it.
		pCurrBlock.prevpos = lCurrNodePrevPos;
		
		DubListNode<Dublist<CDrawNodeInfo>> pstPrevColListNode = pCurrColNode.prev;
		Dublist<CDrawNodeInfo> pstPrevColList = pstPrevColListNode.data;
		
		i = PubBase.str_CountOfStr(szCurrBlockLeanInfo,",");
		int beginnodeno = PubBase.str_StrToInt(PubBase.str_GetValue(szCurrBlockLeanInfo,",",1));
		int endnodeno = PubBase.str_StrToInt(PubBase.str_GetValue(szCurrBlockLeanInfo,",",i));
		pstListDrawNode = pstPrevColList.head;
		flag = 0;
		pGLBlock.xdkd = 0;
		while (pstListDrawNode != null) {
			CDrawNodeInfo pstDrawNode = pstListDrawNode.data;
			if (pstDrawNode.jobid == beginnodeno) {
				flag = 1;
				pGLBlock.xdkd += 2;
				pGLBlock.pBeginNode = pstListDrawNode;
			} else if (flag == 1) {
				pGLBlock.xdkd += 2;
			}
			
			if (pstDrawNode.jobid == endnodeno) {
				pGLBlock.pEndNode = pstListDrawNode;
				break;
			}
			pstListDrawNode = pstListDrawNode.next;
		}
		// -100000 and 100000 stand for no neighbour above or below; comparisons against them never
		// cause a shift while y stays inside that range.
		pstListDrawNode = pGLBlock.pBeginNode.prev;
		if (pstListDrawNode == null) {
			pGLBlock.prevpos = -100000;
		} else {
			pGLBlock.prevpos = pstListDrawNode.data.y;
		}	
		pstListDrawNode = pGLBlock.pEndNode.next;
		if (pstListDrawNode == null) {
			pGLBlock.nextpos = 100000;
		} else {
			pGLBlock.nextpos = pstListDrawNode.data.y;
		}
		return 0;
	}
	
	/**
	 * Positions one block and then recurses, either to the next block in this column or to the
	 * head of the next column with no limit above, until the last column's last block is done.
	 */
	private int ctl_Calc_NewCol(int lCurrNodePrevPos,DubListNode<Dublist<CDrawNodeInfo>> pCurrColNode,DubListNode<CDrawNodeInfo> pBeginNode) {
		CNodeBlockInfo stGLBlock = new CNodeBlockInfo();
		CNodeBlockInfo stCurrBlock = new CNodeBlockInfo();
		if (pCurrColNode == null) {
			return 0;
		}
		ctl_GetCurrAndGl_Block(lCurrNodePrevPos,pCurrColNode,pBeginNode,stCurrBlock,stGLBlock);
		DubListNode<Dublist<CDrawNodeInfo>> pstPrecColNode = pCurrColNode.prev;
		ctl_GenNewPos(pstPrecColNode,stCurrBlock,stGLBlock);
		int lastpos;
		// The next block in this column must start below the larger end y of this block and its
		// partner.
		if (stCurrBlock.pEndNode.data.y < stGLBlock.pEndNode.data.y) {
			lastpos = stGLBlock.pEndNode.data.y;
		} else {
			lastpos = stCurrBlock.pEndNode.data.y;
		}
		if (stCurrBlock.pEndNode.next != null) {
			ctl_Calc_NewCol(lastpos,pCurrColNode,stCurrBlock.pEndNode.next);
		} else {
			if (pCurrColNode.next == null) {
				return 0;
			} else {
				DubListNode<Dublist<CDrawNodeInfo>> pstNextColNode = pCurrColNode.next;
				Dublist<CDrawNodeInfo> pstCurrColList = pstNextColNode.data;
				ctl_Calc_NewCol(-100000,pCurrColNode.next,pstCurrColList.head);
			}
		}
		return 0;
	}
	
	/**
	 * Returns 1 when there is no column to anchor.
	 */
	private int ctl_CalcPos() {
		int ret = ctl_CalcPos_Init();
		if (ret != 0) {
			return 1;
		}
		// Starts from the second column. The first column's only node is fixed at y 0; a
		// single-column layout has nothing more to place.
		if (DrawDubList.head.next == null) return 0;
		return ctl_Calc_NewCol(-100000,DrawDubList.head.next,DrawDubList.head.next.data.head);
	}

	/**
	 * The places in pColList of the jobs that leangx lists, as fixed-width numbers, so that the
	 * strings compare as the columns order their nodes.
	 */
	private String ctl_GetColOrder(Dublist<CDrawNodeInfo> pColList, String leangx) {
		StringBuilder sb = new StringBuilder();
		int i = 0;
		for (DubListNode<CDrawNodeInfo> p = pColList.head; p != null; p = p.next, i++) {
			// The leading comma lets the first id match as ",id,". Example: jobs at places 2 and
			// 10 give "000002,000010,", which sorts before "000003,".
			if (PubBase.str_StrStrings("," + leangx, String.format(",%d,", p.data.jobid)) == true)
				sb.append(String.format("%06d,", i));
		}
		return sb.toString();
	}

	/**
	 * Builds column colnum from nodes not yet placed (dbz != 2) whose every leangx entry is
	 * already in the last column, in that column's order. Previous-column nodes that no new node
	 * refers to are carried over as placeholders (vbz 0), keeping lines continuous. It recurses
	 * until no new node qualifies.
	 */
	private int ctl_AnlyNodeToColRow(int colnum) {
		CDrawNodeInfo pstDrawNode;
		CDrawNodeInfo pTmp;
		CDrawNodeInfo pOneDrawNode;
		DubListNode<CDrawNodeInfo> pstCurrNode;
		DubListNode<CDrawNodeInfo> pstCurrNode1;
		DubListNode<CDrawNodeInfo> pstNewColTailNode;
		DubListNode<CDrawNodeInfo> pstPrevNode;
		Dublist<CDrawNodeInfo> pOneColList;
		Dublist<CDrawNodeInfo> pstCurrColList = DrawDubList.tail.data;
		pOneColList = new Dublist<CDrawNodeInfo>();
		// Nodes are scanned in input order. A node with an empty leangx has no entries to find, so
		// it qualifies at once and joins column 1.
		for (int ll = 0; ll < CurrPosCalcNodeList.size(); ll++) {
			pstDrawNode = CurrPosCalcNodeList.get(ll);
			if (pstDrawNode.dbz != 2) {
				int num1 = PubBase.str_CountOfStr(pstDrawNode.leangx,",");
				int num2 = 0;
				for (int j = 0;j < num1;j++) {
					int nodeno1 = PubBase.str_StrToInt(PubBase.str_GetValue(pstDrawNode.leangx,",",j + 1));
					pstCurrNode = pstCurrColList.head;
					while (pstCurrNode != null) {
						pTmp = pstCurrNode.data;
						int nodeno2 = pTmp.jobid;
						if (nodeno1 == nodeno2) {
							num2++;
							break;
						}
						pstCurrNode = pstCurrNode.next;
					}
				}
				if (num1 == num2) {
					pstDrawNode.dbz = 2;
					pOneDrawNode = pstDrawNode.copy();
					pOneDrawNode.vbz = 1;
					pOneDrawNode.x = colnum;
					// leangx is rewritten in the last column's order, which the block searches follow,
					// and the node goes after those whose jobs come earlier there, so blocks never cross.
					pOneDrawNode.leangx = "";
					for (pstCurrNode = pstCurrColList.head; pstCurrNode != null; pstCurrNode = pstCurrNode.next)
						if (PubBase.str_StrStrings("," + pstDrawNode.leangx, String.format(",%d,", pstCurrNode.data.jobid)) == true)
							pOneDrawNode.leangx += String.format("%d,", pstCurrNode.data.jobid);
					String order = ctl_GetColOrder(pstCurrColList, pOneDrawNode.leangx);
					// Insertion from the tail puts the node after the last node whose order string
					// is not greater, so equal orders keep input order; if every order is greater,
					// the node goes to the head.
					pstNewColTailNode = pOneColList.tail;
					while (pstNewColTailNode != null
							&& ctl_GetColOrder(pstCurrColList, pstNewColTailNode.data.leangx).compareTo(order) > 0)
						pstNewColTailNode = pstNewColTailNode.prev;
					if (pstNewColTailNode == null)
						pOneColList.AddHead(pOneDrawNode);
					else
						pOneColList.InsertAfter(pstNewColTailNode, pOneDrawNode);
				}
			}
		}
		// No node qualified, so the columns are complete; nodes that were never placed keep their
		// old x and y in the caller's list.
		if (pOneColList.count == 0) {
			pOneColList.Clear();
			return 0;
		}
		// Each last-column job that no new node references is carried over as a placeholder
		// listing only its own id. That keeps it available to later columns and makes the
		// placeholder its own partner.
		pstCurrNode = pstCurrColList.head;
		while (pstCurrNode != null) {
			pTmp = pstCurrNode.data;
			String str1 = String.format(",%d,",pTmp.jobid);
			pstCurrNode1 = pOneColList.head;
			int flag = 0;
			while (pstCurrNode1 != null) {
				pTmp = pstCurrNode1.data;
				// Whole ids are matched: ",1," is found in ",1,2," but not in ",12,".
				if (PubBase.str_StrStrings("," + pTmp.leangx,str1) == true) {
					flag = 1;
					break;
				}
				pstCurrNode1 = pstCurrNode1.next;
			}
			if (flag == 0) {
				// The placeholder goes right after the lowest new node whose leangx holds the job
				// above it in the last column.
				pstPrevNode = pstCurrNode.prev;
				if (pstPrevNode != null) {
					pTmp = pstPrevNode.data;
					String str2 = String.format(",%d,",pTmp.jobid);
					pstNewColTailNode = pOneColList.tail;
					int flag1 = 0;
					while (pstNewColTailNode != null) {
						pTmp = pstNewColTailNode.data;
						if (PubBase.str_StrStrings("," + pTmp.leangx,str2) == true) {
							pOneDrawNode = pstCurrNode.data.copy();
							pOneDrawNode.vbz = 0;
							pOneDrawNode.leangx =String.format("%d,",pOneDrawNode.jobid);
							pOneColList.InsertAfter(pstNewColTailNode,pOneDrawNode);
							flag1 = 1;
							break;
						}
						pstNewColTailNode = pstNewColTailNode.prev;
					}
					// No such node, so the layout fails and CalcPos writes nothing back.
					if (flag1 == 0) {
						return 1;
					}
				} else {			
					pOneDrawNode = pstCurrNode.data.copy();
					pOneDrawNode.vbz = 0;
					pOneDrawNode.leangx =String.format("%d,",pOneDrawNode.jobid);
					pOneDrawNode.x = colnum;
					pOneColList.AddHead(pOneDrawNode);
				}
			}
			pstCurrNode = pstCurrNode.next;
		}
		DrawDubList.AddTail(pOneColList);
		return ctl_AnlyNodeToColRow(colnum + 1);
	}
	
	/**
	 * The first input node alone forms column 0 at x 0, so list order picks the root; the columns
	 * are built first and then positioned.
	 */
	private int ctl_GetNodeDrawInfo() {
		CDrawNodeInfo OneDrawJobNode;
		Dublist<CDrawNodeInfo> pOneColList = new Dublist<CDrawNodeInfo>();
		OneDrawJobNode = CurrPosCalcNodeList.get(0).copy();
		OneDrawJobNode.vbz = 1;
		OneDrawJobNode.x = 0;
		CurrPosCalcNodeList.get(0).dbz = 2;		
		pOneColList.AddTail(OneDrawJobNode);
		DrawDubList.AddTail(pOneColList);
		int ret = ctl_AnlyNodeToColRow(1);
		if (ret != 0) {
			return 1;
		}
		return ctl_CalcPos();
	}
	
	/**
	 * Returns the first node with this jobid, so with duplicate ids only the first one receives a
	 * position.
	 */
	private CDrawNodeInfo GetOneDrawNodeFromListByID(int jobid,List<CDrawNodeInfo> list_node) {
		for (int i = 0;i < list_node.size();i++) {
			if (list_node.get(i).jobid ==  jobid) {
				return list_node.get(i);
			}
		}
		return null;
	}

	private void CopyPosInfo(List<CDrawNodeInfo>  list_node) {
		DubListNode<Dublist<CDrawNodeInfo>> colnode = DrawDubList.head;
		while (colnode != null) {
			Dublist<CDrawNodeInfo> collist = colnode.data;
			DubListNode<CDrawNodeInfo> drawnode = collist.head;
			while (drawnode != null) {
				CDrawNodeInfo drawinfo = drawnode.data;
				// Placeholders are skipped; each real node's x and y go to the caller's node with
				// the same jobid.
				if (drawinfo.vbz != 0) {
					CDrawNodeInfo onenode = GetOneDrawNodeFromListByID(drawinfo.jobid,list_node);
					onenode.x = drawinfo.x;
					onenode.y = drawinfo.y;
				}
				drawnode = drawnode.next;
			}
			// Columns are emptied as they are read, which leaves DrawDubList empty for the next
			// call.
			collist.Clear();
			colnode = colnode.next;
		}
		DrawDubList.Clear();
	}
	
	/**
	 * Works on copies, and the caller's list changes only when the whole layout succeeds; even
	 * then, only x and y are written.
	 */
	public void CalcPos(List<CDrawNodeInfo>  list_node){
		CurrPosCalcNodeList.clear();
		DrawDubList.Clear();
		for (int i = 0;i < list_node.size();i++) {
			// A copy whose dbz is already 2 counts as placed and is never put into a column,
			// except the first node.
			CurrPosCalcNodeList.add(list_node.get(i).copy());
		}
		if (CurrPosCalcNodeList.size() <= 0) return;
		if (ctl_GetNodeDrawInfo() != 0) {
			DrawDubList.Clear();
			return;
		}
		CopyPosInfo(list_node);
	}
}
