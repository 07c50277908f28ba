/*
 * Holds four String values with a getter and setter each and no logic. teamList is a single
 * String, so any list it carries stays as text. access_token keeps its underscore in
 * getAccess_token and setAccess_token.
 */
package com.hb.common.bean;

public class PassLoginBean {
    private String access_token;
    private String authKey;
    private String nickname;
    private String teamList;

    public String getAccess_token() {
        return access_token;
    }

    public String getAuthKey() {
        return authKey;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTeamList() {
        return teamList;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTeamList(String teamList) {
        this.teamList = teamList;
    }
}
