package com.brivitra.benefit.bean.valet_server;

import com.lansaza.mvp.model.BaseResponse;

/**
 * <p>描述：phone认证</p>
 */

public class RespRegPhone extends BaseResponse {
}
