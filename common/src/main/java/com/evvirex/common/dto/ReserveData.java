/*
 * Lombok data holder pairing a server id with its list of reserve entries.
 */
package com.evvirex.common.dto;

import java.util.List;

import lombok.Data;

@Data
public class ReserveData {
    private String serverId;
    private List<ReserveInfo> reserveList;
}
