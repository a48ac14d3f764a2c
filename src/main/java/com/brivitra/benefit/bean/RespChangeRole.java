/*
 * Extends BaseResponse without adding fields, giving this reply its own type.
 */
package com.brivitra.benefit.bean;

import com.lansaza.mvp.model.BaseResponse;

public class RespChangeRole extends BaseResponse {
}
