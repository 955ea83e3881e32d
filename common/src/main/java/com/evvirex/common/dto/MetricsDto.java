/*
 * Holds one set of streaming latency, frame rate and network measurements for a task id, with
 * Lombok-generated chainable accessors plus equals and hashCode over every field.
 */
package com.evvirex.common.dto;

import lombok.Data;
import lombok.experimental.Accessors;

import java.math.BigDecimal;

/**
 * The generated equals compares BigDecimal fields with BigDecimal.equals, which also checks scale,
 * so latencies of 1.0 and 1.00 make two otherwise identical objects unequal.
 */
@Data
@Accessors(chain = true)
public class MetricsDto {
    private String taskId;
    /**客户端渲染时长*/
    private BigDecimal clientRenderLatency;
    /**解码时长*/
    private BigDecimal decodeLatency;
    /**传输时长*/
    private BigDecimal transportLatency;
    /**编码时长*/
    private BigDecimal encodeLatency;
    /**服务端渲染时长*/
    private BigDecimal serverRenderLatency1;
    /**服务端渲染时长*/
    private BigDecimal serverRenderLatency2;
    /**指令上传时长*/
    private BigDecimal cmdUploadLatency;
    /**总时长*/
    private BigDecimal totalLatency;
    /**体感时长*/
    private BigDecimal feelLatency;
    private BigDecimal blackEdgeDegree;
    /**客户端帧率*/
    private Integer clientFps;
    /**服务端帧率*/
    private Integer serverFps;
    private Integer rtt;
    private Integer packetRate;
    private Integer packetsLostInSecond;
    private Integer totalSent;
    private BigDecimal sentRate;
    private Integer frameRate;
    private String resolutionRatio;
    private Long createDate;
    private BigDecimal otherLatency;
    private Float packetsLostLatency;
}
