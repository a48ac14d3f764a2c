/*
 * Holds evaluation content, a long evaluationUserId, an int evaluationType and an anonymous flag.
 */
package com.brivitra.benefit.bean.oa;

public class RespMysuper {
	public String content;
	public long evaluationUserId;
	public int evaluationType;
	public boolean anonymous;
}
