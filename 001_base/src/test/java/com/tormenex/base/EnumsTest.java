/*
 * Checks the code lookups of the pubdef enums and the parsers of BaseType. Every case's code must
 * lead back through valueOf to that same case, and certain codes must land on a fixed case. Sys
 * task type names must round-trip through GetByName and IsSysType. BaseType must parse text or
 * give null or false. The tests share no state.
 */
package com.tormenex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.tormenex.base.pubdef.*;

public class EnumsTest {

	@Test
	public void eachCodeMapsBackToItsCaseAndUnknownCodesToTheDefault() {
		// assertSame rather than assertEquals, so valueOf must return the constant itself; if two
		// cases shared one code, valueOf could return only one of them and the loop would fail for
		// the other.
		for (RESPCODE e : RESPCODE.values()) assertSame(e, RESPCODE.valueOf(e.code));
		for (EnumCtlState e : EnumCtlState.values()) assertSame(e, EnumCtlState.valueOf(e.code));
		for (EnumCtlnType e : EnumCtlnType.values()) assertSame(e, EnumCtlnType.valueOf(e.code));
		for (EnumEventMsg e : EnumEventMsg.values()) assertSame(e, EnumEventMsg.valueOf(e.code));
		for (EnumHandState e : EnumHandState.values()) assertSame(e, EnumHandState.valueOf(e.code));
		for (EnumMSGInfoID e : EnumMSGInfoID.values()) assertSame(e, EnumMSGInfoID.valueOf(e.code));
		for (EnumMSGInfoType e : EnumMSGInfoType.values()) assertSame(e, EnumMSGInfoType.valueOf(e.code));
		for (EnumMSGUserType e : EnumMSGUserType.values()) assertSame(e, EnumMSGUserType.valueOf(e.code));
		for (EnumMSType e : EnumMSType.values()) assertSame(e, EnumMSType.valueOf(e.code));
		for (EnumObjectType e : EnumObjectType.values()) assertSame(e, EnumObjectType.valueOf(e.code));
		for (EnumResEnv e : EnumResEnv.values()) assertSame(e, EnumResEnv.valueOf(e.code));
		for (EnumSMSType e : EnumSMSType.values()) assertSame(e, EnumSMSType.valueOf(e.code));
		for (EnumSysTccFpbz e : EnumSysTccFpbz.values()) assertSame(e, EnumSysTccFpbz.valueOf(e.code));
		for (EnumTCCRunMode e : EnumTCCRunMode.values()) assertSame(e, EnumTCCRunMode.valueOf(e.code));
		for (EnumTccState e : EnumTccState.values()) assertSame(e, EnumTccState.valueOf(e.code));
		for (EnumTccType e : EnumTccType.values()) assertSame(e, EnumTccType.valueOf(e.code));

		// Each of these codes is expected to come back as the named case, for example valueOf(105)
		// on EnumEventMsg gives M_EVENT_OTHER, so changing a fallback case breaks these lines.
		assertSame(RESPCODE.FAILURE, RESPCODE.valueOf(7));
		assertSame(EnumCtlState.CTLSTATE_NOTINIT, EnumCtlState.valueOf(9));
		assertSame(EnumEventMsg.M_EVENT_OTHER, EnumEventMsg.valueOf(105));
		assertSame(EnumMSGInfoID.OTHER, EnumMSGInfoID.valueOf(8));
		assertSame(EnumTccState.OTHER, EnumTccState.valueOf(9));
	}

	@Test
	public void sysTaskTypesMatchTheirExactNames() {
		for (EnumSysTaskType e : EnumSysTaskType.values()) {
			// GetByName must match the exact typename, and IsSysType must be true for every case
			// except OTHER, so OTHER's own name counts as no system type.
			assertSame(e, EnumSysTaskType.GetByName(e.typename));
			assertEquals(e != EnumSysTaskType.OTHER, EnumSysTaskType.IsSysType(e.typename));
		}
		// "Flow" is expected to name no case and so falls to OTHER.
		assertSame(EnumSysTaskType.OTHER, EnumSysTaskType.GetByName("Flow"));
		assertFalse(EnumSysTaskType.IsSysType("Flow"));
	}

	@Test
	public void baseTypeParsesOrFallsBack() {
		assertTrue(BaseType.parseBoolean("TRUE"));
		assertFalse(BaseType.parseBoolean(null));
		assertEquals(Integer.valueOf(-12), BaseType.parseInteger("-12"));
		// A trailing letter and a value one past Integer.MAX_VALUE, 2147483648, both give null
		// rather than a partial or overflowed number.
		assertNull(BaseType.parseInteger("12a"));
		assertNull(BaseType.parseInteger("2147483648"));
	}
}
