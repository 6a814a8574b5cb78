package com.oblevik.dingdang.business.classs.bo;

/**
 * A role and its head count, as item_classs_roles shows them.
 */
public class RolesBo {
    private String rolesName;
    private String numStr;

    public String getRolesName() {
        return rolesName;
    }

    public String getNumStr() {
        return numStr;
    }
}
