/*
 * Pairs a remark string with a long user id.
 */
package com.brivitra.benefit.bean.friends;

public class ReqRemark {
	public String remark;
	public long userId;
}
