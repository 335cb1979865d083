/*
 * Wraps the user's profile in a nested CmsUser next to the base success flag and message. CmsUser
 * keeps the id and phone as strings but the score and the group and department ids as ints, and
 * pairs each id with its display name.
 */
package com.garvora.partybuilding.httpmanager.httpbean;

/**
 * Reply of appLogin.jspx and appGetUserInfo.jspx: the user.
 */
public class LoginResponse extends BaseResponse {
    private CmsUser cmsUser;

    public CmsUser getCmsUser() {
        return cmsUser;
    }

    public static class CmsUser {
        private String id;
        private String realname;
        private String phone;
        /**
         * A primitive int, so it reads 0 whenever it is never set.
         */
        private int myscore;
        private String identification;
        private boolean sex;
        private String groupName;
        private int groupid;
        private String deptName;
        private int dept;

        public String getId() {
            return id;
        }

        public String getRealname() {
            return realname;
        }

        public String getPhone() {
            return phone;
        }

        public int getMyscore() {
            return myscore;
        }

        public String getIdentification() {
            return identification;
        }

        public boolean isSex() {
            return sex;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getGroupid() {
            return groupid;
        }

        public String getDeptName() {
            return deptName;
        }

        public int getDept() {
            return dept;
        }
    }
}
