// Stand-in for the gznb common library (com.gznb.common): the envelope of every server answer.
package com.gznb.common.basebean;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    public T data;
    public StatusBean status;

    public T getData() {
        return data;
    }

    public static class StatusBean implements Serializable {
        public int succeed;
        public String error_desc;
    }
}
