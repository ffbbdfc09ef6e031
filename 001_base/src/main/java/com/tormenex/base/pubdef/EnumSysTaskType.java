/*
 * Maps each built-in system task type name to a numeric code, with OTHER standing for any name
 * outside that set. GetByName turns a type name into a constant, and IsSysType answers whether a
 * name belongs to the set. Both compare the same thirteen literal names, so a new type must be
 * added to the constants and to both methods together.
 */
package com.tormenex.base.pubdef;

public enum EnumSysTaskType {
 	M_JTYPE_FLOW(51,"flow"),
 	M_JTYPE_SELFMSG(52,"selfmsg"),
 	M_JTYPE_INCLUDE(53,"include"),
 	M_JTYPE_BEGIN(55,"begin"),
 	M_JTYPE_END(56,"end"),
 	M_JTYPE_NULLJOB(57,"nulljob"),
 	M_JTYPE_FILEWATCH(58,"filewatch"),
 	M_JTYPE_MODIVARV(59,"modivarv"),
 	M_JTYPE_SENDEVENT(60,"sendevent"),
 	M_JTYPE_RECVEVENT(61,"recvevent"),
 	M_JTYPE_FTPGET(62,"ftpget"),
 	M_JTYPE_FTPPUT(63,"ftpput"),
 	M_JTYPE_MONITCC(70,"monitcc"),//监控计划数
 	OTHER(100,"OTHER");
 	
	private EnumSysTaskType(int code, String typename){
		this.code = code;
		this.typename = typename;
	}
	/**
	 * Matching is exact and case-sensitive, so any unlisted name falls through to OTHER, including
	 * "Flow" or "OTHER" itself. A null name throws NullPointerException because equals is called
	 * on it.
	 */
	public static EnumSysTaskType GetByName(String typename){
		if(typename.equals("flow")) return EnumSysTaskType.M_JTYPE_FLOW;
		if(typename.equals("selfmsg")) return EnumSysTaskType.M_JTYPE_SELFMSG;
		if(typename.equals("include")) return EnumSysTaskType.M_JTYPE_INCLUDE;
		if(typename.equals("begin")) return EnumSysTaskType.M_JTYPE_BEGIN;
		if(typename.equals("end")) return EnumSysTaskType.M_JTYPE_END;
		if(typename.equals("nulljob")) return EnumSysTaskType.M_JTYPE_NULLJOB;
		if(typename.equals("filewatch")) return EnumSysTaskType.M_JTYPE_FILEWATCH;
		if(typename.equals("modivarv")) return EnumSysTaskType.M_JTYPE_MODIVARV;
		if(typename.equals("sendevent")) return EnumSysTaskType.M_JTYPE_SENDEVENT;
		if(typename.equals("recvevent")) return EnumSysTaskType.M_JTYPE_RECVEVENT;
		if(typename.equals("ftpget")) return EnumSysTaskType.M_JTYPE_FTPGET;
		if(typename.equals("ftpput")) return EnumSysTaskType.M_JTYPE_FTPPUT;
		if(typename.equals("monitcc")) return EnumSysTaskType.M_JTYPE_MONITCC;
 		return EnumSysTaskType.OTHER;
	}
	/**
	 * Returns true only for the thirteen names that GetByName maps to a named constant, so
	 * IsSysType(x) matches GetByName(x) != OTHER. A null name throws here as well.
	 */
	public static boolean IsSysType(String typename){
		if(typename.equals("flow") ||
		   typename.equals("selfmsg") ||
		   typename.equals("include") ||
		   typename.equals("begin") ||
		   typename.equals("end") ||
		   typename.equals("nulljob") ||
		   typename.equals("filewatch") ||
		   typename.equals("modivarv") ||
		   typename.equals("sendevent") ||
		   typename.equals("recvevent") ||
		   typename.equals("ftpget") ||
		   typename.equals("ftpput") ||
		   typename.equals("monitcc"))
		   return true;
		return false;
		
	}
 	public final int code;
 	public final String typename;
}
