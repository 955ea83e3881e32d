/*
 * Describes an application file to sync as a deprecated, serializable data object with
 * Lombok-generated, chainable accessors.
 */
package com.evvirex.common.dto;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Objects;

@Data
@Accessors(chain = true)
@Deprecated
public class AppliSyncDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long appliId;

    private String wsId;

    private Integer status;

    private String exeFileName;

    private String zipFile;

    private Long fileSize;

    private String appliPath;

    private Integer syncType;

    private String syncRegions;

    private Integer syncCoefficient;

    private String savePath;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AppliSyncDto that = (AppliSyncDto) o;
        // Identity rests on appliId alone; two objects with null ids are equal, and
        // Objects.hashCode returns 0 for a null id, so hashCode stays consistent with this equals.
        return Objects.equals(appliId, that.appliId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(appliId);
    }
}
