/*
 * Holds the public fields that identify a node, with its ids, name, local address and port, and
 * server address and port.
 */
package com.tormenex.base.pubdef;

public class CtlNInfo
{
	public int svrid;
	public int id;
	public String name;
	public String localip;
	public int localport;
	public String svrip;
	public int svrport;
}
