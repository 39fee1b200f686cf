/*
 * Groups small enums that each carry a fixed value: integer codes through getStatus and cache-key
 * strings through getDesc.
 */
package com.ralvifen.calc.common.enumCalc;

/**
 * 枚举常量
 */
public final class EnumConstant {

    /** 是否 */
    public enum YesNo {
        YES(1), NO(0);

        private final int status;

        YesNo(int status) {
            this.status = status;
        }

        /**
         * The code is separate from ordinal(): YES returns 1 though its ordinal is 0, so
         * reordering the constants does not change it.
         */
        public int getStatus() {
            return status;
        }
    }

    /** 登录类型: 1 QQ, 2 微信 */
    public enum AUTH_TYPE {
        QQ(1), WE_CHAT(2);

        private final int status;

        AUTH_TYPE(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /** 授权方式: the data sent is the platform's access token */
    public enum AuthModeType {
        ACCESS_TOKEN(1);

        private final int status;

        AuthModeType(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

    /** 缓存键: 功能和算盘键盘 */
    public enum FunctionAndAbacus {
        FUNCTION_AND_ABACUS("function_and_abacus");

        private final String desc;

        FunctionAndAbacus(String desc) {
            this.desc = desc;
        }

        /**
         * The key name used for this cached entry.
         */
        public String getDesc() {
            return desc;
        }
    }

    /** 缓存键: 用户信息 */
    public enum UserInfoConstant {
        USER_INFO_CACHE("user_info_cache");

        private final String desc;

        UserInfoConstant(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }
}
