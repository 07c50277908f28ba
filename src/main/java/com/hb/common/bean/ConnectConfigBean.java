/*
 * Bundles connection settings: a token with its expires string, a TURN URI, a signal server URL
 * and room id, two lists of TURN entries, and a control flag.
 */
package com.hb.common.bean;

import java.util.List;

public class ConnectConfigBean {

    private String expires;
    private String token;
    private String turnServerUri;
    private String signalServerUrl;
    private String roomId;
    /**
     * Both lists are stored and returned by reference with no copy, so edits to a returned list
     * show up in this object; either is null if never set.
     */
    private List<String> spareTurn;
    private List<String> hostTurn;
    /**
     * The accessor pair is isControl/setControl, so JavaBeans introspection sees a property named
     * control, not isControl.
     */
    private boolean isControl;

    public String getExpires() {
        return expires;
    }

    public List<String> getHostTurn() {
        return hostTurn;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSignalServerUrl() {
        return signalServerUrl;
    }

    public List<String> getSpareTurn() {
        return spareTurn;
    }

    public String getToken() {
        return token;
    }

    public String getTurnServerUri() {
        return turnServerUri;
    }

    public boolean isControl() {
        return isControl;
    }

    public void setControl(boolean control) {
        isControl = control;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public void setHostTurn(List<String> hostTurn) {
        this.hostTurn = hostTurn;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSignalServerUrl(String signalServerUrl) {
        this.signalServerUrl = signalServerUrl;
    }

    public void setSpareTurn(List<String> spareTurn) {
        this.spareTurn = spareTurn;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTurnServerUri(String turnServerUri) {
        this.turnServerUri = turnServerUri;
    }
}
