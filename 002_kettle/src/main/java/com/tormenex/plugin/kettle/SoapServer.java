/*
 * Startup entry point: constructs the service and publishes it at SOAP_ADDRESS, while tmp/init.lck
 * exists only during startup and stays behind if startup throws.
 */
package com.tormenex.plugin.kettle;

import com.tormenex.plugin.kettle.api.SoapAPI;

import java.io.File;

import javax.xml.ws.Endpoint;

public class SoapServer {

	public static void main(String[] args) {

		global.ctllog.info("kettle service start...");
		try {

			File lock_file = new File(path.tmp() +"/init.lck");
			if(!lock_file.exists())
				lock_file.createNewFile();
			
			SoapAPI implementor = new SoapAPIService();

			Endpoint.publish(global.profile.SOAP_ADDRESS, implementor);

			if(lock_file.exists())
				lock_file.delete();
			
			global.ctllog.info("kettle service started");

		} catch (Exception e) {
			global.ctllog.error(e.getMessage());
			e.printStackTrace();
		}
	}
}
