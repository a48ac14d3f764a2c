package com.brivitra.benefit.bean.valet_server;

import com.lansaza.mvp.model.BaseResponse;

/**
 * <p>描述：实名认证</p>
 */

public class RespRegID extends BaseResponse {
}
