// Stand-in for the interactive-class RTC SDK the live SDK links (not served): what joining the interactive class returns.
package com.bokecc.sskt.base.bean;

public class CCInteractBean {
}
