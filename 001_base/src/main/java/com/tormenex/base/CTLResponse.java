package com.tormenex.base;

/**
 * Carries a result code, a message and an optional payload of any type; nothing is validated.
 */
public class CTLResponse {
    private RESPCODE respcode;
    private String respmsg;
    private Object model;

    /**
     * Leaves model null; use the three-argument form to attach a payload.
     */
    public CTLResponse(RESPCODE rcode, String ret) {
	this.respcode = rcode;
	this.respmsg = ret;
    }

    /**
     * Goes through setModel, so an override of that setter also runs here.
     */
    public CTLResponse(RESPCODE rcode, String ret, Object model) {
	this.respcode = rcode;
	this.respmsg = ret;
	this.setModel(model);
    }

    /**
     * @return the respmsg
     */
    public String getRespmsg() {
	return respmsg;
    }

    /**
     * @param respmsg
     *            the respmsg to set
     */
    public void setRespmsg(String respmsg) {
	this.respmsg = respmsg;
    }

    /**
     * @return the respcode
     */
    public RESPCODE getRespcode() {
	return respcode;
    }

    /**
     * @param respcode
     *            the respcode to set
     */
    public void setRespcode(RESPCODE respcode) {
	this.respcode = respcode;
    }

    /**
     * @return the model
     */
    public Object getModel() {
	return model;
    }

    /**
     * @param model
     *            the model to set
     */
    public void setModel(Object model) {
	this.model = model;
    }
}
