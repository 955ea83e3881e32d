/*
 * Lombok data holder for one appliId with its running and using counts.
 */
package com.evvirex.common.dto;

import lombok.Data;

@Data
public class ReserveInfo {
    private Long appliId;
    private Integer runningCnt;
    private Integer usingCnt;
}
