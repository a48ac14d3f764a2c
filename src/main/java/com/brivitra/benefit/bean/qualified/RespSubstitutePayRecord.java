package com.brivitra.benefit.bean.qualified;

import com.lansaza.mvp.model.BaseResponse;

/**
 * <p>描述：代发工资申请记录</p>
 */

public class RespSubstitutePayRecord extends BaseResponse {
}
