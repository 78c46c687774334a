// Stand-in for the live SDK (vendor AAR, not served): a private chat message.
package com.bokecc.sdk.mobile.live.pojo;

public class PrivateChatInfo {
}
