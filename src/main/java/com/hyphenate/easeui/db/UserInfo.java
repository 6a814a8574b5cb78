/*
 * User record that LitePal can persist through DataSupport and that can be serialized.
 * ImHelper.loginIm reads its id and password. Apart from the accessors, three helpers derive
 * values from userType and jobTimes.
 */
package com.hyphenate.easeui.db;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

public class UserInfo extends DataSupport implements Serializable {

    private String userId;
    private String userName;
    private String userPhone;
    private String userPhoto;
    private String userPass;
    private String userDate;
    /**
     * Int fields default to 0, so a new instance has userType 0, which getTypeStr shows as the
     * parent label.
     */
    private int userStatus ;
    private int userType ;
    private int isMsgVoice;
    private int isMsgShock;
    private String token;
    private String jobTimes;
    private String schoolName;
    private String userProject;
    /**
     * This is the only string given a starting value, so getShareCode on a new instance does not
     * return null.
     */
    private String shareCode="";

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    /**
     * ImHelper.loginIm passes this unchanged as the IM login password.
     */
    public String getUserPass() {
        return userPass;
    }

    public void setUserPass(String userPass) {
        this.userPass = userPass;
    }

    public String getUserDate() {
        return userDate;
    }

    public void setUserDate(String userDate) {
        this.userDate = userDate;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getIsMsgVoice() {
        return isMsgVoice;
    }

    public void setIsMsgVoice(int isMsgVoice) {
        this.isMsgVoice = isMsgVoice;
    }

    public int getIsMsgShock() {
        return isMsgShock;
    }

    public void setIsMsgShock(int isMsgShock) {
        this.isMsgShock = isMsgShock;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getJobTimes() {
        return jobTimes;
    }

    public void setJobTimes(String jobTimes) {
        this.jobTimes = jobTimes;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getUserProject() {
        return userProject;
    }

    public void setUserProject(String userProject) {
        this.userProject = userProject;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    /**
     * Maps 0 to parent, 1 to teacher and 2 to student. Any other value gives an empty label.
     */
    public String getTypeStr(){
        switch (userType) {
            case 0:
                return "家长";
            case 1:
                return "老师";
            case 2:
                return "学生";
            default:
                return "";
        }
    }

    public boolean isTeacher(){
        if(userType==1){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Returns the "set" label only when jobTimes splits on commas into exactly four parts and the
     * first part is "0". For example, "0,8,12,18" gives "已设置", while "1,8,12,18", "0,8" or null
     * give "未设置".
     */
    public String getJobTimeStr(){

        if(jobTimes!=null&&jobTimes.length()>0){
            // String.split drops trailing empty parts, so "0,,," yields one part and is treated as
            // not set.
            String[] jobTimes_=jobTimes.split(",");
            if(jobTimes_.length==4){
                if("0".equals(jobTimes_[0])){
                    return "已设置";
                }
            }
        }
        return "未设置";
    }
}
