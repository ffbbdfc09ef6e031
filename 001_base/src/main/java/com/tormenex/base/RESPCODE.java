package com.tormenex.base;

/**  
* <p><b>Class Description: </b><br/>Response Code Enum.</p>
*/
public enum RESPCODE{
	// 响应编码	响应信息
	SUCCESS(0,"成功"), 
	FAILURE(1,"错误"),
	XMLERROR(30,"xml文件有误"),
	NETERR(50,"网络通信错误"),
	DATAEXIST(80,"数据存在"),
	NODATA(100,"无数据"),
	TIMEOUT(200,"处理超时");
	
	public final int code;
	public final String desc;
	/**
	 * 构造函数
	 * @param code 编码
	 * @param desc 描述
	 */
	private RESPCODE(final int code, final String desc){
		this.code = code;
		this.desc = desc;
	}
	public int getCode(){
		return this.code;
	}
	public String getDesc(){
		return this.desc;
	}
	/**
	 * 通过数值获得枚举状态
	 * @param value 值
	 * @return 状态
	 */
	public static RESPCODE valueOf(final int value) {
		switch (value) {
	        case 0: return SUCCESS;
	        case 1: return FAILURE;
	        case 30: return XMLERROR;
	        case 50: return NETERR;
	        case 80: return DATAEXIST;
	        case 100: return NODATA;
	        case 200: return TIMEOUT;
	        default: return FAILURE;
    	}
    }
}
