/*
 * Holds the account data the server returns, with nested verify, bank, group and level parts.
 * Every part is Serializable so it can travel in intent extras, as the verify part does to the
 * sub-screens.
 */
package com.dorronor.shbstaff.model;

import java.io.Serializable;

/**
 * 描述: 配送员账户信息 (staff/account/index 的 data)
 */
public class Data implements Serializable {
    public String face;
    public String name;
    public String mobile;
    /** "1" 男, "2" 女, 其他未设置 */
    public String sex;
    public String intro;
    public String from;
    public Verify verify;
    public AccountInfo account_info;
    public Group group;
    public StaffLevel staff_level;

    /** 实名认证: verify "3"/"2" 未认证, "1" 已认证, "0" 待审核 */
    public static class Verify implements Serializable {
        /**
         * Screens compare this code as text with equals, so it must be a non-null string such as
         * "1", not a number.
         */
        public String verify;
        public String id_name;
        public String id_number;
    }

    /** 银行账户 */
    public static class AccountInfo implements Serializable {
        public String account_type;
        public String account_name;
        public String account_number;
    }

    /** 所属配送站 */
    public static class Group implements Serializable {
        public String group_name;
    }

    /** 配送员等级 */
    public static class StaffLevel implements Serializable {
        public String title;
        public String content;
    }
}
