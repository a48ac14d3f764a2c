package com.brivitra.benefit.login.bean;

import com.lansaza.mvp.model.BaseResponse;

/**
 * Answer of a password-reset code request (code and msg only).
 */
public class RespCode extends BaseResponse {
}
