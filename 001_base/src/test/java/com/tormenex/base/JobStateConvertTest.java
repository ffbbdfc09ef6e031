/*
 * Checks that JobStateConvert and EJobRunState agree. Each comma-separated controller code of a
 * state must map back to that state, and each listed state name must give codes of its own state.
 * getAllJobState must return eleven entries whose codes are all known.
 */
package com.tormenex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

public class JobStateConvertTest {

	@Test
	public void everyControllerCodeMapsBackToItsState() {
		for (EJobRunState state : EJobRunState.values())
			for (String code : state.getCtlcode().split(","))
				assertEquals(code, state, JobStateConvert.getJobRunState(Integer.parseInt(code)));
		// Code 5 belongs to no state, so the lookup gives null.
		assertNull(JobStateConvert.getJobRunState(5));
	}

	@Test
	public void everyListedStateNameGivesItsControllerCodes() {
		for (String name : JobStateConvert.getJobStateList().keySet()) {
			EJobRunState state = JobStateConvert.getJobRunState(
					Integer.parseInt(JobStateConvert.getCtlJobStates(name).split(",")[0]));
			assertEquals(name, state.toString().toLowerCase());
		}
		assertEquals("14", JobStateConvert.getCtlJobStates("distaskok"));
		// Several names join their code lists in the order given; an unknown name adds nothing but
		// keeps its comma, hence the leading comma in ",2,3", and null gives "".
		assertEquals("-1,-2,-3,-4,-5,-7,-8,-9,-10,0,1,2,3", JobStateConvert.getCtlJobStates("norun,running"));
		assertEquals(",2,3", JobStateConvert.getCtlJobStates("x,running"));
		assertEquals("", JobStateConvert.getCtlJobStates(null));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void allJobStatesCarryKnownCodes() {
		Map<String, Object> ret = JobStateConvert.getAllJobState();
		assertEquals("SUCCESS", ret.get("retcode"));
		Map<String, Object> states = (Map<String, Object>) ret.get("retbuf");
		assertEquals(11, states.size());
		for (Object state : states.values())
			assertNotNull(JobStateConvert.getJobRunState(Integer.parseInt((String) ((Map<String, Object>) state).get("code"))));
	}
}
