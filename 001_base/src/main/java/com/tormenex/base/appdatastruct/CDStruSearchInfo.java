/*
 * Mutable search criteria for server, system, module, job and object lookups.
 */
package com.tormenex.base.appdatastruct;

import com.tormenex.base.pubdef.EnumObjectType;

/**  
* <p><b>Class Description: </b><br/>This object contains the search infomation.</p>
*/

public class CDStruSearchInfo {
    public int svrid = 0;
    public String sysname = "";
    public String tccname = "";
    public int tccid = 0; 
    public String modulname = "";
    public String jobname = "";
    public int jobid = 0;
    /**
     * Unlike the other fields, these two start null.
     */
    public EnumObjectType otype;
    public String objectname;
}
