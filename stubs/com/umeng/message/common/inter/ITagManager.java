// Stand-in for the Umeng push SDK (com.umeng.umsdk:push; no registry serves it): plain, no push service; the result of a tag operation.
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
        public String status = "ok";
        public int remain;
        public String interval = "";
        public String errors = "";
        public String last_requestTime = "";
        public String jsonString = "";

        @Override
        public String toString() {
            return "Result{status='" + status + "', remain=" + remain + '}';
        }
    }
}
