// Reply of admin/v1.0/rule_indent/rule_indent (no fields are read).
package com.brivitra.benefit.bean.performance_query;

import com.lansaza.mvp.model.BaseResponse;

public class RespRules extends BaseResponse {
}
