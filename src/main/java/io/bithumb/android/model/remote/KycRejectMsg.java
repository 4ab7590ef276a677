/*
 * Holds rejection reasons and their times as plain strings. Personal and enterprise reasons each
 * have their own message and time fields. Every field starts null.
 */
package io.bithumb.android.model.remote;

public final class KycRejectMsg {
    private String enterpriseRejectMsg;
    private String enterpriseTime;
    private String rejectMsg;
    /**
     * Times are stored as raw strings, and this class neither parses nor checks them.
     */
    private String time;

    public final String getEnterpriseRejectMsg() {
        return this.enterpriseRejectMsg;
    }

    public final String getEnterpriseTime() {
        return this.enterpriseTime;
    }

    public final String getRejectMsg() {
        return this.rejectMsg;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setEnterpriseRejectMsg(String enterpriseRejectMsg) {
        this.enterpriseRejectMsg = enterpriseRejectMsg;
    }

    public final void setEnterpriseTime(String enterpriseTime) {
        this.enterpriseTime = enterpriseTime;
    }

    public final void setRejectMsg(String rejectMsg) {
        this.rejectMsg = rejectMsg;
    }

    public final void setTime(String time) {
        this.time = time;
    }
}
