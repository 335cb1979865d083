package com.garvora.partybuilding.eventbusbean;

/**
 * Posted when the profile changed, so that the personal centre loads it again.
 */
public class Fragment5RefreshBean {
}
