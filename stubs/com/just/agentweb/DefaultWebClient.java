/*
 * Stand-in for AgentWeb's DefaultWebClient (see AgentWeb.java): only its OpenOtherPageWays
 * setting is used by the app.
 */
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        /** Ask the user before a link is handed to another app. */
        ASK
    }
}
