// Stand-in for the GDT (Tencent Youlianghui) ad SDK (ad services are not rebuilt): an error code and message.
package com.qq.e.comm.util;

public class AdError {
    public static final int NO_POS_ID = 4001;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
