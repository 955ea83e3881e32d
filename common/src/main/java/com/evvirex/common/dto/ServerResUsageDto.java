/*
 * Holds one snapshot of a server's resource usage as flat, numbered fields. Each numbered group is
 * a fixed slot: two CPUs, eight GPUs and four disks, plus memory, network rates, timestamps and a
 * MAC string. Lombok supplies the accessors, and toArray turns the snapshot into a fixed-order row
 * of strings.
 */
package com.evvirex.common.dto;

import java.math.BigDecimal;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Lombok generates getters, setters, equals, hashCode and toString. The chain option makes each
 * setter return this, so calls such as new ServerResUsageDto().setServerId(a).setServerIp(b) can
 * be strung together.
 */
@Data
@Accessors(chain = true)
@ToString
@NoArgsConstructor
public class ServerResUsageDto {

    private Long usageId;
    private String serverId;
    private String serverName;
    private String serverIp;
    /**
     * CPU and GPU data sit in numbered slots rather than lists, so a server with more than two
     * CPUs or eight GPUs has no field for the extra devices.
     */
    private String cpuType0;
    private Integer cpuUsage0;
    private String cpuType1;
    private Integer cpuUsage1;
    /**
     * Each GPU slot has five fields: type, usage, core count, total memory as a Long and used
     * memory as a BigDecimal. Only the first four of these appear in toArray.
     */
    private String gpuType0;
    private Integer gpuUsage0;
    private Integer cudaCoreCnt0;
    private Long gpuMemory0;
    private BigDecimal gpuMemoryUsed0;
    private String gpuType1;
    private Integer gpuUsage1;
    private Integer cudaCoreCnt1;
    private Long gpuMemory1;
    private BigDecimal gpuMemoryUsed1;
    private String gpuType2;
    private Integer gpuUsage2;
    private Integer cudaCoreCnt2;
    private Long gpuMemory2;
    private BigDecimal gpuMemoryUsed2;
    private String gpuType3;
    private Integer gpuUsage3;
    private Integer cudaCoreCnt3;
    private Long gpuMemory3;
    private BigDecimal gpuMemoryUsed3;
    private String gpuType4;
    private Integer gpuUsage4;
    private Integer cudaCoreCnt4;
    private Long gpuMemory4;
    private BigDecimal gpuMemoryUsed4;
    private String gpuType5;
    private Integer gpuUsage5;
    private Integer cudaCoreCnt5;
    private Long gpuMemory5;
    private BigDecimal gpuMemoryUsed5;
    private String gpuType6;
    private Integer gpuUsage6;
    private Integer cudaCoreCnt6;
    private Long gpuMemory6;
    private BigDecimal gpuMemoryUsed6;
    private String gpuType7;
    private Integer gpuUsage7;
    private Integer cudaCoreCnt7;
    private Long gpuMemory7;
    private BigDecimal gpuMemoryUsed7;
    private Integer totalMem;
    private Integer freeMem;
    private BigDecimal sendRate;
    private BigDecimal recvRate;
    /**
     * Each disk slot is an id string plus total and free values as Integers.
     */
    private String diskId0;
    private Integer diskTotal0;
    private Integer diskFree0;
    private String diskId1;
    private Integer diskTotal1;
    private Integer diskFree1;
    private String diskId2;
    private Integer diskTotal2;
    private Integer diskFree2;
    private String diskId3;
    private Integer diskTotal3;
    private Integer diskFree3;
    private Long createDate;
    private Long validDate;
    private String mac;

    /**
     * Returns 57 strings in a fixed column order: 4 identity fields, 2 CPU pairs, 8 GPU groups of
     * 4, 4 memory and network values, 4 disk triples and createDate. The gpuMemoryUsed fields,
     * validDate and mac are not in the row, and callers that read by position depend on this
     * order.
     */
    public String[] toArray() {
        // Null handling differs by column. String fields such as serverName are copied as they
        // are, so a null stays null. serverId and the numeric fields go through String.valueOf,
        // which turns null into the text "null". The cudaCoreCnt values are first replaced by 0
        // when null, so an empty GPU slot 0 gives "null" for usage but "0" for core count.
        return new String[] {
            String.valueOf(this.usageId),
            String.valueOf(this.serverId),
            this.serverName,
            this.serverIp,
            this.cpuType0,
            String.valueOf(this.cpuUsage0),
            this.cpuType1,
            String.valueOf(this.cpuUsage1),
            this.gpuType0,
            String.valueOf(this.gpuUsage0),
            String.valueOf(this.cudaCoreCnt0 == null ? 0 : this.cudaCoreCnt0),
            String.valueOf(this.gpuMemory0),
            this.gpuType1,
            String.valueOf(this.gpuUsage1),
            String.valueOf(this.cudaCoreCnt1 == null ? 0 : this.cudaCoreCnt1),
            String.valueOf(this.gpuMemory1),
            this.gpuType2,
            String.valueOf(this.gpuUsage2),
            String.valueOf(this.cudaCoreCnt2 == null ? 0 : this.cudaCoreCnt2),
            String.valueOf(this.gpuMemory2),
            this.gpuType3,
            String.valueOf(this.gpuUsage3),
            String.valueOf(this.cudaCoreCnt3 == null ? 0 : this.cudaCoreCnt3),
            String.valueOf(this.gpuMemory3),
            this.gpuType4,
            String.valueOf(this.gpuUsage4),
            String.valueOf(this.cudaCoreCnt4 == null ? 0 : this.cudaCoreCnt4),
            String.valueOf(this.gpuMemory4),
            this.gpuType5,
            String.valueOf(this.gpuUsage5),
            String.valueOf(this.cudaCoreCnt5 == null ? 0 : this.cudaCoreCnt5),
            String.valueOf(this.gpuMemory5),
            this.gpuType6,
            String.valueOf(this.gpuUsage6),
            String.valueOf(this.cudaCoreCnt6 == null ? 0 : this.cudaCoreCnt6),
            String.valueOf(this.gpuMemory6),
            this.gpuType7,
            String.valueOf(this.gpuUsage7),
            String.valueOf(this.cudaCoreCnt7 == null ? 0 : this.cudaCoreCnt7),
            String.valueOf(this.gpuMemory7),
            String.valueOf(this.totalMem),
            String.valueOf(this.freeMem),
            String.valueOf(this.sendRate),
            String.valueOf(this.recvRate),
            this.diskId0,
            String.valueOf(this.diskTotal0),
            String.valueOf(this.diskFree0),
            this.diskId1,
            String.valueOf(this.diskTotal1),
            String.valueOf(this.diskFree1),
            this.diskId2,
            String.valueOf(this.diskTotal2),
            String.valueOf(this.diskFree2),
            this.diskId3,
            String.valueOf(this.diskTotal3),
            String.valueOf(this.diskFree3),
            String.valueOf(this.createDate)
        };
    }
}
